/*
 * Binds the brief authentication screen's layout to a BriefConfig, copying its ctname, name and id
 * strings into one TextView and two EditTexts. The constructor maps the inflated view tree into
 * typed view fields. setConfig and the config's property-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * refreshes just the views whose bits are set. The static inflate and bind methods are the entry
 * points, and bind refuses any root view whose tag is not this layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEditText;

public class ActivityBriefAuthBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Views with expression bindings take
     * slots 0 to 3 through their layout tags, and these id-only views take slots 4 to 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private BriefConfig config;
    /**
     * Bit set of pending refreshes, laid out in the flag mapping at the end of the class. It
     * starts as all ones, but the constructor's invalidateAll narrows it to 0x10 before the first
     * bind. Every read and write of this field goes through synchronized(this).
     */
    private long dirtyFlags = -1;
    public final AppBarLayout appBarLayout;
    public final Button btnSubmit;
    public final TextView ctnameText;
    public final EditText etIdcard;
    public final EditText etName;
    public final LinearLayout llBottom;
    public final LinearLayout inputArea;
    private final RelativeLayout rootLayout;
    public final RelativeLayout communityLayout;
    public final TitleEditText itemBuild;
    public final TitleEditText itemRoom;
    public final TitleEditText itemArea;
    public final TitleEditText itemContract;
    public final ScrollView scrollLayout;
    public final ImageView logoImage;
    public final Toolbar toolbar;
    public final TextView identifyText;
    public final TextView tvTitle;
    public final View areaDivider;
    public final View contractDivider;

    static {
        // Slot numbers here must match the casts in the constructor; for example R.id.bt_commit
        // goes to slot 19, which becomes btnSubmit.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sv_layout, 7);
        sViewsWithIds.put(R.id.rl_cmnty, 8);
        sViewsWithIds.put(R.id.tv_idnfy, 9);
        sViewsWithIds.put(R.id.ll_input_area, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.sbs1, 12);
        sViewsWithIds.put(R.id.sbs2, 13);
        sViewsWithIds.put(R.id.sbs3, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.sbs4, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.bt_commit, 19);
    }

    public ActivityBriefAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot. setConfig fills it through updateRegistration(0,
        // ...), so the config's field changes arrive at onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        // 20 is the total slot count: four tagged views (slots 0 to 3) plus the sixteen id entries
        // (slots 4 to 19).
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.btnSubmit = (Button) bindings[19];
        this.ctnameText = (TextView) bindings[1];
        // Views found by their binding tag have the tag cleared once mapped; id-only views keep
        // theirs.
        this.ctnameText.setTag(null);
        this.etIdcard = (EditText) bindings[3];
        this.etIdcard.setTag(null);
        this.etName = (EditText) bindings[2];
        this.etName.setTag(null);
        this.llBottom = (LinearLayout) bindings[18];
        this.inputArea = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.communityLayout = (RelativeLayout) bindings[8];
        this.itemBuild = (TitleEditText) bindings[12];
        this.itemRoom = (TitleEditText) bindings[13];
        this.itemArea = (TitleEditText) bindings[14];
        this.itemContract = (TitleEditText) bindings[16];
        this.scrollLayout = (ScrollView) bindings[7];
        this.logoImage = (ImageView) bindings[11];
        this.toolbar = (Toolbar) bindings[5];
        this.identifyText = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[6];
        this.areaDivider = (View) bindings[15];
        this.contractDivider = (View) bindings[17];
        setRootTag(root);
        // Schedules the first binding, so the views get the config's values, or nulls if no config
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask executeBindings tests (0x13, 0x15, 0x19), so a full
            // invalidate refreshes all three texts.
            dirtyFlags = 0x10L;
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
        // Only BR.config is handled; any other id returns false so the caller can tell the value
        // was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case BR.config:
                setConfig((BriefConfig) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(BriefConfig config) {
        // Moves the property-change registration from the previous config to this one in slot 0,
        // so later changes in the new object reach onFieldChange.
        updateRegistration(0, config);
        this.config = config;
        synchronized (this) {
            // Bit 0x1 means the whole config object changed. Every mask in executeBindings
            // includes it, so all three views refresh.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public BriefConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the config.
        switch (localFieldId) {
            case 0:
                return onChangeConfig((BriefConfig) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfig(BriefConfig object, int fieldId) {
        // Maps a property id to its own dirty bit so only the matching view is refreshed.
        // Returning true tells the caller a rebind is needed; properties this binding does not
        // show return false.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // ctname
            case BR.ctname:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            // name
            case BR.name:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            // id
            case BR.id:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made while binding stay set for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BriefConfig config = this.config;
        String idToString = null;
        String nameToString = null;
        String ctnameToString = null;
        // 0x1f covers every bit defined for this class; with none set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means id, config or invalidate-all changed. For example, after a change to id
            // only the flags are 0x8: 0x8 & 0x19 is nonzero while 0x8 & 0x15 and 0x8 & 0x13 are
            // zero, so only etIdcard is reset.
            if ((dirtyFlags & 0x19L) != 0) {
                // A null config leaves the string null, and null is what the view is then given
                // instead of keeping its old text.
                if (config != null) {
                    idToString = config.getId();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (config != null) {
                    nameToString = config.getName();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (config != null) {
                    ctnameToString = config.getCtname();
                }
            }
        }
        // The same masks guard the writes as the reads, so a view is touched only when its value
        // was just read.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.ctnameText, ctnameToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etIdcard, idToString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.etName, nameToString);
        }
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root.
     */
    public static ActivityBriefAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBriefAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_brief_auth, root, attachToRoot, bindingComponent);
    }
    public static ActivityBriefAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBriefAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_brief_auth, null, false), bindingComponent);
    }
    public static ActivityBriefAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBriefAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag records which layout the view came from. A view from another layout throws
        // here rather than being cast into the wrong fields.
        if (!"layout/activity_brief_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBriefAuthBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: config
        0x2L: config.ctname
        0x4L: config.name
        0x8L: config.id
        0x10L: invalidate all
    flag mapping end*/
}
