/*
 * Runs the user center screen: it loads the signed-in user's profile, shows it in the bound
 * layout, sends menu taps to other screens and handles logout. Event bus subscribers tell it when
 * to load, reload or patch the profile. Profile data comes either from the cached user info or
 * from getUserInfo on the server. It is stored in userConfig.pojo before bindUserInfo copies it
 * into views. The shared state is userConfig.pojo, the dataInited flag and logoutRetryCount, which
 * counts failed IM logout attempts and drives the retries.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.map2;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.UserContactInfo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WorkShopPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessMerchantsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.config.UserConfig;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AboutActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AddressActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ClearCacheActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FollowJoinedcmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.InviteActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyGroupListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SurveryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserSettingActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.MyAcvityPage;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.MyReputationActivity;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareHelper;
import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.callback.HttpLogManager;
import cn.obvonix.android.civilizedcommunity.databinding.UserCenterBinding;
import cn.obvonix.android.civilizedcommunity.event.AuthSuccessEvent;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.FocusUserHolder;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.PhoneUserHolder;
import cn.obvonix.android.civilizedcommunity.event.UserFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.UserInfoBundle;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The layout binding gets both userConfig and this instance, so layout click handlers call
 * onMenuItemClick and openCommunityPage directly, with an integer code picking the target.
 */
public class MinePresenter extends BaseFragment<UserCenterBinding> {


    /**
     * Created in initView and bound to the layout. Its pojo is set only by loadUserData or
     * requestUserInfo, so handlers that read userConfig.pojo expect one of those to have run
     * first.
     */
    UserConfig userConfig;

    /**
     * Set to true at the start of bindUserInfo and never reset in this class. It limits the tab-5
     * event to a first load and lets the CommunityHolder handler reload only after data has been
     * bound once.
     */
    private boolean dataInited;

    /**
     * Returns true with no condition; the subscriber methods below still depend on the explicit
     * register call in initView.
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Returns the scroll view as the content area. The inherited showLoadingPage, showSuccessPage
     * and showErrorPage calls below switch the page state around it.
     */
    @NotNull
    @Override
    public View getContentView() {
        return binding.scrollView;
    }

    /**
     * The binding variables must be set before any event arrives, because every subscriber writes
     * to binding views and most read userConfig.
     */
    @Override
    public void initView() {
        userConfig = new UserConfig();
        binding.setUserConfig(userConfig);
        binding.setPresenter(this);
        // This registration is paired with the unregister in onDestroy. All subscribers use
        // ThreadMode.MAIN, so they may touch views directly.
        EventBus.getDefault().register(this);

        // The business status row is visible only when Logger2.isDebug is set and is gone in every
        // other build.
        if (Logger2.isDebug) {
            binding.layoutBusinessStatus.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBusinessStatus.setVisibility(View.GONE);
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimaryRed,
                R.color.e5red, R.color.fered);
        // A pull-to-refresh calls requestUserInfo(true). On success or error that call only stops
        // the spinner and does not switch between loading, success and error pages.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestUserInfo(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only bottom tab index 5 matters here. Data loads on the first visit (dataInited false) or
     * when the sender sets flag to force a reload after an edit. For example, index 5 with
     * dataInited true and flag false does nothing. flag is cleared on the shared event object so
     * the same instance cannot force another reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainBottomTabClickEvent(IndexFlagHolder event) {
        if (event.index == 5) {
            // 第一次进入页加载数据，后面需要手动进行刷新（比如修改头像、昵称后)
            if (!dataInited || event.flag) {
                loadUserData();
                event.flag = false;
            }

        }
    }


    /**
     * Handles every CommunityHolder, not only logouts. It reloads only when hasCommunity is false
     * and data has been bound before. The logout path in this class posts CommunityHolder(true),
     * which this handler ignores.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppLogout(CommunityHolder holder) {
        Logger2.log("dataHasInited" + dataInited);
        if (!holder.hasCommunity && dataInited) {
            loadUserData();
        }
    }

    /**
     * Patches the header from the event's user without touching userConfig.pojo, so a later
     * bindUserInfo can overwrite these views with the stored pojo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserinfoEvent(UserFlagHolder event) {
        if (event != null) {
            // An avatar is loaded only when ImageUtils2.isHttpUrl accepts it. Otherwise the
            // current image is kept; bindUserInfo, by contrast, falls back to the default picture.
            if (ImageUtils2.isHttpUrl(event.user.avatar)) {
                GlideImageLoader.loadUrlWithBlur(getContext(), binding.ivAvatar, event.user.avatar);
            }

            // sex 0 maps to the male form of address (先生); every other value maps to the female
            // form (女士).
            if (event.user.sex == 0) {
                binding.tvSex.setText("先生");
            } else {
                binding.tvSex.setText("女士");
            }
            // For ordinary users the nickname is shown whenever the cached user info has a real
            // name, even if the nickname is empty. Only after that does it check a non-empty
            // nickname, then the event's real name, then the placeholder text. Service accounts
            // show servicename only when it is non-empty; otherwise the earlier text stays.
            if (!event.user.isservice) {
                if(!TextUtils.isEmpty(CommunityUtils.getUserInfo().realname)){
                    binding.tvNick.setText(event.user.nickname);
                }else if (!TextUtils.isEmpty(event.user.nickname)) {
                    binding.tvNick.setText(event.user.nickname);
                } else if (!TextUtils.isEmpty(event.user.realname)) {
                    binding.tvNick.setText(event.user.realname);
                } else {
                    binding.tvNick.setText("未填写");
                }
            } else {
                if (!TextUtils.isEmpty(event.user.servicename))
                binding.tvNick.setText(event.user.servicename);
            }

            // An empty usertag shows the "no occupation tag added" text instead of leaving an old
            // tag in place.
            if (!TextUtils.isEmpty(event.user.usertag)){
                binding.tvSignature.setText(event.user.usertag);
            }else {
                binding.tvSignature.setText("未添加职业标签");
            }
            // The badge is only ever made visible here and never hidden, so once shown it stays
            // for the life of the view.
            if (event.user.officecheck){
                binding.ivBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Retrying from the error page runs loadUserData again. When a login is needed, that shows the
     * loading page and requests the profile once more.
     */
    @Nullable
    @Override
    public Runnable getRetryRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                loadUserData();
            }
        };
    }

    /**
     * Does nothing unless CommunityUtils.isLoggedIn is true. For a logged-in user it starts the IM
     * service on every call. It then fetches from the server behind the loading page when
     * needLogin is true; otherwise it binds the cached CommunityUtils.getUserInfo() straight away.
     */
    private void loadUserData() {
        if (CommunityUtils.isLoggedIn()) {
            IMService.startIMService(activity);
            if (CommunityUtils.needLogin()) {
                showLoadingPage();
                requestUserInfo(false);
            } else {
                userConfig.setPojo(CommunityUtils.getUserInfo());
                bindUserInfo();
            }
        }
    }

    /**
     * Retries made by the current logout chain. It is reset to 0 when a logout succeeds or its
     * retries run out, so the next logout starts with a full set of retries.
     */
    int logoutRetryCount;


    /**
     * refresh selects how completion is shown. true (pull-to-refresh) stops the spinner; false
     * (first load) moves from the loading page to the success or error page. On success the pojo
     * is stored in userConfig before bindUserInfo, because bindUserInfo reads only
     * userConfig.pojo.
     */
    private void requestUserInfo(final boolean refresh) {
        ServiceApi.Companion.getInstance().getUserInfo(UserUtils.getUserId(), "")
                .compose(ResultTransformer.Companion.<UserInfoPojo>create())
                .compose(ObservableSchedulers.<UserInfoPojo>getTransformer())
                .subscribe(new ResultSubscriber<UserInfoPojo>(context, false) {

                    @Override
                    protected void onSuccess(UserInfoPojo pojo) {
                        userConfig.setPojo(pojo);
                        bindUserInfo();
                        if (refresh) {
                            binding.swipeRefresh.setRefreshing(false);
                        } else {
                            showSuccessPage();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs before the page state is reset, so the base
                        // subscriber's own error handling always runs first.
                        super.onError(throwable);
                        if (refresh) {
                            binding.swipeRefresh.setRefreshing(false);
                        } else {
                            showErrorPage();
                        }
                    }
                });

    }

    /**
     * Copies userConfig.pojo into the views, so it needs a pojo to have been set. Setting
     * dataInited first marks the screen as loaded even for a pojo with mostly empty fields.
     */
    private void bindUserInfo() {
        dataInited = true;

        // An empty money string leaves the previous balance text as it is rather than clearing it.
        if (!TextUtils.isEmpty(userConfig.pojo.money)) {
            binding.tvMoney.setText(userConfig.pojo.money);
        }

        // Unlike UserinfoEvent, any avatar that isHttpUrl rejects is replaced by the default
        // mipmap picture.
        if (ImageUtils2.isHttpUrl(userConfig.pojo.avatar)) {
            GlideImageLoader.loadUrlWithBlur(getContext(), binding.ivAvatar, userConfig.pojo.avatar);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_mrtx);
        }
        // The same nickname order as in UserinfoEvent. The cached user's real name is checked
        // first; when it is set, the pojo nickname is shown even if it is empty.
        if(!TextUtils.isEmpty(CommunityUtils.getUserInfo().realname)){
            binding.tvNick.setText(userConfig.pojo.nickname);
        }else if (!TextUtils.isEmpty(userConfig.pojo.nickname)) {
            binding.tvNick.setText(userConfig.pojo.nickname);
        } else if (!TextUtils.isEmpty(userConfig.pojo.realname)) {
            binding.tvNick.setText(userConfig.pojo.realname);
        }else{
            binding.tvNick.setText("未填写");
        }

        if (userConfig.pojo.sex == 0) {
            binding.tvSex.setText("先生");
        } else {
            binding.tvSex.setText("女士");
        }

        // This block runs after the nickname choice, so for service accounts servicename replaces
        // the chosen nickname even when servicename is empty. The service label and icon are shown
        // or hidden to match.
        if (userConfig.pojo.isservice) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.ivService.setVisibility(View.VISIBLE);
            binding.tvNick.setText(userConfig.pojo.servicename);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.ivService.setVisibility(View.GONE);
        }
        // An empty bizid hides both business views. Otherwise the business name is shown, and
        // bizstatus 2 shows the certified text (已认证); every other status shows uncertified (未认证).
        if (StringUtils.isEmpty(userConfig.pojo.bizid)) {
            binding.layoutProfile.setVisibility(View.GONE);
            binding.bag.setVisibility(View.GONE);
        } else {
            binding.layoutProfile.setVisibility(View.VISIBLE);
            binding.bag.setVisibility(View.VISIBLE);
            binding.tvBusinessName.setText(userConfig.pojo.bizname);
            if (userConfig.pojo.bizstatus == 2) {
                binding.tvBusinessStatus.setText("已认证");
            } else {
                binding.tvBusinessStatus.setText("未认证");
            }
        }

        // The money row is hidden for non-agents and never shown again here, so a later pojo with
        // isagent true does not bring it back.
        if (!userConfig.pojo.isagent) {
            binding.layoutMoney.setVisibility(View.GONE);
        }

        // The badge is only ever shown here and never hidden, the same as in UserinfoEvent.
        if (userConfig.pojo.officecheck){
            binding.ivBadge.setVisibility(View.VISIBLE);
        }
        // Unlike UserinfoEvent, an empty usertag leaves the previous signature text unchanged.
        if (!TextUtils.isEmpty(userConfig.pojo.usertag)){
            binding.tvSignature.setText(userConfig.pojo.usertag);
        }

        if(!TextUtils.isEmpty(userConfig.pojo.showcmnty)){
            binding.tvCmnty.setText(userConfig.pojo.showcmnty);
        }
        // The four counts are written with no condition. refreshFollowCounts later overwrites
        // these same views with server values.
        binding.tvFriend.setText(String.valueOf(userConfig.pojo.firends));
        binding.tvFocus.setText(String.valueOf(userConfig.pojo.focus));
        binding.tvFans.setText(String.valueOf(userConfig.pojo.fans));
        binding.tvGroups.setText(String.valueOf(userConfig.pojo.groups));

        if (!TextUtils.isEmpty(userConfig.pojo.honorlv)) {
            binding.tvAuth.setText(userConfig.pojo.honorlv);
        }

    }


    /**
     * Code 100 opens its page without a login check. Every other code must first pass
     * CommunityUtils.checkLogin. A code with no case, such as 16, falls through the switch and
     * does nothing. Codes 1, 2, 17 and 26 read userConfig.pojo, so they expect profile data to
     * have been loaded.
     */
    public void onMenuItemClick(final int code) {
        if(code==100){
            startActivity(new Intent(activity, MyAcvityPage.class));
        }else {
            if (CommunityUtils.checkLogin(activity)) {
                switch (code) {
                    case 0:
                        startActivity(new Intent(activity, UserSettingActivity.class));
                        break;
                    case 1:
                        // Opens the full-screen avatar viewer only for an http avatar; for any
                        // other avatar the tap does nothing.
                        if (ImageUtils2.isHttpUrl(userConfig.pojo.getAvatar())) {
                            BigImagePagerActivity.startSingle(activity, userConfig.pojo.getAvatar());
                        }
                        break;
                    case 2:
                        // The wallet screen gets the balance string currently held in the pojo,
                        // not a freshly fetched one.
                        WalletActivity.start(activity, new WalletConfig(5, userConfig.pojo.money, "我的钱包"));
                        break;
                    case 3:
                        startActivity(new Intent(activity, InviteActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(activity, FeedBackActivity.class));
                        break;
                    case 5:
                        showToast("敬请期待...");
                        break;

                    case 6:
                        startActivity(new Intent(activity, MyGroupListActivity.class));
                        break;
                    case 7: {
                        Intent intent = new Intent(activity, AddressActivity.class);
                        // AddressActivity is started with a TYPE extra of 0. Code 11 reaches the
                        // same screen through its static start helper.
                        intent.putExtra("TYPE", 0);
                        activity.startActivity(intent);
                        break;
                    }

                    case 8: {
                        startActivity(new Intent(activity, FollowJoinedcmntyActivity.class));
                    }
                    break;
                    case 9:
                        startActivity(new Intent(activity, AboutActivity.class));
                        break;
                    case 10: {
                        ActivityNavigator.openLogin(activity);
                        break;
                    }
                    case 11: {
                        AddressActivity.start(activity, 0, "");
                        break;
                    }

                    case 12:
                        startActivity(new Intent(activity, MyReleaseActivity.class));
                        break;
                    case 13:
                        startActivity(new Intent(activity, ClearCacheActivity.class));
                        break;
                    case 14: {
                        startActivity(new Intent(activity, MyGroupListActivity.class));
                        break;
                    }

                    case 15: {
                        startActivity(new Intent(activity, RedPacketManageActivity.class));
                        break;
                    }

                    case 17: {
                        // Without a bizid the tap does nothing. bizstatus 2 opens the merchant
                        // page. Any other status shows a confirm dialog whose positive button
                        // opens owner authentication management.
                        if (!StringUtils.isEmpty(userConfig.pojo.bizid)) {
                            if (userConfig.pojo.bizstatus == 2) {
                                BusinessMerchantsActivity.start(activity, userConfig.pojo.bizid);
                            } else {
                                DialogUtils.createConfirmCancelDialog(context, "提示", "您暂未完成商户认证，请进入小区身份管理页面查看详情",
                                        "去查看", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                OwnerAuthUtils.openAuthManage(activity);
                                            }
                                        });
                            }
                        }
                        break;
                    }
                    case 18: {
                        // The loading dialog is shown before logout starts. It is dismissed only
                        // on success or after the retries run out.
                        LoadingDialogManager.show(activity);
                        logout();
                    }
                    break;
                    case 19: {
                        SurveryActivity.startDefault(activity);
                        break;
                    }
                    case 20:
                        HttpLogManager.toggleLogDialog(activity);
                        break;
                    case 21: {
                        ActivityNavigator.openCandidate(activity, 0, UserUtils.getUserId());
                    }
                    break;
                    case 22: {
                        CommunityUtils.showDebugSwitchDialog(activity);
                        break;
                    }
                    case 23: {
                        // Requests a workshop authorization from the server and opens the returned
                        // url in the web view, titled workbench (工作台). Failures are left to
                        // ResultSubscriber.
                        ServiceApi.Companion.getInstance().authorizeWorkShop()
                                .compose(ResultTransformer.Companion.create())
                                .compose(ObservableSchedulers.getTransformer())
                                .subscribe(new ResultSubscriber<WorkShopPojo>(activity, true) {
                                    @Override
                                    protected void onSuccess(WorkShopPojo workShopPojo) {
                                        X5WebViewActivity.start(activity, workShopPojo.url, "工作台");
                                    }
                                });
                        break;
                    }
                    case 24: {
                        // Shows the verified-badge explanation dialog. The first button dials the
                        // operations number with PhoneUtils.call; the second only dismisses the
                        // dialog.
                        DialogUtils.showTwoButtonDialog(activity, "加V认证",
                                "一、什么是加V？\n\n加V是指对您的职业身份的认可。完成加V认证后，您可以在态度／议事厅等版块显示加V标识，获得更多的话语权和关注度。\n\n"
                                        + "二、加V条件需要满足什么条件\n\n1.有清晰的头像\n2.合法的用户名\n3.完成实名认证\n4.加V的标签身份真实合法\n\n"
                                        + "三、加V流程：\n如果您需要进行加V认证，或者修改已加V的标签内容，请联系文明社区运营团队0123-45678900",
                                "联系运营", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PhoneUtils.call(activity, "0123-45678900");
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        break;
                    }
                    case 25: {
                        ActivityNavigator.openUserPublish(activity);
                        break;
                    }
                    case 26: {
                        // Passes the pojo's honor value to the reputation screen.
                        MyReputationActivity.start(activity, userConfig.pojo.honor);
                        break;
                    }
                    case 27:
                        ActivityNavigator.openUserFriends(activity, 0);
                        break;
                }

            }
        }
    }

    /**
     * Opens the same friends screen as menu code 27, but with a type chosen by the caller and
     * without the login check.
     */
    public void openCommunityPage(int type){
        ActivityNavigator.openUserFriends(activity,type);
    }


    /**
     * Asks the IM client to log out. Each callback is passed to the Android main thread through a
     * one-item Observable, so the dialog, toasts, activity stack and logoutRetryCount are only
     * touched there.
     */
    private void logout() {

        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // Cleanup runs in order: dismiss the dialog, clear caches, remove share
                // authorization, show the toast, stop the IM service, finish activities down to
                // MapActtivity, and post the community event. The counter is reset last, so the
                // next logout starts from zero.
                Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        LoadingDialogManager.dismiss();
                        AppCacheUtils.clearCaches();
                        ShareHelper.removeAuthorization(activity);
                        ToastUtils.show("退出成功！");
                        IMService.stopIMService(activity);
                        EMClient.getInstance().logout(true);
                        ActivityStack.getInstance().finishActivitiesUntil(MapActtivity.class);
                        // This class's onAppLogout ignores the event posted here, because it
                        // reloads only when hasCommunity is false.
                        EventBus.getDefault().post(new CommunityHolder(true));
                        MobclickAgent.onProfileSignOff();
                        logoutRetryCount = 0;
                    }
                });


            }

            @Override
            public void onProgress(int progress, String status) {

                // Shows the loading dialog again only during the first attempt (count 0). Retries
                // rely on the dialog already being up.
                Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (logoutRetryCount == 0) {
                            LoadingDialogManager.show(activity);
                        }
                    }
                });

            }

            @Override
            public void onError(int code, String message) {
                Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // 退出失败时最多重试3次
                        if (logoutRetryCount < 3) {
                            // For example, the first failure is seen with count 0. Counts 1, 2 and
                            // 3 each start another logout, and a failure seen with count 3 stops.
                            // That makes four attempts in total before the network error toast.
                            logoutRetryCount++;
                            logout();
                        } else {
                            // Giving up dismisses the dialog and resets the counter, so a later
                            // logout tap gets the full set of retries again.
                            LoadingDialogManager.dismiss();
                            logoutRetryCount = 0;
                            ToastUtils.show("网络异常,请重试");
                        }
                    }
                });
            }
        });
    }


    /**
     * 实名认证成功 response userInfo
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameAuthStatusEvent(AuthSuccessEvent event) {

        // The event is ignored until a pojo exists. The nickname view changes only on the first
        // authentication (isauth 0). The pojo itself is updated every time: isauth becomes 1 and
        // nickname becomes the real name, so a later bindUserInfo also shows the real name.
        if (userConfig.pojo != null) {
            if (userConfig.pojo.isauth == 0) {
                binding.tvNick.setText(event.realName);
            }
            userConfig.pojo.isauth = 1;
            userConfig.pojo.nickname = event.realName;
            userConfig.pojo.idcard = event.idCard;
        }
    }

    /*
    * 关注和粉丝变化
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowAndFansEvent(FocusUserHolder event) {
        refreshFollowCounts();
    }

    /**
     * Fetches the contact counts. Inside map, which runs on the io scheduler, it writes them into
     * userConfig.pojo and saves that pojo through CommunityUtils.saveUserInfo. It then updates the
     * four count views on the main thread. On error nothing is updated and the previous counts
     * stay.
     */
    private void refreshFollowCounts() {
        ServiceApi.Companion.getInstance()
                .getContactInfo()
                .compose(ResultTransformer.Companion.create())
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return mapContactInfo((UserContactInfo) o);
                    }

                    public UserContactInfo mapContactInfo(UserContactInfo info) {
                        // Needs userConfig.pojo to be set already, because the counts are copied
                        // into it before the pojo is persisted.
                        userConfig.pojo.focus = info.focus;
                        userConfig.pojo.firends = info.firends;
                        userConfig.pojo.fans = info.fans;
                        userConfig.pojo.groups = info.groups;
                        CommunityUtils.saveUserInfo(userConfig.pojo);
                        // Logs the current thread name, which shows that this step runs on the io
                        // scheduler and not on the main thread.
                        Logger2.log("map", Thread.currentThread().getName());
                        return info;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserContactInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserContactInfo info) {
                        // Only the four count views change; the persisted pojo was already updated
                        // in map before this runs.
                        showContactInfo(info);
                    }

                    public void showContactInfo(UserContactInfo info) {
                        binding.tvFriend.setText(String.valueOf(info.firends));
                        binding.tvFans.setText(String.valueOf(info.fans));
                        binding.tvFocus.setText(String.valueOf(info.focus));
                        binding.tvGroups.setText(String.valueOf(info.groups));
                    }
                });
    }

    /*
	* 关注和粉丝变化
	* */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFriendEvent(UserInfoBundle event) {
        // Adding a friend also changes the counts, so this handler runs the same refresh as
        // onFollowAndFansEvent.
        refreshFollowCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddUserBlankEvent(PhoneUserHolder event) {
        // A PhoneUserHolder event triggers the same count refresh as the follow and friend events.
        refreshFollowCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateGroupStatusEvent(CreateGroupStatusEvent event) {
        // Creating a group changes the group count, so this event also runs the full contact count
        // refresh.
        refreshFollowCounts();
    }
}
