/*
 * Binds the sign-candidate layout, exposes its views as fields, and holds a
 * SimpleActionContractView variable that is set under BR.view. The variable is only stored:
 * setCandidate marks nothing dirty and executeBindings only clears the flags, so no view is
 * updated from it and no listener is attached. Instances come from bind, which accepts a view only
 * when its tag matches this layout, or from inflate, which inflates the layout and binds it. The
 * constructor calls invalidateAll, so a rebind is pending until its first run.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SimpleActionContract.SimpleActionContractView;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

public class SignCandidateLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids fill slots 1 to 12, and slot 0 is the root, giving the 13 slots requested from
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatar;
    public final FrameLayout bottomBar;
    public final ImageButton bigButton;
    public final CheckBox checkBox;
    private SimpleActionContractView candidate;
    public final RelativeLayout groupMsgSwitchLayout;
    private final RelativeLayout rootLayout;
    public final AutoLinkStyleTextView rulesText;
    public final EaseSwitchButton switchButton;
    public final ImageView signatureIcon;
    public final RelativeLayout signatureLayout;
    public final TextView signText;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Takes only three values: -1 at field initialization, 2 from invalidateAll, and 0 once
     * executeBindings has run. Any nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.rl_switch_block_groupmsg, 4);
        sViewsWithIds.put(R.id.switch_btn, 5);
        sViewsWithIds.put(R.id.ll_signature, 6);
        sViewsWithIds.put(R.id.iv_signature, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.tv_big, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.tv_rules, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }

    public SignCandidateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on its slot holding that widget type. A view that ends up in a
        // different slot makes the constructor throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[10];
        this.avatar = (ImageView) bindings[3];
        this.signatureIcon = (ImageView) bindings[7];
        this.bottomBar = (FrameLayout) bindings[12];
        this.signatureLayout = (RelativeLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a later bind call on this same view fails the tag check
        // and throws.
        this.rootLayout.setTag(null);
        this.groupMsgSwitchLayout = (RelativeLayout) bindings[4];
        this.switchButton = (EaseSwitchButton) bindings[5];
        this.titleText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.bigButton = (ImageButton) bindings[9];
        this.rulesText = (AutoLinkStyleTextView) bindings[11];
        this.signText = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first rebind, which only clears the flags. hasPendingBindings returns true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2 is the only nonzero value this binding ever stores after
            // construction.
            this.dirtyFlags = 2;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.view:
                // BR.view is the only id accepted, and it goes to setCandidate. A value of another
                // type makes the cast throw ClassCastException, and any other id returns false.
                setCandidate((SimpleActionContractView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCandidate(SimpleActionContractView Candidate) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.candidate = Candidate;
    }

    public SimpleActionContractView getCandidate() {
        return this.candidate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. For this layout that is the whole of a
            // rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static SignCandidateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignCandidateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_sign_candidatelayout, root, attachToRoot, bindingComponent);
    }

    public static SignCandidateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignCandidateLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then passes
        // the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.content_activity_sign_candidatelayout, null, false), bindingComponent);
    }

    public static SignCandidateLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignCandidateLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals. A view from another layout, or one already bound,
        // is rejected with a RuntimeException naming the tag.
        if ("layout/content_activity_sign_candidatelayout_0".equals(view.getTag())) {
            return new SignCandidateLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
