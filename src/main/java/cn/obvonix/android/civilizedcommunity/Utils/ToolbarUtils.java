/*
 * Installs a support Toolbar as an AppCompatActivity's action bar and gives it a navigation icon
 * that acts like the back key. The init and setup overloads forward to setupToolbarWithIcon,
 * either with the caller's icon or the default back arrow, and setupWithMenu also adds an options
 * menu.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Makes a support Toolbar the activity's action bar with a back icon that goes back.
 */
public class ToolbarUtils {

    public static void setupToolbarWithIcon(Toolbar toolbar, final AppCompatActivity activity, int iconRes) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // Turning off the action bar's own up indicator leaves the navigation icon set below
            // as the one back control.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        toolbar.setNavigationIcon(iconRes);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onBackPressed makes the icon behave like the system back key, including
                // any override the activity has.
                activity.onBackPressed();
            }
        });
    }

    public static void initToolbarWithIcon(Toolbar toolbar, AppCompatActivity activity, int iconRes) {
        setupToolbarWithIcon(toolbar, activity, iconRes);
    }

    public static void setupToolbar(Toolbar toolbar, AppCompatActivity activity) {
        setupToolbarWithIcon(toolbar, activity, R.mipmap.ic_xqsh_back_black);
    }

    public static void initToolbar(Toolbar toolbar, AppCompatActivity activity) {
        setupToolbar(toolbar, activity);
    }

    public static void initTitleBar(Toolbar toolbar, AppCompatActivity activity) {
        setupToolbar(toolbar, activity);
    }

    public static void init(Toolbar toolbar, AppCompatActivity activity) {
        setupToolbar(toolbar, activity);
    }

    public static void init(Toolbar toolbar, AppCompatActivity activity, int iconRes) {
        setupToolbarWithIcon(toolbar, activity, iconRes);
    }

    public static void setup(Toolbar toolbar, AppCompatActivity activity) {
        setupToolbar(toolbar, activity);
    }

    /** Also shows the options menu menuRes (through BaseActivity's menu when the host is one). */
    public static void setupWithMenu(Toolbar toolbar, int menuRes, AppCompatActivity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setupToolbar(toolbar, menuRes);
            // invalidateOptionsMenu makes the activity rebuild its options menu, so its
            // menu-creation callbacks run again after the toolbar change.
            activity.invalidateOptionsMenu();
        } else {
            setupToolbar(toolbar, activity);
            // Other activities get the back toolbar first, and the menu is inflated straight into
            // the toolbar, outside the activity's options-menu callbacks.
            toolbar.inflateMenu(menuRes);
        }
    }
}
