/*
 * Base for dialog fragments that sit at the bottom of the screen. Subclasses supply a layout id
 * and can override hooks for style, height, dim, outside-touch and back-key behaviour, and view
 * setup. onCreate applies the style, onCreateView configures the dialog and then inflates the
 * layout and hands it to initView, and onStart sizes and positions the window. The showDialog
 * overloads show it under DEFAULT_TAG, either on a given manager or on one stored earlier.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;

public abstract class BaseBottomDialog extends DialogFragment {

    public static final String DEFAULT_TAG = "base_bottom_dialog";
    private static final float DIM_AMOUNT = 0.2f;
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
    }

    @StyleRes
    public int getDialogStyle() {

        return R.style.BottomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature has to run before any content is added, which is why it comes before the
        // inflate.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // When back must not close the dialog, the listener consumes every back event, both down
        // and up, and lets other keys through.
        if (!shouldCloseOnBack()) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {

        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getHeight() defaults to -1, which gives wrap-content; a positive pixel height from a
        // subclass overrides it.
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public int getHeight() {

        // A value of zero or less means wrap-content in onStart.
        return -1;
    }

    public float getDimAmount() {

        return DIM_AMOUNT;
    }

    public void initView(View view) {
    }

    public boolean isCanceledOnTouchOutside() {

        return true;
    }

    public boolean shouldCloseOnBack() {

        return true;
    }

    public void showToast(String message) {

        ToastUtils.showToast(message);
    }

    public String getDialogTag() {

        return DEFAULT_TAG;
    }

    public void showDialog(FragmentManager manager) {

        show(manager, DEFAULT_TAG);
    }

    public BaseBottomDialog setFragmentManager(FragmentManager manager) {

        this.fragmentManager = manager;
        return this;
    }

    /**
     * Shows on the manager given to setFragmentManager.
     */
    public void showDialog() {

        showDialog(fragmentManager);
    }
}
