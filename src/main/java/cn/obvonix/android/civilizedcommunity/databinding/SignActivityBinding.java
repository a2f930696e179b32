/*
 * Binds the sign-in layout to a SignActivity and a phone string. It looks every view up once into
 * typed fields, keeps the phone box and a clear button in step with the phone value, and sends two
 * clicks to the activity. Setters record what changed as bits in dirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose inputs changed. Text typed into the phone box flows back through phoneListener into
 * setPhone, so the value and the view stay two-way.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.LoginUserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class SignActivityBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view resource id to its slot in the bindings array. Slots 5 to 21 come from this
     * table, while slots 0 to 4 are the views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sv_layout, 7);
        sViewsWithIds.put(R.id.ll_input_area, 8);
        sViewsWithIds.put(R.id.rl_phone, 9);
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.rl_code, 11);
        sViewsWithIds.put(R.id.edit_code, 12);
        sViewsWithIds.put(R.id.tv_getcode, 13);
        sViewsWithIds.put(R.id.rl_Invitation, 14);
        sViewsWithIds.put(R.id.tv_yaoqing, 15);
        sViewsWithIds.put(R.id.edit_invitation_code, 16);
        sViewsWithIds.put(R.id.btn_signin, 17);
        sViewsWithIds.put(R.id.tv_rules, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
        sViewsWithIds.put(R.id.ib_qq_login, 20);
        sViewsWithIds.put(R.id.iv_logo, 21);
    }
    public final android.widget.Button btnSignin;
    private SignActivity activity;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.EditText editCode;
    public final android.widget.EditText editInvitationCode;
    public final android.widget.EditText editPhone;
    public final android.widget.TextView qqLoginView;
    public final android.widget.TextView logoView;
    public final android.widget.LinearLayout contentLayout;
    /**
     * Pending-change bits: 0x1 activity, 0x2 phone and 0x8 full rebind; 0x10 and 0x20 are only set
     * on the local copy inside executeBindings. It starts at -1, with every bit set, until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    public final android.widget.LinearLayout inputArea;
    /**
     * Private because only this binding drives it, by giving it a click listener during a full
     * rebind.
     */
    private final android.widget.ImageButton backButton;
    /**
     * Its visibility follows the phone value and is set in executeBindings.
     */
    private final android.widget.ImageButton clearPhoneButton;
    public final android.widget.RelativeLayout codeRow;
    public final android.widget.RelativeLayout invitationRow;
    public final android.widget.RelativeLayout phoneRow;
    public final android.widget.ScrollView scrollLayout;
    public final android.widget.TextView phoneLabel;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Last value given to setPhone, either by a caller or by the phone box through phoneListener;
     * may be null.
     */
    private String phone;
    public final android.widget.TextView getCodeButton;
    public final android.widget.TextView submitText;
    public final AutoLinkStyleTextView rulesText;
    private LoginUserInfoPojo userInfo;
    public final android.widget.TextView titleText;
    public final android.widget.TextView invitationLabel;
    /**
     * mCallback1 reports clicks as source id 2 and mCallback2 as source id 1, and
     * _internalCallbackOnClick switches on those ids.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Each cast requires the layout to hold a view of that type in that slot, otherwise a
     * ClassCastException is thrown. The views in slots 0 to 4 have their tags cleared after
     * lookup, and invalidateAll at the end schedules the first full bind.
     */
    public SignActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnSignin = (android.widget.Button) bindings[17];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editCode = (android.widget.EditText) bindings[12];
        this.editInvitationCode = (android.widget.EditText) bindings[16];
        this.editPhone = (android.widget.EditText) bindings[3];
        this.editPhone.setTag(null);
        this.qqLoginView = (android.widget.TextView) bindings[20];
        this.logoView = (android.widget.TextView) bindings[21];
        this.contentLayout = (android.widget.LinearLayout) bindings[19];
        this.inputArea = (android.widget.LinearLayout) bindings[8];
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.clearPhoneButton = (android.widget.ImageButton) bindings[4];
        this.clearPhoneButton.setTag(null);
        this.codeRow = (android.widget.RelativeLayout) bindings[11];
        this.invitationRow = (android.widget.RelativeLayout) bindings[14];
        this.phoneRow = (android.widget.RelativeLayout) bindings[9];
        this.scrollLayout = (android.widget.ScrollView) bindings[7];
        this.phoneLabel = (android.widget.TextView) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.getCodeButton = (android.widget.TextView) bindings[13];
        this.submitText = (android.widget.TextView) bindings[2];
        this.submitText.setTag(null);
        this.rulesText = (AutoLinkStyleTextView) bindings[18];
        this.titleText = (android.widget.TextView) bindings[6];
        this.invitationLabel = (android.widget.TextView) bindings[15];
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Runs on each change to the phone box's text once executeBindings has attached it as the text
     * watcher.
     */
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of editPhone's text to phone
            String phoneToString = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // phone
            String phoneJavaLangStringLength = phone;
            // this binding != null
            boolean bindingNotNull = (SignActivityBinding.this) != (null);



            if(bindingNotNull) {
                // Passes the typed text to setPhone, which marks bit 0x2 and requests a rebind.
                // That rebind writes the text back to the box and shows or hides the clear button.
                setPhone(((phoneToString)));
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8 alone. 0x8 lies inside the 0xa mask, so it
            // rebinds the phone, and it is also the cue to attach the text watcher and click
            // listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the bits, including while the -1 start value
            // is still in place.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 181, 542 and 549 go to setPhone, setUserInfo and setActivity. Any other id returns
        // false, so the caller knows this layout has no such variable. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 181 :
                setPhone((java.lang.String) variable);
                break;
            case 542 :
                setUserInfo((cn.obvonix.android.civilizedcommunity.Entity.LoginUserInfoPojo) variable);
                break;
            case 549 :
                setActivity((cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(SignActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings. The click handlers read this.activity at
            // click time, so storing the field is what takes effect.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public SignActivity getActivity() {
        return activity;
    }
    public void setPhone(String phone) {
        this.phone = phone;
        synchronized (this) {
            // Bit 0x2 falls inside the 0xa mask, so the next executeBindings rewrites the phone
            // box and the clear button.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edittextText);
        super.requestRebind();
    }
    public String getPhone() {
        return phone;
    }
    public void setUserInfo(LoginUserInfoPojo userInfo) {
        // Only stores the reference. No bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.userInfo = userInfo;
    }
    public LoginUserInfoPojo getUserInfo() {
        return userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs during the
        // binding pass then marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one consistent value for the whole pass, even if a setter runs
        // meanwhile.
        final SignActivity activity = this.activity;
        final String phone = this.phone;
        // 0xa is 0x2 (phone changed) or 0x8 (full rebind). For example, phone "138" gives length
        // 3, so the clear button becomes VISIBLE; null or an empty string gives 0, so it becomes
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // phone.toString().length()
                final int phoneJavaLangObjectToStringLength = (phone == null) ? 0 : phone.length();
                // phone.toString().length() > 0
                final boolean phoneJavaLangObjectToStringLengthLessThanOne = (phoneJavaLangObjectToStringLength) > (0);
            // These branch bits mark only the local copy and are not read later in this method.
            if((dirtyFlags & 0xaL) != 0) {
                if(phoneJavaLangObjectToStringLengthLessThanOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // phone.toString().length() > 0 ? View.VISIBLE : View.GONE
                final int phoneJavaLangObjectToStringLengthLessThanOneViewVISIBLEViewGONE = (phoneJavaLangObjectToStringLengthLessThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // phone
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, phone);
                // phone.toString().length() > 0 ? View.VISIBLE : View.GONE
            this.clearPhoneButton.setVisibility(phoneJavaLangObjectToStringLengthLessThanOneViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind, which happens once after construction and
        // again after any invalidateAll. setPhone and setActivity do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            this.backButton.setOnClickListener(mCallback2);
            this.submitText.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Both ids end in goToMap: id 2 comes from submitText and id 1 from backButton.
        switch(sourceId) {
            case 2: {
                // activity
                final SignActivity activity = this.activity;
                // activity != null
                final boolean activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click does nothing instead of throwing.
                if (activityJavaLangObjectNull) {



                    activity.goToMap();
                }
                break;
            }
            case 1: {
                // activity
                final SignActivity activity = this.activity;
                // activity != null
                final boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.goToMap();
                }
                break;
            }
        }
    }
    // Inflated Methods
    public static SignActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SignActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, adding the result to root
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_signlayout,
                    root, attachToRoot, bindingComponent);
    }
    public static SignActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SignActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the new root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.content_activity_signlayout, null, false), bindingComponent);
    }
    public static SignActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SignActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws a RuntimeException whose message shows the tag found.
        if (!"layout/content_activity_signlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignActivityBinding(bindingComponent, view);
    }
}
