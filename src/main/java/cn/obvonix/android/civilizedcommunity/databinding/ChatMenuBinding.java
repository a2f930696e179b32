/*
 * Locates the views of the chat menu row layout, an ImageButton and a TextView inside a root
 * LinearLayout, and exposes the button, the text and the root as fields for callers to fill in.
 * The layout declares no variables, so setVariable rejects every id, nothing is observed, and
 * executeBindings only clears the pending flag. The dirty flag exists only so that
 * hasPendingBindings reports a pass that has not run yet. Instances are built through inflate or
 * bind, which check the root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class ChatMenuBinding extends android.databinding.ViewDataBinding  	{
	
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// dra and name are found by id and take slots 1 and 2. The root takes slot 0 through its
		// binding tag.
		viewsWithIds.put(R.id.dra, 1);
		viewsWithIds.put(R.id.name, 2);
	}

	private long dirtyFlags = -1;
	public final android.widget.ImageButton dragButton;
	public final android.widget.LinearLayout rootLayout;
    
	public final android.widget.TextView nameView;

	public ChatMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// Zero observer slots, because nothing in this layout is observed.
		super(bindingComponent, root, 0);
		// Three slots in total: the root plus the two views found by id.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds);
		this.dragButton = ((android.widget.ImageButton) bindings[1]);
		this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		// Found by id, so its tag is left as it is. Only the tagged root is reset.
		this.nameView = ((android.widget.TextView) bindings[2]);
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
		// The layout has no variables, so every id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// The switch is empty because no slot was ever registered, so the result is always false.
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
	public static ChatMenuBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChatMenuBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot,
			android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_chat_menu, root,
				attachToRoot, bindingComponent);
	}

	public static ChatMenuBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChatMenuBinding inflate(LayoutInflater inflater,
			android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then runs the tag check in bind.
		return bind(inflater.inflate(
                R.layout.item_chat_menu, null,
				false), bindingComponent);
	}

	public static ChatMenuBinding bind(View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ChatMenuBinding bind(View view,
			android.databinding.DataBindingComponent bindingComponent) {
		// A root from another layout, or one with a null tag, throws RuntimeException.
		if (!"layout/item_chat_menu_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new ChatMenuBinding(bindingComponent, view);
	}
}
