/*
 * Binds one conference row layout to a BaseConfrencePojo.ConfrsPojo and copies its type
 * description, time, title and description into four text views. The constructor finds each view
 * once through mapBindings: the root and the four bound text views by tag, the rest through the id
 * table. setItem sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x8, and each then asks
 * for a rebind. executeBindings later takes and clears the bits under the object lock and writes
 * the texts when either bit is set. The listener and position are only stored and are never used
 * when binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BaseConfrencePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SlidingButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemConfrenceBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no bound expression to its slot in the bindings array, which
     * fills slots 5 to 13; slots 0 to 4 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.sbview, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_ignore, 8);
        sViewsWithIds.put(R.id.tv_del, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
        sViewsWithIds.put(R.id.tv_read, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.iv_img, 13);
    }
    public final ImageView ivImg;
    public final RelativeLayout layoutContent;
    private final LinearLayout llRoot;
    private final TextView tvDotype;
    private final TextView tvTime;
    public final SlidingButtonView sbview;
    public final TextView tvTitle;
    /**
     * mListener and mPosition are only stored; nothing in this class reads them except their
     * getters.
     */
    private ItemClickListener mListener;
    /**
     * The row's data; null is accepted, and binding then leaves every bound text null except the
     * description, which becomes empty.
     */
    private BaseConfrencePojo.ConfrsPojo mItem;
    private Integer mPosition;
    public final TextView tvDel;
    public final LinearLayout llDelete;
    public final TextView tvDesc;
    public final TextView tvIgnore;
    public final TextView tvRead;
    public final TextView tvSign;
    public final View viewDivider;

    /**
     * Passes zero observable slots to the base class, so the item is not watched for field
     * changes. mapBindings fills 14 slots, index 0 to 13, and each one is cast here to the view
     * type the layout puts in that slot.
     */
    public ItemConfrenceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[13];
        this.layoutContent = (RelativeLayout) bindings[12];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // the binding marker.
        this.llRoot.setTag(null);
        this.tvDotype = (TextView) bindings[3];
        this.tvDotype.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.sbview = (SlidingButtonView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDel = (TextView) bindings[9];
        this.llDelete = (LinearLayout) bindings[7];
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvIgnore = (TextView) bindings[8];
        this.tvRead = (TextView) bindings[11];
        this.tvSign = (TextView) bindings[10];
        this.viewDivider = (View) bindings[5];
        // Marks the root as belonging to this binding, then forces a first full bind.
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run before this body, so invalidateAll
        // replaces its all-ones value with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; on its own it satisfies the 0x9 mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules a pass that ends in executeBindings; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction and before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        	case 309 :
        	setPosition((Integer) variable);
        	break;
        	case 409 :
        	setListener((ItemClickListener) variable);
        	break;
        	case 307 :
        	setItem((BaseConfrencePojo.ConfrsPojo) variable);
        	break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass rereads the item. For example, right after construction the
     * flags become 0x8 | 0x1 = 0x9, and all four texts are written.
     */
    public void setItem(BaseConfrencePojo.ConfrsPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public BaseConfrencePojo.ConfrsPojo getItem() {
        return mItem;
    }

    /**
     * Stores the listener only: no dirty bit is set and no rebind is requested.
     */
    public void setListener(ItemClickListener Listener) {
        this.mListener = Listener;
    }
    public ItemClickListener getListener() {
        return mListener;
    }

    /**
     * Stores the position only, without a dirty bit or a rebind.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so the whole pass works from one reference.
        cn.obvonix.android.civilizedcommunity.Entity.BaseConfrencePojo.ConfrsPojo item = mItem;
        boolean itemDescIsNull = false;
        java.lang.String itemPropDesc = null;
        java.lang.String itemDescOrEmpty = null;
        java.lang.String itemPropTitleJavaLangString = null;
        java.lang.String itemPropDotypedesc = null;
        java.lang.String itemPropTime = null;

        // 0x9 joins the item bit 0x1 and the full-rebind bit 0x8; when neither is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item, all four strings keep their null start values.
                if (item != null) {
                    // read item.desc
                    itemPropDesc = item.desc;
                    // read item.title
                    itemPropTitleJavaLangString = item.title;
                    // read item.dotypedesc
                    itemPropDotypedesc = item.dotypedesc;
                    // read item.time
                    itemPropTime = item.time;
                }
                // Also true when item itself is null, because itemPropDesc then keeps its null
                // start value.
                itemDescIsNull = itemPropDesc == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDescIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // a missing description is shown as empty text
                itemDescOrEmpty = itemDescIsNull ? "" : itemPropDesc;
        }
        // Type description, time and title are passed as read, possibly null; only the description
        // is swapped for an empty string.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvDotype, itemPropDotypedesc);
            TextViewBindingAdapter.setText(this.tvTime, itemPropTime);
            TextViewBindingAdapter.setText(this.tvTitle, itemPropTitleJavaLangString);
            TextViewBindingAdapter.setText(this.tvDesc, itemDescOrEmpty);
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static ItemConfrenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConfrenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_confrence, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied, then checks and binds
     * the result.
     */
    public static ItemConfrenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConfrenceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_confrence, null, false), bindingComponent);
    }
    public static ItemConfrenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose root tag does not match this layout, for example a view from another
     * layout; a missing tag prints as null in the message.
     */
    public static ItemConfrenceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_confrence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfrenceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
