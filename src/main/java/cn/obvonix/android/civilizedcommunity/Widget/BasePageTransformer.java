package cn.obvonix.android.civilizedcommunity.Widget;

import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
	public static final float DEFAULT_SCALE = 0.5f;
	protected ViewPager.PageTransformer delegate = MinimalScalePageTransformer.INSTANCE;

	@Override
	@TargetApi(11)
	public void transformPage(View view, float position)
	{
		// The delegate runs first, so transformItem can override anything the delegate set. A null
		// delegate leaves only transformItem.
		if (delegate != null) {
			delegate.transformPage(view, position);
		}
		transformItem(view, position);
	}

	/**
	 * Apply a transformation to an item of a {@link ViewPager}.
	 *
	 * @param position
	 *            Position of the page relative to the current front-and-center
	 *            position of the pager. 0 is front and center. 1 is one full
	 *            page position to the right, and -1 is one page position to the
	 *            left.
	 */
	protected abstract void transformItem(View view, float position);
}
