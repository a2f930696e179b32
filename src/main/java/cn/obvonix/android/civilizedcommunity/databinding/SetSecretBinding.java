/*
 * Binds the activity_set_secret layout to two variables. A PayPwdPresenter receives taps on the
 * confirm view. An observable SetScretConfig supplies titleDesc and btnEnable, which drive the
 * title text and whether the confirm view is enabled. mDirtyFlags has one bit per source: 0x1 for
 * the config object, 0x2 for the presenter, 0x4 for titleDesc, 0x8 for btnEnable and 0x10 for a
 * full invalidate. setConfig registers the config for change callbacks, onConfigChanged turns
 * those callbacks into bits, and executeBindings rewrites only the views whose bits are set. The
 * six label TextViews and the code EditText are exposed as fields but never bound here.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.config.SetScretConfig;
import cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.PayPwdPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class SetSecretBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 10 to these ids. Slots 0 to 2 (the root, the title text and the confirm
     * view) are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.tv5, 8);
        sViewsWithIds.put(R.id.tv6, 9);
        sViewsWithIds.put(R.id.et_code, 10);
    }

    /**
     * Callback id 1, the only one. It is attached to btnConfirm.
     */
    private final View.OnClickListener clickListener;
    private PayPwdPresenter presenter;
    private SetScretConfig config;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;
    public final TextView btnConfirm;
    public final EditText etCode;
    private final LinearLayout rootLayout;
    private final TextView tvTitleDesc;
    public final Toolbar toolbar;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;

    public SetSecretBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setConfig uses for the config object.
        super(bindingComponent, root, 1);
        // Eleven slots: three tagged views plus the eight ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnConfirm = (TextView) bindings[2];
        this.btnConfirm.setTag(null);
        this.etCode = (EditText) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleDesc = (TextView) bindings[1];
        this.tvTitleDesc.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvLabel1 = (TextView) bindings[4];
        this.tvLabel2 = (TextView) bindings[5];
        this.tvLabel3 = (TextView) bindings[6];
        this.tvLabel4 = (TextView) bindings[7];
        this.tvLabel5 = (TextView) bindings[8];
        this.tvLabel6 = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the full invalidate it triggers
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests, so a full invalidate refreshes the
            // enabled state, the title and the listener together.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // BR.vm selects the presenter and BR.config selects the config. Any other id returns
        // false.
        switch (variableId) {
            case BR.vm:
                setPresenter((PayPwdPresenter) variable);
                break;
            case BR.config:
                setConfig((SetScretConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(PayPwdPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No view binding reads bit 0x2, because the presenter is read only when the confirm
            // view is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public PayPwdPresenter getPresenter() {
        return presenter;
    }

    public void setConfig(SetScretConfig Config) {
        // Observes this config in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized (this) {
            // Bit 0x1 is in both the 0x19 and 0x15 masks, so a new config refreshes both the
            // enabled state and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public SetScretConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field and always holds the config.
                return onConfigChanged((SetScretConfig) object, fieldId);
        }
        return false;
    }

    private boolean onConfigChanged(SetScretConfig Config, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed, so the whole-config bit 0x1 is set.
            // Returning true requests a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only the title needs updating: 0x4 matches mask 0x15 but not 0x19.
            case BR.titleDesc: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Only the enabled state needs updating: 0x8 matches mask 0x19 but not 0x15.
            case BR.btnEnable: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other config properties are not used by this layout and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayPwdPresenter presenter = this.presenter;
        SetScretConfig config = this.config;

        // These defaults stay in place when config is null, so the confirm view is disabled and
        // the title is set to null.
        boolean configBtnEnable = false;
        java.lang.String configTitleDesc = null;

        // 0x1d is 0x10|0x8|0x4|0x1, every bit that needs a config read. A presenter change alone
        // (0x2) skips both reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x10|0x8|0x1. Example: a titleDesc change leaves flags at 0x4, and 0x4 &
            // 0x19 is 0, so isBtnEnable is not read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (config != null) {
                    // read config.btnEnable
                    configBtnEnable = config.isBtnEnable();
                }
            }
            // 0x15 is 0x10|0x4|0x1, so the title is read after a title change, a new config or a
            // full invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                if (config != null) {
                    // read config.titleDesc
                    configTitleDesc = config.getTitleDesc();
                }
            }
        }
        // Uses the same mask as the read above, so setEnabled only ever receives a freshly read
        // value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnConfirm.setEnabled(configBtnEnable);
        }
        // Only a full invalidate reattaches the listener. The listener stays in place across other
        // passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the 0x15 mask, so a btnEnable change alone (0x8) leaves the title text
            // untouched.
            TextViewBindingAdapter.setText(this.tvTitleDesc, configTitleDesc);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The presenter is read at click time. A presenter set after the listener was attached is
        // used, and a null presenter makes the click do nothing.
        final PayPwdPresenter presenter = this.presenter;
        // presenter != null
        final boolean presenterNotNull = (presenter) != null;

        if (presenterNotNull) {
            presenter.btnClick();
        }
    }

    public static SetSecretBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetSecretBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_set_secret, root, attachToRoot, bindingComponent);
    }

    public static SetSecretBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetSecretBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_set_secret, null, false), bindingComponent);
    }

    public static SetSecretBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetSecretBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/activity_set_secret_0" throws RuntimeException.
        if (!"layout/activity_set_secret_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetSecretBinding(bindingComponent, view);
    }
}
