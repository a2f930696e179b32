/*
 * Binds a row of item_sponsor_discussion_list2 to an OwnerAssemblySponsorDiscussionListPojo. It
 * copies the title, content, description and signdesc fields into four text views and passes the
 * whole item to bindMeetListStatus for the state view. A tap anywhere on the row calls
 * ItemClickListener.onItemClick with the position and item as they are at tap time. The item is
 * observed, but only a whole-object notification marks it dirty, so all five data views are
 * rewritten together. Bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 full rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemSponsorDiscussionList2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map, so all six views are located through layout tags, which the
        // constructor clears after mapping.
        sViewsWithIds = null;
    }
    // views
    private final View.OnClickListener mCallback;
    private final RelativeLayout root;
    private final TextView titleView;
    private final TextView stateView;
    private final TextView descriptionView;
    private final TextView contentView;
    private final TextView signDescView;
    // variables
    private OwnerAssemblySponsorDiscussionListPojo mItem;
    private Integer mPosition;
    private ItemClickListener mListener;

    private long mDirtyFlags = -1L;

    public ItemSponsorDiscussionList2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: the RelativeLayout at 0 and the five text views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.stateView = (TextView) bindings[2];
        this.stateView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.signDescView = (TextView) bindings[5];
        this.signDescView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries bit 0x8, can attach it to
        // the row root.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks in executeBindings, so a full rebind rewrites every text
                // view and reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Returns true only for the three recognized ids. A value of the wrong type throws a
        // ClassCastException from its cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItem((OwnerAssemblySponsorDiscussionListPojo) variable);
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

    public void setItem(OwnerAssemblySponsorDiscussionListPojo Item) {
        // Registers the new item as local field 0, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public OwnerAssemblySponsorDiscussionListPojo getItem() {
        return mItem;
    }
    public void setListener(ItemClickListener Listener) {
        // The listener is read only at tap time, so bit 0x2 matches no mask in executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return mListener;
    }
    public void setPosition(Integer Position) {
        // The position is also read at tap time, and bit 0x4 triggers no view update.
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
        // Only local field 0, the item, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OwnerAssemblySponsorDiscussionListPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled. A notification for a single field returns false and schedules no
     * pass, so such a change shows only after setItem or a whole-object notification.
     */
    private boolean onChangeItem(OwnerAssemblySponsorDiscussionListPojo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a bit set during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemSigndesc = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo item = mItem;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        java.lang.Integer position = mPosition;

        // 0x9 means item or full rebind. The four strings are read straight from public fields
        // rather than through getters.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null item all four strings stay null, so the text views are cleared
                // instead of keeping the previous row's values.
                if (item != null) {
                    // read item.content
                    itemContent = item.content;
                    // read item.signdesc
                    itemSigndesc = item.signdesc;
                    // read item.title
                    itemTitle = item.title;
                    // read item.description
                    itemDescription = item.description;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full rebind, because mCallback never changes after construction.
            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signDescView, itemSigndesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            // The state view gets the whole item, possibly null, rather than one field, so
            // bindMeetListStatus decides what to show from it.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindMeetListStatus(this.stateView, item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // localize variables
        // item
        cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo item = mItem;
        // listener
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean acitivtyHandlerJavaLangObjectNull = false;



        acitivtyHandlerJavaLangObjectNull = (listener) != (null);
        // A tap with no listener is ignored; otherwise the current position and item are passed
        // unchanged.
        if (acitivtyHandlerJavaLangObjectNull) {


            listener.onItemClick(position, item);
        }
    }
    public static ItemSponsorDiscussionList2Binding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorDiscussionList2Binding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, the inflater builds layout parameters from it, and attachToRoot decides
        // whether the new view is added.
        return android.databinding.DataBindingUtil
            .inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_sponsor_discussion_list2, root, attachToRoot, bindingComponent);
    }
    public static ItemSponsorDiscussionList2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorDiscussionList2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then relies on bind to check the root tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_sponsor_discussion_list2, null, false), bindingComponent);
    }
    public static ItemSponsorDiscussionList2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorDiscussionList2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout, including one with a null tag, throws a
        // RuntimeException before any slot is cast.
        if (!"layout/item_sponsor_discussion_list2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSponsorDiscussionList2Binding(bindingComponent, view);
    }
}
