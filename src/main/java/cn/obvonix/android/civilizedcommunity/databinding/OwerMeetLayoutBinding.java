/*
 * Binds the activity_ower_meetlayout layout to typed view fields, with no variables and no click
 * wiring. The constructor resolves 9 view slots and schedules one pass, and that pass only clears
 * the dirty bit. After that, the binding is just a holder of view references. The static inflate
 * and bind methods create instances, and bind throws if the root tag does not match.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class OwerMeetLayoutBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 are found by id. Only slot 0, the root, has no entry, and it is the one view
     * whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.dt_cmnty_name, 3);
        sViewsWithIds.put(R.id.dt_num, 4);
        sViewsWithIds.put(R.id.dt_title, 5);
        sViewsWithIds.put(R.id.dt_public_time, 6);
        sViewsWithIds.put(R.id.dt_public_content, 7);
        sViewsWithIds.put(R.id.tv_say, 8);
    }

    /**
     * The fields are tied to views only by the slot index read in the constructor; for example,
     * numberText reads slot 4, which sViewsWithIds gives to R.id.dt_num.
     */
    public final TitleTextView communityNameText;
    public final TitleTextView numberText;
    public final TitleTextView publicContentText;
    public final TitleTextView publicTimeText;
    public final TitleTextView titleText;
    public final RelativeLayout contentLayout;
    public final Toolbar toolbar;
    public final LinearLayout rootLayout;
    public final TextView sayText;
    // 0x1: initial binding
    private long dirtyFlags = -1;

    public OwerMeetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 9 slots; any id added to sViewsWithIds needs a slot below 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.communityNameText = (TitleTextView) bindings[3];
        this.numberText = (TitleTextView) bindings[4];
        this.publicContentText = (TitleTextView) bindings[7];
        this.publicTimeText = (TitleTextView) bindings[6];
        this.titleText = (TitleTextView) bindings[5];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sayText = (TextView) bindings[8];
        setRootTag(root);
        // Replaces the -1 field initializer with 0x1, so hasPendingBindings stays true until the
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout has only one bit, the initial-pass bit.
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
        // The layout has no variables, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got 0 observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, since no view depends on data;
        // afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static OwerMeetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OwerMeetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ower_meetlayout, root, attachToRoot, bindingComponent);
    }
    public static OwerMeetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OwerMeetLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_ower_meetlayout, null, false), bindingComponent);
    }
    public static OwerMeetLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OwerMeetLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a root from another layout throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_ower_meetlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwerMeetLayoutBinding(bindingComponent, view);
    }
}
