/*
 * Holds references to the views of layout item_switch_cmnty3 for one community search row, and
 * stores three variables: a SearchCmntyPojo, a CmntySearchPresenter and an Integer position. Each
 * can be set through setVariable or its own setter. The setters only store the value and request
 * no rebind. executeBindings only clears mDirtyFlags, so this class writes no view content, and
 * the view fields are public for direct use. Views other than the root are located by id through
 * sViewsWithIds.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class SwitchCmnty3ItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private SearchCmntyPojo cmntyPojo;
    private CmntySearchPresenter handler;
    public final TextView home;
    private Integer index;
    public final LinearLayout llJoin;
    private long mDirtyFlags;
    public final RelativeLayout root;
    public final TextView tvAddr;
    public final TextView tvCmntyName;
    public final TextView tvFocus;
    public final TextView tvFollowed;
    public final TextView tvJoin;


    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings. Views listed here
        // are found by id; only the root in slot 0 is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cmnty_name, 1);
        sViewsWithIds.put(R.id.tv_followed, 2);
        sViewsWithIds.put(R.id.tv_addr, 3);
        sViewsWithIds.put(R.id.ll_join, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.tv_focus, 6);
        sViewsWithIds.put(R.id.home, 7);
    }

    public SwitchCmnty3ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        // -1 keeps hasPendingBindings true until invalidateAll sets 8.
        this.mDirtyFlags = -1;
        // Eight slots: the root plus the seven ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.home = (TextView) bindings[7];
        this.llJoin = (LinearLayout) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // Only the root carried a binding tag to clear. The views matched by id keep their tags.
        this.root.setTag(null);
        this.tvAddr = (TextView) bindings[3];
        this.tvCmntyName = (TextView) bindings[1];
        this.tvFocus = (TextView) bindings[6];
        this.tvFollowed = (TextView) bindings[2];
        this.tvJoin = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit. Bit 1 comes only from handleFieldChange.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three variable ids are accepted. A value of the wrong type for its id throws
        // ClassCastException at the cast, and any other id returns false.
        switch (variableId) {
            case BR.itemData:
                setCmntyPojo((SearchCmntyPojo) variable);
                return true;
            case BR.itemPosition:
                setIndex((Integer) variable);
                return true;
            case BR.presenter:
                setSearchCmntyHandler((CmntySearchPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCmntyPojo(SearchCmntyPojo CmntyPojo) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so the views do
        // not change on this call.
        this.cmntyPojo = CmntyPojo;
    }

    public SearchCmntyPojo getCmntyPojo() {
        return this.cmntyPojo;
    }

    public void setSearchCmntyHandler(CmntySearchPresenter SearchCmntyHandler) {
        this.handler = SearchCmntyHandler;
    }

    public CmntySearchPresenter getSearchCmntyHandler() {
        return this.handler;
    }

    public void setIndex(Integer Index) {
        this.index = Index;
    }

    public Integer getIndex() {
        return this.index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((SearchCmntyPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) is counted, and it sets bit 1. Any other property id
     * returns false.
     */
    private boolean handleFieldChange(SearchCmntyPojo cmntyPojo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Zeroing the bits makes hasPendingBindings false after a pass. No view is written here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SwitchCmnty3ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchCmnty3ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for item_switch_cmnty3 and applies the parent and
        // attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.item_switch_cmnty3, root, attachToRoot, bindingComponent);
    }

    public static SwitchCmnty3ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchCmnty3ItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.item_switch_cmnty3, null, false), bindingComponent);
    }

    public static SwitchCmnty3ItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchCmnty3ItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_switch_cmnty3. Any other view throws and reports the
        // tag it found.
        if ("layout/item_switch_cmnty3_0".equals(view.getTag())) {
            return new SwitchCmnty3ItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
