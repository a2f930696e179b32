/*
 * Holds direct references to the views of the signature layout and binds no data to them. The
 * constructor maps 14 slots once, and callers then use the public view fields. invalidateAll and
 * executeBindings only set and clear one pending flag, because this binding has no variables and
 * no listeners. Instances come from the static inflate and bind methods after a layout tag check.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

public class SignatureBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, which is found by its binding tag; slots 1 to 13 come from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout bottomFrame;
    public final ImageButton bigButton;
    public final CheckBox checkBox;
    public final TextView decratText;
    /**
     * Only bit value 1 is ever set, by invalidateAll; zero means no rebind is pending.
     */
    private long dirtyFlags = -1;
    public final ImageButton loadMoreButton;
    public final AutoLinkStyleTextView rulesText;
    private final RelativeLayout rootLayout;
    public final TextView signText;
    public final ImageView signatureIcon;
    public final RelativeLayout signatureLayout;
    public final RelativeLayout switchBlockLayout;
    public final EaseSwitchButton switchButton;
    public final TextView titleText;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_decrat, 3);
        sViewsWithIds.put(R.id.load_more, 4);
        sViewsWithIds.put(R.id.rl_switch_block_groupmsg, 5);
        sViewsWithIds.put(R.id.switch_btn, 6);
        sViewsWithIds.put(R.id.ll_signature, 7);
        sViewsWithIds.put(R.id.iv_signature, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.tv_big, 10);
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.tv_rules, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }

    public SignatureBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fourteen slots cover the highest index, 13. Each cast assumes the layout holds a view of
        // that type at that slot, and a mismatch throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[11];
        this.signatureIcon = (ImageView) bindings[8];
        this.bottomFrame = (FrameLayout) bindings[13];
        this.signatureLayout = (RelativeLayout) bindings[7];
        this.loadMoreButton = (ImageButton) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag, and it is cleared here. setRootTag then links the
        // root to this binding.
        this.rootLayout.setTag(null);
        this.switchBlockLayout = (RelativeLayout) bindings[5];
        this.switchButton = (EaseSwitchButton) bindings[6];
        this.titleText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.bigButton = (ImageButton) bindings[10];
        this.decratText = (TextView) bindings[3];
        this.rulesText = (AutoLinkStyleTextView) bindings[12];
        this.signText = (TextView) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // While this flag is set, hasPendingBindings reports true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero to the superclass, so no observable fields are registered
        // and there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole job, and it stops hasPendingBindings from reporting work
        // after a rebind.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static SignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_signature, root, attachToRoot, bindingComponent);
    }

    public static SignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_signature, null, false), bindingComponent);
    }

    public static SignatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, raises a RuntimeException that shows the
        // tag it found.
        if ("layout/activity_signature_0".equals(view.getTag())) {
            return new SignatureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
