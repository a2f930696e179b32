/*
 * Binds the content_activity_passwordlayout layout. Confirm-button clicks go to a View2 handler,
 * and the EditText is kept in step with an IdnfyInfo model in both directions. Each setter records
 * its input in dirtyFlags (0x1 for the handler, 0x2 for the model, 0x4 for a full rebind) and
 * requests a rebind. executeBindings then reapplies only the parts whose bits are set.
 * Model-to-view runs through setText with getPhone, and view-to-model runs through textWatcher,
 * which writes the box text back with setPhone. One ClickListener is created when first needed,
 * reused, and pointed at the current handler on each relevant pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.User.bean.IdnfyInfo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.AgreementContract.View2;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class PasswordLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are found only by their binding tags, and the constructor
     * clears those tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final Button confirmButton;
    public final EditText passwordEdit;
    private final RelativeLayout rootLayout;
    private View2 passwordHandler;

    /**
     * Created on the first pass that has a handler, then reused on later passes.
     */
    private ClickListener callback;

    private IdnfyInfo passwordViewModel;
    /**
     * Runs when the EditText's text changes. It is attached only during a full rebind and carries
     * the text in the view-to-model direction.
     */
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String isTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit); //获取输入框内容
            IdnfyInfo passwordViewModelObject = passwordViewModel;
            // When no model is set, typed text is not stored anywhere.
            boolean passwordViewModelJavaLangObjectNull = (passwordViewModelObject != null);
            if (passwordViewModelJavaLangObjectNull) {
                passwordViewModelObject.setPhone(isTextString);
            }
        }
    };


    /**
     * Overwritten in the constructor by invalidateAll(), which leaves only the full-rebind bit.
     */
    private long dirtyFlags = -1;

    public PasswordLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots: the root at 0, the EditText at 1 and the button at 2.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);

        this.passwordEdit = (EditText) bindings[1];
        this.passwordEdit.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Replaces all pending bits with 0x4, which the mask checks in executeBindings treat
            // as "rebind everything".
            this.dirtyFlags = 0x4l;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts BR.view and BR.user and returns false for every other id.
        boolean variableSet = true;
        switch (variableId) {
            case BR.view: {
                this.setPasswordHandler((View2) value);
                break;
            }
            case BR.user:
                this.setPasswordViewModel((IdnfyInfo) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPasswordHandler(View2 passwordHandler) {
        this.passwordHandler = passwordHandler;
        synchronized (this) {
            // Bit 0x1 makes the next pass rebuild only the button listener.
            this.dirtyFlags |= 0x1l;
        }
        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public View2 getPasswordHandler() {
        return this.passwordHandler;
    }

    public void setPasswordViewModel(IdnfyInfo passwordViewModel) {
        this.passwordViewModel = passwordViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass refresh only the EditText text.
            this.dirtyFlags |= 0x2l;
        }
        this.notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public IdnfyInfo getPasswordViewModel() {
        return this.passwordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits added during this pass
            // carry over to the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View2 passwordHandler = this.passwordHandler;
        // Stays null unless the handler changed or a full rebind is pending, and a handler is set.
        ClickListener handlerTruePhoneviewphonePasswordviewpasswordPasswordnAndroidViewViewNull = null;
        String passwordViewModelPhone = null;
        IdnfyInfo passwordViewModel = this.passwordViewModel;

        // 0x5 means the handler bit or the full bit. For example, flags of 0x1 give 0x1 & 0x5 = 1,
        // so the listener is rebuilt, while 0x2 alone gives 0 and leaves it as it is.
        if ((dirtyFlags & 0x5l) != 0 && passwordHandler != null) {


            handlerTruePhoneviewphonePasswordviewpasswordPasswordnAndroidViewViewNull = (callback == null) ? (callback = new ClickListener()) : callback;

            handlerTruePhoneviewphonePasswordviewpasswordPasswordnAndroidViewViewNull = handlerTruePhoneviewphonePasswordviewpasswordPasswordnAndroidViewViewNull.withHandler(passwordHandler);

        }
        // 0x6 means the model bit or the full bit. With no model, the phone value stays null and
        // null is what setText receives.
        if ((dirtyFlags & 0x6l) != 0) {


            if (passwordViewModel != null) {
                passwordViewModelPhone = passwordViewModel.getPhone();
            }
        }
        // With no handler, null is passed, and the button is left without a click listener.
        if ((dirtyFlags & 0x5l) != 0) {
            this.confirmButton.setOnClickListener(handlerTruePhoneviewphonePasswordviewpasswordPasswordnAndroidViewViewNull);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // 设置给输入框
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, passwordViewModelPhone);
        }
        // No setter ever sets 0x4, so the watcher is attached only on passes that follow
        // invalidateAll.
        if ((dirtyFlags & 0x4l) != 0) {
            // first binding: attach the text watcher
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
        }
    }

    public static PasswordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PasswordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates the layout and creates this
        // binding for the root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_passwordlayout, root, attachToRoot, bindingComponent);
    }

    public static PasswordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PasswordLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so attaching the root is left to the caller.
        return bind(inflater.inflate(R.layout.content_activity_passwordlayout, null, false), bindingComponent);
    }

    public static PasswordLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static PasswordLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a root that does not carry this layout's tag, including a root with no tag.
        if (!"layout/content_activity_passwordlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PasswordLayoutBinding(bindingComponent, view);
    }

    public static class ClickListener implements View.OnClickListener {
        private View2 handler;

        /**
         * Returns this so the call can be chained. For a null handler it returns null, which makes
         * setOnClickListener clear the button's listener.
         */
        public ClickListener withHandler(View2 m) {
            this.handler = m;
            return (m == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // executeBindings() only attaches this listener after withHandler has received a non-null handler.
            this.handler.trueClick(v);
        }

    }

}
