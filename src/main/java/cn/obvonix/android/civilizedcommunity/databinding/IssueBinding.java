/*
 * Wraps the inflated content_activity_issuelayout view tree and exposes its scroll view, view
 * pager, recycler view and header views. Clicks on the login text and on the issue button go to a
 * MomentServicePresenter. The constructor maps nine slots and requests a full pass, and
 * executeBindings() then attaches the two listeners. Each click comes back to
 * _internalCallbackOnClick with id 1 or 2 and reaches whatever presenter setViewModel last stored,
 * or nothing when that is null. The dirty word is read and cleared under the object's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for layout content_activity_issuelayout. Bit 0x1 marks a new view model and bit 0x2
 * marks the full pass from invalidateAll(). Only 0x2 causes executeBindings() to attach listeners.
 */
public class IssueBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 8. Slots 0 to 2 are the tagged root, loginText and issueButton, so
        // mapBindings is asked for 9.
        viewsWithIds.put(R.id.sv_layout, 3);
        viewsWithIds.put(R.id.iv_avatar, 4);
        viewsWithIds.put(R.id.ll_login, 5);
        viewsWithIds.put(R.id.tv_cmnty_name, 6);
        viewsWithIds.put(R.id.viewpager, 7);
        viewsWithIds.put(R.id.reclerview, 8);
    }
    // views
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout loginLayout;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * issueButton is private. Outside code cannot reach the view through this binding; only its
     * click reaches the presenter.
     */
    private final android.widget.ImageButton issueButton;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView cmntyNameText;
    public final android.widget.TextView loginText;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private MomentServicePresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener loginClickListener;
    private final android.view.View.OnClickListener issueClickListener;

    /**
     * Starts at -1, so hasPendingBindings() is true until invalidateAll() at the end of the
     * constructor sets the value to 0x2.
     */
    private long dirtyFlags = -1;

    public IssueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below rely on each slot holding the declared view type. A layout change that
        // moves or retypes a view throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, bindingIncludes, viewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.loginLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.issueButton = (android.widget.ImageButton) bindings[2];
        this.issueButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.cmntyNameText = (android.widget.TextView) bindings[6];
        this.loginText = (android.widget.TextView) bindings[1];
        this.loginText.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[7];
        setRootTag(root);
        // listeners
        loginClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        issueClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called after both listener fields are set, so the pass it requests has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings() never tests it.
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass instead of running one now. Repeated invalidations before
        // that pass run are served by a single executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // There are no included layouts, so any non-zero bit counts as pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // Only variable id 409 is handled, and a value of another type throws
                // ClassCastException in the cast. Any other id returns false.
                case 409 :
                    setViewModel((MomentServicePresenter) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(MomentServicePresenter ViewModel) {
        // A null presenter is accepted. After that, both clicks do nothing.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings(), so a new presenter attaches no
            // listeners. The listeners already attached see the new field on their next click.
            dirtyFlags |= 0x1L;
        }
        // BR.presenter tells observers about the change before the rebind request, which keeps
        // hasPendingBindings() true until the pass runs.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MomentServicePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under one lock keeps any bit set during the pass for the
            // following pass.
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter viewModel = this.viewModel;

        // For example, 0x1 from setViewModel gives 0x1 & 0x2 = 0, so nothing is attached. The 0x2
        // from invalidateAll() attaches both listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.issueButton.setOnClickListener(this.issueClickListener);
            this.loginText.setOnClickListener(this.loginClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener was created with
        cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once, so the null test and the call use the same presenter even if
        // setViewModel runs between them.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any id other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            // loginText (id 1) calls onSwitchCommunityClick and issueButton (id 2) calls
            // onRetryFinish.
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchCommunityClick();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryFinish();
                }
                break;
        }
    }
    public static IssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns the binding built for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_issuelayout, root, attachToRoot, bindingComponent);
    }
    public static IssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IssueBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind, so the layout
        // tag check runs.
        return bind(inflater.inflate(R.layout.content_activity_issuelayout, null, false), bindingComponent);
    }
    public static IssueBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IssueBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag. A null tag fails too, because equals
        // returns false for null.
        if (!"layout/content_activity_issuelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IssueBinding(bindingComponent, view);
    }

}
