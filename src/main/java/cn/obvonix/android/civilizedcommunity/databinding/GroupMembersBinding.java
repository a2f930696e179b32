/*
 * Binds one selectable group member row. A GroupUserPojo supplies the avatar, a
 * build-room-and-name line, the checkbox state and a mute flag, while editMode, muted, position
 * and a GroupMemberSelectPresenter come in through setters. Every setter, and every observed
 * change of groupUser, ORs a bit into pendingFlags and requests a rebind. executeBindings() takes
 * and clears the bits under the lock and updates only the views whose masks they hit. Edit mode
 * swaps which of the checkbox and the action button is visible. Row and action clicks reach the
 * presenter through _internalCallbackOnClick, which reads groupUser and position at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class GroupMembersBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 16 are located by android:id rather than by binding tag. Those views get no
     * setTag(null), and no method here ever updates them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_user_identity, 6);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_nickname, 7);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.ll_a, 8);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.admin, 9);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.hot, 10);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.yezhu, 11);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.jumin, 12);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.gunes, 13);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.act, 14);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.fresh, 15);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.credit, 16);
    }
    // views
    public final TextView tvAct;
    /**
     * tvAdmin and the other id-located views, tvNickname included, are only assigned in the
     * constructor. The bound name text goes to tvBuildRoom instead.
     */
    public final TextView tvAdmin;
    public final TextView tvBuildRoom;
    public final android.widget.CheckBox cbSelect;
    public final TextView tvCredit;
    public final TextView tvFresh;
    public final TextView tvGunes;
    public final TextView tvHot;
    public final ImageView ivAvatar;
    public final TextView tvJumin;
    public final android.widget.LinearLayout llContainer;
    /**
     * Only this binding touches these two views. The root carries callback 1, and btnAction
     * carries callback 2 and is hidden in edit mode.
     */
    private final android.widget.RelativeLayout layoutRoot;
    private final ImageButton btnAction;
    public final TextView tvNickname;
    public final TextView tvMute;
    public final TextView tvUserIdentity;
    public final TextView tvYezhu;
    
    /**
     * The callback ids are 1 for the row and 2 for btnAction, and both are dispatched in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener onRootClick;
    private final android.view.View.OnClickListener onActionClick;
    
    /**
     * safeUnbox treats null as false, which gives the non-edit layout.
     */
    private Boolean editMode;
    
    /**
     * This is unboxed on either click once the presenter check passes, so it must be non-null
     * before then.
     */
    private Integer position;
    
    private GroupUserPojo groupUser;
    
    private GroupMemberSelectPresenter listener;
    
    /**
     * This is consulted only while groupUser.ismute is true, and null counts as false.
     */
    private Boolean muted;

    /**
     * All bits start set, so hasPendingBindings() is true from creation until the constructor's
     * invalidateAll() narrows the flags to 0x200.
     */
    private long pendingFlags = -1L;
    /**
     * super gets 1 observed local field, for groupUser. mapBindings fills 17 slots: 0 to 5 from
     * binding tags and 6 to 16 from sViewsWithIds. Only the views found by tag have that tag
     * cleared.
     */
    public GroupMembersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.tvAct = (TextView) bindings[14];
        this.tvAdmin = (TextView) bindings[9];
        this.tvBuildRoom = (TextView) bindings[3];
        this.tvBuildRoom.setTag(null);
        this.cbSelect = (android.widget.CheckBox) bindings[1];
        this.cbSelect.setTag(null);
        this.tvCredit = (TextView) bindings[16];
        this.tvFresh = (TextView) bindings[15];
        this.tvGunes = (TextView) bindings[13];
        this.tvHot = (TextView) bindings[10];
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.tvJumin = (TextView) bindings[12];
        this.llContainer = (android.widget.LinearLayout) bindings[8];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnAction = (ImageButton) bindings[5];
        this.btnAction.setTag(null);
        this.tvNickname = (TextView) bindings[7];
        this.tvMute = (TextView) bindings[4];
        this.tvMute.setTag(null);
        this.tvUserIdentity = (TextView) bindings[6];
        this.tvYezhu = (TextView) bindings[11];
        setRootTag(root);
        // listeners
        onRootClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        onActionClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full refresh bit. Every mask in executeBindings() includes it, so one pass after
                // this rebinds everything.
                pendingFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 409 :
                setListener((GroupMemberSelectPresenter) variable);
                break;
            case 523 :
                setEditMode((Boolean) variable);
                break;
            case 403 :
                setGroupUser((GroupUserPojo) variable);
                break;
            case 453 :
                setMuted((Boolean) variable);
                break;
            case 406 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(GroupMemberSelectPresenter Listener) {
        // Listener (0x2) and position (0x10) are in no mask in executeBindings(). Setting them changes no view;
        // they take effect only on the next click.
        this.listener = Listener;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public GroupMemberSelectPresenter getListener() {
        return listener;
    }
    /**
     * 0x4 appears only in mask 0x204, so an edit-mode change only swaps the visibility of cbSelect
     * and btnAction.
     */
    public void setEditMode(Boolean EditMode) {
        this.editMode = EditMode;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public Boolean getEditMode() {
        return editMode;
    }
    /**
     * 0x1 lies in every groupUser mask, so a new user refreshes the text, checkbox, avatar and
     * mute views. Passing null stops observation and yields the empty-user values.
     */
    public void setGroupUser(GroupUserPojo GroupUser) {
        // Local field 0 is the id that onFieldChange(int, Object, int) sends to onChangeGroupUser.
        updateRegistration(0, GroupUser);
        this.groupUser = GroupUser;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public GroupUserPojo getGroupUser() {
        return groupUser;
    }
    /**
     * 0x8 lies only in mask 0x309, so this recomputes tvMute's visibility and nothing else.
     */
    public void setMuted(Boolean Muted) {
        this.muted = Muted;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.setSilence);
        super.requestRebind();
    }
    public Boolean getMuted() {
        return muted;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupUser((GroupUserPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupUser(GroupUserPojo GroupUser, int fieldId) {
        // Each handled property sets one bit: isSelect 0x20, avatar 0x40, name 0x80 and ismute
        // 0x100, while _all sets the same 0x1 as a new user. Other ids return false. buildroom has
        // no case here, so it refreshes only when another bit hits mask 0x281.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
            case BR.isSelect: {
                synchronized(this) {
                    pendingFlags |= 0x20L;
                }
                return true;
            }
            case BR.avatar: {
                synchronized(this) {
                    pendingFlags |= 0x40L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                    pendingFlags |= 0x80L;
                }
                return true;
            }
            case BR.ismute: {
                synchronized(this) {
                    pendingFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 groupUser, 0x2 listener, 0x4 editMode, 0x8 muted, 0x10 position, 0x20 isSelect,
     * 0x40 avatar, 0x80 name, 0x100 ismute, 0x200 full refresh. Higher bits are set only within
     * this pass to record a test result. Example: setMuted(true) sets 0x8, which hits mask 0x309.
     * If groupUser.ismute is true, 0x8000 is set, muted unboxes to true and tvMute becomes
     * VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock leaves any bit that a setter sets during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean groupUserIsSelect = false;
        java.lang.String groupUserAvatar = null;
        int editModeVIEWGONEVIEWVISIBLE = 0;
        int editModeVIEWVISIBLEVIEWGONE = 0;
        boolean mutedInt = false;
        int mutedVIEWVISIBLEVIEWGONE = 0;
        int mutedGONE = 0;
        java.lang.String tvBuildRoomAndroidWidgetTextViewStringBl = null;
        cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo groupUser = this.groupUser;
        boolean editModeInt = false;
        boolean groupUserIsmute = false;
        cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter listener = this.listener;
        java.lang.Boolean muted = this.muted;
        java.lang.Boolean editMode = this.editMode;
        java.lang.Integer position = this.position;

        if ((dirtyFlags & 0x204L) != 0) {

                // safeUnbox maps null to false, so an unset editMode shows btnAction and hides
                // cbSelect.
                editModeInt = android.databinding.DynamicUtil.safeUnbox(editMode);
            if((dirtyFlags & 0x204L) != 0) {
                if(editModeInt) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // The two visibilities are always opposite. Edit mode shows cbSelect and hides
                // btnAction, and otherwise the reverse holds.
                editModeVIEWGONEVIEWVISIBLE = ((editModeInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                editModeVIEWVISIBLEVIEWGONE = ((editModeInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the union of the groupUser masks, so the user is not read when only editMode,
        // listener or position changed.
        if ((dirtyFlags & 0x3e9L) != 0) {

            if ((dirtyFlags & 0x309L) != 0) {

                if (groupUser != null) {
                    // With no user, ismute stays false, so tvMute ends GONE and muted is never
                    // read.
                    groupUserIsmute = groupUser.ismute;
                }
                if(groupUserIsmute) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                java.lang.String groupUserBuildroom = null;
                java.lang.String groupUserName = null;

                if (groupUser != null) {
                    groupUserBuildroom = groupUser.buildroom;
                    groupUserName = groupUser.name;
                }

                // The text is buildroom, then two copies of R.string.blank, then name, built in
                // three appends.
                tvBuildRoomAndroidWidgetTextViewStringBl = (groupUserBuildroom) + (tvBuildRoom.getResources().getString(R.string.blank));
                tvBuildRoomAndroidWidgetTextViewStringBl = (tvBuildRoomAndroidWidgetTextViewStringBl) + (tvBuildRoom.getResources().getString(R.string.blank));
                tvBuildRoomAndroidWidgetTextViewStringBl = (tvBuildRoomAndroidWidgetTextViewStringBl) + (groupUserName);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (groupUser != null) {
                    // With no user, the checkbox is unchecked.
                    groupUserIsSelect = groupUser.getIsSelect();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (groupUser != null) {
                    groupUserAvatar = groupUser.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // This is reached only when 0x8000 was set above, which means the user's ismute is
                // true.
                mutedInt = android.databinding.DynamicUtil.safeUnbox(muted);
            if((dirtyFlags & 0x8000L) != 0) {
                if(mutedInt) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                mutedVIEWVISIBLEVIEWGONE = ((mutedInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: ismute true with muted null unboxes to false and gives GONE. ismute false gives
        // GONE without consulting muted.
        if ((dirtyFlags & 0x309L) != 0) {

                // shown only for muted members while muted is true
                mutedGONE = ((groupUserIsmute) ? (mutedVIEWVISIBLEVIEWGONE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x281L) != 0) {

            // setText leaves the view unchanged when the text is the same.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildRoom, tvBuildRoomAndroidWidgetTextViewStringBl);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.cbSelect.setVisibility(editModeVIEWVISIBLEVIEWGONE);
            // btnAction is hidden in edit mode, so a user can trigger callback 2 only outside edit
            // mode.
            this.btnAction.setVisibility(editModeVIEWGONEVIEWVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
            // so a rebind does not fire the checkbox's change listener again.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, groupUserIsSelect);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            DataBindingAdapters.bindDisplayImg(this.ivAvatar, groupUserAvatar);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full refresh attaches the listeners, and no setter sets 0x200.
            this.layoutRoot.setOnClickListener(onRootClick);
            this.btnAction.setOnClickListener(onActionClick);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            this.tvMute.setVisibility(mutedGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The ids come from the constructor's listeners, and any other id does nothing.
        switch(callbackId) {
            case 1: {
                cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter listener = this.listener;
                int positionBox = 0;
                boolean listenerJavaLangObjectNull = false;
                cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo groupUser = this.groupUser;
                java.lang.Integer position = this.position;

                // Only the presenter is required here. groupUser is passed as it is and may be
                // null, and position is unboxed.
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {

                    positionBox = (position);
                    listener.onMemberClick(groupUser, positionBox);
                }
                break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter listener = this.listener;
                int positionBox = 0;
                boolean listenerJavaLangObjectNull = false;
                boolean NOTListenerJavaLangObjectNull = false;
                cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo groupUser = this.groupUser;
                boolean groupUserJavaLangObjectNull = false;
                java.lang.Integer position = this.position;

                listenerJavaLangObjectNull = (listener) != (null);
                NOTListenerJavaLangObjectNull = !(listenerJavaLangObjectNull);
                // Both the presenter and groupUser must be non-null, because the uid is read from
                // groupUser. Otherwise the click is dropped.
                groupUserJavaLangObjectNull = (groupUser) != (null);

                if (!(NOTListenerJavaLangObjectNull) && (groupUserJavaLangObjectNull)) {

                    positionBox = (position);
                    listener.onMailboxClick(groupUser.getUid(), positionBox);
                }
                break;
            }
        }
    }
    /**
     * These overloads use the default DataBindingComponent and inflate through DataBindingUtil
     * when a parent is given.
     */
    public static GroupMembersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_group_members, root, attachToRoot, bindingComponent);
    }
    public static GroupMembersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembersBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind().
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_group_members, null, false), bindingComponent);
    }
    public static GroupMembersBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from item_group_members is rejected with RuntimeException before
        // its views are mapped.
        if (!"layout/item_group_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupMembersBinding(bindingComponent, view);
    }
}
