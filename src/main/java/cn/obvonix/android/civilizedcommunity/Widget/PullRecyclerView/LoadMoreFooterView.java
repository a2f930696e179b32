/*
 * Footer for a swipe layout that shows one data-bound text label. The label switches between a
 * pull prompt, a release prompt and a busy message, chosen from the pull offset and the refreshing
 * flag. It is cleared on prepare and on reset.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.swipetoloadlayout.SwipeFooter;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.swipetoloadlayout.SwipeFooterState;
import cn.obvonix.android.civilizedcommunity.databinding.PullToRefreshFooterBinding;

public class LoadMoreFooterView extends LinearLayout implements SwipeFooter, SwipeFooterState {
    private PullToRefreshFooterBinding binding;

    /**
     * The two-argument constructor inflates the layout and sets binding, and every callback
     * below uses binding.
     */
    public LoadMoreFooterView(Context context) {
        this(context, null);

    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R.layout.pull_to_refresh_footer, this);
        // inflate with this as root attaches the layout and returns this view, so its last child
        // is the layout just added. Binding that child gives the generated binding for
        // pull_to_refresh_footer.
        binding = DataBindingUtil.bind(((ViewGroup) rootView).getChildAt(((ViewGroup) rootView).getChildCount() - 1));
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onPull(int swipingToRefreshOffset, boolean refreshing, boolean canLoadMore) {

        if (!refreshing) {
            // The threshold is the footer's own current height. With a 100 px footer, an offset of
            // -120 shows the release prompt and -80 shows the pull prompt.
            if (-swipingToRefreshOffset >= getHeight()) {
                binding.loadingText.setText("松开刷新");
            } else {
                binding.loadingText.setText("上拉刷新");
            }
        } else {
            binding.loadingText.setText("刷新数据中");
        }
    }

    @Override
    public void onPrepare() {
        binding.loadingText.setText("");
    }

    @Override
    public void onLoadMore() {
        binding.loadingText.setText("刷新数据中");
    }

    @Override
    public void onReset() {
        binding.loadingText.setText("");
    }
}
