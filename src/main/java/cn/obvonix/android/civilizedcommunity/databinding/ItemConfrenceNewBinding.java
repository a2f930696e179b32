/*
 * Binds one swipeable conference row to a ConfrenceListPojo and sends two clicks to a
 * ConferenceListPage. setItem registers the item as an observable in slot 0. Field notifications
 * for title, launch time and status description each set their own dirty bit, so only the matching
 * text view is rebound. executeBindings acts on the bits set by setItem, onChangeItem and
 * invalidateAll, and it attaches the two click listeners only on the full-rebind bit. The click
 * callback reads the handler, item and position at click time, so changing the handler or the
 * position needs no rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrenceListPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SwipeItemLayout;

public class ItemConfrenceNewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 12 are found by view id; slots 0 to 5 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.sbview, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_del, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
        sViewsWithIds.put(R.id.tv_read, 11);
        sViewsWithIds.put(R.id.rl_content, 12);
    }
    public final RelativeLayout rlDelete;
    private final LinearLayout llRoot;
    private final TextView tvLaunchTime;
    public final RelativeLayout rlContent;
    public final SwipeItemLayout swipeLayout;
    public final TextView tvDel;
    public final LinearLayout llDelete;
    private ConfrenceListPojo mItem;
    private ConferenceListPage mHandler;
    /**
     * Slot 1 holds a TextView, and it receives the mCallback1 click listener.
     */
    public final TextView llContent;
    private Integer mPosition;
    public final TextView tvRead;
    public final TextView tvSign;
    public final TextView tvTitle;
    public final TextView tvStatus;
    public final View viewDivider;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ItemConfrenceNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setItem uses for the item at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rlDelete = (RelativeLayout) bindings[2];
        this.rlDelete.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvLaunchTime = (TextView) bindings[4];
        this.tvLaunchTime.setTag(null);
        this.rlContent = (RelativeLayout) bindings[12];
        this.swipeLayout = (SwipeItemLayout) bindings[7];
        this.tvDel = (TextView) bindings[9];
        this.llDelete = (LinearLayout) bindings[8];
        this.llContent = (TextView) bindings[1];
        this.llContent.setTag(null);
        this.tvRead = (TextView) bindings[11];
        this.tvSign = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvStatus = (TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.viewDivider = (View) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask tested in executeBindings contains
                // it.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        switch (variableId) {
        	case 309 :
        	setPosition((Integer) variable);
        	break;
        	case 409 :
        	setHandler((ConferenceListPage) variable);
        	break;
        	case 307 :
        	setItem((ConfrenceListPojo) variable);
        	break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ConfrenceListPojo Item) {
        // Swaps the observed object in slot 0 before storing the item: notifications from the old
        // item stop reaching this binding, and those from the new one arrive through
        // onFieldChange. Bit 0x1 then makes the next pass reread all three fields.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public ConfrenceListPojo getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 is in none of the masks in executeBindings, so this rebind writes no view; clicks
     * read mHandler directly.
     */
    public void setHandler(ConferenceListPage Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ConferenceListPage getHandler() {
        return mHandler;
    }

    /**
     * Bit 0x4 also matches no mask; the position is read only when a click happens.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ConfrenceListPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each watched item property its own bit: _all 0x1, launchtime 0x10, statusdescription
     * 0x20, title 0x8. Any other property returns false and causes no rebind.
     */
    private boolean onChangeItem(ConfrenceListPojo ItemObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // launchtime
        else if (fieldId == BR.launchtime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // statusdescription
        else if (fieldId == BR.statusdescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during the pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.ConfrenceListPojo item = mItem;
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage handler = mHandler;
        java.lang.String itemPropLaunchtime = null;
        Integer position = mPosition;
        java.lang.String itemPropStatusdescription = null;
        java.lang.String itemPropTitle = null;

        // 0x79 is 0x40 | 0x20 | 0x10 | 0x8 | 0x1, so any change to a shown field rereads all three
        // strings; a null item leaves them null.
        if ((dirtyFlags & 0x79L) != 0) {
                if (item != null) {
                    // read item.launchtime
                    itemPropLaunchtime = item.launchtime;
                    // read item.statusdescription
                    itemPropStatusdescription = item.statusdescription;
                    // read item.title
                    itemPropTitle = item.title;
                }
        }
        // The listeners are attached only on a full rebind, which the constructor starts; later
        // item changes do not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rlDelete.setOnClickListener(mCallback2);
            this.llContent.setOnClickListener(mCallback1);
        }
        // 0x51 is 0x40 | 0x10 | 0x1. For example, a title change sets only 0x8, and 0x8 & 0x51 =
        // 0, so the launch time view is left alone.
        if ((dirtyFlags & 0x51L) != 0) {
            // The launch time string, which may be null, goes through the bindDateTimeString
            // adapter instead of being set as plain text.
            DataBindingAdapters.bindDateTimeString(this.tvLaunchTime, itemPropLaunchtime);
        }
        // 0x49 is 0x40 | 0x8 | 0x1: a full rebind, a new item or a title change.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemPropTitle);
        }
        // 0x61 is 0x40 | 0x20 | 0x1: a full rebind, a new item or a status description change.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, itemPropStatusdescription);
        }
    }
    // click callbacks, dispatched by source id
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // handler
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage handler1 = mHandler;
        // item
        cn.obvonix.android.civilizedcommunity.Entity.ConfrenceListPojo item = mItem;
        // position
        Integer position = mPosition;

        // Every value was read when the click happened, so the latest handler, item and position
        // are used without any rebind.
        switch(_internalCallbackNum) {
            // Source 2 is rlDelete; it passes the current position and item to onItemClick, and
            // handler1 holds the same mHandler value as handler.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler makes the click do nothing.
                if (handlerJavaLangObjectNull) {
                    handler1.onItemClick(position, item);
                }
                break;
            }
            // Source 1 is llContent; it calls logDivider with no arguments.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.logDivider();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the view is added to root.
     */
    public static ItemConfrenceNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConfrenceNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_confrence_new, root, attachToRoot, bindingComponent);
    }
    public static ItemConfrenceNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied, then checks the tag and
     * binds.
     */
    public static ItemConfrenceNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_confrence_new, null, false), bindingComponent);
    }
    public static ItemConfrenceNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConfrenceNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout; a null tag shows as null in the
        // message.
        if (!"layout/item_confrence_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfrenceNewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
