/*
 * Connects the quick-auth dialog layout to an ObservableInfo model and a QuickAuthDialog
 * controller. The constructor maps the ten views into fields, creates three click stubs and asks
 * for a first full rebind. executeBindings then copies the model's title, subtitle and hint into
 * titleText, summaryText and actionText, guided by bits in dirtyFlags that the setters and the
 * observable callbacks set. Edits in those three views flow back into the model through the
 * InverseBindingListener fields. Clicks on the three buttons are routed by source id to the
 * controller, and every later read or write of dirtyFlags holds the binding's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.QuickAuthDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.ObservableInfo;

/**
 * Acts as the listener for its own generated click stubs, so every button click arrives in
 * _internalCallbackOnClick together with the stub's fixed id.
 */
public class DialogLayoutQuickAuthBinding extends ViewDataBinding implements OnClickListener.Listener {

    /** 
     * 包含的布局
     * included layouts
     */
    private static final IncludedLayouts includedLayouts;

    /** 
     * 带ID的视图在绑定数组中的位置
     * Binding indices of the views with IDs
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // There are no included sub-layouts, so mapBindings receives null for them.
        includedLayouts = null;
        // Views that have an id but no binding expression are found through this table. Their
        // indices 7 to 9 come after the root and the six bound views at 0 to 6, which gives the
        // array size of 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editText, 7);
        viewsWithIds.put(R.id.item_edittext, 8);
        viewsWithIds.put(R.id.top_tips, 9);
    }

    /**
     * Bindings index 3. It shows callback.hint, and edits to it are written back through
     * summaryAttrChanged.
     */
    private final TextView actionText;
    /**
     * 输入区域
     */
    public final EditText editText;
    /**
     * Bindings index 5. Its clicks go through mCallback2 to openAuthPage().
     */
    private final TextView confirmButton;
    /**
     * Bindings index 2. It shows callback.title, and edits to it are written back through
     * editTextAttrChanged.
     */
    public final TextView titleText;
    public final EditText itemEditText;
    /**
     * Bindings index 1. It shows callback.subtitle, and edits to it are written back through
     * tipsAttrChanged.
     */
    private final TextView summaryText;
    /**
     * 关闭操作
     */
    public final ImageButton closeButton;
    /**
     * 跟布局
     */
    private final LinearLayout rootLayout;
    /**
     * Found only by id at index 9. No expression drives it.
     */
    public final TextView topTipsText;
    /**
     * Bindings index 4. Its clicks go through mCallback1 to confirm().
     */
    public final TextView cancelButton;
    // variables
    private ObservableInfo callback;
    /**
     * Read at click time rather than in executeBindings, so a replaced controller takes effect on
     * the next click without any view update.
     */
    private QuickAuthDialog dialogController;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each stub carries a fixed source id (1, 2 or 3) that _internalCallbackOnClick switches on.
     * The stubs are built once and attached only during a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Copies titleText's current text into callback.title whenever the watcher installed in
     * executeBindings reports a change. With no callback set, the edit stays only in the view.
     */
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: callback.title
            // localize variables for thread safety
            // callback
            ObservableInfo callback = DialogLayoutQuickAuthBinding.this.callback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;
            // callback.title
            String callbackTitleGet = null;

            callbackTitleGet = TextViewBindingAdapter.getTextString(titleText);

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.setTitle(callbackTitleGet);
            }
        }
    };
    /**
     * Does the same write-back from summaryText into callback.subtitle.
     */
    private InverseBindingListener tipsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: callback.subtitle
            // localize variables for thread safety
            // callback
            ObservableInfo callback = DialogLayoutQuickAuthBinding.this.callback;
            // callback.subtitle
            String callbackSubtitleGet = null;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackSubtitleGet = TextViewBindingAdapter.getTextString(summaryText);

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.setSubtitle(callbackSubtitleGet);
            }
        }
    };
    /**
     * Does the same write-back from actionText into callback.hint.
     */
    private InverseBindingListener summaryAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: callback.hint
            // localize variables for thread safety
            // callback
            ObservableInfo callback = DialogLayoutQuickAuthBinding.this.callback;
            // callback.hint
            String callbackHintGet = null;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackHintGet = TextViewBindingAdapter.getTextString(actionText);

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.setHint(callbackHintGet);
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;

    public DialogLayoutQuickAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observable slot, slot 0, which setCallback fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Walks the view tree and returns 10 views, indexed by the layout's binding tags and by
        // viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);

        actionText = (TextView) bindings[3];
        // Clears the binding tag that mapBindings used to locate this view.
        actionText.setTag(null);
        editText = (EditText) bindings[7];
        confirmButton = (TextView) bindings[5];
        confirmButton.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        itemEditText = (EditText) bindings[8];
        summaryText = (TextView) bindings[1];
        summaryText.setTag(null);

        closeButton = (ImageButton) bindings[6];
        closeButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);


        topTipsText = (TextView) bindings[9];
        cancelButton = (TextView) bindings[4];
        cancelButton.setTag(null);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which fills the texts
        // and attaches the watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. Every text mask in executeBindings includes it, and it
            // alone attaches the click listeners and text watchers, so assigning it instead of
            // OR-ing still selects every update.
            dirtyFlags = 0x20L;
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
        // Returns false for variable ids this layout does not declare, telling the caller the
        // value was ignored.
        boolean variableSet = true;
        switch (variableId) {

            case BR.config:
                setCallback((ObservableInfo) variable);
                break;

            case BR.viewClick:
                setDialogController((QuickAuthDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCallback(ObservableInfo Callback) {
        // Moves the change listener from the previous model to this one in slot 0, so later
        // property changes reach onFieldChange.
        updateRegistration(0, Callback);
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read title, subtitle and hint from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public ObservableInfo getCallback() {
        return callback;
    }

    public void setDialogController(QuickAuthDialog dialogController) {
        this.dialogController = dialogController;
        synchronized (this) {
            // Bit 0x2 is outside every mask in executeBindings, so no view is redrawn. The new
            // controller is simply used at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    public QuickAuthDialog getDialogController() {
        return dialogController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and it holds callback. Changes in any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCallback((ObservableInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCallback(ObservableInfo Callback, int fieldId) {
        // A whole-object change (BR._all) dirties all three texts through 0x1. A single property
        // dirties only its own text: input sets 0x8 for title, first sets 0x4 for subtitle and
        // last sets 0x10 for hint. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.input) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.first) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.last) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits a setter adds during
            // this pass wait for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback.title
        String callbackTitle = null;
        // callback.subtitle
        String callbackSubtitle = null;
        // callback.hint
        String callbackHint = null;
        // dialogController
        QuickAuthDialog dialogController = this.dialogController;
        // callback
        ObservableInfo callback = this.callback;

        // 0x3d covers every bit except 0x2. Example: after only a BR.first change, dirtyFlags is
        // 0x4, so 0x3d and 0x25 match and only subtitle is read. Title and hint are neither read
        // nor written, because their masks 0x29 and 0x31 do not match.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read callback.hint
                callbackHint = ((callback) != (null)) ? callback.getHint() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read callback.title
                callbackTitle = ((callback) != (null)) ? callback.getTitle() : null;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read callback.subtitle
                callbackSubtitle = ((callback) != (null)) ? callback.getSubtitle() : null;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter's setText leaves the view alone when its text already matches. This
            // stops the watcher installed below from writing the same value back in an endless
            // loop.
            TextViewBindingAdapter.setText(this.titleText, callbackTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind. The watchers and click listeners never change
            // afterwards, so they are installed just once.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextAttrChanged);
            this.closeButton.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.summaryText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,tipsAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.actionText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, summaryAttrChanged);

            this.confirmButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, callbackSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, callbackHint);
        }
    }

    // Listener Stub Implementations
    // callback methods implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // dialogController
        QuickAuthDialog dialogController = this.dialogController;
        // dialogController != null
        boolean dialogControllerJavaLangObjectNull = false;

        // Source ids match the stubs: 1 (cancelButton) calls confirm(), 2 (confirmButton) calls
        // openAuthPage() and 3 (closeButton) calls dismiss(). Each case does nothing when no
        // controller is set.
        switch (sourceId) {
            case 1: {

                dialogControllerJavaLangObjectNull = (dialogController) != (null);

                if (dialogControllerJavaLangObjectNull) {
                    dialogController.confirm();
                }
                break;
            }

            case 2: {

                dialogControllerJavaLangObjectNull = (dialogController) != (null);

                if (dialogControllerJavaLangObjectNull) {
                    dialogController.openAuthPage();
                }
                break;
            }
            case 3: {

                dialogControllerJavaLangObjectNull = (dialogController) != (null);

                if (dialogControllerJavaLangObjectNull) {
                    dialogController.dismiss();
                }
                break;
            }
        }

    }

    /**
     * Uses the default component. The four-argument form delegates to DataBindingUtil, which
     * inflates the layout and returns its binding.
     */
    public static DialogLayoutQuickAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutQuickAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_quick_auth, root, attachToRoot, bindingComponent);
    }

    public static DialogLayoutQuickAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutQuickAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then lets bind check the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.dialog_layout_quick_auth, null, false), bindingComponent);
    }

    public static DialogLayoutQuickAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutQuickAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag. Any other view fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/dialog_layout_quick_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutQuickAuthBinding(bindingComponent, view);
    }
}
