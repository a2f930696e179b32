/*
 * Binds the community-identify layout and routes taps on three role labels to a single View2
 * handler, held as the user variable. setUser() stores the handler, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll() sets bit 0x2. For either bit, executeBindings() points
 * three reusable listener objects at the current handler and attaches them, or detaches all three
 * when the handler is null. The other views are only exposed as fields. Flag reads and writes
 * happen under a lock on this binding, while the handler field itself is written outside that
 * lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.User.common.RoleContract.View2;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class ActivityCmntyIdnfyBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox checkBox;
    public final LinearLayout llAuto;
    public final LinearLayout llSetidInfo;
    private final RelativeLayout rootLayout;
    private final TextView ownerText;
    private final TextView residentsText;
    private final TextView merchantsText;
    /**
     * Handler for the three role labels. It is null until setUser() or setVariable() supplies one,
     * and while it is null a rebind leaves the labels with no click listener.
     */
    private View2 user;
    public final RelativeLayout rlCmnty;
    public final Toolbar toolbar;
    public final TextView chooseText;
    public final TextView cmntyNameText;
    public final TextView finishedText;
    public final AutoLinkStyleTextView rulesText;
    /**
     * The three listener fields are created lazily on the first rebind with a non-null user and
     * then kept. Later rebinds only swap their handler instead of allocating new objects.
     */
    private MerchantsClickListener merchantsListener;
    private OwnerClickListener ownerListener;
    private ResidentsClickListener residentsListener;
    /**
     * Bit 0x1 marks a user change and bit 0x2 is set by invalidateAll(). Starting at -1 covers both.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 3 are not listed here; the constructor reads the three role labels from them
        // and clears their tags. The listed ids start at 4, and the highest, 12, sets the array
        // size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_finished, 5);
        sViewsWithIds.put(R.id.rl_cmnty, 6);
        sViewsWithIds.put(R.id.tv_cmnty_name, 7);
        sViewsWithIds.put(R.id.tv_choose, 8);
        sViewsWithIds.put(R.id.ll_setid_info, 9);
        sViewsWithIds.put(R.id.ll_auto, 10);
        sViewsWithIds.put(R.id.cb_check, 11);
        sViewsWithIds.put(R.id.tv_rules, 12);
    }

    public ActivityCmntyIdnfyBinding(DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[11];
        this.llAuto = (LinearLayout) bindings[10];
        this.llSetidInfo = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerText = (TextView) bindings[1];
        this.ownerText.setTag(null);
        this.residentsText = (TextView) bindings[2];
        this.residentsText.setTag(null);
        this.merchantsText = (TextView) bindings[3];
        this.merchantsText.setTag(null);
        this.rlCmnty = (RelativeLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[4];
        this.chooseText = (TextView) bindings[8];
        this.cmntyNameText = (TextView) bindings[7];
        this.finishedText = (TextView) bindings[5];
        this.rulesText = (AutoLinkStyleTextView) bindings[12];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, so the next executeBindings() pass rebinds the listeners even if user never changes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 549 is the only variable id this binding accepts. The value is cast to View2, so an
            // object of another type throws ClassCastException before anything is stored. Any
            // other id returns false and leaves the binding unchanged.
            case 549 :
                {
                    setUser((View2) variable);
                }
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set under the lock. An executeBindings() pass that sees the bit
     * therefore also sees the new user.
     */
    public void setUser(final View2 User) {
        this.user = User;
        synchronized(this) {
                this.mDirtyFlags |= 0x1;
        }
        // Observers are told through the BR.view property id. The rebind request follows so that
        // the new handler reaches the listeners on the next pass.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public View2 getUser() {
        return this.user;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This starts as null because the else branch assigns only the other two listeners. With a
        // null user, all three end up null.
        ResidentsClickListener residentsClickListener = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The handler is read once into a local, so all three listeners in this pass get the same
        // object even if setUser() runs meanwhile.
        final View2 user = this.user;
        MerchantsClickListener merchantsClickListener;
        OwnerClickListener ownerClickListener;
        // listeners are reused across rebinds and pointed at the current handler
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            if (this.merchantsListener == null) {
                this.merchantsListener = new MerchantsClickListener();
            }
            merchantsClickListener = this.merchantsListener.setHandler(user);
            if (this.ownerListener == null) {
                this.ownerListener = new OwnerClickListener();
            }
            ownerClickListener = this.ownerListener.setHandler(user);
            if (this.residentsListener == null) {
                this.residentsListener = new ResidentsClickListener();
            }
            residentsClickListener = this.residentsListener.setHandler(user);
        } else {
            // Reached when the flags lack both bits or user is null. In the null case the block
            // below calls setOnClickListener(null) on each label, removing any earlier listeners.
            ownerClickListener = null;
            merchantsClickListener = null;
        }
        // Example: after the constructor the flags are 2, and 2 & 3 is nonzero, so the labels are
        // bound. With flags 0 nothing is touched, and the listeners from an earlier pass stay.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ownerText.setOnClickListener(ownerClickListener);
            this.residentsText.setOnClickListener(residentsClickListener);
            this.merchantsText.setOnClickListener(merchantsClickListener);
        }
    }

    public static ActivityCmntyIdnfyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmntyIdnfyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_cmnty_idnfylayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityCmntyIdnfyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmntyIdnfyBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind(), which rejects any root whose tag
        // is not this layout's.
        return bind(inflater.inflate(R.layout.content_activity_cmnty_idnfylayout, null, false), bindingComponent);
    }

    public static ActivityCmntyIdnfyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmntyIdnfyBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_cmnty_idnfylayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCmntyIdnfyBinding(bindingComponent, view);
    }
    /**
     * Each listener class forwards a click to one View2 method. setHandler returns null for a null
     * handler, so its result can be passed straight to setOnClickListener without a separate
     * check.
     */
    public static class ResidentsClickListener implements View.OnClickListener {
        private View2 handler;
        public ResidentsClickListener setHandler(final View2 handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // The handler is not checked here because executeBindings() only attaches this object
            // after setHandler() has received a non-null user.
            this.handler.residentsClick(arg0);
        }
    }
    public static class OwnerClickListener implements View.OnClickListener {
        private View2 handler;
        public OwnerClickListener setHandler(final View2 handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.handler.ownerClick(arg0);
        }
    }
    public static class MerchantsClickListener implements View.OnClickListener {
        private View2 handler;
        public MerchantsClickListener setHandler(final View2 handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.handler.merchantsClick(arg0);
        }
    }
}
