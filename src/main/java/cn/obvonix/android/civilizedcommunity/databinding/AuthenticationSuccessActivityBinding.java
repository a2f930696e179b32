/*
 * Wraps the views of the activity_authentication_success layout and holds an
 * AuthenticationSuccessActivity variable. The static inflate overloads either leave inflation to
 * DataBindingUtil or inflate the layout themselves and pass the root to bind. bind checks the
 * root's layout tag and then runs the constructor, which pulls the ten id-mapped views out of the
 * tree into final fields. The activity arrives through setVariable or setActivity and is only
 * stored; executeBindings never reads it. dirtyFlags is guarded by the instance monitor:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it without
 * touching any view.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.User.activity.AuthenticationSuccessActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class AuthenticationSuccessActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * ten ids fill slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.rl_success, 4);
        sViewsWithIds.put(R.id.tv_success_commiti, 5);
        sViewsWithIds.put(R.id.tv_success, 6);
        sViewsWithIds.put(R.id.ll_text, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tv_d, 9);
        sViewsWithIds.put(R.id.bt_commit, 10);
    }

    /**
     * Kept only for getActivity. Setting it neither marks dirtyFlags nor asks for a rebind.
     */
    private AuthenticationSuccessActivity authenticationActivity;
    // views
    public final RelativeLayout rootLayout;
    public final Button commitButton;
    public final ImageView iconImage;
    public final RelativeLayout textLayout;
    public final RelativeLayout successLayout;
    public final Toolbar toolbar;
    public final TextView tipsDText;
    public final TextView successText;
    public final TextView successCommitText;
    public final TextView tipsText;
    public final TextView titleText;

    // Modification tracker
    private long dirtyFlags = -1L;

    public AuthenticationSuccessActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable slots this binding watches, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // bindings
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // initialize fields
        this.rootLayout = (RelativeLayout) bindings[0];
        // rootLayout is slot 0, the inflated root itself, and its layout tag is cleared once
        // mapping has read it.
        this.rootLayout.setTag(null);
        this.commitButton = (Button) bindings[10];
        this.iconImage = (ImageView) bindings[3];
        this.textLayout = (RelativeLayout) bindings[7];
        this.successLayout = (RelativeLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tipsDText = (TextView) bindings[9];
        this.successText = (TextView) bindings[6];
        this.successCommitText = (TextView) bindings[5];
        this.tipsText = (TextView) bindings[8];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        // Called last so the pass it schedules finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier bits are replaced by the single 0x2 bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.view is the only id accepted. A false result tells the caller the variable does not
        // belong to this layout.
        switch (variableId) {
            case BR.view:
                setActivity((AuthenticationSuccessActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(AuthenticationSuccessActivity activity) {
        this.authenticationActivity = activity;
    }

    public AuthenticationSuccessActivity getActivity() {
        return authenticationActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable is ever registered, so there is no field id to react to and the result is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Only swaps the flags to zero under the lock and updates no view, so a rebind just
            // ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    public static AuthenticationSuccessActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationSuccessActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation, and attaching to root when attachToRoot is true, are left to DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.activity_authentication_success, root, attachToRoot, bindingComponent);
    }

    public static AuthenticationSuccessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationSuccessActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_authentication_success, null, false), bindingComponent);
    }

    public static AuthenticationSuccessActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationSuccessActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from any other layout, or one with
        // no tag, is rejected with a RuntimeException that names the tag found.
        if (!"layout/activity_authentication_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthenticationSuccessActivityBinding(bindingComponent, view);
    }
}
