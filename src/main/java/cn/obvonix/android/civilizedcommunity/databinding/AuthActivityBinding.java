/*
 * Binds the activity_auth layout to an AuthActivity variable and exposes the toolbar, avatar image
 * and two text views as public fields. A binding comes from bind, which checks the view's layout
 * tag before calling the constructor, or from an inflate overload that inflates the layout and
 * then binds it. The constructor maps views into fields and schedules a rebind. executeBindings
 * only clears the dirty flags, so no view takes a value from the variable.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AuthActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class AuthActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these four ids fill slots 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatar;
    public final TextView idCodeText;
    public final TextView nameText;
    /**
     * Bit 2 requests a full rebind, and any nonzero value counts as pending. The field starts with
     * all bits set and becomes 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private AuthActivity activity;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_idcode, 4);
    }

    public AuthActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: slot 0 for the root plus slots 1 to 4 from sViewsWithIds. Each cast
        // below relies on its slot holding that widget type, and a mismatch throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a later bind call on this same view fails the tag check
        // and throws.
        this.rootLayout.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.idCodeText = (TextView) bindings[4];
        this.nameText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse into the full-rebind bit.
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
                // A value of another type makes this cast throw ClassCastException. Any id other
                // than BR.view returns false and leaves the binding unchanged.
                setActivity((AuthActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(AuthActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }

    public AuthActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. For this layout that is
        // all a rebind does.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AuthActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_auth, root, attachToRoot, bindingComponent);
    }

    public static AuthActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then passes
        // the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_auth, null, false), bindingComponent);
    }

    public static AuthActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals. A view from another layout, or one already bound,
        // is rejected with a RuntimeException naming the tag.
        if ("layout/activity_auth_0".equals(view.getTag())) {
            return new AuthActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
