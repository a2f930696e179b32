/*
 * Binds the header of item_cmnty_service_move: the title text follows the name of an observed
 * CmntyHomeLocalData. The head layout and the contentList RecyclerView are only located and
 * exposed for the caller to fill. Only the local data drives a view, through bit 0x1 (new object),
 * 0x8 (name changed) and 0x10 (full invalidation). Position and listener are only stored;
 * executeBindings does not read them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class CmntyServiceMoveBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_head and rv_content have ids but no binding tags; they take slots 2 and 3, after the
     * tagged root (0) and title (1).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    // views
    public final LinearLayout head;
    private final LinearLayout rootLayout;
    public final RecyclerView contentList;
    public final TextView title;
    // variables
    private Integer position;
    private CmntyHomeLocalData localData;
    private ItemClickListener listener;

    // runtime
    private long dirtyFlags = -1L;

    public CmntyServiceMoveBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, slot 0, for the local data.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Id-only views carry no binding tag, so head and contentList skip setTag(null).
        this.head = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentList = (RecyclerView) bindings[3];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // The mask starts with every bit set and is narrowed here to 0x10, so the first pass
        // writes the title.
        invalidateAll();
    }

    /**
     * 0x10 is the full-refresh bit here; it is part of 0x19, the only mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the mask; only setLocalData, an observed name change
     * or invalidateAll set it again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * itemData must be a CmntyHomeLocalData, itemPosition an Integer and presenter an
     * ItemClickListener, or the cast throws; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setLocalData((CmntyHomeLocalData) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the object on slot 0 so a later name change reaches onChangeLocalData, then marks
     * 0x1 and requests a rebind.
     */
    public void setLocalData(CmntyHomeLocalData LocalData) {
        updateRegistration(0, LocalData);
        this.localData = LocalData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyHomeLocalData getLocalData() {
        return localData;
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind and sends no property
     * notification, so no view updates from this call.
     */
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    /**
     * Like setListener, this only stores the value; executeBindings does not read position.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Slot 0 is the only one registered; any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalData((CmntyHomeLocalData) object, fieldId);
        }
        return false;
    }
    /**
     * A name change sets 0x8 and the whole-object id sets 0x1; both fall within 0x19 and rewrite
     * the title. Other ids return false.
     */
    private boolean onChangeLocalData(CmntyHomeLocalData LocalData, int fieldId) {
        // whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        if (fieldId == BR.name) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the mask for zero under the lock, so changes arriving during the write schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData localData = this.localData;
        java.lang.String textViewJavaLangStringLocalDataName = null;

        // Any of 0x1, 0x8 or 0x10 reads name again; with null localData the string stays null and
        // the title receives null.
        if ((dirtyFlags & 0x19L) != 0 && localData != null) {
                // read localData.name
                textViewJavaLangStringLocalDataName = localData.name;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, textViewJavaLangStringLocalDataName);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static CmntyServiceMoveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyServiceMoveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_service_move, root, attachToRoot, bindingComponent);
    }
    public static CmntyServiceMoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    public static CmntyServiceMoveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmnty_service_move, null, false), bindingComponent);
    }
    public static CmntyServiceMoveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; otherwise a RuntimeException reports the tag it had.
     */
    public static CmntyServiceMoveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cmnty_service_move_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyServiceMoveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): localData
        flag 3 (0x8L): localData.name
        flag 4 (0x10L): null
    flag mapping end*/
}
