/*
 * Gives typed access to the ten views of a post-details header layout. bind() accepts only a root
 * tagged with this layout. The constructor maps ten ids into an eleven-slot array with the root at
 * slot 0 and casts each slot to its field. invalidateAll, executeBindings and hasPendingBindings
 * only set, clear and read a pending flag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

/**
 * Binding for item_postdetails_head. It declares no variables, and executeBindings() only clears the flags, so
 * it never writes to its views.
 */
public class ItemPostdetailsHeadBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout activityPostDetails;
    public final Button btJoin;
    public final ImageView ivHead;
    /**
     * A widget from the project's Widget package; the cast in the constructor fails if the layout
     * holds another view type under that id.
     */
    public final NineGridChildLayout layoutNineGrid;
    public final TextView tvContent;
    public final TextView tvId;
    public final TextView tvName;
    public final TextView tvState;
    public final TextView tvTime;
    public final TextView tvTitle;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // activity_post_details is a child view here, in slot 1; the root itself is slot 0 and is
        // held in rootLayout.
        sViewsWithIds.put(R.id.activity_post_details, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        // The layout id is spelled tv_tital, and that id is what fills the field tvTitle.
        sViewsWithIds.put(R.id.tv_tital, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.layout_nine_grid, 9);
        sViewsWithIds.put(R.id.bt_join, 10);
    }

    public ItemPostdetailsHeadBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Eleven slots: the root plus the ten ids registered above.
        Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.activityPostDetails = (LinearLayout) bindings[1];
        this.btJoin = (Button) bindings[10];
        this.ivHead = (ImageView) bindings[2];
        this.layoutNineGrid = (NineGridChildLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[8];
        this.tvId = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvState = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[7];
        setRootTag(view);
        // Schedules the first pass, which only clears the pending flag.
        invalidateAll();
    }

    /**
     * Flag 1 only marks a pass as pending; executeBindings() has nothing to bind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ItemPostdetailsHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostdetailsHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding typed to this
        // class.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_postdetails_head, root, attachToRoot, bindingComponent);
    }

    public static ItemPostdetailsHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostdetailsHeadBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root.
        return bind(inflater.inflate(R.layout.item_postdetails_head, null, false), bindingComponent);
    }

    public static ItemPostdetailsHeadBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostdetailsHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout, so a different layout is never wrapped
        // as this one.
        if ("layout/item_postdetails_head_0".equals(view.getTag())) {
            return new ItemPostdetailsHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
