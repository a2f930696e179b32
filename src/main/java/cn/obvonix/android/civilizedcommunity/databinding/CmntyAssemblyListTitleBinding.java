/*
 * Keeps a title-list row in step with a CmntyAssemblyTitleListPojo. The title goes to a text view,
 * the read and opinion counts go to the like view, and the whole pojo goes to the identity view,
 * while a click on the row is forwarded to an ItemClickListener with the position and item.
 * Besides whole-object changes, the item's title, readcount and opinioncount notifications each
 * set their own dirty bit, so executeBindings redraws only the view tied to the property that
 * changed. Setters and callbacks set bits and request a rebind; executeBindings snapshots and
 * clears them. The row click reads listener, position and item when tapped, not when bound.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class CmntyAssemblyListTitleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has no binding tag and is found by id at slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView identityView;
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView likeView;
    private final android.widget.RelativeLayout root;
    public final View divider;
    public final android.widget.TextView titleView;
    // variables
    private CmntyAssemblyTitleListPojo item;
    private Integer position;
    private ItemClickListener listener;
    // dirty flags
    private long dirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public CmntyAssemblyListTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the item, under id 0.
        super(bindingComponent, root, 1);
        // 5 slots: indices 0 to 3 come from tags, and 4 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.identityView = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView) bindings[1];
        this.identityView.setTag(null);
        this.likeView = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView) bindings[3];
        this.likeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        // Found by id, so there is no tag to clear.
        this.divider = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every test in executeBindings and is the only bit that attaches
                // the row's click listener.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller sees the variable was not taken.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItem((CmntyAssemblyTitleListPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(ItemClickListener Listener) {
        // The listener and position bits (0x2, 0x4) are not among the bits executeBindings tests;
        // the click callback reads both fields at click time, so a new value applies on the next
        // tap.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setItem(CmntyAssemblyTitleListPojo Item) {
        // Moves observation from the old item to the new one under local id 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyAssemblyTitleListPojo getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists here; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CmntyAssemblyTitleListPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CmntyAssemblyTitleListPojo Item, int fieldId) {
        // Maps each property notification to its own bit; a property not listed returns false and
        // leaves the views untouched.
        switch (fieldId) {
            // opinioncount
            case BR.opinioncount: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            // A whole-object change sets the item bit, which every view test includes.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // title
            case BR.title: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // readcount
            case BR.readcount: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the update schedule a new
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo item = this.item;
        java.lang.String itemTitle = null;
        int itemReadcount = 0;
        int itemOpinioncount = 0;
        ItemClickListener listener = this.listener;

        // 0x79 is any of full, item, title, readcount or opinioncount. All three values are read
        // together, and a null item gives a null title and zero counts.
        if ((dirtyFlags & 0x79L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.readcount
                    itemReadcount = item.readcount;
                    // read item.opinioncount
                    itemOpinioncount = item.opinioncount;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind; the listener object is fixed, so later passes leave
            // it in place.
            this.root.setOnClickListener(clickListener);
        }
        // The identity view depends on the whole item, so only 0x1 or 0x40 rebinds it.
        if ((dirtyFlags & 0x41L) != 0) {

            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView.bindAssemblyListData(this.identityView, item);
        }
        // Example: a readcount notification sets only 0x10, which passes this test (0x51) but not
        // 0x61, 0x49 or 0x41, so only the read count is updated.
        if ((dirtyFlags & 0x51L) != 0) {

            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView.bindReadCount(this.likeView, itemReadcount);
        }
        // 0x61 is full, item or opinioncount; a title or readcount change alone leaves the opinion
        // count as it is.
        if ((dirtyFlags & 0x61L) != 0) {

            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView.bindOpinionCount(this.likeView, itemOpinioncount);
        }
        // 0x49 is full, item or title, so the title text is reset only when one of those changed.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        ItemClickListener listener = this.listener;
        // position
        java.lang.Integer position = this.position;



        // Only the listener is checked; position and item are passed through as they are,
        // including null.
        listenerJavaLangObjectNull = (listener) != (null);
        if ((listenerJavaLangObjectNull)) {

            listener.onItemClick(position, item);
        }
    }

    public static CmntyAssemblyListTitleBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyListTitleBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Creates this binding via DataBindingUtil for the title layout, attached to root only if
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_list_assembly_title, root, attachToRoot, bindingComponent);
    }
    public static CmntyAssemblyListTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyListTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_list_assembly_title, null, false), bindingComponent);
    }
    public static CmntyAssemblyListTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyListTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from item_cmnty_assembly_list_assembly_title is rejected with a
        // RuntimeException carrying the tag it found.
        if (!"layout/item_cmnty_assembly_list_assembly_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyListTitleBinding(bindingComponent, view);
    }
}
