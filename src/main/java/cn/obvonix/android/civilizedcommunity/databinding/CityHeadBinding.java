/*
 * Locates the views of the city header layout and exposes five of them as public fields: a
 * hot-city LinearLayout, a tag TextView, a tag button, a subtitle TextView and a TagCloudLayout.
 * The binding holds no variables and observes nothing, so callers fill these views themselves. Its
 * dirty flag only marks a pass that has not run yet, and executeBindings just clears it.
 * Construction goes through inflate or bind, and bind rejects any root whose tag does not name
 * this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class CityHeadBinding extends android.databinding.ViewDataBinding  	{
	
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray viewsWithIds;

	static {
		// Id-to-slot mapping: hot is slot 1, tv_lv_item_tag slot 2, tag_btn slot 3, text2 slot 4
		// and rv2 slot 5. Slot 0 is the tagged root.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.hot, 1);
		viewsWithIds.put(R.id.tv_lv_item_tag, 2);
		viewsWithIds.put(R.id.tag_btn, 3);
		viewsWithIds.put(R.id.text2, 4);
		viewsWithIds.put(R.id.rv2, 5);
	}

	private long dirtyFlags = -1;
	public final android.widget.LinearLayout hotLayout;
    /**
     * Private, because callers reach the root through the inherited root-view accessor.
     */
    private final android.widget.LinearLayout rootLayout;
    
	public final cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout tagCloud;
	public final android.widget.TextView tagButton;
	public final android.widget.TextView subtitleView;
	public final android.widget.TextView tagView;

	public CityHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Zero observer slots, because nothing in this layout is observed.
		super(bindingComponent, root, 0);
		// Six slots: the root plus the five views found by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds);
		this.hotLayout = ((android.widget.LinearLayout) bindings[1]);
		this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		// Slot 5 comes from the rv2 id. If the view with that id is not a TagCloudLayout, this
		// cast throws ClassCastException during construction.
		this.tagCloud = ((cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout) bindings[5]);
		this.tagButton = ((android.widget.TextView) bindings[3]);
		this.subtitleView = ((android.widget.TextView) bindings[4]);
		// Views found by id keep their tags. Only the tagged root was reset.
		this.tagView = ((android.widget.TextView) bindings[2]);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Bit 0x1 makes hasPendingBindings() report pending work until executeBindings() clears it.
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
		// There are no variables, so every id returns false.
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
			// Only the flag is cleared, because no view takes its values from data.
			this.dirtyFlags = 0;
		}
	}
	public static CityHeadBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CityHeadBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates item_city_head and creates its binding in one step.
		return android.databinding.DataBindingUtil.inflate(inflater,
                 R.layout.item_city_head, root,
				attachToRoot, bindingComponent);
	}

	public static CityHeadBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CityHeadBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks the tag in bind.
		return bind(inflater.inflate(
                R.layout.item_city_head, null,
				false), bindingComponent);
	}

	public static CityHeadBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CityHeadBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// A null tag or a root from another layout throws RuntimeException instead of returning a
		// binding.
		if (!"layout/item_city_head_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new CityHeadBinding(bindingComponent, view);
	}
}
