/*
 * Wraps the item_head_detailsinfo layout so callers reach its avatar, name, sex and mark views as
 * public fields. The layout declares no variables or observed objects, so setVariable rejects
 * every id, onFieldChange reports nothing and executeBindings only clears the dirty bits; content
 * must be set on the views directly. Views are located by resource id through sViewsWithIds, and
 * instances come from the inflate and bind factories.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

public class HeadDetailsInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        // Maps each view id to its index in the bindings array so mapBindings finds these views by
        // id; index 0 is the root.
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.iv_avatar, 1);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_name, 2);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_sex, 3);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_mark, 4);
    }
    // views
    public final android.widget.ImageView avatar;
    private final android.widget.LinearLayout root;
    public final android.widget.TextView mark;
    public final android.widget.TextView name;
    public final android.widget.TextView sex;
    // variables
    private long mDirtyFlags = -1L;

    public HeadDetailsInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other four are found by id, not by a binding tag.
        this.root.setTag(null);
        this.mark = (android.widget.TextView) bindings[4];
        this.name = (android.widget.TextView) bindings[2];
        this.sex = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit stands for everything, as there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist in this layout, so every id is reported as not set.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole bind step: it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	public static HeadDetailsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static HeadDetailsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		// With a parent, DataBindingUtil inflates item_head_detailsinfo and returns its binding.
		return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_head_detailsinfo, root, attachToRoot, bindingComponent);
	}
	public static HeadDetailsInfoBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static HeadDetailsInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates detached and passes the view through bind, which checks the root tag.
		return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_head_detailsinfo, null, false), bindingComponent);
	}
	public static HeadDetailsInfoBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static HeadDetailsInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
	    // A root without this layout's tag is rejected with a RuntimeException.
	    if (!"layout/item_head_detailsinfo_0".equals(view.getTag())) {
	        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	    }
			
        return new HeadDetailsInfoBinding(bindingComponent, view);
	}
	
}
