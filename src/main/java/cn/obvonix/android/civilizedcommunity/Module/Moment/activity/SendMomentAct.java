/*
 * Screen for publishing a new moment that hands nearly all of its work to PublishMomentPresenter.
 * initView attaches the presenter to this view and model, initData calls its onCreate, and
 * activity results are forwarded to it. The two start helpers differ only in whether a moment
 * type, category name and id are added to the intent. The view callbacks just show errors and
 * toasts and hide progress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.ReportContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.ReportModel;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.PublishMomentPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class SendMomentAct extends BaseActivity<PublishMomentPresenter, ReportModel>
        implements ReportContract.ReportView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_moment;
    }

    @Override
    public void initView() {
        presenter.attach(this, this.model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    /**
     * Launches with only the isFromUserCenter flag; momentType, ctname and CTID are left off the
     * intent.
     */
    public static void start(Context context, boolean isFromUserCenter) {
        Intent starter = new Intent(context, SendMomentAct.class);
        starter.putExtra("isFromUserCenter", isFromUserCenter);
        context.startActivity(starter);
    }

    /**
     * Launches with a preset moment type plus category name and id, stored as momentType, ctname
     * and CTID.
     */
    public static void start(
            Context context,
            boolean isFromUserCenter,
            int type,
            String ctname,
            String ctId
    ) {
        Intent starter = new Intent(context, SendMomentAct.class);
        starter.putExtra("isFromUserCenter", isFromUserCenter);
        starter.putExtra("momentType", type);
        starter.putExtra("ctname", ctname);
        starter.putExtra("CTID", ctId);
        context.startActivity(starter);
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base activity's handling runs first, then the presenter gets the same request and
        // result codes with the data.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

}
