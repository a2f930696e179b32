/*
 * Holds direct references to nine child views of a list item inside a root linear layout, among
 * them an avatar image and a nine-grid layout. No variables are declared, so setVariable accepts
 * nothing and executeBindings only clears the dirty flags. Any content has to be written through
 * the public view fields. The static inflate and bind methods create instances after checking the
 * root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

public class ItemLifeFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root,
        // which is found by its tag, so the array passed to mapBindings holds 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.text_content, 7);
        sViewsWithIds.put(R.id.layout_nine_grid, 8);
        sViewsWithIds.put(R.id.tv_comments, 9);
    }
    /**
     * After construction only invalidateAll sets a bit here (0x1), and each binding pass clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView avatar;
    public final NineGridChildLayout nineGridLayout;
    private final LinearLayout rootLayout;
    public final TextView textContent;
    public final TextView commentsText;
    public final TextView idText;
    public final TextView nameText;
    public final TextView stateText;
    public final TextView timeText;
    public final TextView titleText;

    public ItemLifeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The children are found through the id table, so only the root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.nineGridLayout = (NineGridChildLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textContent = (TextView) bindings[7];
        this.commentsText = (TextView) bindings[9];
        this.idText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[2];
        this.stateText = (TextView) bindings[4];
        this.timeText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no variables, so every id is refused with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false until
        // the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLifeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_life_fragment, root, attachToRoot, bindingComponent);
    }

    public static ItemLifeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.item_life_fragment, null, false), bindingComponent);
    }

    public static ItemLifeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLifeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's is rejected with a RuntimeException.
        if (!"layout/item_life_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLifeFragmentBinding(bindingComponent, view);
    }
}
