/*
 * Shows a user details screen that hands almost all its work to the presenter. initView attaches
 * this view and the profile model, initData sets the menu resource and then starts the presenter,
 * and menu selection and menu preparation are passed straight through. The three view callbacks
 * from PagerContract.View2 are empty, so errors and text results from the presenter change nothing
 * on screen here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.PagerContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.ProfileRepository;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class UserDetailsInfoActivity extends BaseActivity<UserDetailsActivity,ProfileRepository> implements PagerContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_details_infolayout;
    }

    /**
     * The user id travels under the extra key "USER_GUID".
     */
    public static void start(Context context, String uid) {
        Intent intent=new Intent(context,UserDetailsInfoActivity.class);
        intent.putExtra("USER_GUID",uid);
        context.startActivity(intent);
    }

    @Override
    public void onError2(String text) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        // menuResId is a base-class field, and it is assigned before presenter.onCreate runs.
        menuResId = R.menu.menu_user_details_info;
        presenter.onCreate();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        presenter.onMenuItemSelected(item);
    }

    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // The presenter sees the view and menu first, and super still decides the return value
        // that controls whether the panel is shown.
        presenter.onMenuReady(view, menu);
        return super.onPrepareOptionsPanel(view, menu);
    }
}
