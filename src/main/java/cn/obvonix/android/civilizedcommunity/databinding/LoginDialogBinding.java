/*
 * Holds typed references to the views of the login dialog layout: input rows with EditTexts, a
 * sign-in Button, an AutoLinkStyleTextView and further TextViews and layouts. The layout declares
 * no variables and no observed fields. As a result, setVariable and onFieldChange always return
 * false, and executeBindings only clears dirtyFlags. Callers work with the public view fields
 * directly. Instances come from the static inflate or bind methods, which require the root to
 * carry this layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class LoginDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES
            = null;

    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    /**
     * Starts as all ones, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags
            = -1L;

    static {
        // Index 0 is taken by the root, so the ids fill 1 to 14 and the array size passed to
        // mapBindings is 15. Adding a view means giving it the next index and raising that size.
        VIEWS_WITH_IDS.put(R.id.ll_input_area, 1);
        VIEWS_WITH_IDS.put(R.id.rl_phone, 2);
        VIEWS_WITH_IDS.put(R.id.edit_username, 3);
        VIEWS_WITH_IDS.put(R.id.textView9, 4);
        VIEWS_WITH_IDS.put(R.id.rl_code, 5);
        VIEWS_WITH_IDS.put(R.id.edit_code, 6);
        VIEWS_WITH_IDS.put(R.id.tv_getcode, 7);
        VIEWS_WITH_IDS.put(R.id.rl_Invitation, 8);
        VIEWS_WITH_IDS.put(R.id.tv_yaoqing, 9);
        VIEWS_WITH_IDS.put(R.id.edit_invitation_code, 10);
        VIEWS_WITH_IDS.put(R.id.btn_signin, 11);
        VIEWS_WITH_IDS.put(R.id.tv_rules, 12);
        VIEWS_WITH_IDS.put(R.id.linearLayout, 13);
        VIEWS_WITH_IDS.put(R.id.ib_qq_login, 14);
    }

    public final Button btnSignIn;

    public final EditText editCode;

    public final EditText editInvitationCode;

    public final EditText editUsername;

    public final TextView ibQqLogin;

    public final LinearLayout linearLayout;

    public final LinearLayout llInputArea;

    private final LinearLayout rootLayout;

    public final RelativeLayout rlCode;

    public final RelativeLayout rlInvitation;

    public final RelativeLayout rlPhone;

    public final TextView textView9;

    public final TextView tvGetCode;

    public final AutoLinkStyleTextView tvRules;

    public final TextView tvYaoqing;

    public LoginDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // The indices below must match the put calls: R.id.btn_signin was given 11, so
        // bindings[11] is cast to Button, and a mismatch would fail the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS);
        this.btnSignIn = (Button) bindings[11];
        this.editCode = (EditText) bindings[6];
        this.editInvitationCode = (EditText) bindings[10];
        this.editUsername = (EditText) bindings[3];
        this.ibQqLogin = (TextView) bindings[14];
        this.linearLayout = (LinearLayout) bindings[13];
        this.llInputArea = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the other views are reached by id, not by a
        // binding tag.
        this.rootLayout.setTag(null);
        this.rlCode = (RelativeLayout) bindings[5];
        this.rlInvitation = (RelativeLayout) bindings[8];
        this.rlPhone = (RelativeLayout) bindings[2];
        this.textView9 = (TextView) bindings[4];
        this.tvGetCode = (TextView) bindings[7];
        this.tvRules = (AutoLinkStyleTextView) bindings[12];
        this.tvYaoqing = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It just keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 1L << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this pass only consumes the pending flags, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static LoginDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates dialog_layout_login, attaching it to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_login, root, attachToRoot, bindingComponent);
    }

    public static LoginDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_layout_login, null, false), bindingComponent);
    }

    public static LoginDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout by throwing, instead of casting its children to the
        // wrong types.
        if (!"layout/dialog_layout_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginDialogBinding(bindingComponent, view);
    }
}
