/*
 * Connects the conference list screen's views to a ConferenceListPage using the Android data
 * binding library. The constructor fills an 11-slot view array, keeps the views, builds three
 * click callbacks and marks the binding dirty. The following executeBindings attaches the
 * callbacks to headerLayout, countText and actionText. A click arrives at
 * _internalCallbackOnClick, which picks onClick1, 2 or 3 by callback number, and each of these
 * forwards to the current presenter only when one is set. mDirtyFlags, guarded by the binding's
 * own lock, is the state shared between the setter and the binding pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ConfrenceListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 come from view ids; slots 0 to 3 are tagged views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_cmnty_name, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.recylerview, 10);
    }
    // views
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout titleLayout;
    public final android.widget.RelativeLayout headerLayout;
    private final android.widget.LinearLayout footerLayout;
    private final android.widget.TextView countText;
    public final cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView recyclerView;
    public final android.widget.TextView actionText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView communityNameText;
    public final android.widget.TextView totalCountText;
    // variables
    private ConferenceListPage presenter;
    /**
     * 0x1 marks a presenter change and 0x2 a full rebind. The -1 start value is replaced in the
     * constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ConfrenceListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 11 slots: 0 to 3 from binding tags and 4 to 10 from sViewsWithIds, with slot 0
        // as the layout root. The casts below assume the layout declares these view types.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[8];
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.titleLayout = (android.widget.LinearLayout) bindings[9];
        this.headerLayout = (android.widget.RelativeLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView) bindings[10];
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.communityNameText = (android.widget.TextView) bindings[6];
        this.totalCountText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending flags with 0x2. No work is lost, since 0x1 alone triggers
                // nothing in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 409 is known, and its value is cast to ConferenceListPage; any other id returns
        // false.
        switch (variableId) {
            case 409 :
                setPresenter((ConferenceListPage) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks 0x1, notifies observers of the presenter property and schedules a rebind, though that
     * rebind only clears the flag.
     */
    public void setPresenter(ConferenceListPage presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ConferenceListPage getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so bits set by a concurrent setter survive to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConferenceListPage presenter = this.presenter;
        // For example, flags of 0x2 after construction become 0x3 after setPresenter, and 0x3 &
        // 0x2 attaches the three listeners. A later lone 0x1 leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headerLayout.setOnClickListener(mCallback3);
            this.countText.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Callback 1 is on actionText, 2 on countText and 3 on headerLayout; any other id does
        // nothing.
        switch (sourceId) {
            case 1:
                onClick1(sourceId, callbackArg_0);
                break;
            case 2:
                onClick2(sourceId, callbackArg_0);
                break;
            case 3:
                onClick3(sourceId, callbackArg_0);
                break;
            default:
                break;
        }
    }
    /**
     * Like the other two handlers, this reads the presenter once and drops the click when it is
     * null.
     */
    private void onClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ConferenceListPage presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.openNoticePage();
        }
    }
    /**
     * Handles headerLayout clicks (callback 3).
     */
    private void onClick3(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.onAddClicked();
        }
    }
    /**
     * Handles countText clicks (callback 2).
     */
    private void onClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConferenceListPage presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.showTipDialog();
        }
    }
    public static ConfrenceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfrenceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_confrence_list, root, attachToRoot, bindingComponent);
    }
    public static ConfrenceListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_confrence_list with no parent and checks its root tag through bind.
     */
    public static ConfrenceListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_confrence_list, null, false), bindingComponent);
    }
    public static ConfrenceListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfrenceListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is the tagged root of activity_confrence_list.
        if (!"layout/activity_confrence_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfrenceListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
