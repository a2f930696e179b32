/*
 * Locates the views of the city search row layout, a single TextView inside a root LinearLayout,
 * and exposes that TextView as a public field for callers to fill in. The binding declares no
 * variables and observes nothing. The constructor's invalidateAll sets one pending bit,
 * hasPendingBindings reports it, and executeBindings just clears it. Instances come from inflate,
 * which builds the layout, or from bind, which wraps an existing view after checking its tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class CitySearchBinding extends android.databinding.ViewDataBinding  	{
	
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// tv_city is found by id and takes slot 1. The root takes slot 0 through its tag.
		viewsWithIds.put(R.id.tv_city, 1);
	}

	private long dirtyFlags = -1;
	/**
	 * Private, because callers reach the root through the inherited root-view accessor.
	 */
	private final android.widget.LinearLayout rootLayout;
    
	public final android.widget.TextView cityView;

	public CitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Zero observer slots, because nothing in this layout is observed.
		super(bindingComponent, root, 0);
		// Two slots: the root and the city text view.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, viewsWithIds);
		this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		// Found by id, so its tag is not reset.
		this.cityView = ((android.widget.TextView) bindings[1]);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Bit 0x1 makes hasPendingBindings() return true until executeBindings() runs.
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
		// No variables are declared, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The switch is empty because no observer slot exists, so the result is always false.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing the flag is the whole pass, because no view depends on data.
			this.dirtyFlags = 0;
		}
	}
	public static CitySearchBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CitySearchBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_city_search, root,
				attachToRoot, bindingComponent);
	}

	public static CitySearchBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CitySearchBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the tag in bind.
		return bind(inflater.inflate(
                R.layout.item_city_search, null,
				false), bindingComponent);
	}

	public static CitySearchBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CitySearchBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// A root without this exact tag, including one whose tag is null, throws RuntimeException.
		if (!"layout/item_city_search_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new CitySearchBinding(bindingComponent, view);
	}
}
