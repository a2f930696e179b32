/*
 * Binds a selectable user row: a checkbox tied to the item's ischecked flag, an avatar image, a
 * name line and an action button, with clicks routed to a FriendSelectPresenter. setUserInfo
 * registers the UserInfoPojo as observable slot 0. Its property events arrive through
 * onFieldChange and set per-field dirty bits, and executeBindings reads only the fields those bits
 * cover and updates the matching views. The name line shows the real name when it has text and the
 * nickname otherwise. Listener and position are kept for click time, when _internalCallbackOnClick
 * picks the presenter call from the callback's source id.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ItemSelectUserV2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CheckBox checkBox;
    public final ImageView avatar;
    private final RelativeLayout relativeRoot;
    private final LinearLayout itemLayout;
    private final TextView nickname;
    private final Button actionButton;
    private UserInfoPojo userInfo;
    private FriendSelectPresenter userSelectListener;
    private Integer position;
    private final View.OnClickListener checkBoxClick;
    private final View.OnClickListener buttonClick;
    private final View.OnClickListener rowClick;
    /**
     * Bits: 1 item, 2 listener, 4 position, 8 ischecked, 16 avatar, 32 nickname, 64 full bind.
     * executeBindings adds 128 and 256 to its local copy.
     */
    private long dirtyFlags = -1;

    public ItemSelectUserV2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six tagged slots: 0 is the root, 1 the row layout, 2 the checkbox, 3 the avatar, 4 the
        // name text and 5 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.nickname = (TextView) bindings[4];
        this.nickname.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the row, 2 the checkbox and 3 the button. They must match the cases in
        // _internalCallbackOnClick(int, View).
        this.checkBoxClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.buttonClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.rowClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidateAll() comes last, so the full bind it requests sees all three callbacks
        // already created.
        invalidateAll();
    }

    public UserInfoPojo getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserInfoPojo UserInfo) {
        // Slot 0 is the single observable slot declared in the super call, and its events reach
        // onUserInfoChanged.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public FriendSelectPresenter getUserSelectListener() {
        return this.userSelectListener;
    }

    /**
     * Bits 2 and 4 (listener, position) appear in no mask in executeBindings(). Both are read only when a click
     * arrives.
     */
    public void setUserSelectListener(FriendSelectPresenter UserSelectListener) {
        this.userSelectListener = UserSelectListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    /**
     * A recycled row must get its new position here, because the click callback passes whatever
     * value is stored.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
            // Bit 64 forces the first full bind and attaches the three click listeners. Every mask
            // in executeBindings() includes it.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setUserInfo((UserInfoPojo) variable);
                break;
            case BR.presenter:
                setUserSelectListener((FriendSelectPresenter) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserInfoChanged((UserInfoPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each known field sets one bit and returns true to request a rebind. A field id with no case,
     * such as one for the real name, returns false and marks nothing. A whole-item BR._all event
     * sets bit 1, which every view mask contains.
     */
    private boolean onUserInfoChanged(UserInfoPojo UserInfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.ischecked:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case BR.avatar:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case BR.nickname:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String userInfoRealname = null;
        String userInfoNickname2 = null;
        boolean userInfoIschecked = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nicknameString = null;
        UserInfoPojo userInfo = this.userInfo;
        FriendSelectPresenter userSelectListener = this.userSelectListener;
        Integer position = this.position;
        String userInfoAvatar2 = null;
        boolean realnameEmpty = false;
        String userInfoRealname2 = null;
        // Mask 121 is any of bits 1, 8, 16, 32 or 64. The per-view masks are 97 (1, 32, 64) for
        // the name line, 73 (1, 8, 64) for the checkbox and 81 (1, 16, 64) for the avatar. So an
        // ischecked event (bit 8) rebinds only the checkbox.
        if ((121 & dirtyFlags) != 0) {
            if ((97 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    userInfoRealname2 = userInfo.getRealname();
                }
                // realnameEmpty holds true when the real name has text. A null item or a null or
                // "" real name gives false.
                realnameEmpty = !TextUtils.isEmpty(userInfoRealname2);
                if ((97 & dirtyFlags) != 0) {
                    // Bit 128 is set only when the real name has no text, and it is the bit that
                    // triggers the nickname read below.
                    if (realnameEmpty) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
            if ((73 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    userInfoIschecked = userInfo.ischecked;
                }
            }
            if ((81 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    userInfoAvatar2 = userInfo.getAvatar();
                }
            }
        }
        // the nickname is only read when the real name is empty
        if ((128 & dirtyFlags) != 0) {
            if (userInfo != null) {
                userInfoNickname2 = userInfo.getNickname();
            }
            nicknameString = userInfoNickname2;
        }
        // Example: real name "" gives realnameEmpty false, bit 128, a nickname read, and the
        // nickname is shown. A real name with text gives true, and that name is shown without
        // reading the nickname.
        if ((97 & dirtyFlags) != 0) {
            userInfoRealname = realnameEmpty ? userInfoRealname2 : nicknameString;
        }
        // Later setters never set bit 64, so the listeners attached here stay in place across item
        // changes.
        if ((64 & dirtyFlags) != 0) {
            this.checkBox.setOnClickListener(this.checkBoxClick);
            this.itemLayout.setOnClickListener(this.rowClick);
            this.actionButton.setOnClickListener(this.buttonClick);
        }
        if ((73 & dirtyFlags) != 0) {
            // The checkbox shows ischecked as stored in the item. A tap also reaches onCheckItem
            // through the click callback.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, userInfoIschecked);
        }
        if ((81 & dirtyFlags) != 0) {
            // A null item passes a null avatar value to bindDisplayImg.
            DataBindingAdapters.bindDisplayImg(this.avatar, userInfoAvatar2);
        }
        if ((97 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userInfoRealname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FriendSelectPresenter friendSelectListener;
        Integer position;
        UserInfoPojo userInfoPojo;
        FriendSelectPresenter friendSelectListener2;
        FriendSelectPresenter friendSelectListener3;
        UserInfoPojo userInfoPojo2;
        Integer position2;
        // The row calls onItemClick and the checkbox onCheckItem, both with the position. The
        // button passes only the item. With no listener, every click is dropped.
        switch (sourceId) {
            case 1:
                userInfoPojo = this.userInfo;
                friendSelectListener2 = this.userSelectListener;
                position2 = this.position;
                boolean listenerNotNull = friendSelectListener2 != null;
                if (listenerNotNull) {
                    friendSelectListener2.onItemClick(position2, userInfoPojo);
                    return;
                }
                return;
            case 2:
                userInfoPojo2 = this.userInfo;
                friendSelectListener = this.userSelectListener;
                position = this.position;
                boolean listenerNotNull2 = friendSelectListener != null;
                if (listenerNotNull2) {
                    friendSelectListener.onCheckItem(position, userInfoPojo2);
                    return;
                }
                return;
            // Unlike the row and checkbox cases, position is not read here.
            case 3:
                userInfoPojo2 = this.userInfo;
                friendSelectListener3 = this.userSelectListener;
                boolean listenerNotNull3 = friendSelectListener3 != null;
                if (listenerNotNull3) {
                    friendSelectListener3.openUserDetail(userInfoPojo2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ItemSelectUserV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectUserV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_select_user_v2, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectUserV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectUserV2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_user_v2, null, false), bindingComponent);
    }

    public static ItemSelectUserV2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectUserV2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other root tag throws RuntimeException naming the tag found.
        if ("layout/item_select_user_v2_0".equals(view.getTag())) {
            return new ItemSelectUserV2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
