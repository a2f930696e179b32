/*
 * Owners' meeting notice screen run by a presenter typed NoticeInfoFragment. initView attaches
 * this view and the model, and initData calls presenter.onCreate. The static start helper is how
 * callers open it with a conference id. The view callbacks show a message, hide the progress
 * indicator, or show a toast.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobBaseService;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.NoticeInfoFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class OwerMeetActivity extends BaseActivity<NoticeInfoFragment, JobBaseService>
        implements NoticeDetailContract.NoticeDetailView {


    @Override
    public int getLayoutId() {
        return R.layout.activity_ower_meetlayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);

    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    /**
     * The intent adds no FLAG_ACTIVITY_NEW_TASK, so the context passed in should be an Activity,
     * as Android requires that flag when starting from other contexts.
     */
    public static void start(Context activity, final String confId) {
        Intent intent = new Intent(activity, OwerMeetActivity.class);
        // The key is "CONFID", not the "CONFRID" key used for the registration bundle, so code
        // reading this extra must use this exact spelling.
        intent.putExtra("CONFID", confId);
        activity.startActivity(intent);
    }


    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String s) {
        showToast(s);
    }


}
