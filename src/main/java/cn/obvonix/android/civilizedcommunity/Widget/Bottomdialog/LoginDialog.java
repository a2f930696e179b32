/*
 * Bottom dialog served from one shared instance, which getInstance creates on first use. It
 * supplies its layout and sets up no views. setActivity keeps the activity only through a weak
 * reference, so the dialog does not hold it alive.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;

import java.lang.ref.WeakReference;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;

public class LoginDialog extends BaseBottomDialog {

    private Activity activity;

    private WeakReference<Activity> activityRef;

    private static LoginDialog instance = null;

    public static LoginDialog getInstance() {
        synchronized (LoginDialog.class) {
            if (instance == null) {
                instance = new LoginDialog();
            }
        }
        return instance;
    }

    public LoginDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_login;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public LoginDialog setActivity(FragmentActivity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
        return this;
    }
}
