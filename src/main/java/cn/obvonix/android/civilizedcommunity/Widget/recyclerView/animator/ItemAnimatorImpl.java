package cn.obvonix.android.civilizedcommunity.Widget.recyclerView.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Default add/remove/move animations; a changed row is rebound in place without the cross-fade,
 * so refreshing one row (a like count, say) does not flash it.
 */
public class ItemAnimatorImpl extends DefaultItemAnimator {

    public ItemAnimatorImpl() {
        setSupportsChangeAnimations(false);
    }
}
