/*
 * Binds the fragment_cmnty_home_v3 layout to two variables: a CmntyHomeV3Pojo whose name and
 * identity are shown, and a CmntyHomeFragment2 that receives clicks from thirteen source ids. The
 * setters and the observable callback OR bits into dirtyFlags under the instance monitor and call
 * requestRebind. The bits are 0x1 for a pojo replaced, 0x2 for a presenter replaced, 0x4 for an
 * identity change and 0x8 for a full invalidation. executeBindings swaps the flags out and updates
 * only the views whose masks match. Each click goes through an OnClickListener carrying its source
 * id into _internalCallbackOnClick, which reads presenter at that moment and does nothing when it
 * is null.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class CmntyHomeFragmentBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id take slots 14 to 21 of the mapBindings array. Slots 0 to 13 hold
     * the views that carry bindings, which is why the constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 14);
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.toolbar_layout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.ll_top_action, 19);
        sViewsWithIds.put(R.id.tv_followed, 20);
        sViewsWithIds.put(R.id.recyclerview_group, 21);
    }

    /**
     * Read at click time in _internalCallbackOnClick, not in executeBindings, so replacing it updates no views.
     */
    private CmntyHomeFragment2 presenter;
    /**
     * Registered as observable slot 0 by setCmntyHome, so its change notifications arrive through
     * onFieldChange.
     */
    private CmntyHomeV3Pojo cmntyHome;
    // views
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageButton backButton;
    public final ImageView searchIcon;
    public final ImageView shareIcon;
    public final ImageView followIcon;
    public final ImageView avatarImage;
    public final LinearLayout topActionLayout;
    public final LinearLayout cmntyLayout;
    public final LinearLayout cmntySwitchLayout;
    private final RelativeLayout headerLayout;
    private final TextView followButton;
    private final TextView pointsText;
    private final TextView rankText;
    public final RefreshRecyclerView postsRecyclerView;
    public final ImageView messageIcon;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RelativeLayout topLayout;
    public final TextView cmntyNameText;
    public final TextView followedText;
    public final TextView identityText;
    // listeners
    private final View.OnClickListener onClickListener13;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener5;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener6;
    private final View.OnClickListener onClickListener11;
    private final View.OnClickListener onClickListener12;
    private final View.OnClickListener onClickListener4;
    private final View.OnClickListener onClickListener9;
    private final View.OnClickListener onClickListener10;
    private final View.OnClickListener onClickListener7;
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener8;

    // Modification tracker
    private long dirtyFlags = -1L;

    public CmntyHomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the one setCmntyHome fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // bindings
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // initialize fields
        this.appBar = (AppBarLayout) bindings[16];
        this.coordinatorLayout = (CoordinatorLayout) bindings[15];
        this.backButton = (ImageButton) bindings[12];
        this.backButton.setTag(null);
        this.searchIcon = (ImageView) bindings[11];
        this.searchIcon.setTag(null);
        this.shareIcon = (ImageView) bindings[10];
        this.shareIcon.setTag(null);
        this.followIcon = (ImageView) bindings[9];
        this.followIcon.setTag(null);
        this.avatarImage = (ImageView) bindings[8];
        this.avatarImage.setTag(null);
        this.topActionLayout = (LinearLayout) bindings[19];
        this.cmntyLayout = (LinearLayout) bindings[6];
        this.cmntyLayout.setTag(null);
        this.cmntySwitchLayout = (LinearLayout) bindings[4];
        this.cmntySwitchLayout.setTag(null);
        // The root view sits in slot 0 and is held privately as headerLayout.
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.followButton = (TextView) bindings[1];
        this.followButton.setTag(null);
        this.pointsText = (TextView) bindings[2];
        this.pointsText.setTag(null);
        this.rankText = (TextView) bindings[3];
        this.rankText.setTag(null);
        this.postsRecyclerView = (RefreshRecyclerView) bindings[21];
        this.messageIcon = (ImageView) bindings[13];
        this.messageIcon.setTag(null);
        this.toolbar = (Toolbar) bindings[18];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[17];
        this.topLayout = (RelativeLayout) bindings[14];
        this.cmntyNameText = (TextView) bindings[5];
        this.cmntyNameText.setTag(null);
        this.followedText = (TextView) bindings[20];
        this.identityText = (TextView) bindings[7];
        this.identityText.setTag(null);
        // listeners
        setRootTag(root);
        // The numbers 1 to 13 match the cases in _internalCallbackOnClick. When a clickable view is added, extend both
        // sets together.
        this.onClickListener13 = new OnClickListener(this, 13);
        this.onClickListener1 = new OnClickListener(this, 1);
        this.onClickListener5 = new OnClickListener(this, 5);
        this.onClickListener2 = new OnClickListener(this, 2);
        this.onClickListener6 = new OnClickListener(this, 6);
        this.onClickListener11 = new OnClickListener(this, 11);
        this.onClickListener12 = new OnClickListener(this, 12);
        this.onClickListener4 = new OnClickListener(this, 4);
        this.onClickListener9 = new OnClickListener(this, 9);
        this.onClickListener10 = new OnClickListener(this, 10);
        this.onClickListener7 = new OnClickListener(this, 7);
        this.onClickListener3 = new OnClickListener(this, 3);
        this.onClickListener8 = new OnClickListener(this, 8);
        // Called after the listener fields are assigned, because the full pass it starts attaches
        // them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and both data masks, 0xd and 0x9, include it. The next pass
            // therefore reads cmntyname and identity and attaches all the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.presenter and BR.pojo are accepted. Any other id returns false and leaves
            // both fields as they are.
            case BR.presenter:
                setPresenter((CmntyHomeFragment2) variable);
                break;
            case BR.pojo:
                setCmntyHome((CmntyHomeV3Pojo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CmntyHomeFragment2 presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x2 is in no mask that executeBindings tests, so this rebind reaches no view. It
            // only keeps hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyHomeFragment2 getPresenter() {
        return presenter;
    }

    public void setCmntyHome(CmntyHomeV3Pojo cmntyHome) {
        // Moves observable slot 0 to the new object before storing it, so changes on a replaced
        // pojo stop reaching onFieldChange and changes on the new one start.
        this.updateRegistration(0, cmntyHome);
        this.cmntyHome = cmntyHome;
        synchronized (this) {
            // 0x1 is in both 0x9 and 0xd, so a new pojo refreshes both the name and the identity.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public CmntyHomeV3Pojo getCmntyHome() {
        return cmntyHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered, so any other localFieldId falls through to
                // false.
                return onCmntyHomeFlagChanged((CmntyHomeV3Pojo) object, fieldId);
        }
        return false;
    }

    private boolean onCmntyHomeFlagChanged(CmntyHomeV3Pojo cmntyHome, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed. It is treated like a new pojo, so both the
            // name and the identity are read again.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.identity: {
                synchronized (this) {
                    // Only identity changed. 0x4 matches 0xd but not 0x9 (0x4 & 0xd = 4, 0x4 & 0x9
                    // = 0), so only identityText is rebound.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property id sets no bit and returns false. cmntyname, for one, is refreshed
        // only through 0x1 or 0x8.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so bits set while this pass runs
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when cmntyHome is null: identity 0 and a null name, which are then
        // pushed to the views.
        int cmntyHomeIdentity = 0;
        String cmntyHomeCmntyname = null;
        CmntyHomeFragment2 presenter = this.presenter;
        // Copied once so every read below sees the same pojo even if setCmntyHome runs meanwhile.
        CmntyHomeV3Pojo cmntyHome = this.cmntyHome;

        if ((dirtyFlags & 0xdL) != 0) {


            // The name is read only for 0x1 or 0x8. An identity-only change leaves
            // cmntyHomeCmntyname null, and the setText below, guarded by the same mask, is skipped
            // as well.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (cmntyHome != null) {
                        // read cmntyHome.cmntyname
                        cmntyHomeCmntyname = cmntyHome.cmntyname;
                    }
            }
            if (cmntyHome != null) {
                // read cmntyHome.identity
                cmntyHomeIdentity = cmntyHome.identity;
            }
        }
        // Listeners are attached only on a full rebind. They never depend on presenter, which _internalCallbackOnClick
        // reads per click.
        if ((dirtyFlags & 0x8L) != 0) {

            // backButton is wired to id 12, which calls toggleFloatMenu.
            this.backButton.setOnClickListener(onClickListener12);
            this.searchIcon.setOnClickListener(onClickListener11);
            this.shareIcon.setOnClickListener(onClickListener10);
            this.followIcon.setOnClickListener(onClickListener9);
            this.avatarImage.setOnClickListener(onClickListener8);
            this.cmntyLayout.setOnClickListener(onClickListener6);
            this.cmntySwitchLayout.setOnClickListener(onClickListener4);
            this.followButton.setOnClickListener(onClickListener1);
            this.pointsText.setOnClickListener(onClickListener2);
            this.rankText.setOnClickListener(onClickListener3);
            this.messageIcon.setOnClickListener(onClickListener13);
            this.cmntyNameText.setOnClickListener(onClickListener5);
            this.identityText.setOnClickListener(onClickListener7);
        }
        if ((dirtyFlags & 0x9L) != 0)
        {

            // A null pojo passes a null name straight through to the text view.
            TextViewBindingAdapter.setText(this.cmntyNameText, cmntyHomeCmntyname);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rendering of the identity number is left to
            // DataBindingAdapters.bindHomeUserIdentity, which receives 0 when no pojo is set.
            DataBindingAdapters.bindHomeUserIdentity(this.identityText, cmntyHomeIdentity);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CmntyHomeFragment2 presenter = this.presenter;

        // Each case calls the presenter only when one is present, so a click that arrives before
        // setPresenter is dropped.
        boolean presenterJavaLangObjectNull = false;

        // Source ids map to views as 1 followButton, 2 pointsText, 3 rankText, 4
        // cmntySwitchLayout, 5 cmntyNameText, 6 cmntyLayout, 7 identityText, 8 avatarImage, 9
        // followIcon, 10 shareIcon, 11 searchIcon, 12 backButton and 13 messageIcon.
        switch (sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCommitteeEntry();
                }


                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCmntyLocation();
                }


                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCmntyMessages();
                }


                break;
            }
            // Ids 4, 5 and 6 all call changeCmnty, so the switch layout, the name text and the
            // cmnty layout act alike.
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.changeCmnty();
                }


                break;
            }
            case 5: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.changeCmnty();
                }


                break;
            }
            case 6: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.changeCmnty();
                }


                break;
            }
            case 7: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openQrCode();
                }


                break;
            }
            // Ids 8, 9 and 10 repeat the actions of ids 1, 2 and 3 for the avatar, the follow icon
            // and the share icon.
            case 8: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCommitteeEntry();
                }


                break;
            }
            case 9: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCmntyLocation();
                }


                break;
            }
            case 10: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCmntyMessages();
                }


                break;
            }
            // Ids 11 to 13 are the only ones that reach openRedPacket, toggleFloatMenu and
            // sendRedPacket.
            case 11: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openRedPacket();
                }


                break;
            }
            case 12: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toggleFloatMenu();
                }


                break;
            }
            case 13: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendRedPacket();
                }


                break;
            }
        }
    }

    public static CmntyHomeFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation, and attaching to root when attachToRoot is true, are left to DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cmnty_home_v3, root, attachToRoot, bindingComponent);
    }

    public static CmntyHomeFragmentBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeFragmentBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.fragment_cmnty_home_v3, null, false), bindingComponent);
    }

    public static CmntyHomeFragmentBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeFragmentBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, including a view with no tag, with
        // a RuntimeException that names the tag found.
        if (!"layout/fragment_cmnty_home_v3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyHomeFragmentBinding2(bindingComponent, view);
    }
}
