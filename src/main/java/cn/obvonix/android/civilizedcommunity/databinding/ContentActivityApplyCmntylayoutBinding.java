/*
 * Wraps content_activity_apply_cmntylayout, turning eleven mapped views plus the root into public
 * final fields: an AppBarLayout, a Toolbar, a TextView, four TitleEditText fields, a
 * SettingButton, an ImageButton, a FrameLayout and a Button. Construction runs mapBindings over
 * the id table, casts each slot, clears the root's layout tag and registers the binding on the
 * root. No data is bound, so the three flag methods only track one pending pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEditText;

public class ContentActivityApplyCmntylayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slot numbers follow this table, 1 to 11, not the order the fields are declared: sbs3 is slot
     * 8 and sbs4 is slot 9 because map and sbs_id sit between them and sbs2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.sbs1, 4);
        sViewsWithIds.put(R.id.sbs2, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.sbs_id, 7);
        sViewsWithIds.put(R.id.sbs3, 8);
        sViewsWithIds.put(R.id.sbs4, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.Button btnCommit;
    public final android.widget.FrameLayout llBottom;
    public final android.widget.ImageButton map;
    private final android.widget.RelativeLayout rootLayout;
    public final TitleEditText sbs1;
    public final TitleEditText sbs2;
    public final TitleEditText sbs3;
    public final TitleEditText sbs4;
    public final SettingButton sbsId;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView tvToolbar;

    public ContentActivityApplyCmntylayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings =
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.btnCommit = (android.widget.Button) bindings[11];
        this.llBottom = (android.widget.FrameLayout) bindings[10];
        // The view with id map is read as an ImageButton; the layout must declare it with that
        // type or this cast throws.
        this.map = (android.widget.ImageButton) bindings[6];
        // The root must be a RelativeLayout, matching the layout's top element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four TitleEditText fields come from slots 4, 5, 8 and 9; a wrong index would bind
        // the wrong field of the same type without any cast error.
        this.sbs1 = (TitleEditText) bindings[4];
        this.sbs2 = (TitleEditText) bindings[5];
        this.sbs3 = (TitleEditText) bindings[8];
        this.sbs4 = (TitleEditText) bindings[9];
        this.sbsId = (SettingButton) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvToolbar = (TextView) bindings[3];
        // Registers this binding on the root view so the data binding library can find it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten by invalidateAll at the end of the constructor, so callers see 0x1 rather than
     * all ones once construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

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

    /**
     * Refuses every variable id with false; there is no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Reads and clears the flags as one locked step, so a concurrent invalidation is not lost; no
     * view is written from the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ContentActivityApplyCmntylayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil with the given parent and attach flag; the shorter inflate
     * overloads fill in the default component.
     */
    public static ContentActivityApplyCmntylayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_apply_cmntylayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityApplyCmntylayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityApplyCmntylayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_activity_apply_cmntylayout, null, false), bindingComponent);
    }
    public static ContentActivityApplyCmntylayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal this layout's tag string exactly; otherwise a RuntimeException reports
     * the tag actually found.
     */
    public static ContentActivityApplyCmntylayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_apply_cmntylayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityApplyCmntylayoutBinding(bindingComponent, view);
    }
}
