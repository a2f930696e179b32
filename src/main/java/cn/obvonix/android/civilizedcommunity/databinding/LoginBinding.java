/*
 * Binds the activity_login layout: it exposes the input fields and other views by id and wires six
 * clickable views to the presenter. On the first rebind after construction, executeBindings
 * attaches six callback listeners, each built with a number from 1 to 6. A click calls back into
 * this binding, which reads the current presenter and invokes the matching method. setPresenter
 * can therefore be called before or after the listeners are attached. The static factories inflate
 * or wrap a view, and bind checks the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.PhoneRegisterPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

/**
 * Binds activity_login. Its six click listeners all funnel through _internalCallbackOnClick to the
 * PhoneRegisterPresenter set as variable BR.presenter.
 */
public class LoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 7 to 12 come from view ids. Slots 1 to 6 are the clickable views, located through
     * their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by setPresenter and bit 2 by invalidateAll; only bit 2 makes executeBindings
     * attach listeners.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView homePageText;
    private final TextView addText;
    private final MultiFunctionButtonView verifyCodeButton;
    private final LinearLayout agreementLayout;
    /**
     * Each listener is a generated callback object holding this binding and a fixed number that
     * selects a case in _internalCallbackOnClick.
     */
    private final OnClickListener sendCodeBySmsListener;
    private final OnClickListener openAgreementListener;
    private final OnClickListener requestVerifyCodeListener;
    private final OnClickListener addClickedListener;
    private final OnClickListener openHomePageListener;
    private final OnClickListener verifyPhoneCodeListener;
    public final ImageView captchaImage;
    public final EditText passwordInput;
    /**
     * Read at click time rather than at bind time, so the listeners pick up a presenter that is
     * set or replaced later.
     */
    private PhoneRegisterPresenter presenter;
    public final TextView registerLayout;
    public final TextView textView;
    public final Toolbar toolbar;
    public final LinearLayout ugoLoginButton;
    public final EditText usernameInput;
    public final TextView voiceVerifyText;

    // Dispatches the click callbacks by their source id to the presenter
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View _internalCallbackViewArg0) {
        // With no presenter set, a click on any of the six views returns without doing anything.
        PhoneRegisterPresenter _internalCallbackModulePresenter;
        switch (_internalCallbackNum) {
            case 1:
                _internalCallbackModulePresenter = this.presenter;
                if (_internalCallbackModulePresenter != null) {
                    _internalCallbackModulePresenter.openHomePage();
                    return;
                }
                return;
            case 2:
                _internalCallbackModulePresenter = this.presenter;
                if (_internalCallbackModulePresenter != null) {
                    _internalCallbackModulePresenter.requestVerifyCode();
                    return;
                }
                return;
            case 3:
                _internalCallbackModulePresenter = this.presenter;
                if (_internalCallbackModulePresenter != null) {
                    _internalCallbackModulePresenter.onAddClicked();
                    return;
                }
                return;
            case 4:
                _internalCallbackModulePresenter = this.presenter;
                if (_internalCallbackModulePresenter != null) {
                    _internalCallbackModulePresenter.sendCodeBySms();
                    return;
                }
                return;
            case 5:
                _internalCallbackModulePresenter = this.presenter;
                if (_internalCallbackModulePresenter != null) {
                    _internalCallbackModulePresenter.verifyPhoneCode();
                    return;
                }
                return;
            case 6:
                _internalCallbackModulePresenter = this.presenter;
                if (_internalCallbackModulePresenter != null) {
                    _internalCallbackModulePresenter.openAgreement();
                    return;
                }
                return;
            // The listeners created here only pass the numbers 1 to 6, and any other number does
            // nothing.
            default:
                return;
        }
    }

    public LoginBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // 13 slots: the root at 0, six tagged clickable views at 1 to 6 and six id-mapped views at
        // 7 to 12.
        Object[] bindings = mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.passwordInput = (EditText) bindings[10];
        this.usernameInput = (EditText) bindings[9];
        this.captchaImage = (ImageView) bindings[11];
        this.ugoLoginButton = (LinearLayout) bindings[4];
        // Views reached through a binding tag have that tag cleared once mapped, while the
        // id-mapped views keep theirs.
        this.ugoLoginButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homePageText = (TextView) bindings[1];
        this.homePageText.setTag(null);
        this.addText = (TextView) bindings[3];
        this.addText.setTag(null);
        this.verifyCodeButton = (MultiFunctionButtonView) bindings[5];
        this.verifyCodeButton.setTag(null);
        this.agreementLayout = (LinearLayout) bindings[6];
        this.agreementLayout.setTag(null);
        this.textView = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        this.registerLayout = (TextView) bindings[2];
        this.registerLayout.setTag(null);
        this.voiceVerifyText = (TextView) bindings[12];
        setRootTag(view);
        // The numbers given here match the cases in _internalCallbackOnClick: 1 openHomePage, 2 requestVerifyCode, 3
        // onAddClicked, 4 sendCodeBySms, 5 verifyPhoneCode and 6 openAgreement.
        this.sendCodeBySmsListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.openAgreementListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.requestVerifyCodeListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.addClickedListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.openHomePageListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.verifyPhoneCodeListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Sets bit 2, so the first executeBindings attaches all six listeners created just above.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 alone, which is the bit that triggers listener
            // installation.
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
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // A value of another type under BR.presenter throws ClassCastException at this cast.
            case BR.presenter:
                setPresenter((PhoneRegisterPresenter) value);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(PhoneRegisterPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, because the listeners look up the presenter
            // on every click and need no rebinding.
            this.dirtyFlags |= 1;
        }
        // Lets observers of this binding see the BR.presenter change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public PhoneRegisterPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneRegisterPresenter phoneRegisterPresenter = this.presenter;
        // Example: after the constructor the flags are 2, and 2 & 2 is nonzero, so the listeners
        // are attached. A later setPresenter leaves the flags at 1, 1 & 2 is 0, and the listeners
        // already attached stay in place.
        if ((flags & 2) != 0) {
            // View-to-action pairs: ugoLoginButton sends the code by SMS, homePageText opens the
            // home page, addText reports the add click, verifyCodeButton verifies the phone code,
            // agreementLayout opens the agreement, and registerLayout requests a verify code.
            this.ugoLoginButton.setOnClickListener(this.sendCodeBySmsListener);
            this.homePageText.setOnClickListener(this.openHomePageListener);
            this.addText.setOnClickListener(this.addClickedListener);
            this.verifyCodeButton.setOnClickListener(this.verifyPhoneCodeListener);
            this.agreementLayout.setOnClickListener(this.openAgreementListener);
            this.registerLayout.setOnClickListener(this.requestVerifyCodeListener);
        }
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static LoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with version 0 of activity_login is wrapped; any other tag throws
        // with the value found.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new LoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Some ids differ from the field names: textView20 backs textView, edit_username backs
        // usernameInput, edit_user_password backs passwordInput, image backs captchaImage and
        // tv_voice_verify backs voiceVerifyText.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textView20, 8);
        sViewsWithIds.put(R.id.edit_username, 9);
        sViewsWithIds.put(R.id.edit_user_password, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.tv_voice_verify, 12);
    }
}
