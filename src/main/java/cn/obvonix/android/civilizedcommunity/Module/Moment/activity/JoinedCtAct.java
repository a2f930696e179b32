/*
 * Thin view for CommunityListPresenter. It attaches itself with FollowModel in initView and starts
 * the presenter in initData. Text the presenter reports is shown as a toast, while the error and
 * finish callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.FollowContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.FollowModel;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.CommunityListPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class JoinedCtAct extends BaseActivity<CommunityListPresenter, FollowModel> implements
        FollowContract.FollowView {
    /**
     * Starts the screen with no extras. The intent gets no FLAG_ACTIVITY_NEW_TASK, so callers
     * should pass an Activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JoinedCtAct.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_joined_ct;
    }

    @Override
    public void initView() {
        // Gives the presenter this FollowView and the model so that its callbacks, such as
        // onTextReady, reach this activity.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String msg) {
        // The only presenter callback with an effect here: the message is shown as a toast.
        showToast(msg);
    }


}
