/*
 * Binds a screen with a toolbar, a list, a type row and a bottom bar to a SelectUserPresenter,
 * wiring only two clicks: the view in slot 1 calls selectAllClick and confirmButton calls
 * comfirmClick. No object is observed, so the dirty flags only record the presenter being set
 * (0x1) and a full invalidate (0x2). executeBindings attaches both listeners when 0x2 is set.
 * Because the listeners read the presenter at click time, a presenter set after the first bind
 * still receives clicks. The static inflate and bind methods create the binding and reject a root
 * whose tag does not name this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityDleUserBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids that have no binding expression, each mapped to its slot in the bindings array, slots 3
     * to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_type, 5);
        sViewsWithIds.put(R.id.tv_user_type, 6);
        sViewsWithIds.put(R.id.rclerview, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.tv_selectall1, 10);
    }

    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.CheckBox checkBox;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.LinearLayout typeLayout;

    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView selectAllText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView userTypeText;


    /**
     * Unlike the public typeLayout, which is the ll_type view from slot 5, this is the bound view
     * in slot 1 that carries the select-all click.
     */
    private final android.widget.LinearLayout selectLayout;
    // variables
    private cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter presenter;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * firstClickListener carries id 2 and secondClickListener carries id 1;
     * _internalCallbackOnClick maps 1 to selectAllClick and 2 to comfirmClick.
     */
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityDleUserBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no object is registered, so onFieldChange is never given a field
        // to handle.
        super(bindingComponent, root, 0);
        // 11 slots: the root, the two bound views in slots 1 and 2, and the eight views found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        android.widget.RelativeLayout rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);

        android.widget.CheckBox checkBox = (android.widget.CheckBox) bindings[9];
        this.checkBox = checkBox;

        android.widget.RelativeLayout bottomLayout = (android.widget.RelativeLayout) bindings[8];
        this.bottomLayout = bottomLayout;

        android.widget.LinearLayout selectLayout = (android.widget.LinearLayout) bindings[5];
        this.typeLayout = selectLayout;

        this.selectLayout = (android.widget.LinearLayout) bindings[1];
        this.selectLayout.setTag(null);

        android.support.v7.widget.RecyclerView recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerView = recyclerView;

        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.toolbar = toolbar;

        android.widget.Button confirmButton = (android.widget.Button) bindings[2];
        this.confirmButton = confirmButton;
        this.confirmButton.setTag(null);

        android.widget.TextView selectAllText = (android.widget.TextView) bindings[10];
        this.selectAllText = selectAllText;

        android.widget.TextView titleText = (android.widget.TextView) bindings[4];
        this.titleText = titleText;

        android.widget.TextView userTypeText = (android.widget.TextView) bindings[6];
        this.userTypeText = userTypeText;

        this.setRootTag(root);
        // listeners
        this.firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this alone is enough to re-attach
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Only id 409 belongs to this layout; any other id returns false.
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind requested here changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no property change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a later invalidateAll raises its bit again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter presenter = this.presenter;
        // The listeners are attached only on a full invalidate; the local presenter copy is not
        // used here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.selectLayout.setOnClickListener(secondClickListener);
            this.confirmButton.setOnClickListener(firstClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the current presenter; if none is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter presenter = this.presenter;
                // presenter != null
                boolean userInfoSexIsEquals = (presenter) != (null);
                if (userInfoSexIsEquals) {

                    presenter.selectAllClick();
                }
                break;
            }
            case 2: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter presenterComfirmClick = this.presenter;
                // presenterComfirmClick != null
                boolean userInfoSexIsEquals = (presenterComfirmClick) != (null);
                if (userInfoSexIsEquals) {

                    presenterComfirmClick.comfirmClick();
                }
                break;
            }
        }
    }
    public static ActivityDleUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDleUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_dle_user, root, attachToRoot, bindingComponent);
    }
    public static ActivityDleUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDleUserBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_dle_user, null, false), bindingComponent);
    }
    public static ActivityDleUserBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDleUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other root is rejected with a RuntimeException
        // before the constructor casts its children.
        if (!"layout/activity_dle_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDleUserBinding(bindingComponent, view);
    }
}
