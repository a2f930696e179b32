/*
 * Binds the user-center screen's layout to a MinePresenter and a UserConfig: it takes the layout's
 * views into fields, loads the avatar from the config's pojo, and turns taps into presenter calls.
 * Each clickable view gets an OnClickListener built with a fixed source id, and every tap comes
 * back through _internalCallbackOnClick, which maps that id to onMenuItemClick or
 * openCommunityPage on whatever presenter is set at tap time. Setters and observer callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views they cover. Click listeners and the business rows' visibility are applied
 * only on a full invalidate, which the constructor starts.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.config.UserConfig;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MinePresenter;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.MySwipeToRefresh;

/**
 * Implementing OnClickListener.Listener lets every click wrapper built in the constructor report
 * to this one object, passing only its source id, so all tap routing lives in
 * _internalCallbackOnClick.
 */
public class UserCenterBinding extends ViewDataBinding implements OnClickListener.Listener {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    public final View bag;
    /**
     * Outermost view of the layout, at binding index 0. The public views are exposed for code that
     * holds the binding; executeBindings touches only some of them.
     */
    public final LinearLayout root;
    public final ImageView ivGo;
    public final ImageView ivAvatar;
    public final ImageView ivService;
    public final ImageView ivBackground;
    public final ImageView ivBadge;
    public final RelativeLayout layoutBusiness;
    public final RelativeLayout layoutBusinessStatus;
    /**
     * The private views are used only inside this class: executeBindings attaches their click
     * listeners, and nothing outside reaches them.
     */
    private final LinearLayout layoutUserInfo;
    private final RelativeLayout layoutCommunity;
    private final LinearLayout layoutFriend;
    private final LinearLayout layoutFocus;
    private final LinearLayout layoutFans;
    private final LinearLayout layoutGroups;
    private final RelativeLayout layoutWork;
    private final RelativeLayout layoutRedPacket;
    private final RelativeLayout layoutResearch;
    private final LinearLayout layoutService;
    private final RelativeLayout layoutYishi;
    private final RelativeLayout layoutAttitude;
    private final RelativeLayout layoutShare;
    private final RelativeLayout layoutAdvice;
    private final RelativeLayout layoutAbout;
    private final RelativeLayout layoutClean;
    private final RelativeLayout layoutCollect;
    private final RelativeLayout layoutRelease;
    private final RelativeLayout layoutSchedule;
    private final RelativeLayout layoutMineYishi;
    private final TextView tvExit;
    private final LinearLayout layoutCheckUpdate;
    private final LinearLayout layoutClear;
    // variables
    private MinePresenter presenter;
    /**
     * Observed under local field id 0. Its pojo field is observed separately under id 1 and
     * supplies the avatar value shown in ivAvatar.
     */
    private UserConfig userConfig;
    public final MySwipeToRefresh swipeRefresh;
    public final RelativeLayout layoutProfile;
    public final RelativeLayout layoutMoney;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvVersion;
    public final TextView tvSignature;
    public final TextView tvBusinessName;
    public final TextView tvBusinessStatus;
    public final TextView tvCmnty;
    public final TextView tvFans;
    public final TextView tvFocus;
    public final TextView tvFriend;
    public final TextView tvGroups;
    public final TextView tvPrivateShare;
    public final TextView tvLog;
    public final TextView tvMineAbout;
    public final TextView tvMineAdvice;
    public final TextView tvMineAttitude;
    public final TextView tvMineClean;
    public final TextView tvMineCmnty;
    public final TextView tvEditProfile;
    public final TextView tvMineFriend;
    public final TextView tvMineGroup;
    public final TextView tvMineRedpacket;
    public final TextView tvMineRelease;
    public final TextView tvMineResearch;
    public final TextView tvMineShare;
    public final TextView tvMineWork;
    public final TextView tvMineYishi;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvNick;
    public final TextView tvService;
    public final TextView tvSex;
    public final TextView tvAuth;
    public final View divider;
    // runtime
    private final View.OnClickListener clickHandler17;
    /**
     * One listener per clickable view. The number in each name is the source id it hands back to
     * _internalCallbackOnClick; for example clickHandler7 sits on ivAvatar, so a tap there ends in
     * onMenuItemClick(1).
     */
    private final View.OnClickListener clickHandler29;
    private final View.OnClickListener clickHandler12;
    private final View.OnClickListener clickHandler25;
    private final View.OnClickListener clickHandler18;
    private final View.OnClickListener clickHandler1;
    private final View.OnClickListener clickHandler13;
    private final View.OnClickListener clickHandler30;
    private final View.OnClickListener clickHandler27;
    private final View.OnClickListener clickHandler10;
    private final View.OnClickListener clickHandler23;
    private final View.OnClickListener clickHandler16;
    private final View.OnClickListener clickHandler28;
    private final View.OnClickListener clickHandler11;
    private final View.OnClickListener clickHandler24;
    private final View.OnClickListener clickHandler4;
    private final View.OnClickListener clickHandler8;
    private final View.OnClickListener clickHandler21;
    private final View.OnClickListener clickHandler33;
    private final View.OnClickListener clickHandler26;
    private final View.OnClickListener clickHandler5;
    private final View.OnClickListener clickHandler9;
    private final View.OnClickListener clickHandler22;
    private final View.OnClickListener clickHandler2;
    private final View.OnClickListener clickHandler14;
    private final View.OnClickListener clickHandler6;
    private final View.OnClickListener clickHandler19;
    private final View.OnClickListener clickHandler31;
    private final View.OnClickListener clickHandler15;
    private final View.OnClickListener clickHandler3;
    private final View.OnClickListener clickHandler7;
    private final View.OnClickListener clickHandler20;
    private final View.OnClickListener clickHandler32;
    /**
     * Starts as -1 (all bits set) and the constructor's invalidateAll narrows it to 0x10. Bits:
     * 0x1 config replaced or changed, 0x2 pojo changed as a whole, 0x4 presenter replaced, 0x8
     * pojo avatar changed, 0x10 full rebind. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1;

    public UserCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding tracks, used as local field ids 0
        // (the UserConfig) and 1 (its pojo) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 69 views into an array. Indices 0 to 33 are matched by their binding tags in
        // the layout, and 34 to 68 by view id through sViewsWithIds. If views are added to or
        // removed from the layout, these indices, the count and the casts below must all change
        // together, or a cast fails or a field gets the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        this.bag = (View) bindings[52];
        this.root = (LinearLayout) bindings[0];
        // Every view taken from indices 0 to 33 has its binding tag cleared once it is mapped. The
        // id-mapped views from 34 up keep their tags.
        this.root.setTag(null);
        this.ivGo = (ImageView) bindings[39];
        this.ivAvatar = (ImageView) bindings[7];
        this.ivAvatar.setTag(null);
        this.ivService = (ImageView) bindings[37];
        this.ivBackground = (ImageView) bindings[3];
        this.ivBackground.setTag(null);
        this.ivBadge = (ImageView) bindings[5];
        this.ivBadge.setTag(null);
        this.layoutBusiness = (RelativeLayout) bindings[31];
        this.layoutBusiness.setTag(null);
        this.layoutBusinessStatus = (RelativeLayout) bindings[30];
        this.layoutBusinessStatus.setTag(null);
        this.layoutUserInfo = (LinearLayout) bindings[1];
        this.layoutUserInfo.setTag(null);
        this.layoutCommunity = (RelativeLayout) bindings[10];
        this.layoutCommunity.setTag(null);
        this.layoutFriend = (LinearLayout) bindings[11];
        this.layoutFriend.setTag(null);
        this.layoutFocus = (LinearLayout) bindings[12];
        this.layoutFocus.setTag(null);
        this.layoutFans = (LinearLayout) bindings[13];
        this.layoutFans.setTag(null);
        this.layoutGroups = (LinearLayout) bindings[14];
        this.layoutGroups.setTag(null);
        this.layoutWork = (RelativeLayout) bindings[17];
        this.layoutWork.setTag(null);
        this.layoutRedPacket = (RelativeLayout) bindings[18];
        this.layoutRedPacket.setTag(null);
        this.layoutResearch = (RelativeLayout) bindings[19];
        this.layoutResearch.setTag(null);
        this.layoutService = (LinearLayout) bindings[2];
        this.layoutService.setTag(null);
        this.layoutYishi = (RelativeLayout) bindings[20];
        this.layoutYishi.setTag(null);
        this.layoutAttitude = (RelativeLayout) bindings[21];
        this.layoutAttitude.setTag(null);
        this.layoutShare = (RelativeLayout) bindings[22];
        this.layoutShare.setTag(null);
        this.layoutAdvice = (RelativeLayout) bindings[23];
        this.layoutAdvice.setTag(null);
        this.layoutAbout = (RelativeLayout) bindings[24];
        this.layoutAbout.setTag(null);
        this.layoutClean = (RelativeLayout) bindings[25];
        this.layoutClean.setTag(null);
        this.layoutCollect = (RelativeLayout) bindings[26];
        this.layoutCollect.setTag(null);
        this.layoutRelease = (RelativeLayout) bindings[27];
        this.layoutRelease.setTag(null);
        this.layoutSchedule = (RelativeLayout) bindings[28];
        this.layoutSchedule.setTag(null);
        this.layoutMineYishi = (RelativeLayout) bindings[29];
        this.layoutMineYishi.setTag(null);
        this.tvExit = (TextView) bindings[32];
        this.tvExit.setTag(null);
        this.layoutCheckUpdate = (LinearLayout) bindings[8];
        this.layoutCheckUpdate.setTag(null);
        this.layoutClear = (LinearLayout) bindings[9];
        this.layoutClear.setTag(null);
        // swipeRefresh, scrollView, toolbar and the other id-mapped views are only stored here.
        // executeBindings never sets them, so any behaviour they have comes from code that holds
        // the binding.
        this.swipeRefresh = (MySwipeToRefresh) bindings[40];
        this.layoutProfile = (RelativeLayout) bindings[15];
        this.layoutProfile.setTag(null);
        this.layoutMoney = (RelativeLayout) bindings[16];
        this.layoutMoney.setTag(null);
        this.scrollView = (NestedScrollView) bindings[41];
        this.toolbar = (Toolbar) bindings[34];
        this.tvVersion = (TextView) bindings[68];
        this.tvSignature = (TextView) bindings[6];
        this.tvSignature.setTag(null);
        this.tvBusinessName = (TextView) bindings[50];
        this.tvBusinessStatus = (TextView) bindings[51];
        this.tvCmnty = (TextView) bindings[42];
        this.tvFans = (TextView) bindings[48];
        this.tvFocus = (TextView) bindings[47];
        this.tvFriend = (TextView) bindings[46];
        this.tvGroups = (TextView) bindings[49];
        this.tvPrivateShare = (TextView) bindings[63];
        this.tvLog = (TextView) bindings[67];
        this.tvMineAbout = (TextView) bindings[65];
        this.tvMineAdvice = (TextView) bindings[64];
        this.tvMineAttitude = (TextView) bindings[61];
        this.tvMineClean = (TextView) bindings[66];
        this.tvMineCmnty = (TextView) bindings[54];
        this.tvEditProfile = (TextView) bindings[33];
        this.tvEditProfile.setTag(null);
        this.tvMineFriend = (TextView) bindings[55];
        this.tvMineGroup = (TextView) bindings[56];
        this.tvMineRedpacket = (TextView) bindings[58];
        this.tvMineRelease = (TextView) bindings[57];
        this.tvMineResearch = (TextView) bindings[59];
        this.tvMineShare = (TextView) bindings[62];
        this.tvMineWork = (TextView) bindings[53];
        this.tvMineYishi = (TextView) bindings[60];
        this.tvMoney = (TextView) bindings[43];
        this.tvName = (TextView) bindings[45];
        this.tvNick = (TextView) bindings[35];
        this.tvService = (TextView) bindings[38];
        this.tvSex = (TextView) bindings[36];
        this.tvAuth = (TextView) bindings[4];
        this.tvAuth.setTag(null);
        this.divider = (View) bindings[44];
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        this.clickHandler17 = new OnClickListener(this, 17);
        // The wrappers are created before invalidateAll at the end of the constructor, so they
        // already exist when the first executeBindings attaches them. Each holds this and its id
        // and forwards its view's taps here.
        this.clickHandler29 = new OnClickListener(this, 29);
        this.clickHandler12 = new OnClickListener(this, 12);
        this.clickHandler25 = new OnClickListener(this, 25);
        this.clickHandler18 = new OnClickListener(this, 18);
        this.clickHandler1 = new OnClickListener(this, 1);
        this.clickHandler13 = new OnClickListener(this, 13);
        this.clickHandler30 = new OnClickListener(this, 30);
        this.clickHandler27 = new OnClickListener(this, 27);
        this.clickHandler10 = new OnClickListener(this, 10);
        this.clickHandler23 = new OnClickListener(this, 23);
        this.clickHandler16 = new OnClickListener(this, 16);
        this.clickHandler28 = new OnClickListener(this, 28);
        this.clickHandler11 = new OnClickListener(this, 11);
        this.clickHandler24 = new OnClickListener(this, 24);
        this.clickHandler4 = new OnClickListener(this, 4);
        this.clickHandler8 = new OnClickListener(this, 8);
        this.clickHandler21 = new OnClickListener(this, 21);
        this.clickHandler33 = new OnClickListener(this, 33);
        this.clickHandler26 = new OnClickListener(this, 26);
        this.clickHandler5 = new OnClickListener(this, 5);
        this.clickHandler9 = new OnClickListener(this, 9);
        this.clickHandler22 = new OnClickListener(this, 22);
        this.clickHandler2 = new OnClickListener(this, 2);
        this.clickHandler14 = new OnClickListener(this, 14);
        this.clickHandler6 = new OnClickListener(this, 6);
        this.clickHandler19 = new OnClickListener(this, 19);
        this.clickHandler31 = new OnClickListener(this, 31);
        this.clickHandler15 = new OnClickListener(this, 15);
        this.clickHandler3 = new OnClickListener(this, 3);
        this.clickHandler7 = new OnClickListener(this, 7);
        this.clickHandler20 = new OnClickListener(this, 20);
        this.clickHandler32 = new OnClickListener(this, 32);
        // Leaves only bit 0x10 pending and schedules the first binding pass, which wires every
        // listener, sets the business rows' visibility and loads the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The rebind is only scheduled here. The views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        String pojoAvatar = null;
        long dirtyFlags = 0;
        UserInfoPojo pojo = null;
        int androidAttrVisibleLayoutBusinessStatusAndroidVisibleLayoutBusiness = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new presenter sets only 0x4. Neither mask below includes that bit, so it updates no
        // view. Taps still reach the new presenter because _internalCallbackOnClick reads the
        // field at the moment of the tap.
        MinePresenter presenterPresenter = presenter;
        UserConfig userConfig1 = userConfig;
        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: a new or changed config, a changed pojo, a changed
        // avatar, or a full rebind. In any of these cases the current pojo is read and registered
        // again under id 1, so later events from that pojo object reach onChangeUserInfo.
        if ((dirtyFlags & 0x1bL) != 0) {


                // A null config leaves pojo null, and a null pojo leaves pojoAvatar null. The
                // avatar adapter below then receives null.
                if (userConfig1 != null) {
                    // read userConfig.pojo
                    pojo = userConfig1.pojo;
                }
            // model observable
            updateRegistration(1, pojo);


            if (pojo != null) {
                // read userConfig.pojo.avatar
                pojoAvatar = pojo.getAvatar();
            }
        }
        // Logger2.isEnableLog is read only on a full rebind. If it changes later, the business
        // rows keep their old visibility until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Logger2.isEnableLog
                boolean Logger2BRIsEnableLog = Logger2.isEnableLog;
            if((dirtyFlags & 0x10L) != 0) {
                if(Logger2BRIsEnableLog) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // VISIBLE while logging is enabled, else GONE
                androidAttrVisibleLayoutBusinessStatusAndroidVisibleLayoutBusiness = ((Logger2BRIsEnableLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only when 0x10 is set, which happens on the first pass after
        // construction and after any later invalidateAll. Other passes leave the listeners already
        // on the views untouched.
        if ((dirtyFlags & 0x10L) != 0) {

                this.ivAvatar.setOnClickListener(clickHandler7);
                // ivBackground (id 3) and tvAuth (id 4) both lead to onMenuItemClick(26), so
                // tapping either one does the same thing.
                this.ivBackground.setOnClickListener(clickHandler3);
                // ivBadge (id 5), layoutService (id 2) and tvSignature (id 6) all lead to
                // onMenuItemClick(24).
                this.ivBadge.setOnClickListener(clickHandler5);
            this.layoutBusiness.setOnClickListener(clickHandler31);
            // Both business rows use the same value: VISIBLE if logging was on at rebind time,
            // GONE otherwise. GONE also frees their layout space, and the two rows always show or
            // hide together.
            this.layoutBusiness.setVisibility(androidAttrVisibleLayoutBusinessStatusAndroidVisibleLayoutBusiness);
            this.layoutBusinessStatus.setOnClickListener(clickHandler30);
            this.layoutBusinessStatus.setVisibility(androidAttrVisibleLayoutBusinessStatusAndroidVisibleLayoutBusiness);
            this.layoutUserInfo.setOnClickListener(clickHandler1);
            this.layoutCommunity.setOnClickListener(clickHandler10);
            this.layoutFriend.setOnClickListener(clickHandler11);
            this.layoutFocus.setOnClickListener(clickHandler12);
            this.layoutFans.setOnClickListener(clickHandler13);
            this.layoutGroups.setOnClickListener(clickHandler14);
            this.layoutWork.setOnClickListener(clickHandler17);
            this.layoutRedPacket.setOnClickListener(clickHandler18);
            this.layoutResearch.setOnClickListener(clickHandler19);
            this.layoutService.setOnClickListener(clickHandler2);
            this.layoutYishi.setOnClickListener(clickHandler20);
            this.layoutAttitude.setOnClickListener(clickHandler21);
            this.layoutShare.setOnClickListener(clickHandler22);
            this.layoutAdvice.setOnClickListener(clickHandler23);
            this.layoutAbout.setOnClickListener(clickHandler24);
            this.layoutClean.setOnClickListener(clickHandler25);
            this.layoutCollect.setOnClickListener(clickHandler26);
            this.layoutRelease.setOnClickListener(clickHandler27);
            this.layoutSchedule.setOnClickListener(clickHandler28);
            this.layoutMineYishi.setOnClickListener(clickHandler29);
            this.tvExit.setOnClickListener(clickHandler32);
            // layoutCheckUpdate (id 8) and layoutWork (id 17) both lead to onMenuItemClick(8), so
            // these two rows behave the same.
            this.layoutCheckUpdate.setOnClickListener(clickHandler8);
            this.layoutClear.setOnClickListener(clickHandler9);
            this.layoutProfile.setOnClickListener(clickHandler15);
            this.layoutMoney.setOnClickListener(clickHandler16);
            this.tvSignature.setOnClickListener(clickHandler6);
            this.tvEditProfile.setOnClickListener(clickHandler33);
            this.tvAuth.setOnClickListener(clickHandler4);
        }
        // This uses the same mask as the pojo read above, so the avatar is pushed only on a pass
        // where pojoAvatar was actually recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Image loading is done by DataBindingAdapters.bindDisplayImg, which receives the
            // avatar value. That value is null when the config, the pojo or its avatar is null.
            DataBindingAdapters.bindDisplayImg(this.ivAvatar, pojoAvatar);
        }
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
        switch (variableId) {
            case BR.config:
                setUserConfig((UserConfig) variable);
                return true;
            case BR.vm:
                setPresenter((MinePresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the presenter and sets bit 0x4. No view updates for that bit alone, but every later
     * tap is sent to this field. If it is null, all taps are dropped.
     */
    public void setPresenter(MinePresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public MinePresenter getPresenter() {
        return presenter;
    }

    /**
     * Registers the new config under id 0 before storing it, so its change events reach
     * onChangeUserConfig. It then sets 0x1, so the next pass reads the pojo and avatar again.
     */
    public void setUserConfig(UserConfig UserConfig) {
        updateRegistration(0, UserConfig);
        this.userConfig = UserConfig;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    /**
     * Sends each change event to a handler chosen by the local id used at registration: 0 for the
     * UserConfig, 1 for its pojo. A true result asks for a rebind. A false result, including any
     * unknown id, ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserConfig((UserConfig) object, fieldId);
            case 1:
                return onChangeUserInfo((UserInfoPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) on the config sets a bit. An event naming a single
     * field returns false and starts no rebind.
     */
    private boolean onChangeUserConfig(UserConfig UserConfig, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles a whole-object change (bit 0x2) and an avatar change (bit 0x8) on the pojo. Both
     * bits are inside 0x1b, so either one makes the next pass read the avatar again. Any other
     * field id returns false.
     */
    private boolean onChangeUserInfo(UserInfoPojo UserInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
            case BR.avatar: {
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Receives every tap with the source id fixed when its listener was built. Each case checks
     * the presenter for null and, if one is set, forwards a fixed code. A tap while no presenter
     * is set is dropped silently, and an id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The presenter is read once into a local, so each case's null check and call use the same
        // object even if setPresenter runs in between.
        final MinePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull4 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull5 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull6 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull7 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull8 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull9 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull10 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull11 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull12 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull13 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull14 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull15 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull16 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull17 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull18 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull19 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull20 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull21 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull22 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull23 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull24 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull25 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull26 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull27 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull28 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull29 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull30 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull31 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull32 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull33 = false;



        switch (sourceId) {
            // Source 1 is layoutUserInfo, the user-info block.
            case 1: {

                presenterJavaLangObjectNull33 = (presenter) != (null);
                if (presenterJavaLangObjectNull33) {


                    presenter.onMenuItemClick(0);
                }
                break;
            }
            // Source 2 is layoutService. Code 24 is also sent by ivBadge (5) and tvSignature (6).
            case 2: {

                presenterJavaLangObjectNull32 = (presenter) != (null);
                if (presenterJavaLangObjectNull32) {


                    presenter.onMenuItemClick(24);
                }
                break;
            }
            // Source 3 is ivBackground. Source 4, tvAuth, sends the same code 26.
            case 3: {

                presenterJavaLangObjectNull31 = (presenter) != (null);
                if (presenterJavaLangObjectNull31) {


                    presenter.onMenuItemClick(26);
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull30 = (presenter) != (null);
                if (presenterJavaLangObjectNull30) {


                    presenter.onMenuItemClick(26);
                }
                break;
            }
            case 5: {

                presenterJavaLangObjectNull29 = (presenter) != (null);
                if (presenterJavaLangObjectNull29) {


                    presenter.onMenuItemClick(24);
                }
                break;
            }
            case 6: {

                presenterJavaLangObjectNull28 = (presenter) != (null);
                if (presenterJavaLangObjectNull28) {


                    presenter.onMenuItemClick(24);
                }
                break;
            }
            // Source 7 is ivAvatar.
            case 7: {

                presenterJavaLangObjectNull27 = (presenter) != (null);
                if (presenterJavaLangObjectNull27) {


                    presenter.onMenuItemClick(1);
                }
                break;
            }
            // Source 8 is layoutCheckUpdate. layoutWork (17) sends the same code 8.
            case 8: {

                presenterJavaLangObjectNull26 = (presenter) != (null);
                if (presenterJavaLangObjectNull26) {


                    presenter.onMenuItemClick(8);
                }
                break;
            }
            // Source 9 is layoutClear, which sends code 2.
            case 9: {

                presenterJavaLangObjectNull25 = (presenter) != (null);
                if (presenterJavaLangObjectNull25) {


                    presenter.onMenuItemClick(2);
                }
                break;
            }
            // Source 10 is layoutCommunity, which sends code 27.
            case 10: {

                presenterJavaLangObjectNull24 = (presenter) != (null);
                if (presenterJavaLangObjectNull24) {


                    presenter.onMenuItemClick(27);
                }
                break;
            }
            case 11: {

                presenterJavaLangObjectNull23 = (presenter) != (null);
                if (presenterJavaLangObjectNull23) {


                    // Cases 11 to 14 call openCommunityPage rather than onMenuItemClick, with indices 0 to
                    // 3. They run in the order friend, focus, fans, groups.
                    presenter.openCommunityPage(0);
                }
                break;
            }
            case 12: {

                presenterJavaLangObjectNull22 = (presenter) != (null);
                if (presenterJavaLangObjectNull22) {


                    presenter.openCommunityPage(1);
                }
                break;
            }
            case 13: {

                presenterJavaLangObjectNull21 = (presenter) != (null);
                if (presenterJavaLangObjectNull21) {


                    presenter.openCommunityPage(2);
                }
                break;
            }
            case 14: {

                presenterJavaLangObjectNull20 = (presenter) != (null);
                if (presenterJavaLangObjectNull20) {


                    presenter.openCommunityPage(3);
                }
                break;
            }
            // Source 15 is layoutProfile and source 16 is layoutMoney. They send codes 17 and 23.
            case 15: {

                presenterJavaLangObjectNull19 = (presenter) != (null);
                if (presenterJavaLangObjectNull19) {


                    presenter.onMenuItemClick(17);
                }
                break;
            }
            case 16: {

                presenterJavaLangObjectNull18 = (presenter) != (null);
                if (presenterJavaLangObjectNull18) {


                    presenter.onMenuItemClick(23);
                }
                break;
            }
            case 17: {

                presenterJavaLangObjectNull17 = (presenter) != (null);
                if (presenterJavaLangObjectNull17) {


                    presenter.onMenuItemClick(8);
                }
                break;
            }
            // Sources 18 to 29 are the rows from layoutRedPacket through layoutMineYishi, in the
            // order their listeners are attached in executeBindings. Each row sends its own code.
            case 18: {

                presenterJavaLangObjectNull16 = (presenter) != (null);
                if (presenterJavaLangObjectNull16) {


                    presenter.onMenuItemClick(11);
                }
                break;
            }
            case 19: {

                presenterJavaLangObjectNull15 = (presenter) != (null);
                if (presenterJavaLangObjectNull15) {


                    presenter.onMenuItemClick(14);
                }
                break;
            }
            case 20: {

                presenterJavaLangObjectNull14 = (presenter) != (null);
                if (presenterJavaLangObjectNull14) {


                    presenter.onMenuItemClick(12);
                }
                break;
            }
            case 21: {

                presenterJavaLangObjectNull13 = (presenter) != (null);
                if (presenterJavaLangObjectNull13) {


                    presenter.onMenuItemClick(15);
                }
                break;
            }
            case 22: {

                presenterJavaLangObjectNull12 = (presenter) != (null);
                if (presenterJavaLangObjectNull12) {


                    presenter.onMenuItemClick(19);
                }
                break;
            }
            case 23: {

                presenterJavaLangObjectNull11 = (presenter) != (null);
                if (presenterJavaLangObjectNull11) {


                    presenter.onMenuItemClick(25);
                }
                break;
            }
            case 24: {

                presenterJavaLangObjectNull10 = (presenter) != (null);
                if (presenterJavaLangObjectNull10) {


                    presenter.onMenuItemClick(21);
                }
                break;
            }
            case 25: {

                presenterJavaLangObjectNull9 = (presenter) != (null);
                if (presenterJavaLangObjectNull9) {


                    presenter.onMenuItemClick(3);
                }
                break;
            }
            case 26: {

                presenterJavaLangObjectNull8 = (presenter) != (null);
                if (presenterJavaLangObjectNull8) {


                    presenter.onMenuItemClick(16);
                }
                break;
            }
            case 27: {

                presenterJavaLangObjectNull7 = (presenter) != (null);
                if (presenterJavaLangObjectNull7) {


                    presenter.onMenuItemClick(4);
                }
                break;
            }
            case 28: {

                presenterJavaLangObjectNull6 = (presenter) != (null);
                if (presenterJavaLangObjectNull6) {


                    presenter.onMenuItemClick(9);
                }
                break;
            }
            case 29: {

                presenterJavaLangObjectNull5 = (presenter) != (null);
                if (presenterJavaLangObjectNull5) {


                    presenter.onMenuItemClick(13);
                }
                break;
            }
            // Sources 30 and 31 are layoutBusinessStatus and layoutBusiness. These rows can be
            // GONE, and then they cannot be tapped.
            case 30: {

                presenterJavaLangObjectNull4 = (presenter) != (null);
                if (presenterJavaLangObjectNull4) {


                    presenter.onMenuItemClick(20);
                }
                break;
            }
            case 31: {

                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {


                    presenter.onMenuItemClick(22);
                }
                break;
            }
            // Source 32 is tvExit, which sends code 18.
            case 32: {

                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {


                    presenter.onMenuItemClick(18);
                }
                break;
            }
            // Source 33 is tvEditProfile.
            case 33: {

                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    // Case 33 (tvEditProfile) is the only one passing 100 to onMenuItemClick. The other
                    // pages all fall between 0 and 27.
                    presenter.onMenuItemClick(100);
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent that DataBindingUtil holds.
     */
    public static UserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_user_center through DataBindingUtil, which returns the binding
     * built for that layout. If attachToRoot is true, the view is added to root.
     */
    public static UserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_center, root, attachToRoot, bindingComponent);
    }

    public static UserCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so any layout attributes on the root that depend on a parent are
     * not applied. The result then goes through bind, which checks the root tag.
     */
    public static UserCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_center, null, false), bindingComponent);
    }

    public static UserCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag differs from the one this layout sets on its root. A view from
     * another layout therefore fails here with a RuntimeException instead of with a bad cast
     * inside the constructor.
     */
    public static UserCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_user_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserCenterBinding(bindingComponent, view);
    }

    /**
     * Maps view ids to binding indices 34 to 68. These are views found by id only, with no binding
     * expression. Each index must match a cast in the constructor; for example tv22 at 68 is cast
     * to TextView and stored as tvVersion.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, so it is ready before any constructor passes it to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.tv_nick, 35);
        sViewsWithIds.put(R.id.tv_sex, 36);
        sViewsWithIds.put(R.id.iv_service, 37);
        sViewsWithIds.put(R.id.tv_service, 38);
        sViewsWithIds.put(R.id.iv_go, 39);
        sViewsWithIds.put(R.id.mySwipe, 40);
        sViewsWithIds.put(R.id.sv_layout, 41);
        sViewsWithIds.put(R.id.tv_cmnty, 42);
        sViewsWithIds.put(R.id.tv_money, 43);
        sViewsWithIds.put(R.id.view, 44);
        sViewsWithIds.put(R.id.tv_name, 45);
        sViewsWithIds.put(R.id.tv_friend, 46);
        sViewsWithIds.put(R.id.tv_focus, 47);
        sViewsWithIds.put(R.id.tv_fans, 48);
        sViewsWithIds.put(R.id.tv_groups, 49);
        sViewsWithIds.put(R.id.tv_business_name, 50);
        sViewsWithIds.put(R.id.tv_business_status, 51);
        sViewsWithIds.put(R.id.bag, 52);
        sViewsWithIds.put(R.id.tv_mine_work, 53);
        sViewsWithIds.put(R.id.tv_mine_cmnty, 54);
        sViewsWithIds.put(R.id.tv_mine_friend, 55);
        sViewsWithIds.put(R.id.tv_mine_group, 56);
        sViewsWithIds.put(R.id.tv_mine_release, 57);
        sViewsWithIds.put(R.id.tv_mine_redpacket, 58);
        sViewsWithIds.put(R.id.tv_mine_research, 59);
        sViewsWithIds.put(R.id.tv_mine_yishi, 60);
        sViewsWithIds.put(R.id.tv_mine_attitude, 61);
        sViewsWithIds.put(R.id.tv_mine_share, 62);
        sViewsWithIds.put(R.id.tv_ivate_share, 63);
        sViewsWithIds.put(R.id.tv_mine_advice, 64);
        sViewsWithIds.put(R.id.tv_mine_aboult, 65);
        sViewsWithIds.put(R.id.tv_mine_clean, 66);
        sViewsWithIds.put(R.id.tv_log, 67);
        sViewsWithIds.put(R.id.tv22, 68);
    }
}
