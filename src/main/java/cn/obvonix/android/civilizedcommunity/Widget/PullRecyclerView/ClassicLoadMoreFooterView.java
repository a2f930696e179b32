/*
 * Footer shown under a pull-to-load list. It switches a text label, a progress bar and a success
 * icon as the parent layout reports pull, load, completion and reset. Child views are looked up by
 * id in onFinishInflate, so the footer must be inflated from XML that holds those ids before any
 * callback runs. footerHeight, read from a dimension resource, is the pull distance at which the
 * label changes to the release prompt.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.swipetoloadlayout.SwipeLoadMoreFooterLayout;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {
    private TextView loadMoreText;
    private ImageView successIcon;

    private int footerHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    private ProgressBar progressBar;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadMoreText = (TextView) findViewById(R.id.tvLoadMore);
        successIcon = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        successIcon.setVisibility(VISIBLE);

    }

    @Override
    public void onPull(int offset, boolean isLoading, boolean canLoadMore) {
        // While a load runs, the label and indicators are left alone. Pulling up gives a negative
        // offset: with a footerHeight of 60 px, an offset of -70 shows the release prompt and -40
        // shows the pull prompt.
        if (!isLoading) {
            successIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            if (-offset >= footerHeight) {
                loadMoreText.setText("松开加载更多");
            } else {
                loadMoreText.setText("上拉加载更多");
            }
        }
    }

    @Override
    public void onLoadMore() {

        progressBar.setVisibility(VISIBLE);
        successIcon.setVisibility(VISIBLE);
        loadMoreText.setText("正在加载...");
    }

    @Override
    public void onRelease() {
        // Puts the footer in the same loading state that onLoadMore sets.
        progressBar.setVisibility(VISIBLE);
        successIcon.setVisibility(VISIBLE);
        loadMoreText.setText("正在加载...");
    }

    @Override
    public void onComplete() {
        // The label keeps its loading text until a later callback such as onPull rewrites it.
        progressBar.setVisibility(GONE);
        successIcon.setVisibility(VISIBLE);
    }

    @Override
    public void onReset() {
        successIcon.setVisibility(GONE);
    }
}
