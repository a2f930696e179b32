/*
 * Keeps a two-sided text row in step with a ResultBean and a presenter. The bean's sentbyself flag
 * shows one bubble and hides the other, its leaveword avatar string is loaded into both avatar
 * images, and the bean is passed to the identity view. Setters and observable callbacks set
 * dirtyFlags bits and request a rebind; executeBindings snapshots and clears them and updates only
 * the affected views. Both avatars share one click path through _internalCallbackOnClick, which
 * reads the presenter and the item at click time and opens the leaveword's user. The item is
 * observed as local field 0 and its leaveword as local field 1.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CmntyAssemblyHomeTextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two text views have no binding tag, so mapBindings finds them by id and stores them at
     * slots 6 and 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content_left, 6);
        sViewsWithIds.put(R.id.tv_content_right, 7);
    }
    // views
    private final android.widget.FrameLayout leftContainer;
    private final android.widget.RelativeLayout leftBubble;
    private final android.widget.RelativeLayout rightBubble;
    public final android.widget.ImageView leftAvatar;
    public final android.widget.ImageView rightAvatar;
    public final cn.obvonix.android.civilizedcommunity.Widget.AutoLinkTextView leftText;
    public final cn.obvonix.android.civilizedcommunity.Widget.AutoLinkTextView rightText;
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView identityView;
    // variables
    private CmntyAssemblyHomePresenter listener;
    private Integer position;
    private CmntyAssemblyHomePojo.ResultBean item;
    // dirty flags
    private long dirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener rightClickListener;
    private final android.view.View.OnClickListener leftClickListener;

    public CmntyAssemblyHomeTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // 8 slots: indices 0 to 5 come from tags, and 6 and 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.leftAvatar = (android.widget.ImageView) bindings[5];
        this.leftAvatar.setTag(null);
        this.rightAvatar = (android.widget.ImageView) bindings[2];
        this.rightAvatar.setTag(null);
        this.leftContainer = (android.widget.FrameLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.leftBubble = (android.widget.RelativeLayout) bindings[1];
        this.leftBubble.setTag(null);
        this.rightBubble = (android.widget.RelativeLayout) bindings[4];
        this.rightBubble.setTag(null);
        this.leftText = (cn.obvonix.android.civilizedcommunity.Widget.AutoLinkTextView) bindings[6];
        // Located by id rather than by tag, so neither text view has a tag to clear.
        this.rightText = (cn.obvonix.android.civilizedcommunity.Widget.AutoLinkTextView) bindings[7];
        this.identityView = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView) bindings[3];
        this.identityView.setTag(null);
        setRootTag(root);
        // listeners
        this.rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.leftClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every test in executeBindings includes it, and it is
                // the only bit that attaches the click listeners.
                dirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller knows this layout does not use the variable.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setListener((CmntyAssemblyHomePresenter) variable);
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

    /**
     * The presenter is not shown in any view, and its bit is not among those executeBindings
     * tests. Click callbacks read this.listener when the tap happens, so a new presenter takes
     * effect on the next tap.
     */
    public void setListener(CmntyAssemblyHomePresenter Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CmntyAssemblyHomePresenter getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        // Stored only, with no dirty bit; neither the binding pass nor the click handling reads
        // position.
        this.position = Position;
    }
    public Integer getPosition() {
        return position;
    }
    public void setItem(CmntyAssemblyHomePojo.ResultBean Item) {
        // Shifts observation from the old item to this one under local id 0.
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
        // Id 0 is the item from setItem and id 1 the leaveword registered during binding; anything
        // else returns false and causes no rebind.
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
            // Only whole-object changes mark the item dirty; single-property notifications return
            // false and do not redraw the row.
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
            // Snapshot and clear under the lock, so changes that arrive during the update set new
            // bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean item = this.item;
        int leftBubbleandroidVisible = 0;
        int rightBubbleandroidVisible = 0;
        java.lang.String leavewordAvatar = null;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LeavewordBean leaveword = null;
        boolean itemSentbyself = false;
        CmntyAssemblyHomePresenter listener = this.listener;

        // Runs for an item, leaveword or full rebind. With a null item, leaveword and avatar stay
        // null and itemSentbyself stays false.
        if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.leaveword
                    leaveword = item.leaveword;
                    // read item.sentbyself
                    itemSentbyself = item.sentbyself;
                }
                // Re-registered on each pass so that replacing item.leaveword moves observation to
                // the new object.
                updateRegistration(1, leaveword);


                if (leaveword != null) {
                    // read item.leaveword.avatar
                    leavewordAvatar = leaveword.avatar;
                }
            // These extra bits are written only to the local copy and record which side of
            // sentbyself was taken.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemSentbyself) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemSentbyself ? View.VISIBLE : View.GONE
                rightBubbleandroidVisible = itemSentbyself ? android.view.View.VISIBLE : android.view.View.GONE;
                // read itemSentbyself ? View.GONE : View.VISIBLE
                leftBubbleandroidVisible = itemSentbyself ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only a full rebind attaches the click listeners; they are fixed objects, so later passes
        // leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftAvatar.setOnClickListener(leftClickListener);
            this.rightAvatar.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both avatars receive the same leaveword avatar string.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindBorderRoundUrl(this.leftAvatar, leavewordAvatar);
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindBorderRoundUrl(this.rightAvatar, leavewordAvatar);
        }
        // Visibility is computed whenever 0x13 is set but applied only for item or full changes,
        // since a leaveword change does not alter item.sentbyself.
        if ((dirtyFlags & 0x11L) != 0) {

            // Example: sentbyself true makes the left bubble GONE and the right VISIBLE; false,
            // including the null-item case, makes the left VISIBLE and the right GONE.
            this.leftBubble.setVisibility(leftBubbleandroidVisible);
            this.rightBubble.setVisibility(rightBubbleandroidVisible);
            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView.bindInitData(this.identityView, item);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        CmntyAssemblyHomePresenter listener = this.listener;
        // item
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean item = this.item;
        // item.leaveword
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LeavewordBean itemLeaveword = null;

        // Both sources run the same guard: nothing happens unless the presenter, the item and
        // item.leaveword are all non-null at the moment of the click.
        switch(sourceId) {
            case 1: {
                if (listener != null && item != null) {
                    itemLeaveword = item.leaveword;
                    if (itemLeaveword != null) {
                        // Uses the uguid of the leaveword read from the current item at click
                        // time, not the one seen at the last rebind.
                        listener.openUser(itemLeaveword.uguid);
                    }
                }
                break;
            }
            case 2: {
                if (listener != null && item != null) {
                    itemLeaveword = item.leaveword;
                    if (itemLeaveword != null) {
                        // The left avatar takes the same path as the right, so a tap on either
                        // opens the same user.
                        listener.openUser(itemLeaveword.uguid);
                    }
                }
                break;
            }
        }
    }

    public static CmntyAssemblyHomeTextBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeTextBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds this binding for the layout and attaches it to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_text, root, attachToRoot, bindingComponent);
    }
    public static CmntyAssemblyHomeTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_text, null, false), bindingComponent);
    }
    public static CmntyAssemblyHomeTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_cmnty_assembly_home_text with a RuntimeException
        // that shows the tag it found.
        if (!"layout/item_cmnty_assembly_home_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeTextBinding(bindingComponent, view);
    }
}
