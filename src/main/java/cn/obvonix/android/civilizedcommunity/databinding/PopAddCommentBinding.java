/*
 * Connects the pop_add_comment layout to an AddCommentPopupInfo model and an AddCommentDialog. The
 * info's hint and editText flow into the EditText, and a text watcher copies user edits back into
 * info.editText, giving two-way binding on the comment text. The info object is observed through
 * local slot 0, so its field notifications arrive in onFieldChange and set dirty bits that
 * executeBindings turns into view updates. Clicks on the confirm view and the root area go through
 * _internalCallbackOnClick to the dialog, which is read when the click happens.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AddCommentPopupInfo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.AddCommentDialog;

public class PopAddCommentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;

    private AddCommentDialog dialog;

    private AddCommentPopupInfo info;

    /**
     * Runs on text changes once executeBindings has installed the watcher; it reads the EditText's
     * current string and stores it in info.editText, and drops the edit when no info is set.
     */
    private InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String Value = TextViewBindingAdapter.getTextString(commentInput);

            AddCommentPopupInfo infoObj = info;

            if (infoObj != null) {

                infoObj.editText = Value;
            }
        }
    };

    public final EditText commentInput;

    /**
     * Bits: 0x1 info replaced, 0x2 dialog replaced, 0x4 hint changed, 0x8 editText changed, 0x10
     * full invalidation.
     */
    private long dirtyFlags = -1L;

    public final RelativeLayout cancelLayout;

    private final TextView confirmView;

    private final View.OnClickListener confirmKeyboardAndDialogkotlinAndroidViewViewOnClickListener;

    private final View.OnClickListener cancelKeyboardAndDialogkotlinAndroidViewViewOnClickListener;

    public PopAddCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setInfo uses for the info object.
        super(bindingComponent, root, 1);
        // viewIds is null because every view here is found by binding tag: the root at 0, the
        // input at 1, the confirm view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.commentInput = (EditText) bindings[1];
        this.commentInput.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.cancelLayout = (RelativeLayout) bindings[0];
        this.cancelLayout.setTag(null);
        setRootTag(root);

        // Source id 2 marks confirm clicks and 1 marks clicks on the root area in
        // _internalCallbackOnClick.
        this.confirmKeyboardAndDialogkotlinAndroidViewViewOnClickListener = new OnClickListener(this, 2);

        this.cancelKeyboardAndDialogkotlinAndroidViewViewOnClickListener = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, but the hint mask 0x15 and text mask 0x19 in executeBindings both
            // contain 0x10, so a full invalidation also refreshes hint and text and installs the
            // listeners.
            dirtyFlags = 0x10L;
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
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.view:
                setDialog((AddCommentDialog) variable);
                break;
            case BR.info:
                setInfo((AddCommentPopupInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDialog(AddCommentDialog dialog) {
        // Bit 0x2 is tested by no view update, because the click callback reads dialog when the
        // click happens.
        this.dialog = dialog;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);

        super.requestRebind();
    }

    public AddCommentDialog getDialog() {
        return this.dialog;
    }

    public void setInfo(AddCommentPopupInfo info) {
        // Registers the new info in observed slot 0, replacing the observer on any previous
        // object, so the new object's notifications reach onFieldChange.
        updateRegistration(0, info);
        this.info = info;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);

        super.requestRebind();
    }

    public AddCommentPopupInfo getInfo() {
        return this.info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onInfoChange((AddCommentPopupInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a field notification into a dirty bit; true tells the base class a rebind is needed,
     * while any other field id returns false and changes nothing.
     */
    private boolean onInfoChange(AddCommentPopupInfo InfoObj, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // info.editText changed
            case BR.editText: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // info.hint changed
            case BR.hint: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddCommentDialog dialogObj = dialog;
        String infoEditText = null;
        AddCommentPopupInfo infoObj = info;
        String infoHint = null;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 combined, so info is read only when something affecting
        // hint or text is pending.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 is 0x10, 0x4 and 0x1: the hint is reloaded on full invalidation, a hint
            // notification or a new info; a null info leaves infoHint null, so the hint is
            // cleared.
            if ((dirtyFlags & 0x15L) != 0) {



                if (infoObj != null) {

                    infoHint = infoObj.hint;
                }
            }
            // 0x19 is 0x10, 0x8 and 0x1; for example an editText notification sets 0x8, 0x8 & 0x19
            // is nonzero, so the text is re-read while the hint is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (infoObj != null) {

                    infoEditText = infoObj.editText;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {


            this.commentInput.setHint(infoHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {


            TextViewBindingAdapter.setText(this.commentInput, infoEditText);
            // The same text is then handed to the project's adapter on the same EditText.
            DataBindingAdapters.bindAddCommentText(this.commentInput, infoEditText);
        }
        if ((dirtyFlags & 0x10L) != 0) {


            // Runs only on full invalidation, which the constructor triggers, so the watcher and
            // both click listeners are attached once per invalidateAll rather than on each field
            // change.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentInputandroidTextAttrChanged);
            this.confirmView.setOnClickListener(this.confirmKeyboardAndDialogkotlinAndroidViewViewOnClickListener);
            this.cancelLayout.setOnClickListener(this.cancelKeyboardAndDialogkotlinAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case checks dialog for null at click time; with no dialog set, a click does
        // nothing.
        boolean dialogVariableAddCommentDialognulldialognull10 = false;

        switch (sourceId) {

            case 1: {

                dialogVariableAddCommentDialognulldialognull10 = (dialog) != (null);

                if (dialogVariableAddCommentDialognulldialognull10) {


                    // Source 1, a tap on the root area, hides the keyboard and dismisses the
                    // dialog.
                    dialog.hideKeyboardAndDismiss();
                }
                break;
            }
            case 2: {

                dialogVariableAddCommentDialognulldialognull10 = (dialog) != (null);

                if (dialogVariableAddCommentDialognulldialognull10) {


                    // Source 2, the confirm view, asks the dialog to submit; the text is already
                    // in info.editText through the inverse listener.
                    dialog.submitComment();
                }

                break;
            }
        }
    }

    public static PopAddCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopAddCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_add_comment, root, attachToRoot, bindingComponent);
    }

    public static PopAddCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopAddCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_add_comment, null, false), bindingComponent);
    }

    public static PopAddCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopAddCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/pop_add_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAddCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): dialog
        flag 2 (0x4L): hint
        flag 3 (0x8L): editText
        flag 4 (0x10L): null
    flag mapping end*/
}
