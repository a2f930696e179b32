/*
 * Binds the dialog_verifycode layout to three inputs: a VerifyCodeConfig observed at field slot 0,
 * an ObservableArrayList of code entries observed at slot 1, and a VerifyCodeDialog handler. The
 * title follows the config's subTiledesc, and the four digit texts follow list positions 0 to 3.
 * The back button and the resend text send clicks to the handler. Each input sets its own dirty
 * bit, so executeBindings updates only the views whose source changed; bit 16 forces all of them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig;

public class DialogVerifyCodeBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bit layout for mDirtyFlags: 1 config, 2 code list, 4 handler, 8 subtitle change, 16 full
     * rebind.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 1: config, bit 2: code list, bit 4: handler, bit 8: config subtitle, bit 16: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final ImageButton backButton;
    public final TextView digit0Text;
    public final TextView digit1Text;
    public final TextView digit2Text;
    public final TextView digit3Text;
    public final TextView phoneText;
    public final RecyclerView recyclerView;
    public final RelativeLayout resendLayout;
    public final TextView resendText;
    private final TextView titleText;
    private VerifyCodeConfig config;
    private ObservableArrayList codeList;
    private VerifyCodeDialog handler;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onResendClick;

    static {
        // resendLayout, phoneText and recyclerView have no expressions. They are found by id at
        // slots 8 to 10 and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_resend, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.recylerview, 10);
    }

    public DialogVerifyCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable field slots: 0 for the config and 1 for the code list.
        super(bindingComponent, root, 2);
        // Eleven slots: 0 is the root, 1 to 7 are the tagged views, and 8 to 10 are looked up by
        // id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backButton = (ImageButton)bindings[1];
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView)bindings[10];
        this.resendLayout = (RelativeLayout)bindings[8];
        this.digit0Text = (TextView)bindings[3];
        this.digit0Text.setTag(null);
        this.digit1Text = (TextView)bindings[4];
        this.digit1Text.setTag(null);
        this.digit2Text = (TextView)bindings[5];
        this.digit2Text.setTag(null);
        this.digit3Text = (TextView)bindings[6];
        this.digit3Text.setTag(null);
        this.phoneText = (TextView)bindings[9];
        this.resendText = (TextView)bindings[7];
        this.resendText.setTag(null);
        this.setRootTag(root);
        this.onBackClick = new OnClickListener(this, 1);
        this.onResendClick = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is included in every mask that executeBindings tests, so a full pass
            // refreshes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.config:
                this.setConfig((VerifyCodeConfig)variable);
                break;
            case BR.dialog:
                this.setHandler((VerifyCodeDialog)variable);
                break;
            case BR.strList:
                this.setCodeList((ObservableArrayList)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setConfig(VerifyCodeConfig Config) {
        // Re-targets the slot 0 listener to the new config, so its notifications reach
        // onChangeConfig.
        this.updateRegistration(0, Config);
        this.config = Config;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public VerifyCodeConfig getConfig() {
        return this.config;
    }

    public void setHandler(VerifyCodeDialog Handler) {
        // Bit 4 is in none of the masks 25, 18 or 16, so a new handler changes no view. Clicks
        // read the field directly.
        this.handler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    public VerifyCodeDialog getHandler() {
        return this.handler;
    }

    public void setCodeList(ObservableArrayList CodeList) {
        // Re-targets the slot 1 listener to the new list, so its change reports reach
        // onChangeCodeList.
        this.updateRegistration(1, CodeList);
        this.codeList = CodeList;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.strList);
        super.requestRebind();
    }

    public ObservableArrayList getCodeList() {
        return this.codeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged;
        // Sends each notification to the handler for its slot. An unknown slot reports no change.
        switch(localFieldId) {
            case 0:
                fieldChanged = this.onChangeConfig((VerifyCodeConfig)object, fieldId);
                break;
            case 1:
                fieldChanged = this.onChangeCodeList((ObservableArrayList)object, fieldId);
                break;
            default:
                fieldChanged = false;
        }

        return fieldChanged;
    }

    private boolean onChangeConfig(VerifyCodeConfig VerifyCodeConfig, int fieldId) {
        boolean fieldChanged;
        switch(fieldId) {
            // BR._all sets bit 1 and BR.subTiledesc sets bit 8. Both are in mask 25, so either one
            // refreshes the title. Any other property id returns false and causes no rebind.
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                fieldChanged = true;
                return fieldChanged;
            case BR.subTiledesc:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                fieldChanged = true;
                return fieldChanged;
            default:
                fieldChanged = false;
                return fieldChanged;
        }
    }

    private boolean onChangeCodeList(ObservableArrayList CodeList, int fieldId) {
        boolean fieldChanged;
        switch(fieldId) {
            // Only a change reported as BR._all marks the list dirty (bit 2, part of mask 18).
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                fieldChanged = true;
                return fieldChanged;
            default:
                fieldChanged = false;
                return fieldChanged;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VerifyCodeConfig config = this.config;
        Object codeListGetInt2 = null;
        VerifyCodeDialog handler = this.handler;
        Object codeListGetInt0 = null;
        String configSubTiledesc = null;
        ObservableArrayList codeList = this.codeList;
        Object codeListGetInt3 = null;
        Object codeListGetInt1 = null;
        String codeListGetInt2JavaLangString = null;
        String codeListGetInt0JavaLangString = null;
        String codeListGetInt3JavaLangString = null;
        String codeListGetInt1JavaLangString = null;
        // Mask 25 is 16, 8 and 1 combined. With a null config, configSubTiledesc stays null and
        // the title is set from null.
        if((dirtyFlags & 25L) != 0L && config != null) {
            configSubTiledesc = config.subTiledesc;
        }

        // Mask 18 is 16 plus 2: a full pass or a list change.
        if((dirtyFlags & 18L) != 0L) {
            // Indexes 0 to 3 are read unconditionally, so a non-null list must hold at least four
            // elements. A shorter ArrayList throws IndexOutOfBoundsException from get.
            if(codeList != null) {
                codeListGetInt2 = codeList.get(2);
                codeListGetInt0 = codeList.get(0);
                codeListGetInt3 = codeList.get(3);
                codeListGetInt1 = codeList.get(1);
            }

            // String.valueOf(Object) turns an element such as the Integer 7 into "7". A null
            // element, or a null list, yields the text "null".
            codeListGetInt2JavaLangString = String.valueOf(codeListGetInt2);
            codeListGetInt0JavaLangString = String.valueOf(codeListGetInt0);
            codeListGetInt3JavaLangString = String.valueOf(codeListGetInt3);
            codeListGetInt1JavaLangString = String.valueOf(codeListGetInt1);
        }

        // The click listeners are attached only on a full pass, not on config or list changes.
        if((dirtyFlags & 16L) != 0L) {
            this.backButton.setOnClickListener(this.onBackClick);
            this.resendText.setOnClickListener(this.onResendClick);
        }

        if((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, configSubTiledesc);
        }

        // Each digit view shows the list position with the same number, from digit0Text at
        // position 0 to digit3Text at position 3.
        if((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.digit0Text, codeListGetInt0JavaLangString);
            TextViewBindingAdapter.setText(this.digit1Text, codeListGetInt1JavaLangString);
            TextViewBindingAdapter.setText(this.digit2Text, codeListGetInt2JavaLangString);
            TextViewBindingAdapter.setText(this.digit3Text, codeListGetInt3JavaLangString);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VerifyCodeDialog handler;
        boolean handlerJavaLangObjectNull;
        // Source id 1 (backButton) calls onClose and id 2 (resendText) calls resendCode. With no
        // handler set, the click does nothing.
        switch(sourceId) {
            case 1:
                handler = this.handler;
                handlerJavaLangObjectNull = handler != null;
                if(handlerJavaLangObjectNull) {
                    handler.onClose();
                }
                break;
            case 2:
                handler = this.handler;
                handlerJavaLangObjectNull = handler != null;
                if(handlerJavaLangObjectNull) {
                    handler.resendCode();
                }
        }

    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates dialog_verifycode. The resulting root must carry the
        // "layout/dialog_verifycode_0" tag that bind checks.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_verifycode, root, attachToRoot, bindingComponent);
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifyCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.dialog_verifycode, null, false), bindingComponent);
    }

    public static DialogVerifyCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVerifyCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag throws a RuntimeException that reports the tag found.
        if(!"layout/dialog_verifycode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogVerifyCodeBinding(bindingComponent, view);
        }
    }
}
