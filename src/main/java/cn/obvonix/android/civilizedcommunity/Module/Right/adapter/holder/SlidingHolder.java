/*
 * Row holder for conference items that keeps track of an open sliding menu. The constructor binds
 * the row, takes its SlidingButtonView as the current menu and registers itself as that view's
 * listener. When a different menu is reported as changed, the stored one is closed and cleared;
 * hasMenu tells whether one is stored.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Widget.SlidingButtonView;
import cn.obvonix.android.civilizedcommunity.databinding.ItemConfrenceBinding;

public class SlidingHolder extends RecyclerView.ViewHolder implements SlidingButtonView.SlidingButtonListener {

    public final ItemConfrenceBinding binding;
    private SlidingButtonView mMenu = null;
    public SlidingButtonView menuView;

    public SlidingHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        menuView = binding.sbview;
        menuView.setSlidingButtonListener(this);
    }

    @Override
    public void onMenuAttached(View view) {
        menuView = (SlidingButtonView) view;
    }

    @Override
    public void onMenuChanged(SlidingButtonView menuView) {
        // Closes the stored menu only when it is not the one reported.
        if (hasMenu() && this.menuView != menuView) closeMenu();
    }

    public void closeMenu() {
        menuView.close();
        menuView = null;
    }

    public Boolean hasMenu() {
        Boolean hasMenu;
        if (menuView != null) {
            hasMenu = true;
        } else {
            // Logs when no menu is stored, then returns false.
            Log.i("asd", "mMenu为null");
            hasMenu = false;
        }
        return hasMenu;
    }
}
