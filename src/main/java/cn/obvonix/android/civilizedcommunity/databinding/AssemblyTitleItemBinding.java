/*
 * Binds one discussion row of the community assembly list. The item's discussion message supplies
 * the title, the read and opinion counts and a formatted creation time, while the whole item feeds
 * the identity view. Setters and observable callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings takes them out under the lock and refreshes only the views whose mask
 * matches. A createtime change on the message has its own bit, so it refreshes the time text
 * without touching the other views. Clicking the row hands position and item to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.DiscussmessageBean;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class AssemblyTitleItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private ResultBean item;
    private ItemClickListener presenter;
    private Integer position;
    /**
     * Pending changes: 1 item, 2 discussion message, 4 presenter, 8 position, 16 message
     * createtime, 32 full refresh. Every read and write shown here happens inside
     * synchronized(this).
     */
    private long dirtyFlags;
    public final CmntyAssemblyIdentityView identityView;
    public final CmntyAssemblyLikeView likeView;
    private final RelativeLayout rootLayout;
    public final TextView timeView;
    public final TextView titleView;
    private final View.OnClickListener clickHandler;
    public final View dividerView;

    static {
        // Index 5 holds the divider, located by its R.id.view id instead of a binding tag.
        sViewsWithIds.put(R.id.view, 5);
    }

    public AssemblyTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two watched observables: local id 0 is the item, 1 its discussion message.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // Six views are collected by binding tag: title at 2, like view at 3, time at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[1];
        this.identityView.setTag(null);
        this.likeView = (CmntyAssemblyLikeView) bindings[3];
        this.likeView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[5];
        setRootTag(root);
        this.clickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is part of every mask in executeBindings (32, 33, 35, 51), so a full
            // refresh updates all views and attaches the click listener.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setItem((ResultBean) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setPresenter((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ResultBean Item) {
        // Watches the item on local id 0 so its whole-object changes arrive in onItemChanged.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public ResultBean getItem() {
        return this.item;
    }

    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bits 4 and 8 appear in no executeBindings mask; presenter and position only matter
            // when a click is dispatched.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getPresenter() {
        return this.presenter;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((ResultBean) object, fieldId);
            case 1:
                return onDiscussmessageChanged((DiscussmessageBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(ResultBean Item, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Unlike the item handler, this one also reacts to the createtime property. It marks bit 16,
     * so only the time text is redone.
     */
    private boolean onDiscussmessageChanged(DiscussmessageBean Discussmessage, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                break;
            case BR.createtime:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                    // This break leaves the switch itself, so result stays true for createtime.
                    break;
                }
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits out under the lock keeps any change made during binding for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        int readCount = 0;
        String time = null;
        DiscussmessageBean discussmessage = null;
        int opinionCount = 0;
        ResultBean item = this.item;
        ItemClickListener presenter = this.presenter;
        Integer position = this.position;
        // 51 = 32|16|2|1: any change that can affect the message or its time re-reads the message
        // and re-registers it on local id 1, so a new item stops observation of the old message.
        if ((51 & dirtyFlags) != 0) {
            if (item != null) {
                discussmessage = item.discussmessage;
            }
            updateRegistration(1, discussmessage);
            // 35 = 32|2|1 excludes the createtime bit. Example: flags 16 give 51&16 = 16 but 35&16
            // = 0, so title and counts keep their defaults here, the view update below with the
            // same mask is skipped too, and only timeView is set.
            if (!((35 & dirtyFlags) == 0 || discussmessage == null)) {
                title = discussmessage.title;
                readCount = discussmessage.readcount;
                opinionCount = discussmessage.opinioncount;
            }
            // The time is formatted on every pass through this block, from null when there is no
            // message.
            time = TimeFormatter.formatTime(discussmessage != null ? discussmessage.createtime : null);
        }
        if ((32 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((33 & dirtyFlags) != 0) {
            // 33 = 32|1: the identity view follows the item alone, not changes inside its message.
            CmntyAssemblyIdentityView.bindInitData(this.identityView, item);
        }
        if ((35 & dirtyFlags) != 0) {
            CmntyAssemblyLikeView.bindReadCount(this.likeView, readCount);
            CmntyAssemblyLikeView.bindOpinionCount(this.likeView, opinionCount);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 51) != 0) {
            TextViewBindingAdapter.setText(this.timeView, time);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View callbackArg_0) {
        ResultBean item = this.item;
        ItemClickListener presenter = this.presenter;
        Integer position = this.position;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            // Fields are read at click time, so the presenter gets the row's current item and
            // position; without a presenter the click is dropped.
            presenter.onItemClick(position, item);
        }
    }

    public static AssemblyTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_title, root, attachToRoot, bindingComponent);
    }

    public static AssemblyTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyTitleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_title, null, false), bindingComponent);
    }

    public static AssemblyTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyTitleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws.
        if ("layout/item_cmnty_assembly_home_assembly_title_0".equals(view.getTag())) {
            return new AssemblyTitleItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
