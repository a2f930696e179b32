/*
 * Page snapping for a RecyclerView that also records, in snapPosition, the adapter position of the
 * page it settles on or flings toward. Whichever of the two lookups ran last sets the value.
 */
package cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Snaps a list one page at a time and remembers the position it snapped to in snapPosition.
 */
public class OffsetSnapHelper extends PagerSnapHelper {
    public int snapPosition;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // NO_POSITION is skipped, so snapPosition keeps the last real page.
        if (position != RecyclerView.NO_POSITION) {
            snapPosition = position;
        }
        return position;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = super.findSnapView(layoutManager);
        // Null means there is no view to snap to, for example in an empty list, and the old value
        // stays.
        if (view != null) {
            snapPosition = layoutManager.getPosition(view);
        }
        return view;
    }
}
