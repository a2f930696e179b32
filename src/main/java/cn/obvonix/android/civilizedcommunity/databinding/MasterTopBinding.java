/*
 * Binds one master list header row to a MasterListTopPojo: avatar, name, declaration, subscriber
 * count and recommend count, with a click on the whole row reported to an ItemClickListener
 * together with the position. Setters and property-change events from the item only OR bits into
 * mDirtyFlags_ and request a rebind. executeBindings swaps the flags out under the lock and
 * updates only the views whose masks match. The subscribe view and the container around it are
 * reached by id only and get no bound values here.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class MasterTopBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.master_subscibe, 7);
    }
    // variables
    private MasterListTopPojo item;
    private ItemClickListener listener;
    private Integer position;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 avatar, 0x10 name, 0x20 declaration, 0x40
     * subscribecount, 0x80 recommend, 0x100 full refresh from invalidateAll.
     */
    private long mDirtyFlags_ = -1L;
    // views
    public final ImageView avatar;
    public final LinearLayout container;
    public final MasterSubscibeView subscribeButton;
    private final RelativeLayout rootLayout;
    private final TextView subscribeCount;
    private final TextView recommendCount;
    public final TextView declaration;
    public final TextView name;
    // listeners
    private final View.OnClickListener itemClickCallback;

    public MasterTopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the bound views at 1 to 5, and the id-only container and
        // subscribe view at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.container = (LinearLayout) bindings[6];
        this.subscribeButton = (MasterSubscibeView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeCount = (TextView) bindings[4];
        this.subscribeCount.setTag(null);
        this.recommendCount = (TextView) bindings[5];
        this.recommendCount.setTag(null);
        this.declaration = (TextView) bindings[3];
        this.declaration.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        // The single callback uses source id 1; _internalCallbackOnClick does not look at the id.
        itemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, which matches every mask in executeBindings and is the only bit that
            // attaches the row click listener.
            mDirtyFlags_ = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Uses the same BR ids as MasterHotSubjectBinding: itemData sets the item,
            // itemPosition the position and presenter the listener; unknown ids return false.
            if (BR.itemData == variableId) {
                setItem((MasterListTopPojo) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.presenter == variableId) {
                setListener((ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(MasterListTopPojo Item) {
        // Moves observation to the new item so its property changes reach onFieldChange as local
        // field 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags_ |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MasterListTopPojo getItem() {
        return item;
    }
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags_ |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags_ |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((MasterListTopPojo) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MasterListTopPojo Item, int fieldId) {
        // _all sets 0x1, which every item mask includes, so a whole-object change refreshes all
        // five views.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags_ |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.avatar) {
                // avatar
                synchronized(this) {
                        mDirtyFlags_ |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.declaration) {
                // declaration
                synchronized(this) {
                        mDirtyFlags_ |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.name) {
                // name
                synchronized(this) {
                        mDirtyFlags_ |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.recommend) {
                // recommend
                synchronized(this) {
                        // Example: a recommend change sets 0x80, so only the 0x181 block rebuilds
                        // and sets recommendCount.
                        mDirtyFlags_ |= 0x80L;
                }
                return true;
        }
        else if (fieldId == BR.subscribecount) {
                // subscribecount
                synchronized(this) {
                        mDirtyFlags_ |= 0x40L;
                }
                return true;
        }
        // Properties this row does not show return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set during this pass waits for the next one.
            dirtyFlags = mDirtyFlags_;
            mDirtyFlags_ = 0;
        }
        String recommendText = null;
        MasterListTopPojo item = this.item;
        ItemClickListener listener = this.listener;
        String itemAvatar = null;
        Integer position = this.position;
        String itemName = null;
        String itemDeclaration = null;
        String subscribeCountText;

        // 0x1f9 leaves out the listener and position bits; if only those changed, nothing is
        // recomputed or applied.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x109L) != 0 && item != null) {
                itemAvatar = item.avatar;
            }
            if ((dirtyFlags & 0x111L) != 0 && item != null) {
                itemName = item.name;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // A null item counts as 0, and the number comes first: recommend 3 gives "3", a
                // blank string, then the membercounts string.
                String recommendWithBlank = (item != null ? item.recommend : 0) + recommendCount.getResources().getString(R.string.blank);
                recommendText = recommendWithBlank + recommendCount.getResources().getString(R.string.membercounts);
            }
            if ((dirtyFlags & 0x121L) != 0 && item != null) {
                itemDeclaration = item.declaration;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // Same pattern for subscribecount, with 0 when there is no item.
                String subscribeCountWithBlank = (item != null ? item.subscribecount : 0) + subscribeCount.getResources().getString(R.string.blank);
                subscribeCountText = subscribeCountWithBlank + subscribeCount.getResources().getString(R.string.membercounts);
            } else {
                subscribeCountText = null;
            }
        } else {
            itemDeclaration = null;
            subscribeCountText = null;
            itemName = null;
            itemAvatar = null;
            recommendText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {
            // Passes the avatar URL to the project image adapter, including null when there is no
            // item.
            DataBindingAdapters.bindBorderRoundUrl60Width(this.avatar, itemAvatar);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The row listener depends on no data, so it is set only on a full refresh.
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.subscribeCount, subscribeCountText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.recommendCount, recommendText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.declaration, itemDeclaration);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Every click reports the current position and item; with no listener set the click is
        // ignored.
        if (listener != null) {
            listener.onItemClick(position, item);
        }
    }

    public static MasterTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_master_top, root, attachToRoot, bindingComponent);
    }
    public static MasterTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterTopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_master_top, null, false), bindingComponent);
    }
    public static MasterTopBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterTopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of item_master_top, since the constructor casts
        // slots by position.
        if (!"layout/item_master_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterTopBinding(bindingComponent, view);
    }
}
