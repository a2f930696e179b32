/*
 * Binds the image-choice dialog layout to a SelectImageDialog handler. The constructor maps four
 * views, creates three click stubs and asks for a full rebind, and that first executeBindings
 * attaches the stubs to the three buttons. Each click then reaches _internalCallbackOnClick and is
 * passed to the handler as a numeric choice. No observable model is involved, so dirtyFlags only
 * records a handler change (0x1) and the full-rebind request (0x2), always under the binding's
 * lock.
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
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SelectImageDialog;

/**
 * Serves as the listener for its own click stubs, so every button click arrives in
 * _internalCallbackOnClick with the stub's id.
 */
public class DialogLayoutSelectimgBinding extends ViewDataBinding implements OnClickListener.Listener {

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
        // There are no included layouts and no id-only views, so every mapped view comes from a
        // binding tag.
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * 跟布局
     */
    private final LinearLayout rootLayout;
    /**
     * Bindings index 3. A click sends -1 to the handler.
     */
    public final TextView negativeButton;
    /**
     * Bindings index 1. A click sends 0 to the handler.
     */
    public final TextView firstButton;
    /**
     * Bindings index 2. A click sends 1 to the handler.
     */
    public final TextView positiveButton;
    // variables
    private SelectImageDialog handler;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * The stub ids 1 to 3 decide which value handler.click receives.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long dirtyFlags = -1;

    public DialogLayoutSelectimgBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four views in total: the root at 0 and the three buttons at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        negativeButton = (TextView) bindings[3];
        negativeButton.setTag(null);
        firstButton = (TextView) bindings[1];
        firstButton.setTag(null);
        positiveButton = (TextView) bindings[2];
        positiveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests, so a full rebind is what attaches
            // the listeners.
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
                setHandler((SelectImageDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(SelectImageDialog Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings. The handler is read at click time, so
            // setting it redraws nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    public SelectImageDialog getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock keeps any bit set during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        SelectImageDialog handler = this.handler;

        // Listeners are attached only here. The first pass after construction does it, and a
        // handler change alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.negativeButton.setOnClickListener(mCallback3);
            this.firstButton.setOnClickListener(mCallback1);
            this.positiveButton.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    // callback methods implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        SelectImageDialog handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // firstButton (id 1) sends 0, positiveButton (id 2) sends 1 and negativeButton (id 3)
        // sends -1. With no handler set, the click is dropped.
        switch (sourceId) {
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.click(0);
                }
                break;
            }

            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.click(1);
                }
                break;
            }
            case 3: {

                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    handler.click(-1);
                }
                break;
            }
        }

    }

    public static DialogLayoutSelectimgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutSelectimgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_selectimg, root, attachToRoot, bindingComponent);
    }

    public static DialogLayoutSelectimgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutSelectimgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.dialog_layout_selectimg, null, false), bindingComponent);
    }

    public static DialogLayoutSelectimgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutSelectimgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, throwing a RuntimeException that
        // shows the tag it found.
        if (!"layout/dialog_layout_selectimg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutSelectimgBinding(bindingComponent, view);
    }
}
