/*
 * Binds the activity_we_chat_login_bind_phone layout to a WechatBindPresenter and a phone string,
 * keeping the phone text two-way. setPhone pushes the string into etPhone and shows btnClear only
 * while the string is non-empty, and edits in etPhone flow back through phoneTextWatcher into
 * setPhone. Three views forward clicks through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which calls whichever presenter is set at that moment. dirtyFlags
 * records whether the presenter (0x1), the phone (0x2) or a full rebind (0x4) is pending, and
 * executeBindings applies only what those bits require; the listeners and the text watcher are
 * attached once, on the full rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.User.fragment.WechatBindPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

public class WeChatLoginBindPhoneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id in slots 5 to 11. Slots 1 to 4 hold
        // the bound etPhone, btnClear, rlLogin and multiFunctionButton, found by their layout
        // tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_input_area, 7);
        sViewsWithIds.put(R.id.rl_phone, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.edit_code, 10);
        sViewsWithIds.put(R.id.tv_getcode, 11);
    }

    @NonNull
    public final EditText editCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final LinearLayout llInputArea;
    private final LinearLayout rootLayout;
    private final ImageButton btnClear;
    private final MultiFunctionButtonView multiFunctionButton;
    /**
     * Each listener wraps this binding with a callback id: 1 for btnClear, 2 for rlLogin, 3 for
     * multiFunctionButton. The id picks the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener3;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final RelativeLayout rlPhone;
    private WechatBindPresenter presenter;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvGetcode;
    @NonNull
    public final TextView tvTitle;
    /**
     * The current phone text, shared by setPhone, the text watcher and executeBindings.
     */
    private String phone;

    /**
     * Bits 0x8 and 0x10 are only ever set on the local copy in executeBindings, where they record
     * which branch of the clear-button test ran.
     */
    private long dirtyFlags = -1;
    // writes the edited text back into phone
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text and stores it through setPhone, which marks 0x2 and requests a
            // rebind. That rebind's setText finds the same text and leaves etPhone alone, so the
            // round trip stops there.
            String phoneText = TextViewBindingAdapter.getTextString(etPhone);
            final String phoneOldValue = phone;
            if (cn.obvonix.android.civilizedcommunity.databinding.WeChatLoginBindPhoneBinding.this != null) {
                cn.obvonix.android.civilizedcommunity.databinding.WeChatLoginBindPhoneBinding.this.setPhone(phoneText);
            }
        }
    };

    public WeChatLoginBindPhoneBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // No objects are observed: neither variable is observable, so changes arrive only through
        // the setters.
        super(bindingComponent, root, 0);
        // The array has twelve slots: the root plus eleven views.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.editCode = (EditText) bindings[10];
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.llInputArea = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnClear = (ImageButton) bindings[2];
        this.btnClear.setTag(null);
        this.multiFunctionButton = (MultiFunctionButtonView) bindings[4];
        this.multiFunctionButton.setTag(null);
        this.rlLogin = (RelativeLayout) bindings[3];
        this.rlLogin.setTag(null);
        this.rlPhone = (RelativeLayout) bindings[8];
        this.textView9 = (TextView) bindings[9];
        this.toolbar = (Toolbar) bindings[5];
        this.tvGetcode = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        this.onClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and sits in both masks, so the first pass sets the text,
            // the visibility, the watcher and every listener.
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // BR.presenter and BR.edittextText are accepted. Each cast throws ClassCastException
            // on a value of the wrong type.
            case BR.presenter:
                setPresenter((WechatBindPresenter) variable);
                break;
            case BR.edittextText:
                setPhone((String) variable);
                break;
            default:
                return false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable WechatBindPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x1 is in no mask of executeBindings, so a new presenter changes no view. Clicks
            // read this.presenter at the moment they happen.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public WechatBindPresenter getPresenter() {
        return presenter;
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
        synchronized (this) {
            // 0x2 is in mask 0x6, so the next pass rewrites etPhone and the clear button's
            // visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edittextText);
        super.requestRebind();
    }

    public String getPhone() {
        return phone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int phoneClearBtnViewVISIBLEViewGONE = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.User.fragment.WechatBindPresenter presenter = this.presenter;
        java.lang.String phone = this.phone;
        boolean phoneClearBtnView = false;
        java.lang.String phoneString = null;

        // 0x6 means a phone change or a full rebind. For example, phone "138" has length 3, so the
        // clear button is VISIBLE and bit 0x10 is recorded; null or "" gives length 0, GONE, and
        // bit 0x8.
        if ((dirtyFlags & 0x6L) != 0) {


            // read String.valueOf(phone)
            phoneString = phone;
            // read String.valueOf(phone).length() > 0
            phoneClearBtnView = (phoneString != null ? phoneString.length() : 0) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(phoneClearBtnView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read String.valueOf(phone).length() > 0 ? View.VISIBLE : View.GONE
            phoneClearBtnViewVISIBLEViewGONE = phoneClearBtnView ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The text and the clear-button visibility are written together, so the button always
            // matches the text this pass wrote.
            TextViewBindingAdapter.setText(this.etPhone, phone);
            this.btnClear.setVisibility(phoneClearBtnViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches the watcher and listeners, so later phone or presenter
        // changes do not register them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // phoneTextWatcher is passed as the inverse listener with no other text callbacks, so
            // each edit calls its onChange.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            this.btnClear.setOnClickListener(this.onClickListener1);
            this.multiFunctionButton.setOnClickListener(this.onClickListener3);
            this.rlLogin.setOnClickListener(this.onClickListener2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.User.fragment.WechatBindPresenter presenter = null;

        // sourceId is the id given to the OnClickListener at construction. The presenter is read
        // fresh, and the click is dropped when it is null.
        switch(sourceId) {
            case 3: {

                presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from multiFunctionButton, id 3.
                    presenter.onAddClicked();
                }
                break;
            }
            case 1: {

                presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from btnClear, id 1.
                    presenter.resetVerifyCode();
                }
                break;
            }
            case 2: {

                presenter = this.presenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Reached from rlLogin, id 2.
                    presenter.sendVerifyCode();
                }
                break;
            }
        }
    }
    @NonNull
    public static WeChatLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeChatLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and resolves the binding from the layout
        // id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_we_chat_login_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeChatLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeChatLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_we_chat_login_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static WeChatLoginBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeChatLoginBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag fails with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_we_chat_login_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeChatLoginBindPhoneBinding(bindingComponent, view);
    }
}
