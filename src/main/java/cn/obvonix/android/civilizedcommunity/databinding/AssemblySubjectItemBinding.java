/*
 * Binds one subject row of the community assembly list. It maps the inflated layout's views, holds
 * the row's item, click presenter and position, and pushes the item's subject fields into the
 * title, identity and like views. Setters and observable-field callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes the bits out under the lock and
 * updates just the views whose mask intersects them. A click on the whole row goes through the
 * generated OnClickListener into _internalCallbackOnClick, which forwards position and item to the
 * presenter.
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
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.SubjectBean;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class AssemblySubjectItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private ResultBean item;
    private ItemClickListener presenter;
    private Integer position;
    /**
     * Bit set of pending changes: 1 item, 2 subject, 4 presenter, 8 position, 16 full refresh.
     * Every read and write shown here happens inside synchronized(this).
     */
    private long dirtyFlags;
    public final CmntyAssemblyIdentityView identityView;
    public final CmntyAssemblyLikeView likeView;
    private final RelativeLayout rootLayout;
    public final TextView titleView;
    private final View.OnClickListener clickHandler;
    public final View dividerView;

    static {
        // The divider carries an id rather than a binding tag, so mapBindings finds it by
        // R.id.view and stores it at index 4.
        sViewsWithIds.put(R.id.view, 4);
    }

    public AssemblySubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observables this binding can watch: local id 0 for the item and 1
        // for its subject.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // Collects the 5 views of the layout into an array indexed by their binding tags; each
        // tagged view then has its tag reset to null below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[1];
        this.identityView.setTag(null);
        this.likeView = (CmntyAssemblyLikeView) bindings[3];
        this.likeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[4];
        setRootTag(root);
        // Callback id 1 comes back as _internalCallbackViewId when the root is clicked.
        this.clickHandler = new OnClickListener(this, 1);
        // Sets only the full-refresh bit, which is what makes the first executeBindings attach the
        // click listener and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them: 16 alone is part of every mask used in
            // executeBindings (16, 17, 19).
            this.dirtyFlags = 16;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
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
        // Registering on local id 0 routes later observable changes of the item into
        // onFieldChange; a new item replaces the earlier registration.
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
            // Presenter (4) and position (8) bits match no mask in executeBindings, so these
            // setters change no view; the values are only read when a click arrives.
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
                return onSubjectChanged((SubjectBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) marks the row dirty; any single-property change on the
     * item is ignored and returns false.
     */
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

    private boolean onSubjectChanged(SubjectBean Subject, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set by a setter during the view
            // updates for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int attCount = 0;
        String title = null;
        int readCount = 0;
        ResultBean item = this.item;
        ItemClickListener presenter = this.presenter;
        Integer position = this.position;
        // 19 = 16|2|1: the subject is re-read when the item, the subject or everything changed.
        // With a null item or subject the counts stay 0 and the title null, and those defaults are
        // what the views receive.
        if ((19 & dirtyFlags) != 0) {
            SubjectBean subject = null;
            if (item != null) {
                subject = item.subject;
            }
            // Moves the observation on local id 1 to the current subject, or to none when it is
            // null, so replacing the item also stops watching the old subject.
            updateRegistration(1, subject);
            if (subject != null) {
                attCount = subject.attcount;
                title = subject.title;
                readCount = subject.readcount;
            }
        }
        if ((16 & dirtyFlags) != 0) {
            // The listener is attached only on a full refresh (16), which the constructor requests
            // once.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((17 & dirtyFlags) != 0) {
            // 17 = 16|1: identity data depends only on the whole item, so a subject-only change
            // (2) skips it.
            CmntyAssemblyIdentityView.bindInitData(this.identityView, item);
        }
        if ((dirtyFlags & 19) != 0) {
            CmntyAssemblyLikeView.bindReadCount(this.likeView, readCount);
            CmntyAssemblyLikeView.bindOpinionCount(this.likeView, attCount);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View callbackArg_0) {
        ResultBean item = this.item;
        ItemClickListener presenter = this.presenter;
        Integer position = this.position;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            // Item and position are read at click time, so a reused row reports whatever was set
            // last; without a presenter the click does nothing.
            presenter.onItemClick(position, item);
        }
    }

    public static AssemblySubjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblySubjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_subject, root, attachToRoot, bindingComponent);
    }

    public static AssemblySubjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblySubjectItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_subject, null, false), bindingComponent);
    }

    public static AssemblySubjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblySubjectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout is accepted; any other tag, including none,
        // throws a RuntimeException.
        if ("layout/item_cmnty_assembly_home_assembly_subject_0".equals(view.getTag())) {
            return new AssemblySubjectItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
