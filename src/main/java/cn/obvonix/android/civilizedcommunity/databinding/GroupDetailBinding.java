/*
 * Connects the group-detail screen's views to a GroupDetailPojo and a GroupInfoPresenter using
 * Android data binding. A caller sets the pojo, the presenter and a position through setters or
 * setVariable. Each setter records a bit in mDirtyFlags and asks for a rebind. The framework later
 * runs executeBindings, which reads the pojo's gname, cmntyname, gidnfy and gtype, then sets text
 * and visibility on the affected views. Clicks on the 19 click-enabled views go through the shared
 * callback listener into _internalCallbackOnClick, which turns each source id into a
 * presenter.handleMenuAction code.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter;

/**
 * Also serves as the target of every generated OnClickListener. Those listeners pass a small
 * source id back into _internalCallbackOnClick rather than each holding its own logic.
 */
public class GroupDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout hands no included sub-layouts to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings. These are views that have an id
     * but no binding expression, and they take slots 25 to 30, after the tagged views in slots 0
     * to 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.recylerview, 26);
        sViewsWithIds.put(R.id.nsv, 27);
        sViewsWithIds.put(R.id.ll_content, 28);
        sViewsWithIds.put(R.id.tv_group_member, 29);
        sViewsWithIds.put(R.id.right_arrow, 30);
    }
    // views
    public final android.widget.Button quitGroupButton;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageButton moreButton;
    public final android.widget.ImageView avatarView;
    public final android.widget.LinearLayout contentLayout;
    /**
     * The private views are driven only from executeBindings, by visibility or by click listener,
     * so outside code never needs to reach them.
     */
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout bottomLayout;
    private final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton manageButton;
    private final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton noticeButton;
    private final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton exitButton;
    private final android.widget.TextView timeView;
    private final android.widget.LinearLayout nameLayout;
    private final android.widget.LinearLayout adminLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v7.widget.RecyclerView memberRecycler;
    public final android.support.v7.widget.RecyclerView galleryRecycler;
    public final android.widget.ImageView rightArrow;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton clearButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleSwitchBar muteSwitch;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton mediaButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton searchButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton nicknameButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton sendButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton setAdminButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleSwitchBar topSwitch;
    public final cn.obvonix.android.civilizedcommunity.Widget.SubTextButton blacklistButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleSwitchBar notifySwitch;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView memberCountView;
    public final android.widget.TextView communityNameView;
    public final android.widget.TextView groupNameView;
    // variables
    private GroupInfoPresenter presenter;
    /**
     * The one observable source in this binding, registered as local field 0. The data in its
     * gname, cmntyname, gidnfy and gtype fields decides every text and visibility this class sets.
     */
    private GroupDetailPojo groupDetail;
    /**
     * Boxed, so it stays null until setPosition is called. It is read only when listener 19 fires.
     */
    private Integer position;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener onSettingClick;
    /**
     * Each listener field is built once in the constructor with this binding and a fixed source
     * id. It never captures the presenter, so a presenter set later still receives the clicks.
     */
    private final android.view.View.OnClickListener onInviteClick;
    private final android.view.View.OnClickListener onClearClick;
    private final android.view.View.OnClickListener onBackClick;
    private final android.view.View.OnClickListener onSetAdminClick;
    private final android.view.View.OnClickListener onMoreClick;
    private final android.view.View.OnClickListener onMediaClick;
    private final android.view.View.OnClickListener onQuitClick;
    private final android.view.View.OnClickListener onMuteClick;
    private final android.view.View.OnClickListener onNameClick;
    private final android.view.View.OnClickListener onSendClick;
    private final android.view.View.OnClickListener onGalleryClick;
    private final android.view.View.OnClickListener onBlacklistClick;
    private final android.view.View.OnClickListener onNicknameClick;
    private final android.view.View.OnClickListener onNoticeClick;
    private final android.view.View.OnClickListener onTopClick;
    private final android.view.View.OnClickListener onReportClick;
    private final android.view.View.OnClickListener onNotifyClick;
    private final android.view.View.OnClickListener onAvatarClick;

    /**
     * Builds the binding over an already inflated root. It is normally reached through bind()
     * after the layout tag has been checked.
     */
    public GroupDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields this binding tracks, which matches the
        // single updateRegistration slot 0 used for the pojo.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 31 slots. Tagged views fill indices 0 to 24, and
        // the ids in sViewsWithIds fill indices 25 to 30.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.quitGroupButton = (android.widget.Button) bindings[23];
        // Clears the layout tag that mapBindings used to locate this view, so the view's tag is
        // free for app code. Views found only by id, such as contentLayout below, carry no such
        // tag and are left alone.
        this.quitGroupButton.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[6];
        this.backButton.setTag(null);
        this.moreButton = (android.widget.ImageButton) bindings[7];
        this.moreButton.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[28];
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[17];
        this.bottomLayout.setTag(null);
        this.manageButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[20];
        this.manageButton.setTag(null);
        this.noticeButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[21];
        this.noticeButton.setTag(null);
        this.exitButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[22];
        this.exitButton.setTag(null);
        this.timeView = (android.widget.TextView) bindings[24];
        this.timeView.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[4];
        this.nameLayout.setTag(null);
        this.adminLayout = (android.widget.LinearLayout) bindings[8];
        this.adminLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[27];
        this.memberRecycler = (android.support.v7.widget.RecyclerView) bindings[26];
        this.galleryRecycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.galleryRecycler.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[30];
        this.clearButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[14];
        this.clearButton.setTag(null);
        this.muteSwitch = (cn.obvonix.android.civilizedcommunity.Widget.TitleSwitchBar) bindings[18];
        this.muteSwitch.setTag(null);
        this.mediaButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[12];
        this.mediaButton.setTag(null);
        this.searchButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[9];
        this.searchButton.setTag(null);
        this.nicknameButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[13];
        this.nicknameButton.setTag(null);
        this.sendButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[10];
        this.sendButton.setTag(null);
        this.setAdminButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[11];
        this.setAdminButton.setTag(null);
        this.topSwitch = (cn.obvonix.android.civilizedcommunity.Widget.TitleSwitchBar) bindings[15];
        this.topSwitch.setTag(null);
        this.blacklistButton = (cn.obvonix.android.civilizedcommunity.Widget.SubTextButton) bindings[19];
        this.blacklistButton.setTag(null);
        this.notifySwitch = (cn.obvonix.android.civilizedcommunity.Widget.TitleSwitchBar) bindings[16];
        this.notifySwitch.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[25];
        this.memberCountView = (android.widget.TextView) bindings[29];
        this.communityNameView = (android.widget.TextView) bindings[3];
        this.communityNameView.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[2];
        this.groupNameView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it from the
        // root.
        setRootTag(root);
        // listeners
        this.onSettingClick = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Source ids run 1 to 19. The field names do not match the ids in any particular order, so
        // the id passed here, not the field name, decides which case in _internalCallbackOnClick
        // handles a click.
        this.onInviteClick = new android.databinding.generated.callback.OnClickListener(this, 16);
        this.onClearClick = new android.databinding.generated.callback.OnClickListener(this, 11);
        this.onBackClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.onSetAdminClick = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.onMoreClick = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.onMediaClick = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.onQuitClick = new android.databinding.generated.callback.OnClickListener(this, 19);
        this.onMuteClick = new android.databinding.generated.callback.OnClickListener(this, 14);
        this.onNameClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onSendClick = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.onGalleryClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onBlacklistClick = new android.databinding.generated.callback.OnClickListener(this, 15);
        this.onNicknameClick = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.onNoticeClick = new android.databinding.generated.callback.OnClickListener(this, 17);
        this.onTopClick = new android.databinding.generated.callback.OnClickListener(this, 12);
        this.onReportClick = new android.databinding.generated.callback.OnClickListener(this, 18);
        this.onNotifyClick = new android.databinding.generated.callback.OnClickListener(this, 13);
        this.onAvatarClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x80. This is the only way listeners get attached, because
        // executeBindings wires them only when 0x80 is set.
        invalidateAll();
    }

    /**
     * Requests a full rebind. It overwrites any pending bits with 0x80 rather than OR-ing, which
     * loses nothing because every mask tested in executeBindings() includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true for any pending bit, including 0x2 and 0x4, even though those bits make
     * executeBindings change no view.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The three numeric ids are the generated variable ids for position, the pojo and the
            // presenter, in that order.
            case 69 :
                setPosition((Integer) variable);
                break;
            case 403 :
                setGroupDetail((GroupDetailPojo) variable);
                break;
            case 409 :
                setPresenter((GroupInfoPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2, which no visibility or text mask in executeBindings() tests. The presenter is read
     * again at click time, so swapping it needs no view refresh.
     */
    public void setPresenter(GroupInfoPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed. It is taken under the same lock that
            // executeBindings uses to snapshot and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding itself, separately from the view refresh
        // that requestRebind schedules.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public GroupInfoPresenter getPresenter() {
        return presenter;
    }
    /**
     * The field is stored before the dirty bit is set, so the next executeBindings() reads the new object. Null
     * is accepted: executeBindings() then falls back to gidnfy 0, gtype 0 and a null name and community name.
     */
    public void setGroupDetail(GroupDetailPojo GroupDetail) {
        // Index 0 here is the same localFieldId that the three-argument onFieldChange below routes to
        // onGroupDetailChanged.
        updateRegistration(0, GroupDetail);
        this.groupDetail = GroupDetail;
        synchronized(this) {
            // Bit 0x1 stands for the whole pojo, and every field mask in executeBindings includes
            // it, so a new object refreshes all four derived values.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the id BR.pojo, the name this binding uses for the group
        // detail variable.
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public GroupDetailPojo getGroupDetail() {
        return groupDetail;
    }
    /**
     * Only read by the click dispatcher, for listener 19. Its bit 0x4 is never tested in executeBindings().
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is recorded but causes no view update, because no mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGroupDetailChanged((GroupDetailPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Narrows a change on the pojo to a single dirty bit, so that executeBindings refreshes only
     * the views that depend on that field. Returning true tells the base class a rebind is needed.
     */
    private boolean onGroupDetailChanged(GroupDetailPojo GroupDetail, int fieldId) {
        switch (fieldId) {
            // A change to all properties falls back to 0x1, which every field mask covers, so
            // everything is recomputed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // cmntyname maps to 0x10, which is tested by mask 0x91 for the community name text and
            // its visibility.
            case BR.cmntyname: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // gidnfy maps to 0x20, which is tested by mask 0xa1 for the six role-driven
            // visibilities.
            case BR.gidnfy: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // gname maps to 0x8, which is tested by mask 0x89 for the group name text only.
            case BR.gname: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // gtype maps to 0x40, which is tested by mask 0xc1 for the quit and clear buttons.
            case BR.gtype: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Any other property id on the pojo has no bound view, so it returns false and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in a single locked step. A setter that runs while the
        // views are being updated then sets bits for the next pass and does not lose them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one consistent set
        // of values even if a setter replaces a field midway.
        cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
        java.lang.String groupDetailGname = null;
        cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo groupDetail = this.groupDetail;
        java.lang.Integer position = this.position;
        int gidnfy1 = 0;
        boolean groupDetailGidnfyInt1 = false;
        boolean groupDetailGidnfyInt4 = false;
        boolean groupDetailGidnfyInt3 = false;
        int groupDetailGidnfy10AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int groupDetailGidnfy4AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int groupDetailGidnfy4AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int groupDetailGidnfy3AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String cmntyname = null;
        boolean cmntynameIsEmpty = false;
        int cmntynameIsEmptyAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        int gtype3 = 0;
        boolean groupDetailGtypeInt3 = false;
        int groupDetailGtypeInt3AndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0xf9 is the union of all field masks (0x80, 0x40, 0x20, 0x10, 0x8 and 0x1). When only
        // 0x2 or 0x4 are set, the whole computation is skipped.
        if ((dirtyFlags & 0xf9L) != 0) {

            // 0x89 is 0x80 + 0x8 + 0x1, so the name is read again on a full rebind, on a new pojo,
            // or on a gname change.
            if ((dirtyFlags & 0x89L) != 0) {

                if (groupDetail != null) {
                    // read groupDetail.gname
                    groupDetailGname = groupDetail.gname;
                }
            }
            // 0xa1 is 0x80 + 0x20 + 0x1. With a null pojo, gidnfy1 stays 0, so all three equality
            // tests below are false.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (groupDetail != null) {
                    // read groupDetail.gidnfy
                    gidnfy1 = groupDetail.gidnfy;
                }


                // read groupDetail.gidnfy == 1
                groupDetailGidnfyInt1 = (gidnfy1) == (1);
                // read groupDetail.gidnfy == 4
                groupDetailGidnfyInt4 = (gidnfy1) == (4);
                // read groupDetail.gidnfy == 3
                groupDetailGidnfyInt3 = (gidnfy1) == (3);
            if((dirtyFlags & 0xa1L) != 0) {
                if(groupDetailGidnfyInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(groupDetailGidnfyInt4) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(groupDetailGidnfyInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read groupDetail.gidnfy == 1 ? View.VISIBLE : View.GONE
                groupDetailGidnfy10AndroidViewViewVISIBLEAndroidViewViewGONE = ((groupDetailGidnfyInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read groupDetail.gidnfy == 4 ? View.VISIBLE : View.GONE
                groupDetailGidnfy4AndroidViewViewVISIBLEAndroidViewViewGONE = ((groupDetailGidnfyInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read groupDetail.gidnfy == 4 ? View.GONE : View.VISIBLE
                groupDetailGidnfy4AndroidViewViewGONEAndroidViewViewVISIBLE = ((groupDetailGidnfyInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read groupDetail.gidnfy == 3 ? View.VISIBLE : View.GONE
                groupDetailGidnfy3AndroidViewViewVISIBLEAndroidViewViewGONE = ((groupDetailGidnfyInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x91 is 0x80 + 0x10 + 0x1. A null pojo leaves cmntyname null, which
            // TextUtils.isEmpty treats as empty.
            if ((dirtyFlags & 0x91L) != 0) {

                if (groupDetail != null) {
                    // read groupDetail.cmntyname
                    cmntyname = groupDetail.cmntyname;
                }


                // read android.text.TextUtils.isEmpty(groupDetail.cmntyname)
                cmntynameIsEmpty = TextUtils.isEmpty(cmntyname);
            if((dirtyFlags & 0x91L) != 0) {
                if(cmntynameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read android.text.TextUtils.isEmpty(groupDetail.cmntyname) ? View.INVISIBLE : View.VISIBLE
                cmntynameIsEmptyAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((cmntynameIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0xc1 is 0x80 + 0x40 + 0x1. For example, gtype 3 or 5 passes the >= 3 test and shows
            // the quit and clear buttons, while gtype 2, or 0 from a null pojo, hides them with
            // GONE.
            if((dirtyFlags & 0xc1L) != 0) {

                    if (groupDetail != null) {
                        // read groupDetail.gtype
                        gtype3 = groupDetail.gtype;
                    }


                    // read groupDetail.gtype >= 3
                    groupDetailGtypeInt3 = (gtype3) >= (3);
            if((dirtyFlags & 0xc1L) != 0) {
                if(groupDetailGtypeInt3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read groupDetail.gtype >= 3 ? View.VISIBLE : View.GONE
                groupDetailGtypeInt3AndroidViewViewVISIBLEAndroidViewViewGONE = ((groupDetailGtypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies the gidnfy results. With gidnfy 4, timeView is shown and adminLayout is hidden,
        // while manageButton, noticeButton, blacklistButton and bottomLayout are all GONE. With
        // gidnfy 1, those three buttons are shown, adminLayout is shown and timeView is GONE.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.bottomLayout.setVisibility(groupDetailGidnfy3AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.manageButton.setVisibility(groupDetailGidnfy10AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.noticeButton.setVisibility(groupDetailGidnfy10AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.timeView.setVisibility(groupDetailGidnfy4AndroidViewViewVISIBLEAndroidViewViewGONE);
            // adminLayout uses the inverse of the gidnfy == 4 test, so it and timeView are never
            // visible at the same time.
            this.adminLayout.setVisibility(groupDetailGidnfy4AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.blacklistButton.setVisibility(groupDetailGidnfy10AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Both buttons share one computed visibility, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.quitGroupButton.setVisibility(groupDetailGtypeInt3AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.clearButton.setVisibility(groupDetailGtypeInt3AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Only 0x80 triggers this block. Listeners are attached once after invalidateAll, and
        // later setter calls never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.quitGroupButton.setOnClickListener(this.onQuitClick);
            this.backButton.setOnClickListener(this.onBackClick);
            this.moreButton.setOnClickListener(this.onMoreClick);
            this.avatarView.setOnClickListener(this.onAvatarClick);
            this.manageButton.setOnClickListener(this.onInviteClick);
            this.noticeButton.setOnClickListener(this.onNoticeClick);
            this.exitButton.setOnClickListener(this.onReportClick);
            this.nameLayout.setOnClickListener(this.onNameClick);
            this.clearButton.setOnClickListener(this.onClearClick);
            this.muteSwitch.setOnClickListener(this.onMuteClick);
            this.mediaButton.setOnClickListener(this.onMediaClick);
            // searchButton gets source id 6, sendButton gets 7 and nicknameButton gets 10. The
            // handling in _internalCallbackOnClick follows these ids, not the view names.
            this.searchButton.setOnClickListener(this.onSendClick);
            this.nicknameButton.setOnClickListener(this.onSettingClick);
            this.sendButton.setOnClickListener(this.onNicknameClick);
            this.setAdminButton.setOnClickListener(this.onSetAdminClick);
            this.topSwitch.setOnClickListener(this.onTopClick);
            this.blacklistButton.setOnClickListener(this.onBlacklistClick);
            this.notifySwitch.setOnClickListener(this.onNotifyClick);
            this.galleryRecycler.setOnClickListener(this.onGalleryClick);
        }
        // Text and visibility are applied together, so an empty community name is both cleared and
        // hidden in the same pass.
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityNameView, cmntyname);
            // INVISIBLE rather than GONE keeps the view's space in the layout when the community
            // name is null or empty.
            this.communityNameView.setVisibility(cmntynameIsEmptyAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
        }
        // A null gname, for example from a null pojo, is passed to setText as well, which clears
        // the group name text.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, groupDetailGname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the presenter at click time and does nothing when it is null. A click
        // that arrives before setPresenter is therefore dropped, not queued.
        switch(sourceId) {
            // Source 1, the avatar view, passes menu code 1.
            case 1: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(1);
                }
                break;
            }
            // Source 2, the name layout, passes code 2.
            case 2: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(2);
                }
                break;
            }
            // Source 3, the gallery recycler, passes the same code 2 as the name layout, so both
            // clicks reach the presenter identically.
            case 3: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(2);
                }
                break;
            }
            // Source 4, the back button, passes code 13. Source 5, the more button, passes code
            // 12.
            case 4: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(13);
                }
                break;
            }
            case 5: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(12);
                }
                break;
            }
            // Sources 6, 8 and 9 (searchButton, setAdminButton and mediaButton) all pass code 3,
            // so the presenter cannot tell these three apart.
            case 6: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(3);
                }
                break;
            }
            // Source 7, attached to sendButton, passes code 4.
            case 7: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(4);
                }
                break;
            }
            case 8: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(3);
                }
                break;
            }
            case 9: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(3);
                }
                break;
            }
            // Sources 10 to 15 are the nickname button, clear button, top switch, notify switch,
            // mute switch and blacklist button. They map in order to codes 6, 7, 8, 9, 10 and 5.
            case 10: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(6);
                }
                break;
            }
            case 11: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(7);
                }
                break;
            }
            case 12: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(8);
                }
                break;
            }
            case 13: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(9);
                }
                break;
            }
            case 14: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(10);
                }
                break;
            }
            case 15: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(5);
                }
                break;
            }
            // Source 16, on the manage button, passes code 17. Source 17, on the notice button,
            // passes 14. Source 18, on the exit button, passes 11.
            case 16: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(17);
                }
                break;
            }
            case 17: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(14);
                }
                break;
            }
            case 18: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleMenuAction(11);
                }
                break;
            }
            // The only dynamic case: the quit button forwards the value last given to setPosition
            // instead of a fixed code.
            case 19: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter presenter = this.presenter;
                // position
                java.lang.Integer position = this.position;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The Integer is unboxed here, at click time, so the code sent is whatever
                    // position holds when the button is pressed.
                    presenter.handleMenuAction(position.intValue());
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component from android.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static GroupDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches to or returns within the given parent according to attachToRoot, with the
        // layout resource fixed to em_activity_group_details.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates the binding class registered for
        // it, which runs the constructor above.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.em_activity_group_details, root, attachToRoot, bindingComponent);
    }
    public static GroupDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind() so the layout
        // tag is checked before the binding is built.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.em_activity_group_details, null, false), bindingComponent);
    }
    public static GroupDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag "layout/em_activity_group_details_0" is the one the data binding layout
        // processing puts on this layout's root. Any other view, or one with no tag, is rejected
        // with a RuntimeException that shows the tag found.
        if (!"layout/em_activity_group_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each call. Calling bind twice on the same view produces two
        // bindings that both set listeners on it.
        return new GroupDetailBinding(bindingComponent, view);
    }
}
