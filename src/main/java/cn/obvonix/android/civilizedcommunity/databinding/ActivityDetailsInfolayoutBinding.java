/*
 * Binds a user-detail screen's views to an observable UserInfoPojo and routes three clicks to a
 * UserDetailsActivity presenter. Setting the user info, setting the presenter, or a property
 * change reported on the registered user info sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected texts, images,
 * colors and visibilities into the views. While it computes, executeBindings also ORs higher bits
 * into its local copy to record which side of each condition was taken, so later steps read only
 * the fields that side needs. The static inflate and bind methods build an instance and reject any
 * root whose tag does not name this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class ActivityDetailsInfolayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have a layout id but no binding expression, each mapped to its slot in the
     * bindings array; slots 17 to 25 are filled by id lookup rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.app_bar, 19);
        sViewsWithIds.put(R.id.ll_content, 20);
        sViewsWithIds.put(R.id.head, 21);
        sViewsWithIds.put(R.id.tv_biaoqian, 22);
        sViewsWithIds.put(R.id.tv_shengyu, 23);
        sViewsWithIds.put(R.id.tab, 24);
        sViewsWithIds.put(R.id.vp, 25);
    }

    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.Button button;
    public final android.widget.ImageView backImage;
    public final SuperTextView superTextView;
    public final android.widget.LinearLayout head;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout serviceLayout;
    public final android.widget.LinearLayout contentLayout;
    /**
     * The number in an mboundView name is not its bindings slot, so follow the constructor: for
     * example, mboundView1 comes from slot 10 and mboundView12 from slot 4.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView7;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBiaoqian;
    public final android.widget.TextView tvShengyu;
    public final android.widget.TextView tvtitle;
    public final android.widget.TextView txtContent;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtSex;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo mUserInfo;
    /**
     * The presenter is not registered for change callbacks; the click handlers read it at the
     * moment of each click.
     */
    private cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity mPresenter;
    // listeners
    private final android.view.View.OnClickListener mListener1;
    private final android.view.View.OnClickListener mListener2;
    private final android.view.View.OnClickListener mListener3;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityDetailsInfolayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observable slot, used as local field id 0 for the user info in
        // setUserInfo and onFieldChange.
        super(bindingComponent, root, 1);
        // One pass over root fills 26 slots: bound views by their binding tag number, and the
        // views listed in sViewsWithIds by their id.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);

        android.support.design.widget.AppBarLayout appBar = (android.support.design.widget.AppBarLayout) bindings[19];
        this.appBar = appBar;

        this.button = (android.widget.Button) bindings[16];
        // Only views that carry bindings have their tag cleared once mapped; the id-only views
        // such as appBar and head are left as they are.
        this.button.setTag(null);

        android.widget.ImageView backImage = (android.widget.ImageView) bindings[1];
        this.backImage = backImage;
        this.backImage.setTag(null);

        SuperTextView superTextView = (SuperTextView) bindings[14];
        this.superTextView = superTextView;
        this.superTextView.setTag(null);

        android.widget.LinearLayout head = (android.widget.LinearLayout) bindings[21];
        this.head = head;

        android.widget.ImageView avatarImage = (android.widget.ImageView) bindings[6];
        this.avatarImage = avatarImage;
        this.avatarImage.setTag(null);

        android.widget.LinearLayout serviceLayout = (android.widget.LinearLayout) bindings[15];
        this.serviceLayout = serviceLayout;
        this.serviceLayout.setTag(null);

        android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) bindings[20];
        this.contentLayout = contentLayout;

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);

        this.mboundView10 = (android.widget.TextView) bindings[11];
        this.mboundView10.setTag(null);

        this.mboundView11 = (android.widget.TextView) bindings[12];
        this.mboundView11.setTag(null);

        this.mboundView12 = (android.widget.TextView) bindings[4];
        this.mboundView12.setTag(null);

        this.mboundView13 = (android.widget.ImageView) bindings[5];
        this.mboundView13.setTag(null);

        this.mboundView4 = (android.widget.ImageView) bindings[7];
        this.mboundView4.setTag(null);

        this.mboundView5 = (android.widget.ImageView) bindings[8];
        this.mboundView5.setTag(null);

        this.mboundView7 = (android.widget.TextView) bindings[9];
        this.mboundView7.setTag(null);

        android.support.design.widget.TabLayout tabLayout = (android.support.design.widget.TabLayout) bindings[24];
        this.tabLayout = tabLayout;
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) bindings[17];
        this.toolbar = toolbar;

        android.widget.TextView tvBiaoqian = (android.widget.TextView) bindings[22];
        this.tvBiaoqian = tvBiaoqian;

        android.widget.TextView tvShengyu = (android.widget.TextView) bindings[23];
        this.tvShengyu = tvShengyu;

        android.widget.TextView tvtitle = (android.widget.TextView) bindings[18];
        this.tvtitle = tvtitle;

        android.widget.TextView txtContent = (android.widget.TextView) bindings[13];
        this.txtContent = txtContent;
        this.txtContent.setTag(null);

        android.widget.TextView txtName = (android.widget.TextView) bindings[2];
        this.txtName = txtName;
        this.txtName.setTag(null);

        android.widget.TextView txtSex = (android.widget.TextView) bindings[3];
        this.txtSex = txtSex;
        this.txtSex.setTag(null);

        android.support.v4.view.ViewPager viewPager = (android.support.v4.view.ViewPager) bindings[25];
        this.viewPager = viewPager;

        // Stores this binding on the root view, so DataBindingUtil can find the binding from that
        // view later.
        this.setRootTag(root);
        // listeners
        this.mListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with the single bit 0x100, so the first executeBindings computes
        // every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to take and clear the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 403 routes to setUserInfo and 409 to setPresenter; any other id returns false, so
        // callers can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 403 :
                setUserInfo((cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo) variable);
                break;
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo UserInfo) {
        // Moves the observer for local field 0 onto the new object, so that its later property
        // changes arrive through onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        // Bit 0x1 is part of every mask that reads the user info, so replacing the object
        // recomputes all of those views on the next bind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo getUserInfo() {
        return mUserInfo;
    }
    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 is not part of any mask tested in executeBindings; the listeners read mPresenter
        // when clicked, so no view needs updating.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user info, is observed; any other id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo) object, fieldId);
        }
        return false;
    }
    // fieldId is the changed property id of the observed user info; 0 means all properties
    private boolean onChangeUserInfo(cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo UserInfo, int fieldId) {
        // Each property id sets its own bit, and returning true lets the base class schedule a
        // rebind; an unlisted property returns false and changes nothing. Example: a nickname
        // change sets 0x8, which only the 0x1fd and 0x10d masks contain, so only mboundView7 and
        // txtName are set again.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.avatar: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.isauth: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.isblack: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.nickname: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.servicename: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.sex: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when their mask is not dirty, and the views fed by those values
        // are then left untouched.
        cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity presenter = mPresenter;
        int authVisibility = 0;
        Drawable authBackground = null;
        UserInfoPojo userInfo = mUserInfo;
        int authTextColor = 0;
        String sexText = null;
        String nameText = null;
        String avatar = null;
        String userInfoNickname = null;
        String txtSexText = null;
        boolean isService = false;
        String serviceOrNickname = null;
        String userInfoMark = null;
        String authText = null;
        int officeVisibility;
        boolean notBlack;
        int serviceVisibility;
        boolean markEmpty;

        // Input bits: 0x1 user info replaced or all properties, 0x4 servicename, 0x8 nickname,
        // 0x10 sex, 0x20 isauth, 0x40 avatar, 0x80 isblack, 0x100 full invalidate. 0x1fd is all of
        // these but the presenter bit 0x2; 0x181 drives the blacklist, 0x101 the mark, office and
        // service icons, 0x111 sex, 0x121 auth, 0x141 avatar and 0x10d the names.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // A null user info counts as not blacklisted. Bit 0x4000000 marks the
                // not-blacklisted branch and 0x2000000 the blacklisted one; the latter causes the
                // service flag to be read further down.
                notBlack = userInfo != null ? !userInfo.isblack : true;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (notBlack) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                notBlack = false;
            }
            // The office check and the mark have no property bit of their own, so only a
            // whole-object change (0x101) refreshes them.
            if ((dirtyFlags & 0x101L) != 0) {
                boolean officecheck;
                if (userInfo != null) {
                    officecheck = userInfo.officecheck;
                    userInfoMark = userInfo.mark;
                } else {
                    userInfoMark = null;
                    officecheck = false;
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (officecheck) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // officeVisibility drives mboundView13, which shows only when officecheck is true.
                officeVisibility = officecheck ? View.VISIBLE : View.GONE;
                // A null or empty mark sets bit 0x10000000, and later the placeholder string is
                // shown in its place.
                markEmpty = TextUtils.isEmpty(userInfoMark);
                if ((dirtyFlags & 0x101L) != 0) {
                    if (markEmpty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                officeVisibility = 0;
                markEmpty = false;
                userInfoMark = null;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // Sex code 1 picks the female string; any other code, including the 0 used for a
                // null user info, picks male. The string is looked up once for each of the two
                // text views that show it.
                boolean isFemale = (userInfo != null ? userInfo.getSex() : 0) == 1;
                if ((dirtyFlags & 0x111L) != 0) {
                    if (isFemale) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x80000000L;
                    }
                }
                sexText = isFemale ? mboundView1.getResources().getString(R.string.female) : mboundView1.getResources().getString(R.string.male);
                txtSexText = isFemale ? txtSex.getResources().getString(R.string.female) : txtSex.getResources().getString(R.string.male);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // isauth 1 makes mboundView11 visible and gives mboundView12 the red background,
                // colorPrimaryRed text and hasAuthString2; any other value hides mboundView11 and
                // uses the black background, colorPrimary text and hasAuthString1.
                boolean isAuth = (userInfo != null ? userInfo.getIsauth() : 0) == 1;
                if ((dirtyFlags & 0x121L) != 0) {
                    if (isAuth) {
                        dirtyFlags = 0x1000000000L | (0x400L | dirtyFlags | 0x1000L | 0x400000L);
                    } else {
                        dirtyFlags = 0x800000000L | (0x200L | dirtyFlags | 0x800L | 0x200000L);
                    }
                }
                authVisibility = isAuth ? View.VISIBLE : View.GONE;
                authBackground = isAuth ? getDrawableFromResource(mboundView12, R.drawable.shape_text_red2_shadow) : getDrawableFromResource(mboundView12, R.drawable.shape_text_black2_shadow);
                authTextColor = isAuth ? getColorFromResource(mboundView12, R.color.colorPrimaryRed) : getColorFromResource(mboundView12, R.color.colorPrimary);
                authText = isAuth ? mboundView12.getResources().getString(R.string.hasAuthString2) : mboundView12.getResources().getString(R.string.hasAuthString1);
            }
            // With a null user info the avatar stays null and is passed to the image adapter as
            // null.
            if ((dirtyFlags & 0x141L) != 0 && userInfo != null) {
                avatar = userInfo.getAvatar();
            }
            // The service flag feeds the names (0x10d) and the service icons (0x101); with a null
            // user info it stays false.
            if ((dirtyFlags & 0x10dL) != 0) {
                if (userInfo != null) {
                    isService = userInfo.getIsservice();
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (isService) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x10dL) != 0) {
                    if (isService) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000000L;
                    }
                }
                // serviceVisibility is computed only under 0x101, matching the test that guards
                // mboundView10 and mboundView5, so a change to only the name leaves those icons
                // alone.
                if ((dirtyFlags & 0x101L) != 0) {
                    serviceVisibility = isService ? View.VISIBLE : View.GONE;
                } else {
                    serviceVisibility = 0;
                }
            } else {
                serviceVisibility = 0;
            }
        } else {
            serviceVisibility = 0;
            authVisibility = 0;
            authTextColor = 0;
            authBackground = null;
            officeVisibility = 0;
            notBlack = false;
            avatar = null;
            sexText = null;
            authText = null;
            txtSexText = null;
            markEmpty = false;
        }

        // a blacklisted user: the service flag decides whether the service layout shows
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Needed when only isblack changed: the 0x10d block above was then skipped, so
            // isService would otherwise still hold false. Example: isblack becomes true for a
            // service account; only 0x80 is dirty, this reads true, and the service layout stays
            // visible.
            if (userInfo != null) {
                isService = userInfo.getIsservice();
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (isService) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x10dL) != 0) {
                if (isService) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000000L;
                }
            }
        }

        // Under 0x101, an empty mark shows the tocenterinput string and a non-empty one shows the
        // mark itself; otherwise the value is null and txtContent is not set.
        String markText = (dirtyFlags & 0x101L) != 0 ? (markEmpty ? txtContent.getResources().getString(R.string.tocenterinput) : userInfoMark) : null;
        int serviceLayoutVisibility;
        if ((dirtyFlags & 0x181L) != 0) {
            // The service layout is hidden only for a blacklisted account that is not a service
            // account. For example, isblack true with isservice false gives GONE, while isblack
            // false gives VISIBLE whatever the service flag is.
            boolean showServiceLayout = notBlack ? true : isService;
            if ((dirtyFlags & 0x181L) != 0) {
                if (showServiceLayout) {
                    dirtyFlags = 0x10000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x8000L | dirtyFlags;
                }
            }
            serviceLayoutVisibility = showServiceLayout ? View.VISIBLE : View.GONE;
        } else {
            serviceLayoutVisibility = 0;
        }

        boolean hasNickname;
        // 0x400100000 marks the service branch and 0x200080000 the non-service one, so only the
        // side taken reads its field. Bit 0x2000 records an empty nickname, which is the only case
        // in which the real name is read below.
        if ((dirtyFlags & 0x600180000L) != 0) {
            if ((dirtyFlags & 0x400100000L) != 0 && userInfo != null) {
                nameText = userInfo.getServicename();
            }
            if ((dirtyFlags & 0x200080000L) != 0) {
                if (userInfo != null) {
                    userInfoNickname = userInfo.getNickname();
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    hasNickname = !TextUtils.isEmpty(userInfoNickname);
                    if ((dirtyFlags & 0x80000L) != 0) {
                        if (hasNickname) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    hasNickname = false;
                }
            } else {
                hasNickname = false;
            }
        } else {
            nameText = null;
            hasNickname = false;
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // mboundView7 gets the service name for a service account and the raw nickname
            // otherwise, even when that nickname is empty.
            serviceOrNickname = isService ? nameText : userInfoNickname;
        }
        String userInfoRealname = (dirtyFlags & 0x2000L) != 0 && userInfo != null ? userInfo.getRealname() : null;
        String nicknameOrRealname = (dirtyFlags & 0x80000L) != 0 ? (hasNickname ? userInfoNickname : userInfoRealname) : null;
        // service accounts show the service name, others the nickname or else the real name
        if ((dirtyFlags & 0x10dL) != 0) {
            // Example: a non-service user with an empty nickname and real name R sets 0x80000 and
            // then 0x2000, so hasNickname is false and txtName shows R while mboundView7 shows the
            // empty nickname.
            if (!isService) {
                nameText = nicknameOrRealname;
            }
        } else {
            nameText = null;
        }

        // Listeners are attached only on a full invalidate, as in the constructor; because they
        // read mPresenter per click, a new presenter needs no re-attaching.
        if ((dirtyFlags & 0x100L) != 0) {
            this.button.setOnClickListener(mListener3);
            this.backImage.setOnClickListener(mListener1);
            this.superTextView.setOnClickListener(mListener2);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The same avatar string is loaded into both avatarImage and mboundView4.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindDisplayImg(this.avatarImage, avatar);
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindDisplayImg(this.mboundView4, avatar);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // serviceLayoutVisibility is only meaningful under 0x181, which is the same test that
            // guards this call.
            this.serviceLayout.setVisibility(serviceLayoutVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sexText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSex, txtSexText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView10.setVisibility(serviceVisibility);
            this.mboundView13.setVisibility(officeVisibility);
            this.mboundView5.setVisibility(serviceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, markText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView11.setVisibility(authVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, authBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, authText);
            this.mboundView12.setTextColor(authTextColor);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceOrNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, nameText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 from backImage calls onAddClicked, 2
        // from superTextView calls startCall, and 3 from button calls startChat. If no presenter
        // is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity presenterNickname = mPresenter;
                // presenterNickname != null
                boolean userInfoSexIsEquals = (presenterNickname) != (null);
                if (userInfoSexIsEquals) {

                    presenterNickname.onAddClicked();
                }
                break;
            }
            case 2: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity callbackArg_0ServicePhone = mPresenter;
                // callbackArg_0ServicePhone != null
                boolean userInfoSexIsEquals = (callbackArg_0ServicePhone) != (null);
                if (userInfoSexIsEquals) {

                    callbackArg_0ServicePhone.startCall();
                }
                break;
            }
            case 3: {
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Mine.info.UserDetailsActivity presenterStartChat = mPresenter;
                // userInfo
                cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo userInfo = mUserInfo;
                // presenter != null
                boolean userInfoSexIsEquals = (presenterStartChat) != (null);
                if (userInfoSexIsEquals) {

                    // Passes mUserInfo as it is at the moment of the click, which may be null if
                    // no user info was set.
                    presenterStartChat.startChat(userInfo);
                }
                break;
            }
        }
    }
    public static ActivityDetailsInfolayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailsInfolayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding type.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_details_infolayout, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailsInfolayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailsInfolayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the resulting root through bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_details_infolayout, null, false), bindingComponent);
    }
    public static ActivityDetailsInfolayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailsInfolayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout is rejected with a
        // RuntimeException before the constructor casts its children.
        if (!"layout/activity_details_infolayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsInfolayoutBinding(bindingComponent, view);
    }
}
