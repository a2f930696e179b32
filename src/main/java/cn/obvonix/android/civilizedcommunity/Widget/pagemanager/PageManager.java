package cn.obvonix.android.civilizedcommunity.Widget.pagemanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;

/**
 * Shows a loading, empty, error or no-network page over a content view (or over an activity's
 * whole content). The content view is wrapped in a FrameLayout in its parent, and the status page
 * lies on top of it. Tapping an error or no-network page runs the retry action.
 */
public class PageManager {
    private static final String DEFAULT_RETRY = "出错了,请点击重试";
    private static final String DEFAULT_EMPTY = "搜寻不到您的内容哦";
    private static final String DEFAULT_LOADING = "加载中,请稍后";
    private static final String NO_NETWORK = "没有网络,请检查网络情况";

    private FrameLayout container;
    private final View contentView;
    private final LinearLayout statusView;
    private final ProgressBar progressBar;
    private final TextView messageView;
    private View customView;
    private final String retryMsg;
    private final String emptyMsg;
    private final String loadingMsg;
    private final Runnable retryAction;

    private PageManager(Context context, FrameLayout container, View contentView, String retryMsg, String emptyMsg,
                        String loadingMsg, Runnable retryAction) {
        this.container = container;
        this.contentView = contentView;
        this.retryMsg = retryMsg;
        this.emptyMsg = emptyMsg;
        this.loadingMsg = loadingMsg;
        this.retryAction = retryAction;
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(Color.WHITE);
        statusView.setClickable(true);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        statusView.addView(progressBar);
        statusView.addView(messageView);
        statusView.setVisibility(View.GONE);
        if (container != null) {
            container.addView(statusView, matchParent());
        }
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Puts the content view into a FrameLayout, in its place in its parent, the first time a
     * status page is needed. A content view without a parent is left alone until it has one.
     */
    private boolean ensureContainer() {
        if (container != null) {
            return true;
        }
        ViewGroup parent = contentView == null ? null : (ViewGroup) contentView.getParent();
        if (parent == null) {
            return false;
        }
        FrameLayout wrapper = new FrameLayout(contentView.getContext()) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                int below = headersBottom();
                if (below > 0) {
                    statusView.layout(0, below, getWidth(), Math.max(below, getHeight()));
                }
            }
        };
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeView(contentView);
        parent.addView(wrapper, index, params);
        wrapper.addView(contentView, matchParent());
        wrapper.addView(statusView, matchParent());
        container = wrapper;
        return true;
    }

    /** The content's list: the content itself or the first list inside it (a pull-to-refresh layout's). */
    private static RecyclerView list(View content) {
        if (content instanceof RecyclerView) {
            return (RecyclerView) content;
        }
        for (int i = 0; content instanceof ViewGroup && i < ((ViewGroup) content).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) content).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * The bottom of the rows the content's list shows above its items (a RecyclerAdapter's headers), 0 when
     * none: the status page lies below them, so that they stay seen and tappable over an empty or failed list.
     */
    private int headersBottom() {
        RecyclerView list = list(contentView);
        int bottom = 0;
        if (list != null && list.getAdapter() instanceof RecyclerAdapter) {
            int headers = ((RecyclerAdapter<?>) list.getAdapter()).getHeaderCount();
            int[] content = new int[2];
            int[] row = new int[2];
            contentView.getLocationInWindow(content);
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                if (position >= 0 && position < headers) {
                    list.getChildAt(i).getLocationInWindow(row);
                    bottom = Math.max(bottom, row[1] + list.getChildAt(i).getHeight() - content[1]);
                }
            }
        }
        return bottom;
    }

    public static PageManager create(View contentView, String retryMsg, String emptyMsg, String loadingMsg,
                                     Runnable retryAction) {
        return new PageManager(contentView.getContext(), null, contentView, retryMsg, emptyMsg, loadingMsg, retryAction);
    }

    public static PageManager create(View contentView, Runnable retryAction) {
        return create(contentView, DEFAULT_RETRY, DEFAULT_EMPTY, DEFAULT_LOADING, retryAction);
    }

    /**
     * Covers the whole content of the activity.
     */
    public static PageManager create(Activity activity, Runnable retryAction) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        return new PageManager(activity, content, null, DEFAULT_RETRY, DEFAULT_EMPTY, DEFAULT_LOADING, retryAction);
    }

    /**
     * @param overActivity true covers the activity's whole content, false its first content view
     */
    public static PageManager create(Activity activity, boolean overActivity, Runnable retryAction) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (!overActivity && content.getChildCount() > 0) {
            return create(content.getChildAt(0), retryAction);
        }
        return create(activity, retryAction);
    }

    /**
     * target is an Activity, a support Fragment (its view) or a View.
     */
    public static PageManager attach(Object target, Runnable retryAction) {
        if (target instanceof Activity) {
            return create((Activity) target, retryAction);
        }
        if (target instanceof Fragment) {
            return create(((Fragment) target).getView(), retryAction);
        }
        return create((View) target, retryAction);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isActivityValid(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    private void showStatus(boolean loading, String message, final boolean retry) {
        if (!ensureContainer()) {
            return;
        }
        if (customView != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
            customView = null;
        }
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        statusView.setOnClickListener(!retry ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryAction != null) {
                    retryAction.run();
                }
            }
        });
        statusView.setVisibility(View.VISIBLE);
        statusView.bringToFront();
    }

    public void showLoading() {
        showStatus(true, loadingMsg, false);
    }

    public void refresh() {
        showLoading();
    }

    public void showContent() {
        if (customView != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
            customView = null;
        }
        statusView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void showSuccess() {
        showContent();
    }

    public void hideLoading() {
        showContent();
    }

    public void hideLoadingState() {
        showContent();
    }

    public void finishLoading() {
        showContent();
    }

    public void resetPages() {
        showContent();
    }

    public void reset() {
        showContent();
    }

    public void start() {
        showContent();
    }

    /**
     * A plain white page: no message, no progress.
     */
    public void showBlank() {
        showStatus(false, null, false);
    }

    public void showEmpty() {
        showStatus(false, emptyMsg, true);
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showEmptyPage() {
        showEmpty();
    }

    public void showEmptyText() {
        showEmpty();
    }

    public void showError() {
        showStatus(false, retryMsg, true);
    }

    public void showErrorView() {
        showError();
    }

    public void showError(String message) {
        showStatus(false, message, true);
    }

    public void showMessage(String message) {
        showStatus(false, message, true);
    }

    /**
     * The no-network page when there is no network; with one, the load came back with nothing
     * (the list presenters call this for an empty first page), so the empty page.
     */
    public void showNetworkError() {
        showStatus(false, isNetworkAvailable(statusView.getContext()) ? emptyMsg : NO_NETWORK, true);
    }

    public void showNoNetwork() {
        showNetworkError();
    }

    public void showOffline() {
        showNetworkError();
    }

    /**
     * Shows the given layout as the status page and returns it.
     */
    public View inflate(int layoutRes) {
        showContent();
        View view = LayoutInflater.from(statusView.getContext()).inflate(layoutRes, container, false);
        if (ensureContainer()) {
            customView = view;
            container.addView(customView);
        }
        return view;
    }
}
