/*
 * Keeps a list row's views in step with a ResultBean: its content goes to a TextView, the avatar
 * string of its nested leaveword goes through bindBorderRoundUrl into an ImageView, and the whole
 * bean is handed to the identity view. Setters and observable callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose inputs changed. The item is observed as local field 0 and its leaveword as local
 * field 1, and the leaveword is re-registered on every pass that reads it. Instances come from the
 * static inflate and bind methods, which check the root's layout tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class CmntyAssemblyHomeReceiveTextBinding extends ViewDataBinding {

    /**
     * No included layouts and no views located by id, so every bound view is found through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout container;
    public final android.widget.ImageView avatar;
    private final android.widget.TextView content;
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView identityView;
    // variables
    private ItemClickListener listener;
    private Integer position;
    private CmntyAssemblyHomePojo.ResultBean item;
    // dirty flags
    private long dirtyFlags = -1L;

    public CmntyAssemblyHomeReceiveTextBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching the ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree and fills a 4-slot array by binding index; index 0
        // is the root, which is why container is read from bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        // Clearing each tag removes the binding marker so it does not stay on the view once the
        // view is mapped.
        this.avatar.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.content = (android.widget.TextView) bindings[3];
        this.content.setTag(null);
        this.identityView = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView) bindings[2];
        this.identityView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since every binding test in
                // executeBindings includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItem((CmntyAssemblyHomePojo.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(ItemClickListener Listener) {
        // Only stored: nothing here sets a dirty bit, and executeBindings reads neither listener
        // nor position, so this setter and setPosition trigger no rebind.
        this.listener = Listener;
    }
    public ItemClickListener getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return position;
    }
    public void setItem(CmntyAssemblyHomePojo.ResultBean Item) {
        // Moves observation from the previous item to this one under local id 0 before the field
        // is replaced.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyAssemblyHomePojo.ResultBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item registered in setItem and id 1 the leaveword registered in
        // executeBindings; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CmntyAssemblyHomePojo.ResultBean) object, fieldId);
            case 1 :
                return onChangeItemLeaveword((CmntyAssemblyHomePojo.ResultBean.LeavewordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CmntyAssemblyHomePojo.ResultBean Item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the item dirty; a notification for a single
            // property returns false and leaves the views as they are.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemLeaveword(CmntyAssemblyHomePojo.ResultBean.LeavewordBean ItemLeaveword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String leavewordAvatar = null;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean item = this.item;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LeavewordBean leaveword = null;

        // 0x13 covers item, leaveword and full rebind. A null item leaves content, leaveword and
        // avatar null, so the views receive null rather than keeping stale values.
        if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    itemContent = item.content;
                    // read item.leaveword
                    leaveword = item.leaveword;
                }
                // Registered on every such pass so that when item.leaveword is replaced,
                // observation follows the new object.
                updateRegistration(1, leaveword);


                if (leaveword != null) {
                    // read item.leaveword.avatar
                    leavewordAvatar = leaveword.avatar;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindBorderRoundUrl(this.avatar, leavewordAvatar);
        }
        // The text and the identity view depend only on the item, so a leaveword-only change (0x2)
        // skips them.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.content, itemContent);
            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView.bindInitData(this.identityView, item);
        }
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    public static CmntyAssemblyHomeReceiveTextBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeReceiveTextBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_receive_text, root, attachToRoot, bindingComponent);
    }
    public static CmntyAssemblyHomeReceiveTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeReceiveTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_receive_text, null, false), bindingComponent);
    }
    public static CmntyAssemblyHomeReceiveTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeReceiveTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout tag shows the view came from item_cmnty_assembly_home_receive_text; any other
        // view throws a RuntimeException before any field is cast.
        if (!"layout/item_cmnty_assembly_home_receive_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeReceiveTextBinding(bindingComponent, view);
    }
}
