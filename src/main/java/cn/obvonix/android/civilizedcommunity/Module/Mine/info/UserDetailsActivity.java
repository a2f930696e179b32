/*
 * Shows another user's profile: their info, a tabbed pager of their posts in seven categories, a
 * follow toggle, and toolbar actions to add or delete them as a friend, report them, or block and
 * unblock them. onCreate checks the guid from the intent and sends viewers of their own guid to
 * their release page. Otherwise it loads the profile and builds the pager. The loaded UserInfoPojo
 * is shared state: the follow, block and friend requests flip its flags locally after each
 * successful reply, and the menu handler ignores taps until it has arrived. EventBus delivers
 * friend events from registration in onCreate until release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.view.menu.MenuBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.PagerContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.fragment.UMomentFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.MessageHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.FocusUserHolder;
import cn.obvonix.android.civilizedcommunity.event.PageHolder;
import cn.obvonix.android.civilizedcommunity.event.UserInfoBundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserDetailsActivity extends PagerContract.BasePresenter<UserInfoPojo, ActivityDetailsInfolayoutBinding> implements ItemClickListener<MyReleasePojo> {
    private RecyclerAdapter adapter;
    /**
     * This is null until loadUserInfo succeeds. Afterwards it is changed in place by toggleFocus,
     * blockUser and deleteFriend, so the menu titles and the follow icon track each reply without
     * a reload.
     */
    private UserInfoPojo userInfo;
    /**
     * This is the guid of the profile being shown, taken from the USER_GUID extra.
     * UserUtils.getUserGuid() is the signed-in user.
     */
    private String userGuid;
    private List<Fragment> fragments;
    /**
     * There are seven titles, and onCreate makes one fragment per title. The pager adapter reads
     * both lists at the same position, so they must stay the same length and order.
     */
    private CharSequence[] tabTitles = {"全部", "生活", "技能服务", "闲置转让", "房屋出租", "活动", "其他"};

    @Override
    public void onDataLoaded(UserInfoPojo user) {

    }

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userGuid = activity.getIntent().getStringExtra("USER_GUID");
        // A missing guid closes the page at once. The return comes before the EventBus
        // registration.
        if (userGuid == null) {
            activity.finish();
            showMessage("用户信息有误，请稍后再试！");
            return;
        }
        EventBus.getDefault().register(this);
        // Opening one's own profile redirects to the release page and closes this one. Nothing
        // below runs in that case.
        if (userGuid.equals(UserUtils.getUserGuid())) {
            navigateTo(MyReleaseActivity.class);
            activity.finish();
            return;
        }
        ToolbarUtils.setupWithMenu(data.toolbar, R.menu.menu_user_details_info, activity);
        loadUserInfo();
        fragments = new ArrayList<>();
        data.tabLayout.setupWithViewPager(data.viewPager);
        // The value 0 is TabLayout.MODE_SCROLLABLE, so the seven tabs scroll instead of squeezing
        // into the width.
        data.tabLayout.setTabMode(0);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment gets its tab position as its category index, along with the profile
            // guid.
            fragments.add(UMomentFragment.Companion.newInstance(i, userGuid));
        }
        data.viewPager.setAdapter(new DetailsPagerAdapter(activity.getSupportFragmentManager()));
    }

    private void toggleFocus(final String userGuid) {
        // The same request serves both follow and unfollow. The local flag is flipped only when
        // the reply succeeds.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/UserInfoV2/PostFocus";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 216;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("focusuguid", userGuid);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                // The flag is flipped first, and the icon then shows the new state. For example,
                // false becomes true and backImage becomes selected.
                userInfo.isfocus = !userInfo.isfocus;
                data.backImage.setSelected(userInfo.isfocus);
                EventBus.getDefault().post(new FocusUserHolder(userInfo, false));
                ToastUtils.show(response.message);
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void onAddClicked() {
        // The blocked check uses the local flag, so following is refused while the profile is
        // blocked.
        if (userInfo.isblack) {
            ToastUtils.show("由于将该用户添加到了黑名单,不能进行此操作,如需操作,请将此用户取消黑名单");
        } else {
            toggleFocus(userInfo.getGuid());
        }
    }

    public void startChat(UserInfoPojo user) {
        // A service account opens a service chat titled servicename, falling back to nickname. Any
        // other user opens a chat titled realname, falling back to nickname.
        if (user.isservice) {
            ActivityNavigator.openServiceChat(activity, user.phone, TextUtils.isEmpty(user.servicename) ? user.nickname : user.servicename, userGuid);
        } else {
            ActivityNavigator.openChatGroupNamed(activity, user.phone, TextUtils.isEmpty(user.realname) ? user.nickname : user.realname);
        }
    }

    public void startCall() {
        ActivityNavigator.openCandidate(activity, 1, userInfo.guid);
    }

    private void loadUserInfo() {
        final Map<String, String> params = new HashMap<>();
        // guid carries the signed-in viewer and uid carries the profile user.
        params.put("guid", UserUtils.getUserGuid());
        params.put("uid", userGuid);
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/UserInfo/GetUserInfo";
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 1;
            }

            @Override
            public int getRequestType() {
                return 1;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        }, new ResponseCallback<UserInfoPojo>() {
            @Override
            public void onSuccess(UserInfoPojo response, int requestId) {
                // The reply is saved to the local user cache before it is bound to the layout.
                UserInfoDbHelper.saveUser(response);
                userInfo = response;
                data.setUserInfo(userInfo);
                // The presenter is handed to the binding only here, so layout handlers reached
                // through it run after userInfo is set.
                data.setPresenter(UserDetailsActivity.this);
                // The count gets a unit suffix. For example, an attcount of 12 shows "12条".
                data.superTextView.setRightText(String.valueOf(response.attcount) + "条");
                if (TextUtils.isEmpty(response.usertag)) {
                    data.tvBiaoqian.setText("未添加职业标签");
                } else {
                    data.tvBiaoqian.setText(response.usertag);
                }
                data.backImage.setSelected(userInfo.isfocus);
            }

            @Override
            public void onErrorMessage(String message) {
                // A failure shows a dialog and leaves userInfo null, so the toolbar menu stays
                // inactive.
                DialogUtils.showTitledDialog(activity, "提示", message, false);
            }
        });
    }

    @Override
    public void onMapResult(Map<String, String> params) {
        super.onMapResult(params);
    }

    @Override
    public void onItemClick(int i, MyReleasePojo momentPojo) {
        MomentDetailsAct.startWithCircleId(activity, momentPojo.circleid);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (userInfo == null) {
            return;
        }
        super.onMenuItemSelected(item);
        switch (item.getItemId()) {
            case R.id.toolbar_add_friend:
                if (userInfo.isblack) {
                    ToastUtils.show("由于将该用户添加到了黑名单,不能进行此操作,如需操作,请将此用户取消黑名单");
                    break;
                }
                // When isfriend is 1, deletion waits for confirmation. When it is 0, the
                // add-friend screen opens. Any other value does nothing.
                if (userInfo.isfriend == 1) {
                    DialogUtils.showTwoButtonDialog(activity, "提示", "是否确定删除好友", "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteFriend();
                        }
                    });
                } else if (userInfo.isfriend == 0) {
                    ActivityNavigator.openUserAddFriend(activity, userInfo.getGuid());
                }
                break;
            case R.id.toolbar_r_2:
                // Opens the complaint screen with the cached community name, the user's real name
                // and guid, and the fixed numeric argument as written.
                ActivityNavigator.openSetUpOwnersStatusComplainDetailed(activity, AppCacheUtils.CmntyPrefs.getCmntyName(), userInfo.realname, "", 3, userInfo.getGuid(), "");
                break;
            case R.id.toolbar_r_3:
                // Unblocking runs without confirmation, while blocking asks first. Both use
                // blockUser, whose single request toggles the state.
                if (userInfo.isblack) {
                    blockUser(userInfo.getGuid());
                } else {
                    DialogUtils.showTwoButtonDialog(activity, "提示", "是否确定设置对方至黑名单", "取消", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            blockUser(userInfo.getGuid());
                        }
                    });
                }
                break;
        }
    }

    private void blockUser(final String userGuid) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/UserInfoV2/PostBlack";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 217;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("blackuguid", userGuid);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                ToastUtils.show(response.message);
                // The event is posted with the same userInfo object before its block flag is
                // flipped below.
                MessageHelper.postUserInfoEvent(userInfo);
                // isblack still holds the value from before the request. False means this call
                // just blocked the user, so friendship and follow are also cleared. The flip comes
                // last so that this check reads the old state.
                if (!userInfo.isblack) {
                    userInfo.isfriend = 0;
                    userInfo.isfocus = false;
                    data.backImage.setSelected(false);
                }
                userInfo.setIsblack(!userInfo.isblack);
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void deleteFriend() {
        // This request runs through RequestHelper.execute with the activity rather than through
        // loadWithCallback, unlike the other requests here.
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/UserInfo/PostFriend";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 109;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", userInfo.getGuid());
                params.put("guid", UserUtils.getUserGuid());
                params.put("mark", "");
                params.put("type", String.valueOf(0));
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                ToastUtils.show("删除好友成功");
                // After the event is posted, isfriend is cleared, so onMenuReady titles the item
                // as add friend.
                EventBus.getDefault().post(new UserInfoBundle(false, 4, userInfo.guid));
                userInfo.isfriend = 0;
            }

            @Override
            public void onErrorMessage(String message) {
                ToastUtils.show(message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyAddFriendEvent(UserInfoBundle userInfoBundle) {
        // Only status 1 produces a message. Other statuses are ignored.
        switch (userInfoBundle.status) {
            case 1:
                showMessage("对方已同意添加您为好友");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddFriendStatusEvent(PageHolder pageHolder) {
        if (pageHolder.page != 3) {
            return;
        }
    }

    @Override
    public void onMenuReady(View v, Menu menu) {
        super.onMenuReady(v, menu);
        if (menu != null) {
            // Only an exact MenuBuilder gets the reflective call to its hidden
            // setOptionalIconsVisible, which shows icons on overflow items. Any failure is
            // swallowed and the icons stay hidden.
            if (menu.getClass() == MenuBuilder.class) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                }
            }
            // The titles follow the loaded flags. Before the profile arrives, the inflated titles
            // stay. An isfriend value other than 0 or 1 leaves that title unchanged.
            if (userInfo != null) {
                if (userInfo.isfriend == 1) {
                    menu.findItem(R.id.toolbar_add_friend).setTitle("删除好友");
                } else if (userInfo.isfriend == 0) {
                    menu.findItem(R.id.toolbar_add_friend).setTitle("加为好友");
                }
                if (userInfo.isblack) {
                    menu.findItem(R.id.toolbar_r_3).setTitle("取消拉黑");
                } else {
                    menu.findItem(R.id.toolbar_r_3).setTitle("加入黑名单");
                }
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // This pairs with the register call in onCreate, so events stop reaching a released page.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The adapter reads the outer fragments and tabTitles lists at the same position for each page
     * and its title.
     */
    class DetailsPagerAdapter extends FragmentPagerAdapter {

        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
