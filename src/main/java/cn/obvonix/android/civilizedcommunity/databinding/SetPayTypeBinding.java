/*
 * Binds the activity_set_pay_type layout, whose root LinearLayout holds a toolbar and two
 * SettingButton views, and exposes those views as fields. The layout declares no variables and no
 * listeners. After construction the class only sets and clears the single dirty bit from
 * invalidateAll. All button behaviour belongs to whatever code holds the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class SetPayTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 3 to the toolbar and the two buttons. Slot 0, the root, is found through
     * its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sb_secret, 2);
        sViewsWithIds.put(R.id.sb_finger, 3);
    }

    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final SettingButton sbFinger;
    public final SettingButton sbSecret;
    public final Toolbar toolbar;

    public SetPayTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag once the root has been found.
        this.rootLayout.setTag(null);
        this.sbFinger = (SettingButton) bindings[3];
        this.sbSecret = (SettingButton) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets bit 0x1. The executeBindings pass that follows has no views to update and only
        // clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field changes arrive.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings returns
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SetPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetPayTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_type, root, attachToRoot, bindingComponent);
    }

    public static SetPayTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetPayTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_set_pay_type, null, false), bindingComponent);
    }

    public static SetPayTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetPayTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/activity_set_pay_type_0" throws RuntimeException.
        if (!"layout/activity_set_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetPayTypeBinding(bindingComponent, view);
    }
}
