/*
 * Binds one key cell of a verification-code keypad: a text view and a delete image button inside a
 * frame, driven by three variables (key text, a VerifyCodeDialog listener and a position). Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits, restyles the cell from the text, and attaches both click listeners on a
 * full invalidation. Clicks return through _internalCallbackOnClick by source id, which reads the
 * current text, listener and position and forwards them to the dialog.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog;

public class ItemKeybordVerifyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageButton deleteButton;
    private final FrameLayout container;
    public final TextView textView;
    // variables
    private String text;
    private VerifyCodeDialog listener;
    private Integer position;
    /**
     * Guarded by this object's monitor: setters OR bits into it, and executeBindings reads and
     * zeroes it in one locked step, so a change made while a pass runs is kept for the next pass.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ItemKeybordVerifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled from the root: 0 the frame, 1 the text view, 2 the delete button.
        // With no id table each view is found by its binding tag, and each tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteButton = (ImageButton) bindings[2];
        this.deleteButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // A full invalidation, so the first pass styles the cell and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, because 0x8 alone satisfies both the 0x9 and the
                // 0x8 masks in executeBindings, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three fixed variable ids are routed to the typed setters through an unchecked cast,
        // which throws ClassCastException on a value of the wrong type. Any other id returns false
        // so the caller knows the variable does not belong to this layout.
        switch(variableId) {
            case 307 :
                setText((String) variable);
                return true;
            case 409 :
                setListener((VerifyCodeDialog) variable);
                return true;
            case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    /**
     * Bits 0x2 here and 0x4 in setPosition are in no mask in executeBindings, so the rebind they
     * request changes no view. The click callback reads both fields when the click arrives, so a
     * new value takes effect there without a rebind.
     */
    public void setListener(VerifyCodeDialog Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public VerifyCodeDialog getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change can arrive and every
        // call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The delete button stays shown unless the branch below hides it.
        int deleteButtonVisibility = View.VISIBLE;
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs after this point sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        VerifyCodeDialog listener = this.listener;
        Integer position = this.position;
        Drawable textViewBackground = null;
        int textViewVisibility;
        java.lang.String textEquals = null;
        boolean textEmpty = false;
        boolean textEquals2 = false;

        // 0x9 is a text change (0x1) or a full invalidation (0x8). Example: setText("*") sets 0x1,
        // 0x1 & 0x9 is non-zero and the cell is restyled; setListener alone sets 0x2, 0x2 & 0x9 is
        // 0 and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null text is neither empty nor "*", so it is styled like an ordinary key.
            textEmpty = "".equals(text);
            textEquals = "*";
            textEquals2 = textEquals.equals(text);

            if((dirtyFlags & 0x9L) != 0) {
                if(textEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(textEquals2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // An empty text gets the deep-grey frame; any other text, null included, gets the
                // grey one.
                textViewBackground = textEmpty ? getDrawableFromResource(textView, R.drawable.frame_deepgrey_no_corner_right_bottom) : getDrawableFromResource(textView, R.drawable.frame_gray_no_corner_right_bottom);
                // a "*" item shows the image button instead of the text
                textViewVisibility = textEquals2 ? View.GONE : View.VISIBLE;
                if (!textEquals2) {
                    deleteButtonVisibility = View.GONE;
                }
        } else {
            // This only keeps the variable definitely assigned; the views are updated below under
            // the same 0x9 mask, so the value is not applied here.
            textViewVisibility = View.VISIBLE;
        }

        // The listeners are attached only on a full invalidation. They stay valid afterwards
        // because they read the variables at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteButton.setOnClickListener(firstClickListener);
            this.textView.setOnClickListener(secondClickListener);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Example: text "*" gives the delete button VISIBLE and the text view GONE; text "5"
            // gives the reverse, on the grey frame.
            deleteButton.setVisibility(deleteButtonVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, textViewBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            this.textView.setVisibility(textViewVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {

                case 1: {

                // The values are taken when the click happens, not when the views were bound.
                final java.lang.String keyText = text;

                final VerifyCodeDialog mListener = listener;

                final Integer mPosition = position;

                boolean listenerNotNull = (mListener) != (null);
                // With no listener the click is dropped. With one, position must be non-null, or
                // intValue() throws NullPointerException.
                if (listenerNotNull) {
                    mListener.onItemClick(mPosition.intValue(), keyText);
                }
                break;
            }
                case 2: {

                final java.lang.String keyText = text;

                final VerifyCodeDialog mListener = listener;

                final Integer mPosition = position;

                boolean listenerNotNull = (mListener) != (null);
                if (listenerNotNull) {
                    // Same rules as case 1, but the key is reported through onKeyDelete.
                    mListener.onKeyDelete(mPosition.intValue(), keyText);
                }
                break;
            }
        }
    }

    public static ItemKeybordVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKeybordVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_keybord_verify, root, attachToRoot, bindingComponent);
    }

    public static ItemKeybordVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKeybordVerifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_keybord_verify, null, false), bindingComponent);
    }

    public static ItemKeybordVerifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemKeybordVerifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_keybord_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKeybordVerifyBinding(bindingComponent, view);
    }

	/* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
