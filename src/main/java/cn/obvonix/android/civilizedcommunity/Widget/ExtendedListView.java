/*
 * A ListView that calls a listener when its last item becomes visible, for loading more entries.
 * The loadingMore flag lets the callback run once, and it stays blocked until the adapter's data
 * changes or a new adapter is set. The scroll listener installed by every constructor does the
 * check on each scroll callback.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ExtendedListView extends ListView {
    /**
     * Set when the end is reached with a listener present; cleared by handleDataChanged and
     * setAdapter.
     */
    private boolean loadingMore = false;
    private EndOfListListener endListener;

    public ExtendedListView(Context context) {
        super(context);
        initScrollListener();
    }

    public ExtendedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public ExtendedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    private void initScrollListener() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (loadingMore) {
                    return;
                }
                // With no items this is -1, and the item fetched below is null; the listener is
                // still called in that case, as the interface contract describes.
                int lastItemPosition = totalItemCount - 1;
                if (view.getLastVisiblePosition() == lastItemPosition) {
                    if (endListener != null) {
                        // The flag is set before the item check, so a null item in a non-empty
                        // list blocks later callbacks without calling the listener until the next
                        // reset.
                        loadingMore = true;
                        Object item = view.getItemAtPosition(lastItemPosition);
                        if (item != null || totalItemCount == 0) {
                            endListener.onEndReached(item);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        // New data has arrived, so reaching the end may trigger the listener again.
        loadingMore = false;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        loadingMore = false;
    }

    /**
     * The listener is stored without a type argument, so the item it receives is passed unchecked
     * as T.
     */
    public void setOnEndOfListListener(EndOfListListener listener) {
        endListener = listener;
    }

    public interface EndOfListListener<T> {
        /**
         * @param lastItem last item of the currently loaded list,
         *                 null when the list is empty
         */
        void onEndReached(T lastItem);
    }

}
