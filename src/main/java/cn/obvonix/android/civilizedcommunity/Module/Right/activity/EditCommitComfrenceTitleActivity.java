/*
 * Hosts a screen whose layout is bound to an observable title string, with BlankPresenter attached
 * to this view and its model. initData reuses the binding the base class already holds, sets up
 * the toolbar and hands titleField to the layout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.databinding.ObservableField;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.BlankPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightBaseContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightBaseModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEditCommitComfrenceTitleBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class EditCommitComfrenceTitleActivity extends BaseActivity<BlankPresenter, RightBaseModel> implements RightBaseContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_commit_comfrence_title;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    private ActivityEditCommitComfrenceTitleBinding binding;
    /**
     * Passed to the layout through setObservable, so when its value changes the bound views
     * update.
     */
    ObservableField<String> titleField = new ObservableField<>();

    @Override
    public void initData() {
        // Casts the base class's binding instead of inflating the layout again; the cast works
        // only if that binding came from this activity's layout.
        binding = (ActivityEditCommitComfrenceTitleBinding) super.binding;
        ToolbarUtils.setup(binding.toolbar, this);
        binding.setObservable(titleField);

    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String msg) {

    }
}
