/*
 * Connects a group-creation presenter to its model and to this view. initView attaches them,
 * initData starts the presenter, and every resume asks it to retry. Activity results go to the
 * presenter's onActivityResult2. Text the presenter reports appears as a toast, while onError2 and
 * onFinish do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.CreateGroupPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupExitApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CreatGroupActivity extends BaseActivity<CreateGroupPresenter, GroupExitApi> implements GroupInfoContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_new_group_step4layout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows the first creation, so onRetry runs right after onCreate as well
        // as on every return to this screen.
        presenter.onRetry();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to onActivityResult2, not onActivityResult, after the superclass has seen
        // them.
        presenter.onActivityResult2(requestCode, resultCode, data);
    }
}
