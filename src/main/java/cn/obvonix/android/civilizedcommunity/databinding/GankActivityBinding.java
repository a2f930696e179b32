/*
 * Binds the activity_gank layout, a root LinearLayout holding one TextView, and sends taps on that
 * TextView to a GankPresenter. The static inflate and bind methods create the instance. The
 * constructor maps the two views, creates the click listener and calls invalidateAll, which sets
 * dirty bit 0x2 and schedules executeBindings. That pass attaches the listener to the TextView.
 * The click callback reads gankHandler at tap time, so a presenter set later is used without the
 * listener being replaced.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.gank.presenter.GankPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class GankActivityBinding extends ViewDataBinding implements
		OnClickListener.Listener {

	/**
	 * Both are null because the layout has no included layouts and no views found by id alone;
	 * mapBindings locates each view through its binding tag, slot 0 for the root and slot 1 for
	 * the TextView.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout rootLayout;
	public final TextView textView;
	private final View.OnClickListener clickListener;
	private GankPresenter gankHandler;

	public GankActivityBinding(DataBindingComponent bindingComponent, View view) {
		// The 0 tells the base class that no fields of the variables are observed, which agrees
		// with onFieldChange always returning false.
		super(bindingComponent, view, 0);
		final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes,
				sViewsWithIds);
		this.rootLayout = ((LinearLayout) bindings[0]);
		// Clears the binding tag that mapBindings used to find this view.
		this.rootLayout.setTag(null);
		this.textView = ((TextView) bindings[1]);
		this.textView.setTag(null);
		setRootTag(view);
		// Listener id 1 comes back as sourceId in _internalCallbackOnClick. The listener must exist before
		// invalidateAll schedules the first binding.
		this.clickListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation. The constructor replaces the
	 * all-ones start value through invalidateAll before any binding pass runs.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	// 视图初始更新
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, which drops a pending 0x1; that is harmless because
			// executeBindings only tests 0x2.
			this.mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads under the same lock that executeBindings uses to clear the flags, so this returns
		// true after any invalidation or setHandler until the next binding pass.
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.vm is accepted. Any other id returns false, meaning the variable is not part of
		// this layout.
		switch (variableId) {
	        case BR.vm:
	            setHandler((GankPresenter) variable);
	            variableSet= true;
	            break;
            default:
	            variableSet = false;
	            break;
        }
		return variableSet;
	}

	/**
	 * Sets bit 0x1, notifies observers of BR.vm and schedules a rebind. executeBindings ignores
	 * bit 0x1, so the new presenter takes effect only because the click callback reads gankHandler
	 * on each tap.
	 */
	public void setHandler(GankPresenter Handler) {
		this.gankHandler = Handler;
		synchronized (this) {
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	public GankPresenter getHandler() {
		return gankHandler;
	}

	// 监听数据发展变化
	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// No variable fields are registered for observation, so there is no change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags in one locked step. A change made while views are being
		// updated then sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final GankPresenter handler = this.gankHandler;
		// The listener is attached only on a full invalidation, normally once after construction;
		// a new presenter alone leaves the view untouched.
		if ((dirtyFlags & 0x2L) != 0) {
			this.textView.setOnClickListener(this.clickListener);
		}
	}

	// listener

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		final GankPresenter handler = this.gankHandler;
		// sourceId is not checked because listener id 1 is the only one. With no presenter set, a
		// tap does nothing.
		final boolean handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {
			handler.click();
		}
	}

	// 视图加载及绑定
	public static GankActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static GankActivityBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(
                inflater, R.layout.activity_gank, root, attachToRoot, bindingComponent);
	}

	public static GankActivityBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static GankActivityBinding inflate(
			LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and then passes through bind, so the root tag check applies here
		// too.
		return bind(inflater.inflate(R.layout.activity_gank, null, false),
				bindingComponent);
	}

	public static GankActivityBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static GankActivityBinding bind(View view,
			DataBindingComponent bindingComponent) {
		
		// The root's tag must equal layout/activity_gank_0 exactly. A view with any other tag, or
		// with none, makes this throw a RuntimeException that names the tag it found.
		if (!"layout/activity_gank_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new GankActivityBinding(bindingComponent, view);
	}
}
