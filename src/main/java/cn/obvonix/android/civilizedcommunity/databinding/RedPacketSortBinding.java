/*
 * Binds the activity_ct_red_packet_sort layout to two variables. A CtRedPacketSortConfig supplies
 * the title and cityName shown in two text views. A RankActivity receives switchCity when the
 * second text view is tapped. The config is observed through local field slot 0, so its property
 * notifications arrive in onFieldChange. That method sets per-property dirty bits, and
 * executeBindings then refreshes only the text view those bits affect. Setters and notifications
 * only raise bits and schedule a rebind; executeBindings takes and clears the bits under the
 * instance lock, then applies text and the listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RankActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class RedPacketSortBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private RankActivity model;
    private CtRedPacketSortConfig config;
    private final LinearLayout container;
    private final TextView nameView;
    private final TextView actionView;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private final View.OnClickListener callback;
    /**
     * Bits: 1 config replaced or all its properties changed, 2 presenter set, 4 title changed, 8
     * cityname changed, 16 full rebind; the constructor's invalidateAll leaves it at 16.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        // Slots 0 to 2 (container, nameView, actionView) have no entry here and are found by
        // binding tags; ids fill slots 3 to 5.
        sViewsWithIds.put(R.id.vp, 5);
    }

    public RedPacketSortBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observable local field, slot 0, which setConfig
        // registers the config under.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in masks 0x15, 0x19 and 0x10, so a full rebind runs every branch of
            // executeBindings.
            dirtyFlags = 16;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.config:
                setConfig((CtRedPacketSortConfig) variable);
                break;
            case BR.presenter:
                setModel((RankActivity) variable);
                break;
            default:
                // Any other id returns false so the caller knows this binding has no such
                // variable; a value of the wrong type fails its cast with ClassCastException.
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(RankActivity Model) {
        this.model = Model;
        synchronized (this) {
            // No mask in executeBindings tests bit 2, so setting the presenter alone changes no
            // view; the click handler reads it at tap time.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RankActivity getModel() {
        return model;
    }

    public void setConfig(CtRedPacketSortConfig Config) {
        // Must come before the field assignment: it stops listening to the previous config in slot
        // 0 and listens to the new one (none when null), so a replaced config's notifications no
        // longer mark this binding dirty.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public CtRedPacketSortConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the config, is the only registered field, so any other slot falls through to
        // false.
        switch (localFieldId) {
            case 0:
                return onFieldChanged((CtRedPacketSortConfig) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(CtRedPacketSortConfig config, int fieldId) {
        switch (fieldId) {
            // BR._all means every property changed; it raises bit 1, which both text masks
            // include, so both views refresh.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            case BR.title: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            case BR.cityname: {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        // Unrecognised property ids return false, and the base class then does not schedule a
        // rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // configTRate receives config.cityName and feeds actionView; configTitle feeds nameView.
        String configTRate = null;
        RankActivity model = this.model;
        String configTitle = null;
        CtRedPacketSortConfig config = this.config;

        // 0x1d is 1|4|8|16, so the config is read only when it, one of its properties, or
        // everything is dirty; a presenter-only pass (flags == 2) skips the reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 1|8|16. Example: a cityname notification gives flags 8; 8 & 0x19 = 8 reads
            // cityName, while 8 & 0x15 = 0 leaves title unread and nameView untouched.
            if (((dirtyFlags & 0x19L) != 0)) {

                // With a null config the locals stay null, and the affected text views are passed
                // null.
                if (config != null) {
                    // read config.cityName
                    configTRate = config.cityName;
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                if (config != null) {
                    // read config.title
                    configTitle = config.title;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, configTitle);
        }
        // The listener is attached only on a full rebind; later config changes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            // view callback listeners
            this.actionView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // actionView both shows cityName and carries the click listener that calls switchCity.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, configTRate);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, android.view.View callbackArg_0) {
        // localize variables for thread safety
        RankActivity model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The presenter was copied into a local once, so the check and the call use the same
        // reference even if setModel runs meanwhile; a tap with no presenter set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.switchCity();
        }
    }

    public static RedPacketSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates this binding for
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ct_red_packet_sort, root, attachToRoot, bindingComponent);
    }

    public static RedPacketSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketSortBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_ct_red_packet_sort, null, false), bindingComponent);
    }

    public static RedPacketSortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketSortBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with none, is rejected with a RuntimeException
        // rather than having its slots cast to the wrong view types.
        if (!"layout/activity_ct_red_packet_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketSortBinding(bindingComponent, view);
    }
}
