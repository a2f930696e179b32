/*
 * Connects the bind-phone screen layout to a VerifyContract.View2 handler so that taps on the go
 * button and the code text reach the handler's GoClick and codeClick methods. The constructor
 * collects all thirteen layout views in one mapBindings pass and then schedules a first bind.
 * Setting the handler through setUser or setVariable marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and attaches or detaches
 * the two click wrappers. Those wrappers are created once and kept, so later rebinds point them at
 * the new handler instead of replacing them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Instances come from the static inflate and bind methods; the public fields give direct access to
 * the views, while the root view and the handler stay private.
 */
public class BindPhoneLayoutBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 3 through 12 of the bindings array; slots 0 to 2 (root, code text,
     * go button) are not listed here and are located by mapBindings through their view tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final Button goButton;
    public final EditText editCode;
    public final EditText editInvitationCode;
    public final EditText editUsername;
    public final LinearLayout llInputArea;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlCode;
    public final RelativeLayout rlInvitation;
    public final RelativeLayout rlPhone;
    public final TextView textLabel;
    public final Toolbar toolbar;
    public final TextView codeText;
    public final TextView yaoqingText;
    private CodeClickListener codeClickListener;
    private GoClickListener goClickListener;
    /**
     * Receives both clicks; null until setUser or setVariable supplies one.
     */
    private VerifyContract.View2 user;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means everything must be rebound; the initial
     * -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.ll_input_area, 4);
        viewsWithIds.put(R.id.rl_phone, 5);
        viewsWithIds.put(R.id.edit_username, 6);
        viewsWithIds.put(R.id.textView9, 7);
        viewsWithIds.put(R.id.rl_code, 8);
        viewsWithIds.put(R.id.edit_code, 9);
        viewsWithIds.put(R.id.rl_Invitation, 10);
        viewsWithIds.put(R.id.tv_yaoqing, 11);
        viewsWithIds.put(R.id.edit_invitation_code, 12);
    }

    public BindPhoneLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots cover indices 0 through 12: the three tagged views plus the ten ids
        // registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.goButton = (Button) bindings[2];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // reference is held; the root and the code text get the same treatment.
        this.goButton.setTag(null);
        this.editCode = (EditText) bindings[9];
        this.editInvitationCode = (EditText) bindings[12];
        this.editUsername = (EditText) bindings[6];
        this.llInputArea = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCode = (RelativeLayout) bindings[8];
        this.rlInvitation = (RelativeLayout) bindings[10];
        this.rlPhone = (RelativeLayout) bindings[5];
        this.textLabel = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[3];
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        this.yaoqingText = (TextView) bindings[11];
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x2, so the listeners are applied even if
        // no handler is ever set (they are then null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, which loses nothing because 0x2 alone
            // already passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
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
        // Only BR.view is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout, and a value of another type fails at the cast.
        switch (variableId) {
            case BR.view:
                setUser((cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract.View2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the handler, then sets bit 0x1 under the lock; notifyPropertyChanged reports the
     * BR.view change and requestRebind schedules executeBindings. Passing null later removes both
     * click listeners.
     */
    public void setUser(VerifyContract.View2 User) {
        this.user = User;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public VerifyContract.View2 getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a setUser arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }
        GoClickListener userGoClickAndroidViewViewOnClickListener = null;
        VerifyContract.View2 user = this.user;
        CodeClickListener userCodeClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 accepts either a new handler (0x1) or a full invalidation (0x2); flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler both locals stay null, so the views below end up with no click
            // listener.
            if (user != null) {
                // read user::codeClick
                userCodeClickAndroidViewViewOnClickListener = (codeClickListener == null) ? (codeClickListener = new CodeClickListener()) : codeClickListener;
                userCodeClickAndroidViewViewOnClickListener = userCodeClickAndroidViewViewOnClickListener.setUser(user);
                userGoClickAndroidViewViewOnClickListener = (goClickListener == null) ? (goClickListener = new GoClickListener()) : goClickListener;
                userGoClickAndroidViewViewOnClickListener = userGoClickAndroidViewViewOnClickListener.setUser(user);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This block also runs when user is null, which is what detaches both listeners after
            // the handler is cleared.
            this.goButton.setOnClickListener(userGoClickAndroidViewViewOnClickListener);
            this.codeText.setOnClickListener(userCodeClickAndroidViewViewOnClickListener);
        }
    }

    public static BindPhoneLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindPhoneLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_bind_phonelayout, root, attachToRoot, bindingComponent);
    }

    public static BindPhoneLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindPhoneLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.content_activity_bind_phonelayout, null, false), bindingComponent);
    }

    public static BindPhoneLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BindPhoneLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Compares the root's tag with the tag expected for this layout; a view inflated from
        // another layout, or with no tag, throws RuntimeException.
        if (!"layout/content_activity_bind_phonelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindPhoneLayoutBinding(bindingComponent, view);
    }

    /**
     * Forwards a tap to the stored handler's GoClick; setUser returns null for a null handler, so
     * executeBindings only attaches a wrapper whose value has been set.
     */
    public static class GoClickListener implements android.view.View.OnClickListener {
        private cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract.View2 value;

        public GoClickListener setUser(cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract.View2 value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.GoClick(arg0);
        }
    }

    /**
     * Same pattern as GoClickListener, forwarding to codeClick.
     */
    public static class CodeClickListener implements android.view.View.OnClickListener {
        private cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract.View2 value;

        public CodeClickListener setUser(cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract.View2 value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.codeClick(arg0);
        }
    }
}
