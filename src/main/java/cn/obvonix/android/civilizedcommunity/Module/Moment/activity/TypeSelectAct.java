/*
 * Picker screen with four check boxes that acts like a single choice. initView takes the binding
 * from the base class, checks the box whose index matches the "_type" extra and exposes the
 * activity to the layout. onTypeSelected posts a CodeHolder with the chosen type on the default
 * EventBus, updates the boxes and closes the screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityTypeSelectBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.event.CodeHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TypeSelectAct extends BaseActivity {

    private ActivityTypeSelectBinding binding;
    /**
     * List order matters: a box's index is the type value it stands for, 0 to 3.
     */
    private List<CheckBox> checkBoxes;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, TypeSelectAct.class);
        starter.putExtra("_type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_select;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = (ActivityTypeSelectBinding) super.binding;
        setupToolbar(binding.toolbar);
        // Defaults to 0, so a missing extra checks the first box.
        int currentType = getIntent().getIntExtra("_type", 0);

        checkBoxes = new ArrayList<>();
        checkBoxes.add(binding.checkBox1);
        checkBoxes.add(binding.checkBox2);
        checkBoxes.add(binding.checkBox3);
        checkBoxes.add(binding.checkBox4);
        binding.setActivity(this);
        selectCheckBox(currentType);
    }

    /**
     * At most one box ends up checked; a type outside 0 to 3 leaves all four unchecked.
     */
    private void selectCheckBox(int currentType) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (i == currentType) {
                checkBoxes.get(i).setChecked(true);
            } else {
                checkBoxes.get(i).setChecked(false);
            }
        }
    }

    /**
     * Posts before finishing, so subscribers receive the type even though the screen closes right
     * after.
     */
    public void onTypeSelected(int type) {
        EventBus.getDefault().post(
                new CodeHolder(type)
        );

        selectCheckBox(type);
        finish();
    }

}
