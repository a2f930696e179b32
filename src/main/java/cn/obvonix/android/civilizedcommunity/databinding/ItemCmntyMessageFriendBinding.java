/*
 * Binds a friend request row of item_cmnty_message_friend to a MessageItemDataPojo, a
 * MessageListPresenter and a position. Setters mark dirty bits and schedule a rebind.
 * executeBindings pushes the avatar, name and description when the item changes or on a full
 * invalidate, and wires three click wrappers only on a full invalidate. The agree view, the delete
 * view and the content frame carry source IDs 1, 2 and 3. _internalCallbackOnClick maps these to
 * agreeRequest, removeItem and onItemClick on the presenter, passing the item and position current
 * at click time. Static inflate and bind methods check the root tag before constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Binding for item_cmnty_message_friend, a friend request row: avatar, name and message, with
 * agree, delete and open actions on the list presenter.
 */
public class ItemCmntyMessageFriendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * IDs of the three views exposed as public fields; they take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.action_view, 2);
        sViewsWithIds.put(R.id.delete_view, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout contentFrame;
    public final android.widget.TextView actionView;
    public final android.widget.TextView deleteView;
    private final android.widget.ImageView avatarView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView descriptionText;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo item;
    private cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter listener;
    private Integer position;
    // listeners
    private final View.OnClickListener actionViewClick;
    private final View.OnClickListener deleteViewClick;
    private final View.OnClickListener contentFrameClick;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 invalidate-all. The value starts as all ones
     * until the constructor's invalidateAll sets only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCmntyMessageFriendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the three IDed views at 1 to 3, then the avatar, name and
        // description at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.RelativeLayout) bindings[1];
        this.actionView = (android.widget.TextView) bindings[2];
        this.deleteView = (android.widget.TextView) bindings[3];
        this.avatarView = (android.widget.ImageView) bindings[4];
        this.avatarView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[6];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        actionViewClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        deleteViewClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        contentFrameClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit, which matches both the 0x9 and the 0x8 masks below.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts itemData, presenter and itemPosition; any other ID returns false. A value of the
        // wrong class throws ClassCastException.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItem((cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo) variable);
        } else if (BR.presenter == variableId) {
            setListener((cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then defers the view update to
        // executeBindings.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo getItem() {
        return item;
    }

    public void setListener(cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when the item bit 0x1 or the invalidate bit 0x8 is set (mask 0x9). Presenter and
        // position are read only on clicks, so their bits update no view. With a null item all
        // three views receive null.
        if ((dirtyFlags & 0x9L) != 0) {
            MessageItemDataPojo item = this.item;
            // The avatar goes through the app's bindRoundImg adapter; name and description use the
            // standard TextView adapter.
            DataBindingAdapters.bindRoundImg(this.avatarView, item != null ? item.getAvatar() : null);
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.getFromName() : null);
            TextViewBindingAdapter.setText(this.descriptionText, item != null ? item.getDescription() : null);
        }
        // The click wrappers are attached only on a full invalidate, which normally happens once
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionView.setOnClickListener(actionViewClick);
            this.deleteView.setOnClickListener(deleteViewClick);
            this.contentFrame.setOnClickListener(contentFrameClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Agree view: the presenter gets the item first and the position second.
            case 1: {
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter listener = this.listener;
                if (listener != null) {
                    // A null position unboxes to 0, so a row that was never given a position acts
                    // on index 0.
                    listener.agreeRequest(this.item, android.databinding.DynamicUtil.safeUnbox(this.position));
                }
                break;
            }
            // Delete view: same argument order as agree, item then position.
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter listener = this.listener;
                if (listener != null) {
                    listener.removeItem(this.item, android.databinding.DynamicUtil.safeUnbox(this.position));
                }
                break;
            }
            // Content frame: onItemClick takes the position first and the item second, the reverse
            // of the two actions above.
            case 3: {
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter listener = this.listener;
                if (listener != null) {
                    listener.onItemClick(android.databinding.DynamicUtil.safeUnbox(this.position), this.item);
                }
                break;
            }
        }
    }

    public static ItemCmntyMessageFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessageFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_message_friend, root, attachToRoot, bindingComponent);
    }

    public static ItemCmntyMessageFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessageFriendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmnty_message_friend, null, false), bindingComponent);
    }

    public static ItemCmntyMessageFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessageFriendBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here with a RuntimeException instead of being
        // wrapped.
        if (!"layout/item_cmnty_message_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyMessageFriendBinding(bindingComponent, view);
    }
}
