/*
 * Shows a small wrap-content popup under the community layout of the host fragment's binding. The
 * window is built on the first show, and the layout reaches this object through setHandler. Every
 * click it reports simply closes the popup.
 */
package cn.obvonix.android.civilizedcommunity.Widget.popup;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.PopCmntyHomeIdentityBinding;

public class IdentityPopup {
    private FragmentActivity activity;
    private PopupWindow popupWindow;
    private CmntyHomeFragmentBinding2 anchor;
    private PopCmntyHomeIdentityBinding binding;

    public IdentityPopup(FragmentActivity activity, CmntyHomeFragmentBinding2 anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public void initPopup() {
        View view = View.inflate(activity, R.layout.pop_cmnty_home_identity, null);
        binding = DataBindingUtil.bind(view);
        binding.setHandler(this);
        // The window is non-focusable, and outside touches do not close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
    }

    public void show() {
        if (popupWindow == null)
            initPopup();
        if (!popupWindow.isShowing()) {
            // The x offset is half the layout width minus 80 px, so a 1080 px layout gives 460 px;
            // the y offset is 5 dp in pixels.
            popupWindow.showAsDropDown(anchor.cmntyLayout, anchor.cmntyLayout.getMeasuredWidth() / 2 - 80, ScreenUtils.dpToPx(5.0F));

        }
    }

    public boolean isShowing() {
        // This needs show or initPopup to have run, since popupWindow stays null until then.
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // This is not guarded, so it also needs a window that has already been built.
        popupWindow.dismiss();

    }

    //处理点击事件
    public void click(){
        dismiss();
    }
}
