/*
 * Exposes the fragment_cell layout's views as fields and routes their clicks to two handlers: a
 * CmntyDetailPresenter2 set through setViewModel and a CmntyUserStatusContract.View2 set through
 * bindPresenter. Each setter stores its variable, ORs its bit into mDirtyFlags and requests a
 * rebind; executeBindings then reads those bits to decide which listeners and visibilities to
 * reapply. Twelve fixed callbacks each carry a source id and call _internalCallbackOnClick, which
 * reads the current view model at click time. A view model set later therefore takes effect
 * without reattaching anything, whereas the presenter's two listeners are attached only during
 * executeBindings.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyDetailPresenter2;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyUserStatusContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.BottomNaviView;
import cn.obvonix.android.civilizedcommunity.Widget.NineTabView;
import cn.obvonix.android.civilizedcommunity.Widget.ProgressIndicatorView;

import com.amap.api.maps.MapView;

/**
 * Implements Listener so each numbered callback built in the constructor can hand its source id
 * back to _internalCallbackOnClick.
 */
public class FragmentCellBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids here fill slots 15 to 41 and are reached only through the public fields. Slots 0 to
        // 14 hold the views that get listeners or visibility, and the constructor clears their
        // tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.collapsingtoolbar_user, 16);
        sViewsWithIds.put(R.id.center, 17);
        sViewsWithIds.put(R.id.mapview, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.top, 20);
        sViewsWithIds.put(R.id.cmnty_name, 21);
        sViewsWithIds.put(R.id.tv_followed, 22);
        sViewsWithIds.put(R.id.tv_identity_right, 23);
        sViewsWithIds.put(R.id.rl_identity, 24);
        sViewsWithIds.put(R.id.tv_identity_text, 25);
        sViewsWithIds.put(R.id.ib_switch_identity, 26);
        sViewsWithIds.put(R.id.ns_content, 27);
        sViewsWithIds.put(R.id.ll_content2, 28);
        sViewsWithIds.put(R.id.ll_content, 29);
        sViewsWithIds.put(R.id.ll_ctenotin, 30);
        sViewsWithIds.put(R.id.rl_to_cmnty_flow, 31);
        sViewsWithIds.put(R.id.iv_image, 32);
        sViewsWithIds.put(R.id.tv_type_name, 33);
        sViewsWithIds.put(R.id.ll_ctein, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tv_subtitle, 36);
        sViewsWithIds.put(R.id.bnv, 37);
        sViewsWithIds.put(R.id.hint_progress_layout, 38);
        sViewsWithIds.put(R.id.ic_image, 39);
        sViewsWithIds.put(R.id.tv_room_title, 40);
        sViewsWithIds.put(R.id.prcler, 41);
    }

    public final AppBarLayout appBar;
    public final BottomNaviView bnv;
    public final CardView cardView;
    public final LinearLayout llSwitchCmnty;
    public final RelativeLayout center;
    public final TextView cmntyName;
    public final CollapsingToolbarLayout collapsingToolbarUser;
    public final ImageButton ibRedPacket;
    public final ProgressIndicatorView hintProgressLayout;
    public final ImageButton ibCommunity;
    public final ImageButton ibSwitchIdentity;
    public final ImageView icImage;
    public final ImageView ivImage;
    public final LinearLayout llContent;
    public final LinearLayout llContent2;
    public final LinearLayout llCtein;
    public final LinearLayout llCtenotin;
    public final MapView mapview;
    public final NestedScrollView nsContent;
    public final RecyclerView prcler;
    public final RelativeLayout rlIdentity;
    public final RelativeLayout rlToCmntyFlow;
    public final Toolbar toolbar;
    public final RelativeLayout top;
    public final TextView tvFollowed;
    public final TextView tvIdentityRight;
    public final TextView tvIdentityText;
    public final TextView tvRoomTitle;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvTypeName;
    // views
    private final CoordinatorLayout mboundView0;
    /**
     * A plain View whose click goes to the presenter's quitClick through CommunityTapListener.
     */
    private final View mboundView1;
    /**
     * mboundView7 through mboundView12 are tabs whose clicks call handleAction with 4, 1, 3, 2, 0
     * and 5 in that order.
     */
    private final NineTabView mboundView10;
    private final NineTabView mboundView11;
    private final NineTabView mboundView12;
    /**
     * mboundView3 and mboundView4 always get opposite visibility from mVisible: mboundView3 is
     * hidden when it is true, and mboundView4 is hidden when it is false or null.
     */
    private final ImageButton mboundView3;
    private final ImageButton mboundView4;
    private final LinearLayout mboundView6;
    public final NineTabView mboundView7;
    private final NineTabView mboundView8;
    private final NineTabView mboundView9;
    // variables
    private RedPacketConfig mConfig;
    /**
     * Read only by executeBindings to retarget the two cached listeners. Unlike mViewModel, it
     * isn't consulted when a view is tapped.
     */
    private CmntyUserStatusContract.View2 mPresenter;
    /**
     * Set through BR.toSigType. It is only stored and returned and has no dirty bit of its own.
     */
    private Integer mNumber;
    /**
     * Drives the visibility pair mboundView3/mboundView4 and is passed to showRedPacketTip by
     * clicks 2 and 3.
     */
    private Boolean mVisible;
    /**
     * Target of all twelve numbered callbacks. Each of them does nothing while this is null.
     */
    private CmntyDetailPresenter2 mViewModel;
    // listeners
    private CommunityClickListener mPresenterOnCommunityClickAndroidViewViewOnClickListener;
    private CommunityTapListener mPresenterOnCommunityTapAndroidViewViewOnClickListener;

    // OnClickListener
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    /**
     * Bit meanings: 0x1 config, 0x2 view model, 0x4 presenter, 0x8 visible, 0x20 full rebind. The
     * field holds -1 until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public FragmentCellBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observed-field slot, which setConfig fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 42 slots: index 0 is the root CoordinatorLayout, 1 to 14 are the bound views and 15 to
        // 41 are the id-mapped views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[15];
        this.bnv = (BottomNaviView) bindings[37];
        this.cardView = (CardView) bindings[13];
        this.cardView.setTag(null);
        this.center = (RelativeLayout) bindings[17];
        this.cmntyName = (TextView) bindings[21];
        this.collapsingToolbarUser = (CollapsingToolbarLayout) bindings[16];
        this.ibRedPacket = (ImageButton) bindings[14];
        this.ibRedPacket.setTag(null);
        this.ibCommunity = (ImageButton) bindings[5];
        this.ibCommunity.setTag(null);
        this.ibSwitchIdentity = (ImageButton) bindings[26];
        this.hintProgressLayout = (ProgressIndicatorView) bindings[38];
        this.icImage = (ImageView) bindings[39];
        this.ivImage = (ImageView) bindings[32];
        this.llContent = (LinearLayout) bindings[29];
        this.llContent2 = (LinearLayout) bindings[28];
        this.llCtein = (LinearLayout) bindings[34];
        this.llCtenotin = (LinearLayout) bindings[30];
        this.llSwitchCmnty = (LinearLayout) bindings[2];
        this.llSwitchCmnty.setTag(null);
        this.mapview = (MapView) bindings[18];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (NineTabView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (NineTabView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (NineTabView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (NineTabView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (NineTabView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (NineTabView) bindings[9];
        this.mboundView9.setTag(null);
        this.nsContent = (NestedScrollView) bindings[27];
        this.prcler = (RecyclerView) bindings[41];
        this.rlIdentity = (RelativeLayout) bindings[24];
        this.rlToCmntyFlow = (RelativeLayout) bindings[31];
        this.toolbar = (Toolbar) bindings[19];
        this.top = (RelativeLayout) bindings[20];
        this.tvFollowed = (TextView) bindings[22];
        this.tvIdentityRight = (TextView) bindings[23];
        this.tvIdentityText = (TextView) bindings[25];
        this.tvRoomTitle = (TextView) bindings[40];
        this.tvSubtitle = (TextView) bindings[36];
        this.tvTitle = (TextView) bindings[35];
        this.tvTypeName = (TextView) bindings[33];
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 12);
// rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20. The masks 0x24 and 0x28 in executeBindings include this bit, so a
            // full rebind also reapplies the presenter listeners and both visibilities.
            mDirtyFlags = 0x20L;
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
        // Returns true for the five ids it handles and false for any other, so the caller can tell
        // whether this layout accepts that variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.config:
                setConfig((RedPacketConfig) variable);
                break;
            case BR.contractview:
                bindPresenter((CmntyUserStatusContract.View2) variable);
                break;
            case BR.toSigType:
                setNumber((Integer) variable);
                break;
            case BR.hasRedPacket:
                setVisible((Boolean) variable);
                break;
            case BR.presenter:
                setViewModel((CmntyDetailPresenter2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setConfig(RedPacketConfig Config) {
        // Registers Config as observed field 0, so its later change notifications arrive at
        // onFieldChange and then onChangeConfig.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public RedPacketConfig getConfig() {
        return mConfig;
    }

    /**
     * Bit 0x4 makes the next executeBindings retarget the cached listeners to this presenter. If
     * the presenter is null, that pass detaches them from ibCommunity and mboundView1.
     */
    public void bindPresenter(CmntyUserStatusContract.View2 Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contractview);
        super.requestRebind();
    }

    public CmntyUserStatusContract.View2 getPresenter() {
        return mPresenter;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setNumber(Integer Number) {
        this.mNumber = Number;
    }

    public Integer getNumber() {
        return mNumber;
    }

    /**
     * Bit 0x8 makes the next rebind recompute both visibilities. Clicks 2 and 3 read mVisible
     * directly, so they see the new value even before that rebind.
     */
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasRedPacket);
        super.requestRebind();
    }

    public Boolean getVisible() {
        return mVisible;
    }

    /**
     * executeBindings has no branch for bit 0x2. The callbacks read mViewModel when tapped, so the
     * new value applies to the very next click.
     */
    public void setViewModel(CmntyDetailPresenter2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyDetailPresenter2 getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered RedPacketConfig, is observed. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeConfig((RedPacketConfig) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, a whole-object change, by setting 0x1 and returning true so that a
     * rebind follows. A notification for a single property returns false and schedules nothing.
     */
    private boolean onChangeConfig(RedPacketConfig Config, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Id 1 comes from llSwitchCmnty.
            case 1: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchCmnty();
                }
                break;
            }
            // Id 2 comes from mboundView3. safeUnbox turns a null mVisible into false before the
            // call.
            case 2: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // visible
                Boolean visible = mVisible;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showRedPacketTip(android.databinding.DynamicUtil.safeUnbox(visible));
                }
                break;
            }
            // Id 3 comes from mboundView4, the view that the last rebind showed because mVisible
            // was true.
            case 3: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // visible
                Boolean visible = mVisible;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showRedPacketTip(visible.booleanValue());
                }
                break;
            }
            // Id 4 comes from mboundView6.
            case 4: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSetUpCmtee();
                }
                break;
            }
            // Ids 5 to 10 come from mboundView7 to mboundView12 and differ only in the code passed
            // to handleAction.
            case 5: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleAction(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleAction(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleAction(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleAction(2);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleAction(0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleAction(5);
                }
                break;
            }
            // Id 11 comes from cardView.
            case 11: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkIdentity();
                }
                break;
            }
            // Id 12 comes from ibRedPacket. mConfig is passed as read and may be null.
            case 12: {
                // localize variables for thread safety
                // viewModel
                CmntyDetailPresenter2 viewModel = mViewModel;
                // config
                RedPacketConfig config = mConfig;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendRedPacket(config);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component viewModel
        CmntyDetailPresenter2 viewModel = mViewModel;
        // field component config
        RedPacketConfig config = mConfig;
        // field component presenter
        CmntyUserStatusContract.View2 presenter = mPresenter;
        // field component visible
        Boolean visible = mVisible;

        CommunityTapListener presenterOnCommunityTapAndroidViewViewOnClickListener;
        CommunityClickListener presenterOnCommunityClickAndroidViewViewOnClickListener;

        // Runs on a presenter change (0x4) or a full rebind (0x20). A null presenter leaves both
        // locals null, and the block further down then sets null listeners, detaching them.
        if ((dirtyFlags & 0x24L) != 0 && presenter != null) {
            // reuse the cached click listener, bound to the current presenter
            if (mPresenterOnCommunityClickAndroidViewViewOnClickListener == null) {
                mPresenterOnCommunityClickAndroidViewViewOnClickListener = new CommunityClickListener();
            }
            presenterOnCommunityClickAndroidViewViewOnClickListener = mPresenterOnCommunityClickAndroidViewViewOnClickListener.setPresenter(presenter);

            // reuse the cached tap listener, bound to the current presenter
            if (mPresenterOnCommunityTapAndroidViewViewOnClickListener == null) {
                mPresenterOnCommunityTapAndroidViewViewOnClickListener = new CommunityTapListener();
            }
            presenterOnCommunityTapAndroidViewViewOnClickListener = mPresenterOnCommunityTapAndroidViewViewOnClickListener.setPresenter(presenter);
        } else {
            presenterOnCommunityTapAndroidViewViewOnClickListener = null;
            presenterOnCommunityClickAndroidViewViewOnClickListener = null;
        }

        int mboundView3AndroidVisibleVisibleViewGONEViewVISIBLE;
        int mboundView4AndroidVisibleVisibleViewVISIBLEViewGONE;
        // Runs on a visibility change (0x8) or a full rebind. For example, visible true gives 8
        // (View.GONE) for mboundView3 and 0 (View.VISIBLE) for mboundView4; false or null gives
        // the reverse.
        if ((dirtyFlags & 0x28L) != 0) {
            // read visible.booleanValue()
            boolean visibleBoolean = android.databinding.DynamicUtil.safeUnbox(visible);

            // These higher bits go only into the local copy, after mDirtyFlags has already been
            // cleared.
            if ((dirtyFlags & 0x28L) != 0) {
                if (visibleBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // visible ? View.GONE : View.VISIBLE
            mboundView3AndroidVisibleVisibleViewGONEViewVISIBLE = ((visibleBoolean) ? (8) : (0));
            // visible ? View.VISIBLE : View.GONE
            mboundView4AndroidVisibleVisibleViewVISIBLEViewGONE = ((visibleBoolean) ? (0) : (8));
        } else {
            // These zeros are never applied, because the setVisibility calls below use the same
            // 0x28 test.
            mboundView4AndroidVisibleVisibleViewVISIBLEViewGONE = 0;
            mboundView3AndroidVisibleVisibleViewGONEViewVISIBLE = 0;
        }

        // Uses the same mask as the listener setup above, so these views are touched only in a
        // pass where the locals were actually computed.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ibCommunity.setOnClickListener(presenterOnCommunityClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(presenterOnCommunityTapAndroidViewViewOnClickListener);
        }
        // The numbered callbacks never change, so they are attached only on a full rebind. Pairs
        // not noted elsewhere: llSwitchCmnty 1, mboundView3 2, mboundView4 3, mboundView6 4,
        // cardView 11 and ibRedPacket 12.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(mCallback11);
            this.ibRedPacket.setOnClickListener(mCallback12);
            this.llSwitchCmnty.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setVisibility(mboundView3AndroidVisibleVisibleViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(mboundView4AndroidVisibleVisibleViewVISIBLEViewGONE);
        }
    }

    public static FragmentCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Used when a parent is supplied. DataBindingUtil inflates R.layout.fragment_cell and
        // creates the binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cell, root, attachToRoot, bindingComponent);
    }

    public static FragmentCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_cell, null, false), bindingComponent);
    }

    public static FragmentCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCellBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Any other tag, or none, throws
        // with the tag found in the message.
        if (!"layout/fragment_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCellBinding(bindingComponent, view);
    }
    /**
     * This is a reusable click listener for ibCommunity that forwards to the presenter's
     * joinClick. executeBindings keeps one instance and retargets it.
     */
    public static class CommunityClickListener implements View.OnClickListener {
        /**
         * Null after setPresenter(null). In that case executeBindings attaches null in place of
         * this listener.
         */
        private CmntyUserStatusContract.View2 mValue;

        /**
         * Returning null for a null presenter lets executeBindings pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public CommunityClickListener setPresenter(CmntyUserStatusContract.View2 value) {
            this.mValue = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mValue.joinClick(arg0);
        }
    }
    /**
     * This is the same pattern for mboundView1, forwarding to quitClick.
     */
    public static class CommunityTapListener implements View.OnClickListener {
        private CmntyUserStatusContract.View2 mValue;

        /**
         * Same contract as CommunityClickListener.setPresenter: it returns null for a null
         * presenter so the view's listener is cleared.
         */
        public CommunityTapListener setPresenter(CmntyUserStatusContract.View2 value) {
            this.mValue = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mValue.quitClick(arg0);
        }
    }
}
