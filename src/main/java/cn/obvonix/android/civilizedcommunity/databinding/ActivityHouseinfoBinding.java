/*
 * Binds the house-info screen layout to a HouseInfoPresenter, exposing its views as fields and
 * wiring one click on tvAction to the presenter's onAddClicked. The constructor maps a 9-view
 * tree, creates the single click listener and requests a first binding. executeBindings attaches
 * that listener only when the full-invalidate bit is set. Each click reads the presenter at that
 * moment, so setting or replacing the presenter needs no rebinding, and a null presenter makes the
 * click do nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityHouseinfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 8 (app bar, toolbar, texts and the list) are found by id only and carry no
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final android.support.design.widget.AppBarLayout appBarLayout;
    private final LinearLayout llRoot;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvCmntyName;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvToolbarTitle;
    /**
     * Bits: 0x1 means a presenter was set and 0x2 means full invalidate; only 0x2 is acted on.
     */
    private long mDirtyFlags = -1L;
    /**
     * The only click wrapper here; it carries source id 1.
     */
    private final android.view.View.OnClickListener mCallback13;
    private cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter mPresenter;

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.tv_cmnty_name, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.reclerview, 8);
    }

    public ActivityHouseinfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Fills 9 slots: 0 (root) and 1 (tvAction) come from binding tags, and 2 to 8 come from
        // the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvAction = (android.widget.TextView) bindings[1];
        this.tvAction.setTag(null);
        this.tvCmntyName = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvStatus = (android.widget.TextView) bindings[7];
        this.tvToolbarTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener to tvAction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 383 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter Presenter) {
        // Sets bit 0x1, which executeBindings ignores; the new presenter is picked up at the next
        // click.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.p);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter getPresenter() {
        return mPresenter;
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
        cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter presenter = mPresenter;
        // The listener is attached only after a full invalidate, not when the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAction.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Mine.info.HouseInfoPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onAddClicked();
        }
    }
    public static ActivityHouseinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHouseinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_houseinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityHouseinfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and not attached, then goes through bind, which checks the root tag.
     */
    public static ActivityHouseinfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_houseinfo, null, false), bindingComponent);
    }
    public static ActivityHouseinfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHouseinfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout makes bind throw a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_houseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseinfoBinding(bindingComponent, view);
    }
}
