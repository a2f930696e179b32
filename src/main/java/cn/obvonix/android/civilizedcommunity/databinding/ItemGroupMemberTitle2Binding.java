/*
 * Holds a title-row layout that has no binding variables and only exposes its root RelativeLayout
 * and the tv_title TextView. Nothing is observed and executeBindings only clears the dirty flags,
 * so any text on titleText has to be set by the code holding the binding. The static inflate and
 * bind methods build it from item_group_member_title2 after checking the root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemGroupMemberTitle2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps tv_title to slot 1, so mapBindings finds that view by its id rather than by a
        // binding tag.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    private long dirtyFlags = -1L;
    public final RelativeLayout root;
    public final TextView titleText;

    public ItemGroupMemberTitle2Binding(DataBindingComponent bindingComponent,
                                        View view) {
        // The 0 means this binding registers no observable objects.
        super(bindingComponent, view, 0);
        // mapBindings fills 2 slots: the root at 0 and the title at 1.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; titleText was found by id, so its tag is left unchanged.
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it stays set until executeBindings runs.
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
        boolean variableSet = true;
        // The layout declares no variables, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false; no view is updated.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    public static ItemGroupMemberTitle2Binding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberTitle2Binding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_group_member_title2 and builds this binding, attaching to
        // root only when asked.
        return DataBindingUtil.inflate(inflater,
                R.layout.item_group_member_title2, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupMemberTitle2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberTitle2Binding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_group_member_title2, null, false), bindingComponent);
    }

    public static ItemGroupMemberTitle2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberTitle2Binding bind(View view,
                                                    DataBindingComponent bindingComponent) {
        // A root view without exactly this tag throws a RuntimeException instead of being bound.
        if (!"layout/item_group_member_title2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMemberTitle2Binding(bindingComponent, view);
    }
}
