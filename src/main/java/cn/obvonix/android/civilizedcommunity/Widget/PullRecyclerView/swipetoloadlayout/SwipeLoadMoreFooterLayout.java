/*
 * Footer base view that accepts the load-more and footer-state callbacks and does nothing with
 * them, so subclasses override only the callbacks they need.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base layout for load-more footers; subclasses react to the footer states.
 */
public class SwipeLoadMoreFooterLayout extends FrameLayout implements SwipeFooter, SwipeFooterState {

    /**
     * The only constructor takes a defStyle, so subclasses must supply one when they call super.
     */
    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onPull(int offset, boolean isLoading, boolean canLoadMore) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onReset() {
    }
}
