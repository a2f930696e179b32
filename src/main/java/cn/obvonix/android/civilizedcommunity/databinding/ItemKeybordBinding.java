/*
 * Binds one key view to a String text and a VerifyCodeDialog2 listener. A text of "*" hides the
 * label and shows closeButton; any other text shows the label, on a deep-grey background when the
 * text is empty and a grey one otherwise. Tapping the label passes the current text to
 * inputDigit(), and tapping closeButton calls deleteDigit(). Setters only OR bits into mDirtyFlags
 * under this object's lock and request a rebind; executeBindings() later takes and clears the bits
 * and applies the display rules in one pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;

public class ItemKeybordBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final ImageButton closeButton;
    private final FrameLayout container;
    /**
     * Slot 1 of the bindings array; shows the text and, under source id 1, passes it on when
     * tapped.
     */
    public final TextView contentText;
    private final View.OnClickListener textClickListener;
    /**
     * Both listeners are built once and reattached only by a full refresh (bit 0x4).
     */
    private final View.OnClickListener closeClickListener;
    // variables
    private VerifyCodeDialog2 listener;
    /**
     * Decides both what the key shows and what is passed to inputDigit(); null is allowed and is
     * handled like any text that is neither "*" nor empty.
     */
    private String text;
    /**
     * Starts with every bit set, but invalidateAll() in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemKeybordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields: neither variable is watched for its own changes, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeButton = (ImageButton) bindings[2];
        this.closeButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick(int, View): 1 is for the text, 2 for the close
        // button.
        this.textClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        this.closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it alone attaches both listeners and is in mask
                // 0x6, so the first pass also draws the key.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes layout variable ids to the typed setters: dialog goes to setListener, text to
        // setText; other ids return false. A value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setListener((VerifyCodeDialog2) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(VerifyCodeDialog2 Listener) {
        // Bit 0x1 is in no mask in executeBindings(), so a new listener redraws nothing. It is read only when a
        // key is tapped.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public VerifyCodeDialog2 getListener() {
        return this.listener;
    }
    /**
     * Bit 0x2 falls in mask 0x6, so every call recomputes visibility and background and rewrites
     * the label, even when the text is unchanged.
     */
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public String getText() {
        return this.text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step lets a setter that runs during the view
            // updates leave fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyCodeDialog2 listener = this.listener;
        // These defaults are never applied: every use below is under the same 0x6 mask that
        // computes them.
        int textTextCloseButtonAndroidViewViewVISIBLECloseButtonAndroidViewViewGONE = 0;
        boolean textJavaLangStringAsterisk = false;
        Drawable backgroundAndroidGraphicsDrawableDrawableContentTextJavaLangIntegerFrameDeepgreyNoCornerRightBottomContentTextJavaLangIntegerFrameGrayNoCornerRightBottom = null;
        String text = this.text;
        boolean textJavaLangStringEmpty = false;
        int textTextContentTextAndroidViewViewVISIBLEContentTextAndroidViewViewGONE = 0;
        // Example: text "5" gives false for both tests, so the label is VISIBLE on the grey
        // drawable and closeButton is GONE; null text takes the same path because equals(null) is
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

                // text == "*"
                textJavaLangStringAsterisk = "*".equals(text);
                // text == ""
                textJavaLangStringEmpty = "".equals(text);
            if((dirtyFlags & 0x6L) != 0) {
                if(textJavaLangStringAsterisk) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the "*" key shows the button instead of the text
                textTextCloseButtonAndroidViewViewVISIBLECloseButtonAndroidViewViewGONE = ((textJavaLangStringAsterisk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Always the opposite of closeButton's value, so exactly one of the two views is
                // visible.
                textTextContentTextAndroidViewViewVISIBLEContentTextAndroidViewViewGONE = ((textJavaLangStringAsterisk) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The background depends on emptiness alone; "*" is not empty, so its hidden label
                // still gets the grey drawable.
                if(textJavaLangStringEmpty) {
                    // The drawable is loaded through contentText's context.
                    backgroundAndroidGraphicsDrawableDrawableContentTextJavaLangIntegerFrameDeepgreyNoCornerRightBottomContentTextJavaLangIntegerFrameGrayNoCornerRightBottom = getDrawableFromResource(this.contentText, R.drawable.frame_deepgrey_no_corner_right_bottom);
                }
                else {
                    backgroundAndroidGraphicsDrawableDrawableContentTextJavaLangIntegerFrameDeepgreyNoCornerRightBottomContentTextJavaLangIntegerFrameGrayNoCornerRightBottom = getDrawableFromResource(this.contentText, R.drawable.frame_gray_no_corner_right_bottom);
                }
        }

        // Only a full refresh attaches the listeners; later text or listener changes keep the ones
        // already attached.
        if ((dirtyFlags & 0x4L) != 0) {
                this.closeButton.setOnClickListener(this.closeClickListener);
                this.contentText.setOnClickListener(this.textClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.closeButton.setVisibility(textTextCloseButtonAndroidViewViewVISIBLECloseButtonAndroidViewViewGONE);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.contentText, backgroundAndroidGraphicsDrawableDrawableContentTextJavaLangIntegerFrameDeepgreyNoCornerRightBottomContentTextJavaLangIntegerFrameGrayNoCornerRightBottom);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, text);
                this.contentText.setVisibility(textTextContentTextAndroidViewViewVISIBLEContentTextAndroidViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // Both fields are read at tap time, so a listener set after the last pass is used,
        // although setting it redraws nothing.
        VerifyCodeDialog2 listener = this.listener;
        String text = this.text;

        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    // A "*" key cannot reach this branch by a tap on the label, since its label is
                    // GONE.
                    listener.inputDigit(text);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    // closeButton taps pass no text; deleteDigit() takes no argument.
                    listener.deleteDigit();
                }
                break;
            }
        }
    }
    public static ItemKeybordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemKeybordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_keybord, root, attachToRoot, bindingComponent);
    }
    public static ItemKeybordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemKeybordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_keybord, null, false), bindingComponent);
    }
    public static ItemKeybordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemKeybordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout; a view with no tag fails too,
        // since equals(null) is false.
        if (!"layout/item_keybord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKeybordBinding(bindingComponent, view);
    }
}
