/*
 * Binds one row of item_select_user_v3 to a UserInfoPojo, a SelectUserPresenter and a row
 * position. The user object is observed in slot 0, so change notices for avatar, ischecked,
 * nickname or all fields set dirty bits and queue a rebind without the variable being set again.
 * executeBindings reads only the fields whose bits are set and writes them to the check box, the
 * image adapter and the name text. The name text shows realname, or nickname when realname is
 * empty. Clicks on the select layout and on the action button both go through
 * _internalCallbackOnClick, which reads the current fields and calls the presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter;

public class SelectUserItemBinding extends ViewDataBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * No ids are listed, so every bound view is found through the layout's binding tags.
   */
  private static final SparseIntArray viewsWithIds = null;

  public final CheckBox checkBox;
  public final ImageView avatar;
  private final RelativeLayout rootLayout;
  private final LinearLayout selectLayout;
  private final TextView nameText;
  private final Button actionButton;
  // variables
  private UserInfoPojo userInfo;
  private SelectUserPresenter callback;
  private Integer position;
  // bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;
  // listeners
  private final View.OnClickListener selectListener;
  private final View.OnClickListener itemListener;

  public SelectUserItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed-object slot, and setUserInfo registers the user in it as slot 0.
    super(bindingComponent, root, 1);
    // Gathers the six tagged views; slot 0 is the root RelativeLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
    this.checkBox = (CheckBox) bindings[2];
    this.checkBox.setTag(null);
    this.avatar = (ImageView) bindings[3];
    this.avatar.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectLayout = (LinearLayout) bindings[1];
    this.selectLayout.setTag(null);
    this.nameText = (TextView) bindings[4];
    this.nameText.setTag(null);
    this.actionButton = (Button) bindings[5];
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    this.selectListener = new OnClickListener(this, 2);
    // Source ids 1 and 2 choose the case in _internalCallbackOnClick. Id 1 goes on selectLayout
    // and calls onItemClick; id 2 goes on actionButton and calls openUserDetail.
    this.itemListener = new OnClickListener(this, 1);
    // Queues the first pass with the full-refresh bit 0x40, which is also the pass that attaches
    // the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x40 lies inside every mask in executeBindings (0x79, 0x61, 0x49 and 0x51), so a
          // full refresh rewrites every view.
          mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches on the BR id to the matching setter. Unknown ids return false and leave all state
    // unchanged.
    boolean variableSet = true;
      // BR ids: 307 userInfo, 409 callback, 309 position
      if (BR.itemData == variableId) {
        setUserInfo((UserInfoPojo) variable);
      }
      else if (BR.presenter == variableId) {
        setCallback((SelectUserPresenter) variable);
      }
      else if (BR.itemPosition == variableId) {
        setPosition((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setUserInfo(UserInfoPojo UserInfo) {
    // Registers the new user in observer slot 0 before storing it, which also drops the
    // registration of the previous user. A reused row then stops reacting to changes on its old
    // item.
    updateRegistration(0, UserInfo);
    this.userInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  public UserInfoPojo getUserInfo() {
    return userInfo;
  }
  public void setCallback(SelectUserPresenter Callback) {
    this.callback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public SelectUserPresenter getCallback() {
    return callback;
  }
  public void setPosition(Integer Position) {
    // Bit 0x4 appears in no mask in executeBindings, so a new position changes no view. It is read
    // only when a click happens.
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemPosition);
    super.requestRebind();
  }
  public Integer getPosition() {
    return position;
  }

  /**
   * Turns a property id from the user object into a dirty bit: _all gives 0x1, avatar 0x10,
   * ischecked 0x8 and nickname 0x20. Returning true makes the base class queue a rebind; any other
   * id returns false and queues nothing.
   */
  private boolean onUserInfoChanged(UserInfoPojo UserInfo, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // field behind the avatar binding
      case BR.avatar: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
      // field behind the checked state
      case BR.ischecked: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      // field behind the displayed name
      case BR.nickname: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so every other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onUserInfoChanged((UserInfoPojo) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectUserPresenter callback = this.callback;
    UserInfoPojo userInfo = this.userInfo;
    boolean userInfoRealnameIsEmpty0 = false;
    Integer POSITION = this.position;
    String userInfoNickname = null;
    String userInfoRealname = null;
    boolean userInfoIschecked = false;
    String userInfoAvatar = null;
    String userInfoRealnameUserInfoNicknameUserInfoRealnameIsEmpty0UserInfoNickname = null;

    // Mask 0x79 is the user bit 0x1, the three field bits 0x8, 0x10 and 0x20, and the full-refresh
    // bit 0x40. Any of them makes the user fields worth reading.
    if ((dirtyFlags & 0x79L) != 0) {
    if ((dirtyFlags & 0x61L) != 0) {
    // With a null user, realname stays null and TextUtils.isEmpty returns true, so the nickname
    // branch is taken. That branch also finds the user null, and the name text is set to null.
    if(userInfo != null) {
        // read userInfo.realname
        userInfoRealname = userInfo.getRealname();
    }


        // read TextUtils.isEmpty(userInfo.realname)
        userInfoRealnameIsEmpty0 = TextUtils.isEmpty(userInfoRealname);
    // Records which branch the name will take. Bit 0x80 gates the nickname read below, so nickname
    // is fetched only when it will be shown.
    if((dirtyFlags & 0x61L) != 0) {
    if(userInfoRealnameIsEmpty0) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
    }
    }
    // Mask 0x49 is the user, ischecked and full-refresh bits. A change to avatar alone does not
    // reread the checked state.
    if((dirtyFlags & 0x49L) != 0) {
    if(userInfo != null) {
        // read userInfo.ischecked
        userInfoIschecked = userInfo.ischecked;
    }
    }
    // Mask 0x51 is the user, avatar and full-refresh bits.
    if((dirtyFlags & 0x51L) != 0) {
    if(userInfo != null) {
        // read userInfo.avatar
        userInfoAvatar = userInfo.getAvatar();
    }
    }
    }
    if((dirtyFlags & 0x80L) != 0) {
    if(userInfo != null) {
        // read userInfo.nickname
        userInfoNickname = userInfo.getNickname();
    }
    }
    // For example, realname "" with nickname "abc" gives isEmpty true, bit 0x80 is set, nickname
    // is read and the text becomes "abc". A non-empty realname is shown as it is.
    if((dirtyFlags & 0x61L) != 0) {
        // read TextUtils.isEmpty(userInfo.realname) ? userInfo.nickname : userInfo.realname
        userInfoRealnameUserInfoNicknameUserInfoRealnameIsEmpty0UserInfoNickname = ((userInfoRealnameIsEmpty0) ? (userInfoNickname) : (userInfoRealname));
    }
    if ((dirtyFlags & 0x49L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, userInfoIschecked);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      DataBindingAdapters.bindDisplayImg(this.avatar, userInfoAvatar);
    }
    // The listeners are final and never change, so they are attached only on a full refresh rather
    // than on every pass.
    if ((dirtyFlags & 0x40L) != 0) {
      this.selectLayout.setOnClickListener(itemListener);
      this.actionButton.setOnClickListener(selectListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, userInfoRealnameUserInfoNicknameUserInfoRealnameIsEmpty0UserInfoNickname);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The source id is the one given to each OnClickListener in the constructor: 1 for the select
    // layout and 2 for the action button.
    switch (sourceId) {
      case 1: {
        UserInfoPojo userInfo = this.userInfo;
        SelectUserPresenter callback = this.callback;
        // The values are read at click time, so they match the latest setters even if no rebind
        // has run since. A null position is passed through as it is.
        Integer position = this.position;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With no presenter set, the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onItemClick(position, userInfo);
        }
        break;
      }
      case 2: {
        UserInfoPojo userInfo = this.userInfo;
        SelectUserPresenter callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;


        callbackJavaLangObjectNull = (callback) != (null);
        // Same null check for the detail action; the user may be null and is passed through as it
        // is.
        if (callbackJavaLangObjectNull) {


            callback.openUserDetail(userInfo);
        }
        break;
      }
    }
  }
  public static SelectUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static SelectUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which builds this class for the item_select_user_v3
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_select_user_v3, root, attachToRoot, bindingComponent);
  }
  public static SelectUserItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static SelectUserItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_select_user_v3, null, false), bindingComponent);
  }
  public static SelectUserItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SelectUserItemBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this layout's binding tag, or a RuntimeException is thrown.
      if (!"layout/item_select_user_v3_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
    return new SelectUserItemBinding(bindingComponent, view);
  }
}
