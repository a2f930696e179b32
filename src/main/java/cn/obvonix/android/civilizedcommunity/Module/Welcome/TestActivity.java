/*
 * Provides a test screen for choosing the API base address and for working with the chat overhead
 * store. Checking a radio button replaces the static apiEndpoint with one that returns the chosen
 * address. changeApiClick moves on to the map only when one of the two environment buttons is
 * checked. The insert, delete, update and search handlers pass codes 0 to 3 to performOperation,
 * and handleOverheadOperation maps those codes to ChatOverHeadUtils calls that print into
 * binding.result.
 */
package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.ChatOverHeadPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.cache.ChatOverHeadUtils;
import cn.obvonix.android.civilizedcommunity.urls.ApiEndpoint;
import cn.obvonix.android.civilizedcommunity.databinding.TestBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.List;

public class TestActivity extends BaseActivity {
    /**
     * Static, so the chosen endpoint outlives this activity; it stays null until a radio button is
     * checked.
     */
    public static ApiEndpoint apiEndpoint;
    private TestBinding binding;
    public static void start(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setSwipeBackEnabled(false);
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the test button selects the first address; any other checked id selects the
                // second.
                if (R.id.rb_test == checkedId) { //测试环境
                    switchApi("http://192.168.1.254:9999/");
                } else {
                    switchApi("http://api.host.example/");
                }
            }
        });
    }

    public void changeApiClick(View v) {
        // One of the two environment buttons must be checked; otherwise a toast asks for a choice
        // and the screen stays open.
        if (binding.netRadio.isChecked() || binding.testRadio.isChecked()) {
            startActivity(MapActtivity.class);
            finish();
        } else {
            showToast("请选择需要切换的环境");
        }
    }

    private void switchApi(final String apiUrl) {
        // Each switch builds a new anonymous endpoint that captures apiUrl and replaces the
        // previous static instance.
        apiEndpoint = new ApiEndpoint() {
            @Override
            public String getBaseUrl() {
                return apiUrl;
            }
        };
        showToast("当前环境也切换成: " + apiUrl);
    }

    public void insert(View v) {
        performOperation(0);
    }

    public void del(View v) {
        performOperation(1);
    }

    public void update(View v) {
        performOperation(2);
    }

    public void search(View v) {
        performOperation(3);
    }

    private void performOperation(int operation) {
    }

    private void handleOverheadOperation(ChatOverHeadPojo pojo, int operation) {
        // Code 0 saves, 1 deletes by id, 2 sets the overhead value by id and 3 looks an entry up;
        // any other code does nothing. After codes 0 to 2 the whole store is printed again.
        switch (operation) {
            case 0:
                ChatOverHeadUtils.save(pojo);
                showOverheads();
                break;
            case 2:
                ChatOverHeadUtils.setOverhead(pojo.id, pojo.overhead);
                showOverheads();
                break;
            case 1:
                ChatOverHeadUtils.deleteById(pojo.id);
                showOverheads();
                break;
            case 3:
                // A null pojo on search lists every entry; otherwise the stored entry for pojo.id
                // is shown.
                if (pojo == null) {
                    showOverheads();
                } else {
                    ChatOverHeadPojo stored = ChatOverHeadUtils.getById(pojo.id);
                    binding.result.setText(stored.toString());
                }
                break;
        }
    }

    private void showOverheads() {
        List<ChatOverHeadPojo> all = ChatOverHeadUtils.getAll();
        // Entries are joined with no separator between their toString texts, and an empty store
        // leaves the result text blank.
        StringBuffer sb = new StringBuffer();
        for (ChatOverHeadPojo eachPojo : all) {
            sb.append(eachPojo.toString());
        }

        binding.result.setText(sb.toString());
    }

}
