/*
 * Holds a group-member header layout with no binding variables, exposing its root plus a title, a
 * create-group text, a description text and an arrow button. The four child views are found by
 * their ids, and nothing is observed. executeBindings only clears the dirty flags, so all text,
 * visibility and click handling on these views comes from the code that holds the binding. The
 * static inflate and bind methods build it from item_group_member_title after checking the root
 * view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemGroupMemberTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a fixed slot from 1 to 4, which the constructor uses to read the views;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_create_group, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.ib_arrow, 4);
    }

    private long dirtyFlags = -1L;
    public final ImageButton arrowButton;
    public final RelativeLayout root;
    public final TextView createGroupText;
    public final TextView descText;
    public final TextView titleText;

    public ItemGroupMemberTitleBinding(DataBindingComponent bindingComponent,
                                       View view) {
        // The 0 means this binding registers no observable objects.
        super(bindingComponent, view, 0);
        // mapBindings fills 5 slots: the root and the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        // The four child views are found by id, so their tags are left unchanged; only the root's
        // tag is cleared.
        this.arrowButton = (ImageButton) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.createGroupText = (TextView) bindings[2];
        this.descText = (TextView) bindings[3];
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

    public static ItemGroupMemberTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_group_member_title and builds this binding, attaching to
        // root only when asked.
        return DataBindingUtil.inflate(inflater,
                R.layout.item_group_member_title, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupMemberTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberTitleBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_group_member_title, null, false), bindingComponent);
    }

    public static ItemGroupMemberTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberTitleBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // A root view without exactly this tag, such as one from another layout, throws a
        // RuntimeException.
        if (!"layout/item_group_member_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMemberTitleBinding(bindingComponent, view);
    }
}
