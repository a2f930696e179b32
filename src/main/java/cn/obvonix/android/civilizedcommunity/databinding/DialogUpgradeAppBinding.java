/*
 * Binds the dialog_upgrate_app layout to an UpgradeConfig and an UpgradeDialog handler. The config
 * is observed through field slot 0. Either setConfig or a BR._all notification from the config
 * sets bit 1; setHandler sets bit 2, and invalidateAll sets bit 4. When bit 1 or bit 4 is pending,
 * executeBindings derives the version, description, left button text and hint visibility from the
 * config. It attaches the click listeners only on a full rebind. Clicks are routed through
 * _internalCallbackOnClick to the handler read at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.UpgradeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.UpgradeConfig;

public class DialogUpgradeAppBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views (slots 6 to 8) carry no binding expressions, so they are found by id and their
     * tags are not cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 1: config changed, bit 2: handler changed, bit 4: full rebind
    private long mDirtyFlags = -1L;
    public final LinearLayout bottomLayout;
    public final ImageView icon;
    private final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    private final TextView descText;
    public final TextView hintText;
    private final Button leftButton;
    private final Button rightButton;
    public final TextView versionText;
    private UpgradeConfig config;
    private UpgradeDialog handler;
    private final View.OnClickListener onConfirmClick;
    private final View.OnClickListener onCancelClick;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns2, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.iv, 8);
    }

    public DialogUpgradeAppBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field slot, used for the config.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 to 5 are the tagged views with expressions, and 6 to 8 are
        // looked up by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.icon = (ImageView)bindings[8];
        this.bottomLayout = (LinearLayout)bindings[7];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView)bindings[2];
        this.descText.setTag(null);
        this.leftButton = (Button)bindings[4];
        this.leftButton.setTag(null);
        this.rightButton = (Button)bindings[5];
        this.rightButton.setTag(null);
        this.scrollView = (NestedScrollView)bindings[6];
        this.versionText = (TextView)bindings[1];
        this.versionText.setTag(null);
        this.hintText = (TextView)bindings[3];
        this.hintText.setTag(null);
        this.setRootTag(root);
        this.onConfirmClick = new OnClickListener(this, 1);
        this.onCancelClick = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit. Every view branch in executeBindings tests a mask that
            // includes it.
            this.mDirtyFlags = 4L;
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
                this.setConfig((UpgradeConfig)variable);
                break;
            case BR.dialog:
                this.setHandler((UpgradeDialog)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setConfig(UpgradeConfig Config) {
        // Moves the change listener from the previous config to this one, or drops it when Config
        // is null. Later notifications from this object then reach onFieldChange as localFieldId
        // 0.
        this.updateRegistration(0, Config);
        this.config = Config;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public UpgradeConfig getConfig() {
        return this.config;
    }

    public void setHandler(UpgradeDialog Handler) {
        // The handler is not observed. Bit 2 appears in no mask that executeBindings tests, so
        // setting it causes a pass that changes no view. Clicks read this field directly.
        this.handler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    public UpgradeDialog getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged;
        switch(localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other slot reports no change.
                fieldChanged = this.onChangeConfig((UpgradeConfig)object, fieldId);
                break;
            default:
                fieldChanged = false;
        }

        return fieldChanged;
    }

    private boolean onChangeConfig(UpgradeConfig UpgradeConfig, int fieldId) {
        boolean fieldChanged;
        switch(fieldId) {
            // Only a BR._all notification marks the config dirty and returns true, which leads to
            // a rebind. A notification for any single property returns false and leaves the views
            // as they are.
            case BR._all:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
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
        long dirtyFlags;
        // These defaults are used when the config is null: empty texts, cancleAble false, and the
        // hint left visible.
        String configVersion = null;
        String configDesc = null;
        boolean configCancleAble = false;
        boolean configCancleAbleNot = false;
        String leftButtonText = null;
        int hintTextVisibility = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UpgradeConfig config = this.config;
        UpgradeDialog handler = this.handler;
        // Mask 5 means bit 1 (config) or bit 4 (full rebind). For example, a pending value of 4
        // enters this branch, and so does 1.
        if((dirtyFlags & 5L) != 0L) {
            if(config != null) {
                configVersion = config.version;
                configCancleAble = config.cancleAble;
                configDesc = config.desc;
            }

            if((dirtyFlags & 5L) != 0L) {
                if(configCancleAble) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            configCancleAbleNot = !configCancleAble;
            // Chooses between two string resources by cancleAble. For example, true gives
            // R.string.cancleAble, and false or a null config gives R.string.cancleAbleNot.
            leftButtonText = configCancleAble?this.leftButton.getResources().getString(R.string.cancleAble):this.leftButton.getResources().getString(R.string.cancleAbleNot);
            if((dirtyFlags & 5L) != 0L) {
                if(configCancleAbleNot) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the hint is shown only when the dialog can't be cancelled
            hintTextVisibility = configCancleAbleNot?View.VISIBLE:View.GONE;
        }

        // The four config-driven updates always run together, so the views never show parts of two
        // different configs.
        if((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.descText, configDesc);
            TextViewBindingAdapter.setText(this.leftButton, leftButtonText);
            TextViewBindingAdapter.setText(this.versionText, configVersion);
            this.hintText.setVisibility(hintTextVisibility);
        }

        // The listeners are attached once per full rebind, not on every config change.
        if((dirtyFlags & 4L) != 0L) {
            // Clicks on leftButton send id 1, which calls onCloseClick. Clicks on rightButton send
            // id 2, which calls startUpgrade.
            this.leftButton.setOnClickListener(this.onConfirmClick);
            this.rightButton.setOnClickListener(this.onCancelClick);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UpgradeDialog handler;
        boolean handlerJavaLangObjectNull;
        // A click with no handler set is ignored, for either source id.
        switch(sourceId) {
            case 1:
                handler = this.handler;
                handlerJavaLangObjectNull = handler != null;
                if(handlerJavaLangObjectNull) {
                    handler.onCloseClick();
                }
                break;
            case 2:
                handler = this.handler;
                handlerJavaLangObjectNull = handler != null;
                if(handlerJavaLangObjectNull) {
                    handler.startUpgrade();
                }
        }

    }

    public static DialogUpgradeAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpgradeAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The resource is dialog_upgrate_app. bind expects the matching
        // "layout/dialog_upgrate_app_0" tag on the root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_upgrate_app, root, attachToRoot, bindingComponent);
    }

    public static DialogUpgradeAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpgradeAppBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_upgrate_app, null, false), bindingComponent);
    }

    public static DialogUpgradeAppBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpgradeAppBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this tag, for example one inflated from another layout, throws a
        // RuntimeException.
        if(!"layout/dialog_upgrate_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogUpgradeAppBinding(bindingComponent, view);
        }
    }
}
