/*
 * Binds a single-line row layout so that its TextView shows the title of a SearchCmntyPojo.
 * setSearchCmnty registers the object for notifications and marks bit 0x1. The constructor's
 * invalidateAll marks 0x8. executeBindings takes and clears the bits and writes the title whenever
 * either bit is set. The listener and position are only stored for callers to read back. Unlike
 * the community row binding, this class attaches no click handling. Instances come from the
 * inflate and bind methods, which check the root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class ChangeCmntyTextBinding extends android.databinding.ViewDataBinding  	{
	
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray viewsWithIds;

	static {
		// With no id map, every view is located by its binding tag.
		viewsWithIds = null;
	}

	/**
	 * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
	 */
	private long dirtyFlags = -1;
	private SearchCmntyPojo searchCmnty;
	private Integer position;
	private ItemClickListener itemClickListener;
	private final LinearLayout rootLayout;
	private final TextView titleView;

	public ChangeCmntyTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// One observer slot, used for searchCmnty as local field id 0.
		super(bindingComponent, root, 1);
		// Two slots: the root layout in slot 0 and the title in slot 1.
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, viewsWithIds);
		this.rootLayout = ((LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.titleView = ((TextView) bindings[1]);
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 is inside the 0x9 mask, so the first pass writes the title.
			dirtyFlags = 8L;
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
		boolean variableSet = true;
		// Unknown ids return false. A value of the wrong type throws ClassCastException.
		if (BR.itemData == variableId) {
			setSearchCmnty((SearchCmntyPojo) variable);
		} else if (BR.presenter == variableId) {
			setItemClickListener((ItemClickListener) variable);
		} else if (BR.itemPosition == variableId) {
			setPosition((Integer) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setSearchCmnty(SearchCmntyPojo m) {
		// Moves the observer in slot 0 to the new object. Passing null only stops observing.
		updateRegistration(0, m);
		this.searchCmnty = m;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.itemData);
		super.requestRebind();
	}

	public SearchCmntyPojo getSearchCmnty() {
		return this.searchCmnty;
	}

	/**
	 * The listener is only stored. No dirty bit is set and executeBindings() never reads it, so changing it
	 * updates no view. The same holds for position.
	 */
	public void setItemClickListener(ItemClickListener m) {
		this.itemClickListener = m;
	}

	public ItemClickListener getItemClickListener() {
		return this.itemClickListener;
	}

	public void setPosition(Integer m) {
		this.position = m;
	}

	public Integer getPosition() {
		return this.position;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
		case 0:
			// Slot 0 is the only slot, so any other id returns false.
			return onChangeSearchCmnty((SearchCmntyPojo) object, fieldId);
		}
		return false;
	}

	private boolean onChangeSearchCmnty(SearchCmntyPojo object, int fieldId) {
		switch (fieldId) {
		// Only a whole-object notification marks the title for rebinding. A notification for a
		// single property returns false, so the title changes only on an _all notification or when
		// a new object is set.
		case BR._all: {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		String titleText = null;
		SearchCmntyPojo searchCmnty = this.searchCmnty;

		// Snapshot and clear under the lock, so a change made during the pass schedules another
		// one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 0x9 is a new or wholly changed object, or a full invalidate. A null searchCmnty leaves
		// titleText null, and that null goes to setText.
		if ((dirtyFlags & 0x9L) != 0) {

			if (searchCmnty != null) {
				// read searchCmnty.titleText
				titleText = searchCmnty.getTitleText();
			}
		}
		if ((dirtyFlags & 0x9L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
		}
	}
	public static ChangeCmntyTextBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChangeCmntyTextBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.inflate(inflater,
				cn.obvonix.android.civilizedcommunity.R.layout.item_change_cmnty_text, root,
				attachToRoot, bindingComponent);
	}

	public static ChangeCmntyTextBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChangeCmntyTextBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, then checks the tag in bind.
		return bind(inflater.inflate(
				cn.obvonix.android.civilizedcommunity.R.layout.item_change_cmnty_text, null,
				false), bindingComponent);
	}

	public static ChangeCmntyTextBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChangeCmntyTextBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// A null tag or a root from another layout fails this check and throws RuntimeException.
		if (!"layout/item_change_cmnty_text_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ChangeCmntyTextBinding(bindingComponent, view);
	}
}
