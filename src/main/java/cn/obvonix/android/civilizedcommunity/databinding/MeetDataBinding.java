/*
 * Holds references to the views of a meeting data row: avatar, name, status and phone, all found
 * by id. The layout binds no variables, so setVariable refuses every id and executeBindings only
 * clears the dirty flag; any content must be set on the public views directly. Every static
 * inflate and bind method reaches the constructor, which maps the views once.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class MeetDataBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Slot numbers for the id-mapped views; slot 0 is the root, so the array needs five entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
    }
    private long mDirtyFlags_ = -1L;

    public MeetDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root and the four id-mapped views; a smaller count would make the
        // index-4 read go out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag from the root before setRootTag attaches this binding to it.
        this.root.setTag(null);
        this.name = (TextView) bindings[2];
        this.phone = (TextView) bindings[4];
        this.status = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit is enough because no data is bound; the rebind it triggers only clears
            // it.
            mDirtyFlags_ = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Any variable id is refused because the layout declares none.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags_;
            mDirtyFlags_ = 0;
        }
    }
    /**
     * These fields are declared after the methods but are final and all assigned in the
     * constructor before any use.
     */
    public final ImageView avatar;
    /**
     * The root stays private; callers reach it through getRoot from the base class.
     */
    private final LinearLayout root;
    public final TextView name;
    public final TextView phone;
    public final TextView status;
    public static MeetDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MeetDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_meet_data, root, attachToRoot, bindingComponent);
    }
    public static MeetDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MeetDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_meet_data, null, false), bindingComponent);
    }
    public static MeetDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MeetDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of item_meet_data, since the constructor casts
        // slots by position.
        if (!"layout/item_meet_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeetDataBinding(bindingComponent, view);
    }
}
