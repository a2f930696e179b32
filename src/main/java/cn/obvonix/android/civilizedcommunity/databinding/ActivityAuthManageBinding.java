/*
 * Binds an authentication-management screen to an AuthManagePojo and an AuthManageActivity2
 * presenter using Android data binding. Setters and field changes on the observed pojo OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose masks match. Bit 1 stands for the whole pojo, 2
 * for the presenter, 4, 8, 16 and 32 for the community name, avatar, name and real-name state, and
 * 64 for a full invalidate, which also attaches the three click listeners. Clicks return through
 * _internalCallbackOnClick, which reads the presenter at click time, so the presenter can be set
 * before or after the data.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthManageActivity2;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ActivityAuthManageBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for that information.
     */
    private static final IncludedLayouts bindingInfo = null;
    /**
     * Slots 8 to 13 of the array that mapBindings returns are found through these ids; the
     * constructor reads slots 0 to 7 for the root and the views it binds.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The pojo watched as local field 0. It may be null, in which case the text views get null
     * text and the real-name state is taken as 0.
     */
    private AuthManagePojo mAuthInfo;
    public final CoordinatorLayout contentLayout;
    public final FrameLayout contentFrame;
    public final ImageView avatar;
    private final LinearLayout authContainer;
    private final ImageView actionIcon;
    private final TextView authStatusText;
    private final TextView authActionText;
    public final RecyclerView rlPoint;
    /**
     * Used only by the click callbacks. Its bit is in no mask in executeBindings, so changing it
     * needs no view update.
     */
    private AuthManageActivity2 mPresenter;
    /**
     * Bits of pending changes. The constructor's call to invalidateAll replaces the starting -1
     * with 64.
     */
    private long dirtyFlags = -1;
    public final Toolbar toolbar;
    public final TextView realnameStatusText;
    public final TextView nameText;
    public final TextView communityNameText;
    public final ViewPager viewPage;
    public final ViewPager viewpageTab;
    private final View.OnClickListener onClickAuth;
    private final View.OnClickListener onClickAction;
    private final View.OnClickListener onClickBack;

    static {
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.cl_content, 9);
        viewIdMap.put(R.id.fl_content, 10);
        viewIdMap.put(R.id.viewpage_tab, 11);
        viewIdMap.put(R.id.rl_point, 12);
        viewIdMap.put(R.id.view_page, 13);
    }

    public ActivityAuthManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, which is the slot setAuthInfo registers as id
        // 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 14-slot array. Each cast below relies on the layout
        // having that view type at that index, otherwise it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 14, bindingInfo, viewIdMap);
        this.contentLayout = (CoordinatorLayout) bindings[9];
        this.contentFrame = (FrameLayout) bindings[10];
        this.avatar = (ImageView) bindings[3];
        // Tags are cleared on the views that executeBindings writes to and on the root at slot 0;
        // setRootTag then gives the root its own tag.
        this.avatar.setTag(null);
        this.authContainer = (LinearLayout) bindings[0];
        this.authContainer.setTag(null);
        this.actionIcon = (ImageView) bindings[2];
        this.actionIcon.setTag(null);
        this.authStatusText = (TextView) bindings[5];
        this.authStatusText.setTag(null);
        this.authActionText = (TextView) bindings[7];
        this.authActionText.setTag(null);
        this.rlPoint = (RecyclerView) bindings[12];
        this.toolbar = (Toolbar) bindings[8];
        this.realnameStatusText = (TextView) bindings[6];
        this.realnameStatusText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.communityNameText = (TextView) bindings[1];
        this.communityNameText.setTag(null);
        this.viewPage = (ViewPager) bindings[13];
        this.viewpageTab = (ViewPager) bindings[11];
        setRootTag(root);
        // These numbers match the source ids handled in _internalCallbackOnClick: 1 back, 2 auth, 3 action.
        this.onClickAuth = new OnClickListener(this, 2);
        this.onClickAction = new OnClickListener(this, 3);
        this.onClickBack = new OnClickListener(this, 1);
        // Makes the first pass bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 64 is in every mask in executeBindings, so any
            // bits it overwrites are still covered.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not declared for
        // this layout. A value of the wrong type fails its cast with ClassCastException.
        switch (variableId) {
            case BR.data:
                setAuthInfo((AuthManagePojo) variable);
                break;
            case BR.presenter:
                setPresenter((AuthManageActivity2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(AuthManageActivity2 Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 is read by no mask, so the rebind requested below updates no view. The click
            // callbacks read the new presenter directly.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AuthManageActivity2 getPresenter() {
        return this.mPresenter;
    }

    public void setAuthInfo(AuthManagePojo AuthInfo) {
        // Registers a property-change listener on the new pojo under local id 0, replacing any
        // earlier registration. Later field changes on the pojo then reach onFieldChange.
        updateRegistration(0, AuthInfo);
        this.mAuthInfo = AuthInfo;
        synchronized (this) {
            // Bit 1 is in every data mask, so a new pojo refreshes the avatar, the name, the
            // community name and the real-name views.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public AuthManagePojo getAuthInfo() {
        return this.mAuthInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAuthInfo((AuthManagePojo) object, fieldId);
            default:
                return false;
        }
    }

    // Maps a changed field of the observed pojo to its dirty flag bit
    private boolean onChangeAuthInfo(AuthManagePojo AuthInfo, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case BR.cmntyname:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                break;
            case BR.avatar:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                break;
            case BR.name:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                break;
            case BR.realnameauthed:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                break;
            // A change notified for all properties maps to bit 1, which refreshes every
            // pojo-derived view the way a new object would.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            default:
                // Returning false for other fields means the library schedules no rebind for them.
                refreshRequired = false;
                break;
        }
        return refreshRequired;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AuthManageActivity2 presenter;
        String authInfoAvatar = null;
        int authActionVisibility = 0;
        String realnameStatus = null;
        AuthManagePojo authInfo;
        int authInfoRealnameauthed = 0;
        String authInfoCmntyname = null;
        String authInfoName = null;
        String authStatus = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        presenter = this.mPresenter;
        authInfo = this.mAuthInfo;
        // 125 is 1|4|8|16|32|64. The pojo is not read when only the presenter bit is set.
        if ((dirtyFlags & 125) != 0) {
            // 73 is 1|8|64, the bits that affect the avatar.
            if ((dirtyFlags & 73) != 0 && authInfo != null) {
                authInfoAvatar = authInfo.avatar;
            }
            // 97 is 1|32|64. With realnameauthed equal to 2, the action text is hidden and the
            // authHas and hasAuthString2 strings are used. Any other value, including 0 when the
            // pojo is null, shows the action text with authNot and hasAuthString1.
            if ((dirtyFlags & 97) != 0) {
                if (authInfo != null) {
                    authInfoRealnameauthed = authInfo.realnameauthed;
                }
                boolean isRealnameAuthed = authInfoRealnameauthed == 2;
                if ((dirtyFlags & 97) != 0) {
                    if (isRealnameAuthed) {
                        dirtyFlags |= 256 | 1024 | 4096;
                    } else {
                        dirtyFlags |= 128 | 512 | 2048;
                    }
                }
                authActionVisibility = isRealnameAuthed ? View.GONE : View.VISIBLE;
                if (isRealnameAuthed) {
                    realnameStatus = this.realnameStatusText.getResources().getString(R.string.authHas);
                } else {
                    realnameStatus = this.realnameStatusText.getResources().getString(R.string.authNot);
                }
                if (isRealnameAuthed) {
                    authStatus = this.authStatusText.getResources().getString(R.string.hasAuthString2);
                } else {
                    authStatus = this.authStatusText.getResources().getString(R.string.hasAuthString1);
                }
            }
            // 81 is 1|16|64, the bits that affect the name.
            if ((dirtyFlags & 81) != 0) {
                if (authInfo != null) {
                    authInfoName = authInfo.name;
                }
            }
            // 69 is 1|4|64, the bits that affect the community name.
            if ((dirtyFlags & 69) != 0) {
                if (authInfo != null) {
                    authInfoCmntyname = authInfo.cmntyname;
                }
            }
        }
        if ((dirtyFlags & 73) != 0) {
            // When the pojo is null, this passes a null value to the adapter.
            DataBindingAdapters.bindRadius(this.avatar, authInfoAvatar);
        }
        // Listeners are attached only on a full invalidate. They stay in place afterward because
        // the listener objects are final and reused.
        if ((dirtyFlags & 64) != 0) {
            this.actionIcon.setOnClickListener(this.onClickAuth);
            this.authActionText.setOnClickListener(this.onClickAction);
            this.communityNameText.setOnClickListener(this.onClickBack);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.authStatusText, authStatus);
            this.authActionText.setVisibility(authActionVisibility);
            // The underline adapter receives the raw integer, not the boolean derived from it.
            DataBindingAdapters.bindUnderline(this.authActionText, authInfoRealnameauthed);
            TextViewBindingAdapter.setText(this.realnameStatusText, realnameStatus);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.nameText, authInfoName);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapter.setText(this.communityNameText, authInfoCmntyname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean realEventHandlerIsNotNull;
        AuthManageActivity2 presenter;
        // A null presenter makes every click do nothing. Source ids 1 and 2 both call
        // openSwitchCommunity, and id 3 calls onAddClicked.
        switch (sourceId) {
            case 1:
                presenter = this.mPresenter;
                realEventHandlerIsNotNull = presenter != null;
                if (realEventHandlerIsNotNull) {
                    presenter.openSwitchCommunity();
                    break;
                }
                break;
            case 2:
                presenter = this.mPresenter;
                realEventHandlerIsNotNull = presenter != null;
                if (realEventHandlerIsNotNull) {
                    presenter.openSwitchCommunity();
                    break;
                }
                break;
            case 3:
                presenter = this.mPresenter;
                realEventHandlerIsNotNull = presenter != null;
                if (realEventHandlerIsNotNull) {
                    presenter.onAddClicked();
                    break;
                }
                break;
        }
    }

    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout id.
     */
    public static ActivityAuthManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_auth_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityAuthManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the XML are not applied. The
        // result is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_auth_manage, null, false), bindingComponent);
    }

    public static ActivityAuthManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout. A view from any other layout, or a view with no
        // tag, makes this method throw.
        if ("layout/activity_auth_manage_0".equals(view.getTag())) {
            return new ActivityAuthManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
