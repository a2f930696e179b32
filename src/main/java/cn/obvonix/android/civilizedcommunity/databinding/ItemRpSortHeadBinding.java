/*
 * Holds the views of the ranking list's header layout, a banner ImageView and an AutoSwitchView
 * pager, as public fields for the caller to fill directly. setVariable and the setters only store
 * the four variables. None of them sets a dirty bit, and executeBindings just clears the pending
 * flags without touching a view. The static inflate and bind methods create an instance for an
 * item_rp_sort_head_layout view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RankActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

public class ItemRpSortHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots so mapBindings can find views that have an id but no binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager goes to slot 1 and the banner to slot 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
    }
    // views
    public final ImageView banner;
    public final AutoSwitchView pager;
    private final LinearLayout root;
    // variables
    private Object owner;
    private RankActivity item;
    private CtRedPacketSortConfig sortConfig;
    private Integer position;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRpSortHeadBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Three slots: the root at 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.banner = (ImageView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.pager = (AutoSwitchView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-invalidation bit; it marks the binding as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller can tell that the variable is not part of this
        // layout.
        boolean variableSet = true;
        switch(variableId) {
            case 307 :
                setOwner(variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            case 409 :
                setItem((RankActivity) variable);
                break;
            case 122 :
                setSortConfig((CtRedPacketSortConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOwner(Object Owner) {
        // Stores only; this and the other setters set no dirty bit and request no rebind.
        this.owner = Owner;
    }
    public Object getOwner() {
        return this.owner;
    }
    public void setItem(RankActivity Item) {
        this.item = Item;
    }
    public RankActivity getItem() {
        return this.item;
    }
    public void setSortConfig(CtRedPacketSortConfig SortConfig) {
        this.sortConfig = SortConfig;
    }
    public CtRedPacketSortConfig getSortConfig() {
        return this.sortConfig;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return this.position;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onSortConfigChanged((CtRedPacketSortConfig) object, fieldId);
        }
        return false;
    }

    private boolean onSortConfigChanged(CtRedPacketSortConfig SortConfig, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed; setting 0x1 makes hasPendingBindings report
            // true until the next pass.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemRpSortHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpSortHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_rp_sort_head_layout and returns the binding class
        // registered for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_rp_sort_head_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemRpSortHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpSortHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then checks and binds it.
        return bind(inflater.inflate(R.layout.item_rp_sort_head_layout, null, false), bindingComponent);
    }
    public static ItemRpSortHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpSortHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not mark item_rp_sort_head_layout causes a RuntimeException
        // that reports the tag.
        if (!"layout/item_rp_sort_head_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRpSortHeadBinding(bindingComponent, view);
    }
}
