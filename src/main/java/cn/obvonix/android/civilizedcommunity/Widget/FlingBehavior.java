/*
 * An AppBarLayout behavior that remembers the direction of the last nested pre-scroll and adjusts
 * flings with it. onNestedPreScroll records the direction. onNestedFling flips the velocity sign
 * when it disagrees with that direction and, for a RecyclerView scrolled past its first few items,
 * reports the fling as consumed before passing it to the base behavior.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int FLING_POSITION_THRESHOLD = 3;

    /**
     * True when the last pre-scroll had dy > 0.
     */
    private boolean scrollingUp;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // For example, a velocityY of 2000 after a pre-scroll with negative dy makes dragDown true
        // and the velocity becomes -2000.
        boolean dragDown = velocityY > 0 && !scrollingUp;
        boolean dragUp = velocityY < 0 && scrollingUp;

        if (dragDown || dragUp) {
            velocityY *= -1;
        }

        // For an upward fling, consumed becomes true when the first child's adapter position is
        // above 3; position 5 gives true and position 2 gives false.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final int firstPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            final boolean consume = firstPos > FLING_POSITION_THRESHOLD;
            consumed = consume;

        }

        // The fling is passed on with the resulting consumed flag.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the base behavior has handled the pre-scroll.
        scrollingUp = dy > 0;
    }
}
