/*
 * Connects four row layouts of the type-selection screen to a TypeSelectAct. The constructor maps
 * eleven views, creates four click callbacks with source ids 1 to 4 and then calls
 * invalidateAll(), which sets bit 0x2. executeBindings() attaches the callbacks to the rows only
 * when that bit is set. _internalCallbackOnClick turns a callback's source id into a zero-based
 * row index. The activity is read only when a click fires, so it may be set before or after the
 * listeners are attached.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for activity_type_select. Each of the four row layouts sends its click to
 * TypeSelectAct.onTypeSelected with a fixed index.
 */
public class ActivityTypeSelectBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps a view id to its bindings slot for the app bar, toolbar and four check boxes (slots 5
     * to 10). The root and the four rows (slots 0 to 4) are found by their binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.cb1, 7);
        viewsWithIds.put(R.id.cb2, 8);
        viewsWithIds.put(R.id.cb3, 9);
        viewsWithIds.put(R.id.cb4, 10);
    }

    public final AppBarLayout appBar;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final Toolbar toolbar;
    private final View.OnClickListener listener1;
    private final View.OnClickListener listener2;
    private final View.OnClickListener listener3;
    private final View.OnClickListener listener4;
    // bindings
    private cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct activity;
    private final LinearLayout rootLayout;
    private final RelativeLayout typeLayout1;
    private final RelativeLayout typeLayout2;
    private final RelativeLayout typeLayout3;
    private final RelativeLayout typeLayout4;

    /**
     * Every bit is set until the constructor's call to invalidateAll() narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityTypeSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The array has 11 slots, 0 through 10, and each index below must match the layout's
        // numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.checkBox1 = (CheckBox) bindings[7];
        this.checkBox2 = (CheckBox) bindings[8];
        this.checkBox3 = (CheckBox) bindings[9];
        this.checkBox4 = (CheckBox) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared. The four row
        // layouts are treated the same way.
        this.rootLayout.setTag(null);
        this.typeLayout1 = (RelativeLayout) bindings[1];
        this.typeLayout1.setTag(null);
        this.typeLayout2 = (RelativeLayout) bindings[2];
        this.typeLayout2.setTag(null);
        this.typeLayout3 = (RelativeLayout) bindings[3];
        this.typeLayout3.setTag(null);
        this.typeLayout4 = (RelativeLayout) bindings[4];
        this.typeLayout4.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        this.listener1 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.listener2 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.listener3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.listener4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after all view and listener assignments, because executeBindings() uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced and only the listener step
            // is scheduled.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so it sees bits set on other threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The activity is registered under the variable id BR.item.
            case BR.item:
                setActivity((TypeSelectAct) variable);
                return true;
        }
        return false;
    }

    /**
     * executeBindings() never tests bit 0x1, so a new activity causes no view update. Clicks read the field when
     * they fire, so the next tap reaches the new activity.
     */
    public void setActivity(TypeSelectAct activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public TypeSelectAct getActivity() {
        return activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no property change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setActivity call during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct activity = this.activity;
        if ((dirtyFlags & 0x2L) != 0) {

            // Each row gets the listener whose source id equals its position. For example,
            // typeLayout3 gets listener1 (id 3), and a tap there ends in onTypeSelected(2).
            this.typeLayout1.setOnClickListener(listener4);
            this.typeLayout2.setOnClickListener(listener3);
            this.typeLayout3.setOnClickListener(listener1);
            this.typeLayout4.setOnClickListener(listener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id n leads to onTypeSelected(n - 1): 1 gives 0, 2 gives 1, 3 gives 2 and 4 gives
        // 3. If the activity is null at click time the tap is ignored.
        switch (sourceId) {
            case 3: {
                final cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct activity = this.activity;
                boolean activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {


                    activity.onTypeSelected(2);
                }
                break;
            }
            case 4: {
                final cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct activity1 = this.activity;
                boolean activityJavaLangObjectNull1 = (activity1 != null);
                if (activityJavaLangObjectNull1) {


                    activity1.onTypeSelected(3);
                }
                break;
            }
            case 2: {
                final cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct activity2 = this.activity;
                boolean activityJavaLangObjectNull2 = (activity2 != null);
                if (activityJavaLangObjectNull2) {


                    activity2.onTypeSelected(1);
                }
                break;
            }
            case 1: {
                final cn.obvonix.android.civilizedcommunity.Module.Moment.activity.TypeSelectAct activity3 = this.activity;
                boolean activityJavaLangObjectNull3 = (activity3 != null);
                if (activityJavaLangObjectNull3) {


                    activity3.onTypeSelected(0);
                }
                break;
            }
        }
    }

    public static ActivityTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding created for this layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_type_select, root, attachToRoot, bindingComponent);
    }
    public static ActivityTypeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTypeSelectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_type_select, null, false), bindingComponent);
    }
    public static ActivityTypeSelectBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTypeSelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/activity_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTypeSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
