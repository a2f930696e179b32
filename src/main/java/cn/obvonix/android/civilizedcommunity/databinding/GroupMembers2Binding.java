/*
 * Binds one group member row. A GroupUserPojo feeds the avatar, a nickname line, an identity label
 * and the tvNotify indicator, while a GroupMembersPresenter and an Integer position serve the two
 * click targets. Each setter, and each observed property change of groupUser, ORs a bit into
 * pendingFlags and asks for a rebind. executeBindings() then takes and clears those bits under the
 * lock and refreshes only the views whose masks they hit. Only groupUser is observed, as local
 * field 0, so its changes arrive through onFieldChange and onChangeGroupUser. Clicks go through
 * _internalCallbackOnClick by callback id and read the presenter and position at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupMembersPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class GroupMembers2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null: there are no included layouts and no views located by id, so
     * mapBindings finds every bound view by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final TextView tvNotify;
    /**
     * This is the row's root view, and it receives the click listener with callback id 1.
     */
    private final android.widget.RelativeLayout layoutRoot;
    public final ImageButton btnAction;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvIdentity;
    
    /**
     * Each listener calls back into this binding with the id given in the constructor, 1 for the
     * row and 2 for btnAction, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener onRootClick;
    private final android.view.View.OnClickListener onActionClick;
    
    /**
     * This is read only when the row is clicked. It is unboxed there, so it must be non-null by
     * then whenever memberListener is set.
     */
    private Integer position;
    
    /**
     * This may stay null, in which case both click paths do nothing.
     */
    private GroupMembersPresenter memberListener;
    
    private GroupUserPojo groupUser;

    /**
     * Every bit starts set, so hasPendingBindings() reports pending work even before the constructor's call to invalidateAll()
     * narrows the flags to 0x100.
     */
    private long pendingFlags = -1L;
    /**
     * The 1 passed to super is the count of observed local fields, matching the single
     * registration of groupUser. mapBindings fills six slots, with the root at index 0, and
     * setTag(null) clears the tag each view was found by. Both listeners are created before
     * invalidateAll() so that the first pass has them to attach.
     */
    public GroupMembers2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tvNotify = (TextView) bindings[4];
        this.tvNotify.setTag(null);
        this.btnAction = (ImageButton) bindings[1];
        this.btnAction.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvIdentity = (TextView) bindings[3];
        this.tvIdentity.setTag(null);
        setRootTag(root);
        // listeners
        onRootClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        onActionClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full refresh bit. Every mask in executeBindings() includes it, so the next pass
                // rebinds every view and attaches both click listeners.
                pendingFlags = 0x100L;
        }
        // The rebind is scheduled rather than run here, so several setter calls made before the
        // next pass merge into one executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4, which update no view.
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. An unknown id changes nothing and
        // returns false, and a value of the wrong type fails with ClassCastException at the cast.
        switch (variableId) {
            case 307 :
                setGroupUser((GroupUserPojo) variable);
                break;
            case 409 :
                setMemberListener((GroupMembersPresenter) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Replacing the user sets 0x1, which lies in every view mask, so the avatar, nickname,
     * identity and notify views are all recomputed. The listeners are not reattached, because
     * 0x100 stays clear. Passing null stops observation and renders the empty-user values.
     */
    public void setGroupUser(GroupUserPojo GroupUser) {
        // Local field 0 is the same id that onFieldChange(int, Object, int) sends to onChangeGroupUser.
        updateRegistration(0, GroupUser);
        this.groupUser = GroupUser;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public GroupUserPojo getGroupUser() {
        return groupUser;
    }
    public void setMemberListener(GroupMembersPresenter MemberListener) {
        // Listener (0x2) and position (0x4) are in no mask in executeBindings(). Setting them changes no view;
        // they are only read when a click arrives.
        this.memberListener = MemberListener;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public GroupMembersPresenter getMemberListener() {
        return memberListener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base binding request a rebind, while any other local field id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupUser((GroupUserPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupUser(GroupUserPojo GroupUser, int fieldId) {
        // Each handled property sets its own bit, so only the views that read it refresh, and _all
        // sets 0x1, the same bit as replacing the object. Any other property id returns false.
        // buildroom has no case here, so a change to it alone shows only when some other bit next
        // hits mask 0x1c1.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
            case BR.identy: {
                synchronized(this) {
                    pendingFlags |= 0x10L;
                }
                return true;
            }
            case BR.gidnfy: {
                synchronized(this) {
                    pendingFlags |= 0x20L;
                }
                return true;
            }
            case BR.gnickname: {
                synchronized(this) {
                    pendingFlags |= 0x40L;
                }
                return true;
            }
            case BR.realname: {
                synchronized(this) {
                    pendingFlags |= 0x80L;
                }
                return true;
            }
            case BR.avatar: {
                synchronized(this) {
                    pendingFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 groupUser, 0x2 listener, 0x4 position, 0x8 avatar, 0x10 identy, 0x20 gidnfy, 0x40
     * gnickname, 0x80 realname, 0x100 full refresh. Higher bits are set only inside this method to
     * record which side of a test was taken, and later steps read them to decide what else to
     * fetch. Example: a change to gidnfy alone sets 0x20, which hits only mask 0x121, so only
     * tvNotify's visibility is recomputed.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter replaces them meanwhile.
        cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo groupUser = this.groupUser;
        cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupMembersPresenter memberListener = this.memberListener;
        java.lang.Integer position = this.position;
        java.lang.String groupUserAvatar = null;
        java.lang.String groupUserBuildroom = null;
        java.lang.String groupUserGnickname = null;
        java.lang.String groupUserRealname = null;
        java.lang.String nicknameText = null;
        int groupUserIdenty = 0;
        int groupUserGidnfy = 0;
        boolean identyIsMinusOne = false;
        boolean identyIsOne = false;
        boolean identyIsMinusOneOrOne = false;
        boolean identyIsTwo = false;
        boolean identyIsThree = false;
        boolean identyIsFour = false;
        boolean gnicknameNotEmpty = false;
        boolean groupUserGidnfyIsOne = false;
        int notifyVisibility = 0;
        java.lang.String identityTextFour = null;
        java.lang.String identityTextThree = null;
        java.lang.String identityTextTwo = null;
        java.lang.String identityText = null;

        // 0x1f9 is the union of the four groupUser masks, so when only 0x2 or 0x4 are dirty
        // nothing below reads the user.
        if ((dirtyFlags & 0x1f9L) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {

                // A null groupUser leaves identy at 0, which falls through every test below to the
                // kehu label.
                if (groupUser != null) {
                    groupUserIdenty = groupUser.getIdenty();
                }

                identyIsMinusOne = (groupUserIdenty) == (-1);
                if (identyIsMinusOne) {
                    // 0x800 is set only when identy is not -1, so the comparison with 1 further
                    // down is skipped once -1 has already decided the label.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (groupUser != null) {
                    groupUserAvatar = groupUser.getAvatar();
                }
            }
            // buildroom and gnickname are read together because both go into nicknameText.
            if ((dirtyFlags & 0x1c1L) != 0) {

                if (groupUser != null) {
                    groupUserBuildroom = groupUser.buildroom;
                    groupUserGnickname = groupUser.getGnickname();
                }

                gnicknameNotEmpty = !TextUtils.isEmpty(groupUserGnickname);
                if (gnicknameNotEmpty) {
                    // 0x200000 marks an empty gnickname and is the only trigger for reading
                    // realname in the next stage.
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (groupUser != null) {
                    groupUserGidnfy = groupUser.getGidnfy();
                }

                groupUserGidnfyIsOne = (groupUserGidnfy) == (1);
                if (groupUserGidnfyIsOne) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                // Only a gidnfy of 1 shows tvNotify. Any other value, including the 0 left by a
                // null user, makes it GONE.
                notifyVisibility = ((groupUserGidnfyIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // In this second stage, values needed for only one outcome of the tests above are fetched
        // only when that outcome's bit was set.
        if ((dirtyFlags & 0x200800L) != 0) {

            if ((dirtyFlags & 0x800L) != 0) {

                if (groupUser != null) {
                    groupUserIdenty = groupUser.getIdenty();
                }
                identyIsOne = (groupUserIdenty) == (1);
            }
            if ((dirtyFlags & 0x200000L) != 0) {

                if (groupUser != null) {
                    groupUserRealname = groupUser.getRealname();
                }
            }
        }
        // The identity label is chosen by a chain: -1 or 1 gives kehu, 2 gives authname, 3 gives
        // resident, 4 gives owner, and anything else gives kehu. Each further test runs only when
        // the previous one failed, marked by 0x80000, 0x20000 and 0x200. Example: identy 3 sets
        // 0x800, then 0x80000 and 0x20000. identyIsThree is true, so 0x200 stays clear,
        // identityTextFour is never built and the resident string reaches tvIdentity.
        if ((dirtyFlags & 0x111L) != 0) {

            identyIsMinusOneOrOne = ((identyIsMinusOne) ? (true) : (identyIsOne));
            if (identyIsMinusOneOrOne) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // falls back to the real name when no group nickname is set
            nicknameText = (groupUserBuildroom) + ((gnicknameNotEmpty) ? (groupUserGnickname) : (groupUserRealname));
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            if (groupUser != null) {
                groupUserIdenty = groupUser.getIdenty();
            }

            identyIsTwo = (groupUserIdenty) == (2);
            if (identyIsTwo) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            if (groupUser != null) {
                groupUserIdenty = groupUser.getIdenty();
            }

            identyIsThree = (groupUserIdenty) == (3);
            if (identyIsThree) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        // The labels are assembled from the innermost test outward, so each fallback value exists
        // before the test above it chooses between that value and its own string.
        if ((dirtyFlags & 0x200L) != 0) {

            identyIsFour = (groupUserIdenty) == (4);
            if (identyIsFour) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }

            identityTextFour = ((identyIsFour) ? (tvIdentity.getResources().getString(R.string.owner)) : (tvIdentity.getResources().getString(R.string.kehu)));
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            identityTextThree = ((identyIsThree) ? (tvIdentity.getResources().getString(R.string.resident)) : (identityTextFour));
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            identityTextTwo = ((identyIsTwo) ? (tvIdentity.getResources().getString(R.string.authname)) : (identityTextThree));
        }
        if ((dirtyFlags & 0x111L) != 0) {

            identityText = ((identyIsMinusOneOrOne) ? (tvIdentity.getResources().getString(R.string.kehu)) : (identityTextTwo));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.tvNotify.setVisibility(notifyVisibility);
        }
        // The listeners are attached only on a full refresh, once after construction or after
        // invalidateAll(). No setter sets 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnAction.setOnClickListener(onActionClick);
            this.layoutRoot.setOnClickListener(onRootClick);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The avatar is null when no user is set, and it is handed to
            // DataBindingAdapters.bindDisplayImg as it is.
            DataBindingAdapters.bindDisplayImg(this.ivAvatar, groupUserAvatar);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nicknameText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, identityText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The id comes from the OnClickListener created in the constructor, and any id other than
        // 1 or 2 does nothing.
        switch(callbackId) {
            case 1: {
                cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo groupUser = this.groupUser;
                java.lang.Integer position = this.position;
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupMembersPresenter memberListener = this.memberListener;
                boolean memberListenerJavaLangObjectNull = false;
                int positionBox = 0;

                // A null presenter makes the click a no-op, so a row can be bound before a
                // presenter is set.
                memberListenerJavaLangObjectNull = (memberListener) != (null);

                if (memberListenerJavaLangObjectNull) {

                    // position is unboxed only when a presenter exists. groupUser is passed as it
                    // is and may be null.
                    positionBox = (position);
                    memberListener.onItemClick(positionBox, groupUser);
                }
                break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupMembersPresenter memberListener = this.memberListener;
                boolean memberListenerJavaLangObjectNull = false;

                memberListenerJavaLangObjectNull = (memberListener) != (null);

                if (memberListenerJavaLangObjectNull) {

                    // The action button passes neither the user nor the position.
                    memberListener.showNotOpenToast();
                }
                break;
            }
        }
    }
    /**
     * These overloads use the default DataBindingComponent. With a parent, the row is inflated
     * through DataBindingUtil, and attachToRoot decides whether it is added to that parent.
     */
    public static GroupMembers2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembers2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_group_members2, root, attachToRoot, bindingComponent);
    }
    public static GroupMembers2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembers2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind().
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_group_members2, null, false), bindingComponent);
    }
    public static GroupMembers2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembers2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout. A view from any other layout is
        // rejected with RuntimeException before it can be mapped into the wrong fields.
        if (!"layout/item_group_members2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupMembers2Binding(bindingComponent, view);
    }
}
