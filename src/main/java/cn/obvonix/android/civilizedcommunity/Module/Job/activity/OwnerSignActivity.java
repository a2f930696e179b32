/*
 * Hosts a screen whose work is done by the presenter: it attaches the presenter, starts it with
 * onCreate, and routes both the toolbar home button and the back key to the presenter's exit
 * dialog. The view callbacks are empty, so presenter errors, messages and finish signals change
 * nothing on this screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.view.KeyEvent;
import android.view.MenuItem;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobAdviceBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateListContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnerSignFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class OwnerSignActivity
        extends BaseActivity<OwnerSignFragment, JobAdviceBaseApi>
        implements CandidateListContract.CandidateListView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_owner_signlayout;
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
    public void onFinish() {

    }

    @Override
    public void onTextReady(String message) {

    }

    /**
     * Always returns false.
     */
    protected boolean isSlidingEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here and shows the exit dialog instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            presenter.showExitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the activity's default back handling does not
        // start from this key and the exit dialog decides instead; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
