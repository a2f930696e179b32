/*
 * Screen for switching the user's community. It attaches the CmntyListPage presenter with a
 * CmntyListRepo and hands control to presenter.onCreate. It handles SearchView submissions by
 * asking the presenter for the first page of matches. moreClick opens the full list in change
 * mode. Picking a community there posts an InputHolder2 event and closes every ChangeCmntyActivity
 * on the stack. Presenter errors and text appear as toasts.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyListPage;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyListContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyListRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ChangeCmntyBinding2;

/**
 * 更换小区
 */
public final class ChangeCmntyActivity extends BaseActivity<CmntyListPage, CmntyListRepo>
        implements SearchView.OnQueryTextListener, CmntyListContract.View2 {

    private ChangeCmntyBinding2 binding;

    /**
     * Opens the screen with only a community name. startWithName also passes the id and an int
     * follow flag under CMNTY_FOLLOWED.
     */
    public static void start(Context context, String cmntyName) {
        Intent starter = new Intent(context, ChangeCmntyActivity.class);
        starter.putExtra("CMNTY_NAME", cmntyName);
        context.startActivity(starter);
    }

    public static void startWithName(Context context, String ctname, String cmntyId, int focused) {
        Intent starter = new Intent(context, ChangeCmntyActivity.class);
        starter.putExtra("CMNTY_ID", cmntyId);
        starter.putExtra("CMNTY_NAME", ctname);
        starter.putExtra("CMNTY_FOLLOWED", focused);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_cmnty;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    private void resetSearch() {

    }


    @Override
    public void onError2(String error) {
        showToast(error);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    public void moreClick(View view) {
        // TYPE_CHANGE makes the list, on selection, post the chosen ctid and close this screen
        // instead of returning a result.
        CmntyListActivity.start(this, CmntyListActivity.TYPE_CHANGE);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A non-empty query starts a search from page 0 and returns true to mark the submission
        // handled. An empty one returns false, so the SearchView applies its default handling.
        if (!TextUtils.isEmpty(query)) {
            presenter.searchPage(query, 0);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false without searching means results update only on submit, not on each
        // keystroke.
        return false;
    }
}
