/*
 * Locates the views of the city row layout, a tag TextView and a name TextView inside a root
 * LinearLayout, and exposes the two TextViews as public fields. Callers set their text directly,
 * because the binding declares no variables and observes nothing. The constructor's invalidateAll
 * sets one pending bit, and executeBindings only clears it, which is what hasPendingBindings
 * reports. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view after checking its tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class CityBinding2 extends android.databinding.ViewDataBinding  	{
	
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tv_lv_item_tag, 1);
		// tv_lv_item_tag takes slot 1 and tv_name takes slot 2. The root takes slot 0 through its
		// tag.
		viewsWithIds.put(R.id.tv_name, 2);
	}

	private long dirtyFlags = -1;
	/**
	 * Private, because callers reach the root through the inherited root-view accessor and need no
	 * typed field.
	 */
	private final android.widget.LinearLayout rootLayout;
    
	public final android.widget.TextView tagView;
	public final android.widget.TextView nameView;

	public CityBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Zero observer slots, because nothing in this layout is observed.
		super(bindingComponent, root, 0);
		// Three slots: the root plus the two views found by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds);
		this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.tagView = ((android.widget.TextView) bindings[1]);
		// If the view with this id is not a TextView, the cast throws ClassCastException when the
		// binding is built.
		this.nameView = ((android.widget.TextView) bindings[2]);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Bit 0x1 makes hasPendingBindings() return true until executeBindings() runs and clears it.
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is rejected and the caller learns that the name
		// is unknown.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing is the entire pass, because no view is bound to data.
			this.dirtyFlags = 0;
		}
	}
	public static CityBinding2 inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CityBinding2 inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.inflate(inflater,
				cn.obvonix.android.civilizedcommunity.R.layout.item_city, root,
				attachToRoot, bindingComponent);
	}

	public static CityBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CityBinding2 inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the tag in bind.
		return bind(inflater.inflate(
				cn.obvonix.android.civilizedcommunity.R.layout.item_city, null,
				false), bindingComponent);
	}

	public static CityBinding2 bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CityBinding2 bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// The root view of item_city must carry this tag. A null tag or a root from another layout
		// throws RuntimeException.
		if (!"layout/item_city_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new CityBinding2(bindingComponent, view);
	}
}
