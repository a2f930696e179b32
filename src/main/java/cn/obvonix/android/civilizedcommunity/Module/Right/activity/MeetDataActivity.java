/*
 * Hosts MeetDataPage with a RightReportModel: initView attaches this view and initData starts the
 * presenter. A static start helper opens the screen and passes a community name as an extra.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightReportContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.RightReportModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class MeetDataActivity extends BaseActivity<MeetDataPage, RightReportModel> implements RightReportContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_meet_datalayout;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    /**
     * Builds an explicit intent for this activity, stores cmntName under "CMNTY_NAME" and starts
     * it from the given context.
     */
    public static void start(final Context context,String cmntName) {
        Intent intent=new Intent(context,MeetDataActivity.class);
        intent.putExtra("CMNTY_NAME",cmntName);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Starts the presenter after the attach in initView has given it this view and the model.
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
    }
}
