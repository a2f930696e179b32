/*
 * Wraps content_activity_advertisementlayout: the constructor fills public final fields for its
 * toolbar, three LinearLayouts, a TextView, an ImageView and a RecyclerView from the array that
 * mapBindings builds using the id table. It also holds one item variable of type
 * WalletTradeContract.View2, which setVariable or setItem store and getItem returns.
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty flag, and
 * bind checks the root tag before constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.WalletTradeContract;

public class ContentActivityAdvertisementlayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Seven ids map to slots 1 to 7; recylerview, spelled as in the resources, lands in slot 7 and
     * feeds the recyclerView field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_cha, 2);
        sViewsWithIds.put(R.id.ll_money, 3);
        sViewsWithIds.put(R.id.ll_check, 4);
        sViewsWithIds.put(R.id.tv_xijie, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.recylerview, 7);
    }
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout llCha;
    public final android.widget.LinearLayout llCheck;
    public final android.widget.LinearLayout llMoney;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView tvXijie;
    // variables
    private WalletTradeContract.View2 item;

    public ContentActivityAdvertisementlayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings =
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[6];
        this.llCha = (android.widget.LinearLayout) bindings[2];
        this.llCheck = (android.widget.LinearLayout) bindings[4];
        this.llMoney = (android.widget.LinearLayout) bindings[3];
        // The root here is a RelativeLayout, so the slot 0 cast fails if the layout's top element
        // is of another type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind matches; after this, a repeat bind on the same view
        // throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvXijie = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2 rather than 0x1; any non-zero value makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 549 is accepted: its value is cast to View2, so an object of another type throws
     * ClassCastException, while null passes the cast and clears the item. Every other id returns
     * false and leaves item as it was.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // variable id of item
            case 549 :
                setItem((WalletTradeContract.View2) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null clears the item, so getItem then returns null.
     */
    public void setItem(WalletTradeContract.View2 item) {
        this.item = item;
    }
    public WalletTradeContract.View2 getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Swaps the flags to zero under the lock and keeps the old value in a local; a rebind
     * requested while this runs sets new bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ContentActivityAdvertisementlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityAdvertisementlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_advertisementlayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityAdvertisementlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, then hands the view to bind for the tag check.
     */
    public static ContentActivityAdvertisementlayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_activity_advertisementlayout, null, false), bindingComponent);
    }
    public static ContentActivityAdvertisementlayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A tag naming any other layout, or a null tag, throws a RuntimeException with that tag in the
     * message.
     */
    public static ContentActivityAdvertisementlayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_advertisementlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityAdvertisementlayoutBinding(bindingComponent, view);
    }
}
