/*
 * Binds a dialog layout with a title, two content lines and left and right buttons to a
 * DialogConfigPojo, whose five ObservableField<String> values supply the texts, and sends button
 * clicks to a SignatureDialog. Setters and observable-field callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes those bits under the lock and updates just the
 * views they select, hiding each content line (GONE) when its text is empty. Clicks pass through
 * two numbered listeners into _internalCallbackOnClick, which reads the current handler at click
 * time. Instances come from the static inflate or bind methods, which check the root view's layout
 * tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.DialogConfigPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;

public class GotoSignatureDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES
            ;

    private static final SparseIntArray VIEWS_WITH_IDS
            ;

    public final TextView contentView;

    public final TextView content2View;

    private final LinearLayout dialogRoot;

    public final TextView leftButton;

    private DialogConfigPojo dialogConfig;
    private SignatureDialog clickHandler;
    public final TextView rightButton;

    public final TextView titleView;
    /**
     * Pending-work bit set, read and written only under synchronized(this). It starts as all ones,
     * so any mask tested against it is nonzero until the first executeBindings clears it.
     */
    private long dirtyFlags
            = -1L;

    static {
        // Both are null, so mapBindings finds the root and the five TextViews only through their
        // binding tags, with no included layouts and no extra id lookups.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;

    public GotoSignatureDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves the observed-field slots that updateRegistration fills with ids 0 to 4
        // and that onFieldChange switches on.
        super(bindingComponent, root, 5);
        // mapBindings fills a 6-element array from the view tree. Index 0 is the root
        // LinearLayout, and indices 1 to 5 are the title, content, content2, left button and right
        // button TextViews, in the order the assignments below rely on.
        Object[] bindings
                = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.dialogRoot
                = (LinearLayout) bindings[0];
        // Each view's binding marker tag is cleared once it has been read into its field.
        this.dialogRoot.setTag(null);
        this.contentView
                = (TextView) bindings[2];
        this.contentView.setTag(null);
        this.content2View
                = (TextView) bindings[3];
        this.content2View.setTag(null);
        this.leftButton
                = (TextView) bindings[4];
        this.leftButton.setTag(null);
        this.rightButton
                = (TextView) bindings[5];
        this.rightButton.setTag(null);
        this.titleView
                = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        leftClickListener = new OnClickListener(this, 1);
        rightClickListener = new OnClickListener(this, 2);
        // Sets bit 7 so that the first pass attaches both listeners and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 7 alone covers everything. Every mask in
            // executeBindings contains 0x80, so for example 0x80 & 0xa1 is nonzero and the title
            // is reread.
            dirtyFlags = 1L << 7;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter call or field change until the next executeBindings takes the
            // flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the two known ones return false. A value of the wrong type fails its cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.dialogInfo == variableId) {
            setDialogConfig(
                    (DialogConfigPojo) variable);
        }
        else if (BR.simpleCommonDialog == variableId) {
            setClickHandler(
                    (SignatureDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 5 (0x20) refreshes every text, because each per-view mask (0xa1, 0xa2, 0xa4,
     * 0xa8, 0xb0) contains 0x20. It also moves all five registrations to the new config. A null
     * config clears the title and button texts and hides both content lines.
     */
    public void setDialogConfig(DialogConfigPojo DialogConfig) {
        this.dialogConfig = DialogConfig;
        synchronized (this) {
            dirtyFlags |= 1L << 5;
        }
        notifyPropertyChanged(BR.dialogInfo);
        super.requestRebind();
    }

    public DialogConfigPojo getDialogConfig() {
        return dialogConfig;
    }

    /**
     * Sets bit 6 (0x40), which no mask in executeBindings includes, so no view is updated. The
     * listeners read clickHandler at click time, so the new handler still applies from the next
     * click.
     */
    public void setClickHandler(SignatureDialog ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 1L << 6;
        }
        notifyPropertyChanged(BR.simpleCommonDialog);
        super.requestRebind();
    }

    public SignatureDialog getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 rightMsg, 2 leftMsg, 3
        // content, 4 content2. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRightMsg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLeftMsg((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeContent2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Acts only on a whole-object notification (BR._all), which ObservableField.set sends. It sets
     * bit 0, so only the title is reread on the next pass.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L << 0;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitle for bit 1, which refreshes only the right button text.
     */
    private boolean onChangeRightMsg(ObservableField<String> RightMsg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L << 1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for bit 2, which refreshes only the left button text.
     */
    private boolean onChangeLeftMsg(ObservableField<String> LeftMsg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L << 2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for bit 3, which refreshes the first content line and its visibility.
     */
    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L << 3;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for bit 4, which refreshes the second content line and its visibility.
     */
    private boolean onChangeContent2(ObservableField<String> Content2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L << 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> dialogConfigTitle1 = null;
        String dialogConfigLeftMsg = null;
        String dialogConfigTitle = null;
        DialogConfigPojo dialogConfig = this.dialogConfig;
        String dialogConfigRightMsg = null;
        String dialogConfigContent2 = null;
        SignatureDialog clickHandler = this.clickHandler;
        String dialogConfigContent = null;
        int contentViewVisibility;
        int content2ViewVisibility;

        // bits 0-4 mark the observed fields, bit 5 the config, bit 6 the handler, bit 7 a full rebind
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is bits 0, 5 and 7: the title observable fired, the config was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read dialogConfig.title
                if (dialogConfig != null) {
                    dialogConfigTitle1 = dialogConfig.title;
                }
                // Registering the current observable in slot 0, or null when there is no config,
                // moves observation to the new object, so later title sets reach onFieldChange.
                updateRegistration(0, dialogConfigTitle1);
                if (dialogConfigTitle1 != null) {
                    // read dialogConfig.title.get()
                    dialogConfigTitle = dialogConfigTitle1.get();
                }
            }
            // 0xa2 is bits 1, 5 and 7, covering the right button text.
            if ((dirtyFlags & 0xa2L) != 0) {
                // read dialogConfig.rightMsg
                ObservableField<String> dialogConfigRightMsg1;
                if (dialogConfig != null) {
                    dialogConfigRightMsg1 = dialogConfig.rightMsg;
                } else {
                    dialogConfigRightMsg1 = null;
                }
                updateRegistration(1, dialogConfigRightMsg1);
                if (dialogConfigRightMsg1 != null) {
                    // read dialogConfig.rightMsg.get()
                    dialogConfigRightMsg = dialogConfigRightMsg1.get();
                }
            }
            // 0xa4 is bits 2, 5 and 7, covering the left button text.
            if ((dirtyFlags & 0xa4L) != 0) {
                // read dialogConfig.leftMsg
                ObservableField<String> dialogConfigLeftMsg1;
                if (dialogConfig != null) {
                    dialogConfigLeftMsg1 = dialogConfig.leftMsg;
                } else {
                    dialogConfigLeftMsg1 = null;
                }
                updateRegistration(2, dialogConfigLeftMsg1);
                if (dialogConfigLeftMsg1 != null) {
                    // read dialogConfig.leftMsg.get()
                    dialogConfigLeftMsg = dialogConfigLeftMsg1.get();
                }
            }
            // 0xa8 is bits 3, 5 and 7, covering the first content line.
            if ((dirtyFlags & 0xa8L) != 0) {
                // read dialogConfig.content
                ObservableField<String> dialogConfigContent1;
                if (dialogConfig != null) {
                    dialogConfigContent1 = dialogConfig.content;
                } else {
                    dialogConfigContent1 = null;
                }
                updateRegistration(3, dialogConfigContent1);
                if (dialogConfigContent1 != null) {
                    // read dialogConfig.content.get()
                    dialogConfigContent = dialogConfigContent1.get();
                } else {
                    dialogConfigContent = null;
                }
                // read TextUtils.isEmpty(dialogConfig.content.get())
                boolean contentIsEmpty = TextUtils.isEmpty(dialogConfigContent);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (contentIsEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // For example, content "abc" gives VISIBLE and content "" gives GONE.
                contentViewVisibility = ((contentIsEmpty) ? (View.GONE) : (View.VISIBLE));
            } else {
                // This value is never applied: the content view is touched only under the same
                // 0xa8 mask, which is false on this path.
                contentViewVisibility = 0;
            }
            // 0xb0 is bits 4, 5 and 7, covering the second content line.
            if ((dirtyFlags & 0xb0L) != 0) {
                // read dialogConfig.content2
                ObservableField<String> dialogConfigContent21;
                if (dialogConfig != null) {
                    dialogConfigContent21 = dialogConfig.content2;
                } else {
                    dialogConfigContent21 = null;
                }
                updateRegistration(4, dialogConfigContent21);
                if (dialogConfigContent21 != null) {
                    // read dialogConfig.content2.get()
                    dialogConfigContent2 = dialogConfigContent21.get();
                } else {
                    dialogConfigContent2 = null;
                }
                // read TextUtils.isEmpty(dialogConfig.content2.get())
                boolean content2IsEmpty = TextUtils.isEmpty(dialogConfigContent2);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (content2IsEmpty) {
                        dirtyFlags = 0x200L | dirtyFlags;
                    }
                    else {
                        dirtyFlags = 0x100L | dirtyFlags;
                    }
                }
                content2ViewVisibility = ((content2IsEmpty) ? (View.GONE) : (View.VISIBLE));
            } else {
                content2ViewVisibility = 0;
            }
        } else {
            dialogConfigRightMsg = null;
            contentViewVisibility = 0;
            content2ViewVisibility = 0;
            dialogConfigTitle = null;
            dialogConfigLeftMsg = null;
        }

        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, dialogConfigContent);
            this.contentView.setVisibility(contentViewVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.content2View, dialogConfigContent2);
            this.content2View.setVisibility(content2ViewVisibility);
        }
        // Only a full invalidate attaches the listeners. They are final objects that read the
        // handler when clicked, so a config or handler change does not need them attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.leftButton.setOnClickListener(this.leftClickListener);
            this.rightButton.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, dialogConfigLeftMsg);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, dialogConfigRightMsg);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dialogConfigTitle);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. A null handler makes
     * the click do nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        SignatureDialog clickHandler = null;

        switch(sourceId) {
            case 1: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCancelClicked();
                }
                break;
            }
            case 2: {
                // clickHandler
                clickHandler = this.clickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onConfirmClicked();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static GotoSignatureDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates dialog_layout_goto_singnature, attaching it to root when attachToRoot is true, and
     * returns the binding for its root.
     */
    public static GotoSignatureDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_goto_singnature, root, attachToRoot, bindingComponent);
    }

    public static GotoSignatureDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GotoSignatureDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_layout_goto_singnature, null, false), bindingComponent);
    }

    public static GotoSignatureDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GotoSignatureDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A view from any other layout throws here
        // before any of its children are cast.
        if (!"layout/dialog_layout_goto_singnature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GotoSignatureDialogBinding(bindingComponent, view);
    }
}
