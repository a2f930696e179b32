/*
 * Routes clicks from the share dialog's seven buttons to a ShareDialog model as integer share
 * indices. The constructor maps eleven views, creates seven OnClickListener callbacks with source
 * ids 1 to 7, and requests a first rebind. executeBindings then attaches the callbacks whenever
 * bit 0x2 is set, which invalidateAll does. Each click lands in _internalCallbackOnClick, which
 * reads the current model and calls onShareItemClick with a fixed index for each source id. The
 * cancel button sends -1. Since the model is read at click time, setModel changes behavior without
 * rewiring any view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;

/**
 * Binds the share dialog layout to a ShareDialog model. Every click goes through _internalCallbackOnClick(int, View),
 * which sends a fixed index to the model. A null model turns every click into a no-op.
 */
public class ShareContentDialogBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRlWechat, 8);
        sViewsWithIds.put(R.id.mRlWeixinCircle, 9);
        // The three RelativeLayout rows are found by id at slots 8 to 10 and get no listeners. The
        // root is slot 0 and the clickable views take slots 1 to 7, which gives the 11 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.mRlQQ, 10);
    }

    public final ImageButton closeButton;
    public final RelativeLayout qqLayout;
    public final RelativeLayout wechatLayout;
    public final RelativeLayout weixinCircleLayout;
    private final LinearLayout rootLayout;
    private final android.widget.ImageButton shareWechatButton;
    private final android.widget.ImageButton shareWeixinCircleButton;
    private final android.widget.ImageButton shareQqButton;
    private final android.widget.ImageButton shareQzoneButton;
    private final android.widget.ImageButton shareSinaButton;
    private final android.widget.Button cancelButton;
    /**
     * Go by the source id each callback gets in the constructor, not by its field name. For
     * example, weixinClickListener carries id 3, and executeBindings attaches it to
     * shareWeixinCircleButton.
     */
    private final android.view.View.OnClickListener weixinClickListener;
    private final android.view.View.OnClickListener weixinCircleClickListener;
    private final android.view.View.OnClickListener wechatClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener sinaClickListener;
    private final android.view.View.OnClickListener qzoneClickListener;
    private ShareDialog model;
    /**
     * Starting at -1 marks the binding as pending until invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1;

    public ShareContentDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings;
        bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.qqLayout = (RelativeLayout) bindings[10];
        this.wechatLayout = (RelativeLayout) bindings[8];
        this.weixinCircleLayout = (RelativeLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareWechatButton = (android.widget.ImageButton) bindings[2];
        this.shareWechatButton.setTag(null);
        this.shareWeixinCircleButton = (android.widget.ImageButton) bindings[3];
        this.shareWeixinCircleButton.setTag(null);
        this.shareQqButton = (android.widget.ImageButton) bindings[4];
        this.shareQqButton.setTag(null);
        this.shareQzoneButton = (android.widget.ImageButton) bindings[5];
        this.shareQzoneButton.setTag(null);
        this.shareSinaButton = (android.widget.ImageButton) bindings[6];
        this.shareSinaButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[7];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.weixinClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.weixinCircleClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.wechatClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.sinaClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.qzoneClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x2, so the first executeBindings attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // BR.dialog is the only accepted variable id. Any other id returns false and leaves
            // the model unchanged.
            case BR.dialog:
                setModel((ShareDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(ShareDialog model) {
        // Only bit 0x1 is set here, and executeBindings never tests it, so no listener is rewired.
        // The new model takes effect at the next click, because _internalCallbackOnClick(int, View) reads this.model
        // then.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    public ShareDialog getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setModel arriving during this pass
        // sets a fresh bit and schedules another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog model = this.model;
        // Only bit 0x2 is tested. A pass caused by setModel alone sees 0x1 and skips this block,
        // and the same seven callbacks simply stay attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Traced through the switch, the close button sends index 0, the WeChat button sends 1
            // and the Weixin-circle button sends 2.
            this.closeButton.setOnClickListener(closeClickListener);
            this.shareWechatButton.setOnClickListener(wechatClickListener);
            this.shareWeixinCircleButton.setOnClickListener(weixinClickListener);
            // The QQ button gets id 4 and sends 4, the Qzone button gets id 5 and sends 5, and the
            // Sina button gets id 6 and sends 3. Indices follow the listener ids, not the order of
            // the buttons.
            this.shareQqButton.setOnClickListener(weixinCircleClickListener);
            this.shareQzoneButton.setOnClickListener(sinaClickListener);
            this.shareSinaButton.setOnClickListener(qzoneClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
    }

    // callback impls: each source id hands its share target index to the dialog
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once makes the null test and the call below use the same model object.
        final ShareDialog model = this.model;
        switch (sourceId) {
            case 1: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    // The close button reaches the model as index 0, like any share target. The
                    // model's onShareItemClick has to tell it apart by that value.
                    model.onShareItemClick(0);
                }
                break;
            }
            case 2: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    model.onShareItemClick(1);
                }
                break;
            }
            case 3: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    model.onShareItemClick(2);
                }
                break;
            }
            case 4: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    // From here the index no longer tracks the source id: id 4 sends 4, id 5 sends
                    // 5 and id 6 sends 3.
                    model.onShareItemClick(4);
                }
                break;
            }
            case 5: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    model.onShareItemClick(5);
                }
                break;
            }
            case 6: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    model.onShareItemClick(3);
                }
                break;
            }
            case 7: {


                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {


                    // The cancel button passes -1, the only index outside the range 0 to 5 that
                    // the other six buttons send.
                    model.onShareItemClick(-(1));
                }
                break;
            }
        }
    }

    public static ShareContentDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShareContentDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout id, and the null-parent overload
        // below goes through bind instead.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_sharecontent, root, attachToRoot, bindingComponent);
    }

    public static ShareContentDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShareContentDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind so the root
        // tag is checked before the binding is built.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_sharecontent, null, false), bindingComponent);
    }

    public static ShareContentDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShareContentDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // it found, before any cast in the constructor can fail.
        if (!"layout/dialog_layout_sharecontent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareContentDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
