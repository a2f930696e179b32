/*
 * Abstract base for screens. onCreate applies the theme, pushes the screen onto ActivityStack,
 * locks orientation and colours the status bar, inflates getLayoutId, and builds the presenter and
 * model from the T and E type arguments. It then hands the presenter this activity, the binding
 * and the CMNTY_ID extra before calling initView and initData. Later lifecycle callbacks keep the
 * presenter in step: onResume calls ensureActivity, onSaveInstanceState forwards to onSaveState,
 * and onDestroy calls release and clears requestTracker. Around this it offers toolbar setup,
 * analytics page tracking, loading-dialog and toast helpers, and class-based startActivity
 * shortcuts.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.ColorRes;
import android.support.annotation.MenuRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.IMReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.GenericUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.RomUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.view.TouchHandler;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.TitleBar;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.base.ThemeManager;
import cn.obvonix.android.civilizedcommunity.base.subscription.SubscriptionManager;

import com.umeng.analytics.MobclickAgent;

import kr.co.namee.permissiongen.PermissionGen;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the controller and E the model. onCreate creates them by index 0 and 1, matching the casts
 * to T and E. Either may end up null: presenter is null-checked before each use here, and model is
 * not used by this class.
 */
public abstract class BaseActivity<T extends BaseController, E extends ModelContract> extends AppCompatActivity {
    public T presenter;
    public E model;
    public Context appContext;

    public ViewDataBinding binding;

    protected PreferenceHelper userInfo;

    /**
     * The Bundle given to onCreate, which is null on a fresh start. It is kept so subclasses can
     * restore state after onCreate has returned.
     */
    protected Bundle savedBundle;
    /**
     * Menu resource that onCreateOptionsMenu inflates, where 0 means no menu. The setupToolbar
     * overloads that take a menu set it after configuring the toolbar.
     */
    @MenuRes
    public int menuResId = 0;

    /**
     * A new instance is built in every onStart, and onStop detaches it from both the system and
     * EventBus.
     */
    private IMReceiver receiver;
    /**
     * Built lazily on the first touch that dispatchTouchEvent handles, from this activity's
     * window.
     */
    private TouchHandler touchHandler;

    /**
     * Created fresh in each onCreate and cleared in onDestroy.
     */
    public SubscriptionManager requestTracker;
    private boolean swipeBackEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedBundle = savedInstanceState;
        requestTracker = new SubscriptionManager();
        // Runs before any layout is set, so the theme and orientation already apply when the first
        // view is inflated.
        initBeforeCreate();

        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        appContext = App.getInstance();
        // The casts pair index 0 with T and index 1 with E.
        presenter = (T) GenericUtils.getTypeInstance(this, 0);
        model = (E) GenericUtils.getTypeInstance(this, 1);
        if (presenter != null) {
            presenter.context = this;
        }

        userInfo = PreferenceHelper.getInstance(appContext);
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        initView();

        // The presenter only gets the request id, activity and binding when a layout was bound.
        // With getLayoutId returning 0, a presenter still exists but has none of them.
        if (presenter != null && binding != null) {
            loadCmntyId();
            presenter.setActivity(this);
            presenter.setBinding(binding);
        }

        // initData runs last, so by then the presenter is fully wired to the activity and binding.
        initData();
    }

    /**
     * 查找CmntyId,传递到Controller
     */
    private void loadCmntyId() {

        // getStringExtra returns null when the intent lacks CMNTY_ID, so the request id is "" only
        // when there is no intent at all.
        Intent intent = getIntent();
        if (intent != null) {
            presenter.setRequestId(
                    intent.getStringExtra("CMNTY_ID")
            );
        } else {
            presenter.setRequestId(
                    ""
            );
        }

    }

    /**
     * Hook that returns no header by default.
     */
    protected View getHeaderView() {
        return null;
    }

    /**
     * Return false in a subclass to let the screen rotate; by default every screen is forced to
     * portrait.
     */
    protected boolean isOrientationLocked() {
        return true;
    }

    /**
     * Order: theme, ActivityStack push, orientation, status bar. An override that skips super also
     * skips the push that onDestroy and onBackPressed later undo through ActivityStack.
     */
    protected void initBeforeCreate() {
        applyTheme();
        ActivityStack.getInstance().pushActivity(this);
        if (isOrientationLocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 4.4以上修改状态栏
        initStatusBar();
    }

    @Override
    protected void onStart() {
        receiver = new IMReceiver(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(receiver);
        // Hides any loading dialog so it does not outlive the visible screen.
        hideProgress();
        super.onStop();
    }

    /**
     * Builds {"guid": value}: the user's guid when logged in, otherwise an empty string, giving
     * {"guid":""}. A JSONException is printed and the object is returned anyway.
     */
    protected JSONObject getUserJson() {
        JSONObject object = new JSONObject();
        try {
            if (userInfo.isLoggedIn()) {
                object.put("guid", userInfo.getUserGuid());
            } else {
                object.put("guid", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    protected void enableFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    protected void clearFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        );
    }

    /**
     * Controller state is saved from the one-argument overload, which this two-argument overload
     * reaches through its super call.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super runs first; the presenter then adds its own entries to the same bundle.
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveState(outState);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When isTouchHandlerEnabled is false, touches take the normal dispatch path untouched.
        // Otherwise the TouchHandler sees each event first, and the normal dispatch runs only when
        // it returns false. An exception from either is printed and the event is reported as not
        // handled.
        if (!isTouchHandlerEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        boolean handled = false;
        if (touchHandler == null) {
            touchHandler = new TouchHandler(getWindow());
        }
        try {
            handled = touchHandler.handleTouchEvent(ev)
                    || super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return handled;
    }

    protected boolean isTouchHandlerEnabled() {
        return true;
    }

    /**
     * Whether the screen may be closed by a swipe from its edge; BaseActivity has no swipe-back
     * gesture, so this only records the choice.
     */
    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    /**
     * The value is sent to MobclickAgent in onResume and onPause. Override it to report a fixed
     * page name.
     */
    protected String getPageName() {
        return this.toString();
    }

    /**
     * Returning 0 means onCreate sets no content view and creates no binding.
     */
    abstract public int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * On KITKAT and above, it always sets layout-fullscreen and adds the light-status-bar flag
     * (dark icons) when dark is true, then returns true. Below KITKAT it leaves the window alone
     * and returns false.
     */
    protected boolean setStatusBarStyle(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (dark) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }
            return true;
        }

        return false;
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    protected static boolean setFlymeStatusBarDark(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                com.compat.reflect.WindowHelper.setFlymeStatusBarDarkIcon(window, true);
                result = true;
            } catch (Exception e) {
            }
        }
        // This call runs even when window is null. The return value reflects only the first call.
        com.compat.reflect.WindowHelper.setStatusBarDarkIcon(window, dark);
        return result;
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    protected static boolean setMiuiStatusBarDark(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Looks up MIUI's extra window flags by reflection. On other ROMs the lookup
                // throws, the exception is swallowed and the result stays false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // As the two calls below show, the first argument gives the new bit values and the
                // second the bits to change.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }


                // The transparent status bar flag is set whatever dark is.
                Field field2 = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT");
                int statusbar = field2.getInt(layoutParams);
                extraFlagField.invoke(window, statusbar, statusbar);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    private void applyTheme() {
        // ThemeManager chooses between the day and night styles for this activity.
        ThemeManager.applyTheme(this, R.style.DayTheme, R.style.NightTheme);
    }

    /**
     * Finishes whichever activity ActivityStack holds as current, which need not be this one.
     */
    protected void clearStack() {
        ActivityStack.getInstance().finishCurrentActivity();
    }

    /**
     * note：4.4+可以用
     */
    protected void initStatusBar() {
        // Every screen starts with dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarDark(true);
        }
    }

    /**
     * 设置状态栏文字及图标颜色
     *
     * @param dark 是否把状态栏文字及图标颜色设置为深色
     */
    protected void setStatusBarDark(boolean dark) {
        // Dispatch order is MIUI, then Flyme, then the generic system UI flags. Return values are
        // ignored.
        if (RomUtils.isMiui()) {
            setMiuiStatusBarDark(getWindow(), dark);
        } else if (RomUtils.isFlyme()) {
            setFlymeStatusBarDark(getWindow(), dark);
        } else {
            setStatusBarStyle(getWindow(), dark);
        }
    }

    /**
     * 设置titlebar颜色
     */
    protected void setTitleBarColor(int resId) {
        TitleBar.setColor(this, resId);
    }

    protected void resetTitleBar() {
        TitleBar.reset(this);
    }

    protected void setTitleBarVisible(boolean visible) {
        TitleBar.setVisible(this, visible);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    /**
     * Every class-based overload builds an explicit Intent for cls; a null bundle adds no extras.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityWithAnim(Class<?> cls) {
        startActivityWithAnim(cls, null);
    }

    /**
     * 自带打开动画
     */
    public void startActivityWithAnim(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Plays the open animation for the new screen; 0 gives this screen no exit animation.
        overridePendingTransition(R.anim.activity_open, 0);
    }

    public void showLoadingDialog() {
        LoadingDialogManager.show(this);
    }

    public void showMessage(String msg) {
        showMessageDialog(msg, true);
    }

    public void showMessageDialog(String msg, boolean finsh) {
        LoadingDialogManager.show(this);
    }

    public void showProgress() {
        LoadingDialogManager.show(this);
    }

    public void hideProgress() {
        LoadingDialogManager.hide();
    }

    public void showToast(String res) {
        ToastUtils.showText(res);
    }

    public void showToast(int res) {
        ToastUtils.showRes(res);
    }

    public void showToastCenter(int res) {
        ToastUtils.showCenter(res);
    }

    public void showLongToast(String res) {
        ToastUtils.showLong(res);
    }

    public void showToastWithIcon(String message, int image) {
        ToastUtils.showWithIcon(message, image);
    }

    public void showLogoToast(String message) {
        showToastWithIcon(message, R.mipmap.ic_yq_logo);
    }

    @Override
    protected void onResume() {
        // Page tracking starts before super.onResume and ends in onPause. ensureActivity runs on
        // every resume, including the first one after onCreate.
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
        if (presenter != null) {
            presenter.ensureActivity();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: release the presenter, cancel tracked requests, then remove this screen
        // from ActivityStack. appContext is null afterwards.
        if (presenter != null) {
            presenter.release();
        }
        requestTracker.clear();
        ActivityStack.getInstance().finishActivity(this);
        appContext = null;
        hideProgress();
        App.getInstance().clearMemory();
        super.onDestroy();
    }

    /**
     * isTransparency is passed on as isBack, so it decides whether the back icon is shown.
     */
    public void setupToolbar(Toolbar toolbar, boolean isTransparency, @MenuRes int menu) {
        setupToolbar(toolbar, "", -1, isTransparency);
        this.menuResId = menu;
    }

    public void setupToolbar(Toolbar toolbar, @MenuRes int menu) {
        setupToolbar(toolbar, "", -1, true);
        this.menuResId = menu;
    }

    public void setupToolbar(Toolbar toolbar, @MenuRes int menu, @ColorRes int titleColor) {
        setupToolbar(toolbar, "", titleColor, true);
        this.menuResId = menu;
    }

    /**
     * A color of -1 keeps the toolbar's own title colour; any other value is read as a colour
     * resource. The home-as-up arrow stays off, so the navigation icon is the only back control.
     */
    public void setupToolbar(Toolbar toolbar, String title, @ColorRes int color, boolean isBack) {
        toolbar.setTitle(title);
        if (color != -1) {
            toolbar.setTitleTextColor(this.getResources().getColor(color));
        }
        setSupportActionBar(toolbar);
        if (isBack) {
            toolbar.setNavigationIcon(R.mipmap.ic_xqsh_back_black);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Untitled toolbar that always shows the white back icon.
     */
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_ggqjz_back_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public void setupToolbar(Toolbar toolbar, String title, @ColorRes int color) {
        setupToolbar(toolbar, title, color, true);
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        setupToolbar(toolbar, title, -1, true);
    }

    public void setupToolbar2(Toolbar toolbar) {
        setupToolbar(toolbar, "", -1, true);
    }

    public void setupToolbar(Toolbar toolbar, Bundle savedInstanceState) {
        setupToolbar(toolbar, "", -1, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to onBackPressed and every other id goes to the onMenuItemSelected hook. In
        // both cases super's result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                onMenuItemSelected(item);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hook for menu items other than home; it does nothing by default.
     */
    public void onMenuItemSelected(MenuItem item) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuResId != 0) {
            getMenuInflater().inflate(menuResId, menu);
        }
        return true;
    }

    /**
     * The cast relies on the decor view being a FrameLayout, as it is on standard Android windows.
     */
    public FrameLayout getRootFrame() {
        return (FrameLayout) getWindow().getDecorView().getRootView();
    }

    @Override
    public void onBackPressed() {
        // An intent whose boolean extra launchFromNotice is true goes through backToMain.
        // Otherwise the screen is finished through ActivityStack instead of super.onBackPressed.
        if (getIntent().getBooleanExtra("launchFromNotice", false)) {
            backToMain();
        } else {
            ActivityStack.getInstance().finishActivity(this);
            System.gc();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionGen can dispatch it for this activity.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    protected void backToMain() {
        // If ActivityStack holds no MainActivity, one is started through startFromNotice;
        // otherwise this screen simply finishes.
        if (!ActivityStack.getInstance().hasActivityOfClass(MainActivity.class)) {
            MainActivity.startFromNotice(this, true);
        } else {
            finish();
        }
    }
}
