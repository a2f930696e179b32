/*
 * Binds the map main screen layout: it finds the tab row, the tab icons and texts, a checkbox and
 * a pager. It ties the checkbox and five tab containers to two variables, a MapConfig and a
 * MainFragment presenter. Setters and observed config changes record their work as bits in
 * dirtyFlags and ask for a rebind; executeBindings later takes those bits and updates only the
 * views they cover. Tab clicks are routed by callback id to presenter.switchTab and the checkbox
 * click to presenter.onVisibilityChanged, while checkbox toggles flow back into the config through
 * a two-way listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NoScrollViewPager;

public class ActivityMapMainBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by binding
     * tag; the slot numbers here, 7 to 21, must match the casts in the constructor.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Bit set of pending work: 0x1 config replaced, 0x2 presenter replaced, 0x4 the config's
     * showCmnty changed, 0x8 set by invalidateAll. Read and written only under this object's lock.
     */
    private long dirtyFlags = -1L;

    public final CheckBox showCmntyCheckBox;

    public final ImageView homeIcon;
    public final ImageView mapIcon;
    public final ImageView masterIcon;
    public final ImageView messageIcon;
    public final ImageView mineIcon;

    private final RelativeLayout actionTab;

    private final RelativeLayout homeTab;

    private final RelativeLayout mapTab;

    private final RelativeLayout masterTab;

    private final RelativeLayout messageTab;

    private final RelativeLayout mineTab;

    public final LinearLayout actionLayout;

    public final View target1;
    public final View target2;
    public final View target3;

    public final TextView homeText;
    public final TextView mapText;
    public final TextView masterText;
    public final TextView messageText;
    public final TextView mineText;

    public final NoScrollViewPager viewPager;

    /**
     * Observed through registration slot 0; its showCmnty value drives the checkbox.
     */
    private MapConfig config;
    /**
     * Receives tab and checkbox clicks only; no view content is read from it, so while it is null
     * those clicks do nothing.
     */
    private MainFragment presenter;

    static {
        viewIdsMap.put(R.id.vp, 7);
        viewIdsMap.put(R.id.ll_action, 8);
        viewIdsMap.put(R.id.iv_map, 9);
        viewIdsMap.put(R.id.tv_map, 10);
        viewIdsMap.put(R.id.iv_master, 11);
        viewIdsMap.put(R.id.tv_master, 12);
        viewIdsMap.put(R.id.iv_home, 13);
        viewIdsMap.put(R.id.tv_home_text, 14);
        viewIdsMap.put(R.id.iv_message, 15);
        viewIdsMap.put(R.id.tv_message, 16);
        viewIdsMap.put(R.id.iv_mine, 17);
        viewIdsMap.put(R.id.tv_mine, 18);
        viewIdsMap.put(R.id.target1, 19);
        viewIdsMap.put(R.id.target2, 20);
        viewIdsMap.put(R.id.target3, 21);
    }

    public ActivityMapMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setConfig fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Walks the view tree into 22 slots: indices 0 to 6 are views located through their
        // binding tags, and indices 7 to 21 come from viewIdsMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, includedLayouts, viewIdsMap);
        this.showCmntyCheckBox = (CheckBox) bindings[6];
        // Views 0 to 6 carry binding tags used only for this lookup, so each tag is reset to null
        // once the view is mapped.
        this.showCmntyCheckBox.setTag(null);
        this.homeIcon = (ImageView) bindings[13];
        this.mapIcon = (ImageView) bindings[9];
        this.masterIcon = (ImageView) bindings[11];
        this.messageIcon = (ImageView) bindings[15];
        this.mineIcon = (ImageView) bindings[17];
        this.actionLayout = (LinearLayout) bindings[8];
        this.actionTab = (RelativeLayout) bindings[0];
        this.actionTab.setTag(null);
        this.homeTab = (RelativeLayout) bindings[1];
        this.homeTab.setTag(null);
        this.mapTab = (RelativeLayout) bindings[2];
        this.mapTab.setTag(null);
        this.masterTab = (RelativeLayout) bindings[3];
        this.masterTab.setTag(null);
        this.messageTab = (RelativeLayout) bindings[4];
        this.messageTab.setTag(null);
        this.mineTab = (RelativeLayout) bindings[5];
        this.mineTab.setTag(null);
        this.target1 = (View) bindings[19];
        this.target2 = (View) bindings[20];
        this.target3 = (View) bindings[21];
        this.homeText = (TextView) bindings[14];
        this.mapText = (TextView) bindings[10];
        this.masterText = (TextView) bindings[12];
        this.messageText = (TextView) bindings[16];
        this.mineText = (TextView) bindings[18];
        this.viewPager = (NoScrollViewPager) bindings[7];
        this.setRootTag(root);
        // Each listener forwards its click to _internalCallbackOnClick with its own id: 1 home, 2
        // map, 3 master, 4 message, 5 mine, 6 checkbox.
        this.showCmntyClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mineTabClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.masterTabClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.messageTabClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.homeTabClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mapTabClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the 0x8 bit so the first executeBindings pass attaches every listener and sets the
        // checkbox state.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them: 0x8 falls inside both masks that
            // executeBindings tests, so the bits for single changes add nothing.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2 from setPresenter, even though no mask in
            // executeBindings tests that bit.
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
            case BR.config:
                setConfig((cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig) variable);
                break;
            case BR.presenter:
                setPresenter((MainFragment) variable);
                break;
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(MainFragment presenter) {
        // Only 0x2 is raised, and neither executeBindings mask contains it, so a new presenter
        // changes no view and is read only when a click arrives.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MainFragment getPresenter() {
        return presenter;
    }

    public void setConfig(cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig config) {
        // Moves the observation to the new config, so only changes on the current config reach
        // onFieldChange; passing null drops the observation.
        updateRegistration(0, config);
        this.config = config;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfig((cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfig(cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig Config, int fieldId) {
        switch (fieldId) {
            // A change of all properties is treated like a new config and redoes the checkbox.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only showCmnty matters; other property ids fall through to false and cause no
            // rebind.
            case BR.showCmnty: {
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
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean configShowCmnty = false;
        cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = this.presenter;
        cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig config = this.config;

        // Mask 0xd covers 0x1, 0x4 and 0x8. For example, a showCmnty change sets 0x4, and 0x4 &
        // 0xd = 0x4, so the checkbox is set, while 0x4 & 0x8 = 0 leaves the listeners alone. A
        // null config leaves configShowCmnty false, so the box is unchecked.
        if ((dirtyFlags & 0xdL) != 0) {
            if (config != null) {
                configShowCmnty = config.isShowCmnty();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showCmntyCheckBox, configShowCmnty);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and again
        // after each later invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.showCmntyCheckBox.setOnClickListener(this.showCmntyClickListener);
            // Registers the inverse listener with no plain checked-change listener, so user
            // toggles are written back into the config.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showCmntyCheckBox, (CompoundButton.OnCheckedChangeListener) null, mapConfigListener);
            this.homeTab.setOnClickListener(this.homeTabClickListener);

            this.mapTab.setOnClickListener(this.mapTabClickListener);

            this.masterTab.setOnClickListener(this.masterTabClickListener);

            this.messageTab.setOnClickListener(this.messageTabClickListener);

            this.mineTab.setOnClickListener(this.mineTabClickListener);
        }
    }

    // Writes the checkbox state back into the config (two-way binding).
    private android.databinding.InverseBindingListener mapConfigListener = new android.databinding.InverseBindingListener() {
        // Reads the checkbox right after the user toggles it and copies the state into the current
        // config; with no config set, the state stays only on the view.
        @Override
        public void onChange() {
            boolean callbackArg = showCmntyCheckBox.isChecked();
            cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig config = ActivityMapMainBinding.this.config;

            if (config != null) {
                config.setShowCmnty(callbackArg);
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {

                cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = ActivityMapMainBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    // The tab number passed to switchTab equals the callback id: home 1, map 2,
                    // master 3, message 4, mine 5.
                    presenter.switchTab(1);
                }
                break;
            }
            case 2: {

                cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = ActivityMapMainBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.switchTab(2);
                }
                break;
            }
            case 3: {

                cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = ActivityMapMainBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.switchTab(3);
                }
                break;
            }
            case 4: {

                cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = ActivityMapMainBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.switchTab(4);
                }
                break;
            }
            case 5: {

                cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = ActivityMapMainBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.switchTab(5);
                }
                break;
            }
            case 6: {

                cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment presenter = ActivityMapMainBinding.this.presenter;

                cn.obvonix.android.civilizedcommunity.Module.Main.config.MapConfig configBoolean = ActivityMapMainBinding.this.config;

                boolean presenterJavaLangObjectNull = false;
                boolean configBooleanJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                configBooleanJavaLangObjectNull = (configBoolean) != (null);


                // Both presenter and config are required. A click toggles the checkbox before its
                // click listener runs, so the inverse listener has already stored the new state in
                // the config, and isShowCmnty returns that new state here.
                if (presenterJavaLangObjectNull && configBooleanJavaLangObjectNull) {


                    presenter.onVisibilityChanged(configBoolean.isShowCmnty());
                }
                break;
            }
        }
    }

    private final View.OnClickListener showCmntyClickListener;
    private final View.OnClickListener mineTabClickListener;
    private final View.OnClickListener masterTabClickListener;
    private final View.OnClickListener messageTabClickListener;
    private final View.OnClickListener homeTabClickListener;
    private final View.OnClickListener mapTabClickListener;

    public static ActivityMapMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map_main,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMapMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapMainBinding inflate(LayoutInflater inflater,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_map_main, null, false), bindingComponent);
    }

    public static ActivityMapMainBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout fails here
        // with a RuntimeException.
        if (!"layout/activity_map_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapMainBinding(bindingComponent, view);
    }
}
