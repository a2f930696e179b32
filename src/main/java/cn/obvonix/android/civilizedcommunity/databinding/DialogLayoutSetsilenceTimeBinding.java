/*
 * Binds the silence-duration dialog layout to a SilenceTimeDialog handler. The constructor maps
 * the root, five SuperTextView options and a cancel TextView, creates six click stubs and asks for
 * a full rebind, whose executeBindings attaches one stub to each item. A tap reaches
 * _internalCallbackOnClick with the stub's id. It is forwarded as onTimeChosen(1) to
 * onTimeChosen(5) for the options, or as onTimeChosen(-1) for cancel. There is no observable
 * model, so dirtyFlags, guarded by the binding's lock, holds only the handler bit 0x1 and the
 * full-rebind bit 0x2.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SilenceTimeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

/**
 * Acts as the listener for its own six click stubs.
 */
public class DialogLayoutSetsilenceTimeBinding extends ViewDataBinding implements OnClickListener.Listener {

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
        // Nothing is included and no view is id-only, so all seven mapped views come from binding
        // tags.
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * 跟布局
     */
    private final LinearLayout rootLayout;
    /**
     * The five options sit at bindings indices 1 to 5 in order, with the root at 0 and cancel at
     * 6.
     */
    private final SuperTextView firstItem;
    private final SuperTextView secondItem;
    private final SuperTextView thirdItem;
    private final SuperTextView fourthItem;
    private final SuperTextView fifthItem;
    /**
     * Bindings index 6. Its click sends -1, not 6.
     */
    private final TextView cancelItem;
    // variables
    private SilenceTimeDialog handler;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each stub's id is the digit in its name, and executeBindings attaches mCallbackN to the Nth
     * item, with mCallback6 on cancelItem.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long dirtyFlags = -1;

    public DialogLayoutSetsilenceTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Seven views in total: the root, the five options and the cancel item.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        firstItem = (SuperTextView) bindings[1];
        firstItem.setTag(null);
        secondItem = (SuperTextView) bindings[2];
        secondItem.setTag(null);
        thirdItem = (SuperTextView) bindings[3];
        thirdItem.setTag(null);
        fourthItem = (SuperTextView) bindings[4];
        fourthItem.setTag(null);
        fifthItem = (SuperTextView) bindings[5];
        fifthItem.setTag(null);
        cancelItem = (TextView) bindings[6];
        cancelItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first rebind after construction attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings acts on.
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
        switch (variableId) {

            case BR.dialog:
                setHandler((SilenceTimeDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(SilenceTimeDialog Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 causes no view work, because the handler is read at tap time. The rebind it
            // requests finds nothing to do.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    public SilenceTimeDialog getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was ever registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking a snapshot and clearing under the lock keeps a bit from a concurrent
            // setHandler for the next pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        SilenceTimeDialog handler = this.handler;

        // Only a full rebind (0x2) wires the six listeners. A handler change alone (dirtyFlags
        // 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstItem.setOnClickListener(mCallback1);
            this.secondItem.setOnClickListener(mCallback2);
            this.thirdItem.setOnClickListener(mCallback3);
            this.fourthItem.setOnClickListener(mCallback4);
            this.fifthItem.setOnClickListener(mCallback5);
            this.cancelItem.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    // callback methods implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        SilenceTimeDialog handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Ids 1 to 5 pass the same number to onTimeChosen, so the option's position and the
        // argument always match. Id 6 passes -1, and a null handler drops the tap.
        switch (sourceId) {
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onTimeChosen(1);
                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onTimeChosen(2);
                }
                break;
            }
            case 3: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onTimeChosen(3);
                }
                break;
            }
            case 4: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onTimeChosen(4);
                }
                break;
            }
            case 5: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onTimeChosen(5);
                }
                break;
            }
            case 6: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.onTimeChosen(-1);
                }
                break;
            }
        }

    }

    public static DialogLayoutSetsilenceTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutSetsilenceTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_setsilence_time, root, attachToRoot, bindingComponent);
    }

    public static DialogLayoutSetsilenceTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutSetsilenceTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.dialog_layout_setsilence_time, null, false), bindingComponent);
    }

    public static DialogLayoutSetsilenceTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutSetsilenceTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag can be bound. Anything else throws with
        // the tag it found.
        if (!"layout/dialog_layout_setsilence_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutSetsilenceTimeBinding(bindingComponent, view);
    }
}
