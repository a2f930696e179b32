/*
 * Hides the input menu after the list scrolls far enough with negative dy and shows it again after
 * enough positive dy. Only movement toward the next toggle is added to scrollDistance, and the
 * threshold is checked before the current dy is added, so the toggle happens on the event after
 * the sum crosses it. Hiding slides the menu and content views away, pins the recycler view above
 * the bottom layout and detaches the menu; showing slides both back and reattaches it.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

/**
 * 底部菜单滚动监听器
 */

public class InputMenuScrollListener extends PullRecyclerView.OnScrollListener {

    /**
     * Summed dy in pixels that must be exceeded before the menu toggles.
     */
    private static final int SCROLL_THRESHOLD = 20;

    private int scrollDistance;
    private boolean            menuHidden;
    private final RefreshRecyclerView recyclerView;
    private       View contentView;
    private       View               menuView;
    private       AppCompatActivity  activity;
    private final EaseChatInputMenu  inputMenu;
    private LinearLayout bottomLayout;
    private RelativeLayout rootLayout;

    public InputMenuScrollListener(AppCompatActivity activity, View contentView, LinearLayout bottomLayout, RelativeLayout rootLayout, LinearLayout menuView, RefreshRecyclerView recyclerView, EaseChatInputMenu inputMenu){
        scrollDistance = 0;
        menuHidden = false;
        this.contentView = contentView;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.menuView = menuView;
        this.activity = activity;
        this.inputMenu = inputMenu;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        // With the menu shown, dy -15 then -10 sums to -25; the hide fires on the next scroll
        // event and the sum resets to 0.
        if (scrollDistance > SCROLL_THRESHOLD && menuHidden) {
            showInputMenu();
            menuHidden = false;
            scrollDistance = 0;
        } else if (scrollDistance < -SCROLL_THRESHOLD && !menuHidden) {
            hideInputMenu();
            menuHidden = true;
            scrollDistance = 0;
        }

        // dy in the other direction is neither added nor used to reset the sum.
        if ((menuHidden && dy > 0) || (!menuHidden && dy < 0)) {
            scrollDistance += dy;
        }
    }

    public void hideInputMenu() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.density;
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The menu moves down by the screen height less the bottom layout's height while the
        // content moves up by a full screen height, both over 500 ms.
        menuView.animate().translationY(height - bottomLayout.getHeight()).setInterpolator(new AccelerateInterpolator(2)).setDuration(500).start();
        contentView.animate().translationY(- height).setDuration(500).setInterpolator(new AccelerateInterpolator(2)).start();

        // Fresh params replace the recycler view's old ones, filling the parent above
        // R.id.ll_bottom.
        RelativeLayout.LayoutParams lp =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ABOVE,R.id.ll_bottom);
        recyclerView.setLayoutParams(lp);

        // The menu is detached right after its slide animation starts.
        bottomLayout.removeView(menuView);
    }

    public void showInputMenu() {
        menuView.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).setDuration(500).start();
        contentView.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).setDuration(500).start();
        // addView throws if menuView still has a parent, so this must follow hideInputMenu, which
        // onScrolled ensures through menuHidden; the recycler view keeps the params set on hide.
        bottomLayout.addView(menuView);
    }
}
