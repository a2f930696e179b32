/*
 * Drives a publish screen made of a grid menu of publishing actions, a three-image banner pager
 * and a label for the current community. onCreate builds the menu, registers with the default
 * EventBus and requests the user's last community; release unregisters. A service user, or a user
 * whose isauth is not 1, gets five entries led by the red-packet action. A non-service user with
 * isauth 1 gets four, and onItemClick tells the two layouts apart by list size. A tap opens
 * SendMomentAct with that entry's type code and finishes the screen, or runs the red-packet check.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import android.content.DialogInterface;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ServicePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.ShareContract;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.ZoomOutPageTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.IssueBinding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentServicePresenter extends ShareContract.SharePresenter<ServicePojo, IssueBinding> implements ItemClickListener<ServicePojo> {

    /**
     * Replaced on every loadServices call, so onRetry installs a new adapter. recieveEventId only
     * swaps this adapter's items.
     */
    private SimpleBindingAdapter servicesAdapter;
    /**
     * onItemClick switches on positions in this list, so the entries must keep their order. A size
     * of 4 marks the layout for a non-service user with isauth 1.
     */
    private List<ServicePojo> services;
    /**
     * Stays null until the community request succeeds or an InputHolder2 event arrives. Until then
     * onItemClick lets through only position 0 of a five-entry menu.
     */
    private CmntyInfoPojo communityInfo;
    /**
     * Holds the latest red-packet query result; the query callback overwrites it before reading
     * it.
     */
    private RedPacketConfig redPacketConfig;
    private String communityId;

    @Override
    protected View getContentView() {
        return null;
    }

    /**
     * One image per banner page. getCount returns this length, so adding an id adds a page.
     */
    private int[] bannerImages = {R.mipmap.ic_fb_fbczfy, R.mipmap.ic_fb_fbjnfw, R.mipmap.ic_fb_fbxzzr};

    @Override
    public void onCreate() {
        super.onCreate();
        data.setViewModel(this);
        // Paired with the unregister in release; recieveEventId only receives events between the
        // two calls.
        EventBus.getDefault().register(this);
        Map<String, String> map = new HashMap<>();
        loadServices();
        loadCommunity(map);

    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onRetry() {
        // The menu and banner are rebuilt and the community request is repeated.
        super.onRetry();
        loadServices();
        loadCommunity(new HashMap<String, String>());
    }

    private void loadServices() {
        // There are three layouts. A service user gets five entries with the fbcc icons. A
        // non-service user with isauth 1 gets four entries without the red-packet one. Everyone
        // else gets five entries with the fb icons. In onItemClick a label maps to the same type
        // code in every layout; for example, 出租房源 opens type 4 at position 2 of the four-entry
        // list and at position 1 of a five-entry list.
        if (!CommunityUtils.isServiceUser()) {
            if (CommunityUtils.getUserInfo().isauth == 1) {
                services = new ArrayList<>();
                services.add(new ServicePojo("发布服务", R.mipmap.ic_fbcc_fbfw));
                services.add(new ServicePojo("发布生活", R.mipmap.ic_fbcc_fbsh));
                services.add(new ServicePojo("出租房源", R.mipmap.ic_xqfw_czfy));
                services.add(new ServicePojo("闲置转让", R.mipmap.ic_fbcc_xzzr));
            } else {
                services = new ArrayList<>();
                services.add(new ServicePojo("发动态红包", R.mipmap.ic_fb_fdthb));
                services.add(new ServicePojo("出租房源", R.mipmap.ic_fb_czfy));
                services.add(new ServicePojo("发布生活", R.mipmap.ic_fb_fbsh));
                services.add(new ServicePojo("闲置转让", R.mipmap.ic_fb_xzzr));
                services.add(new ServicePojo("发布服务", R.mipmap.ic_fb_fbfw));
            }

        } else {
            services = new ArrayList<>();
            services.add(new ServicePojo("发动态红包", R.mipmap.ic_fbcc_fdthb));
            services.add(new ServicePojo("出租房源", R.mipmap.ic_xqfw_czfy));
            services.add(new ServicePojo("发布生活", R.mipmap.ic_fbcc_fbsh));
            services.add(new ServicePojo("闲置转让", R.mipmap.ic_fbcc_xzzr));
            services.add(new ServicePojo("发布服务", R.mipmap.ic_fbcc_fbfw));
        }

        data.loginText.setText("切换小区");
        servicesAdapter = new SimpleBindingAdapter(context, services, R.layout.item_issue);
        data.recyclerView.setAdapter(servicesAdapter);
        servicesAdapter.setFooterBindListener(this);
        // Four columns, so the four-entry menu fills one row and a five-entry menu wraps its last
        // entry onto a second row.
        data.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        data.scrollView.scrollBy(0, 0);

        data.viewPager.setPageMargin(20);
        // A limit of 2 on each side keeps all three banner pages alive whichever page is current.
        data.viewPager.setOffscreenPageLimit(2);
        data.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerImages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a reference
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(bannerImages[position]);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // The pager requires instantiateItem to add the view to the container itself.
                // destroyItem later removes that same view.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        data.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }


    @Override
    public void onDataLoaded(ServicePojo result) {

    }

    private void loadCommunity(final Map<String, String> params) {
        // A successful response, or a community switch after a failed one, sets communityInfo;
        // onItemClick and onSwitchCommunityClick read it afterwards.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.app.example/api/app/Index/GetMyLastCmnty";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoPojo.class;
            }

            @Override
            public int getRequestId() {
                return 124;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<CmntyInfoPojo>() {
            @Override
            public void onSuccess(CmntyInfoPojo result, int requestId) {
                communityInfo = result;
                // A known community hides the login prompt and avatar and shows the community name
                // in their place. The label text set here is what onSwitchCommunityClick checks.
                data.loginLayout.setVisibility(View.GONE);
                data.avatarImage.setVisibility(View.GONE);
                data.cmntyNameText.setText(result.ctname);
                data.cmntyNameText.setVisibility(View.VISIBLE);
                data.loginText.setText("切换小区");
            }


            @Override
            public void onErrorMessage(String error) {

            }
        });
    }

    @Override
    public void onItemClick(int position, ServicePojo item) {
        // Without a community, only the red-packet entry can run, because it is the only action
        // that does not read communityInfo. For example, size 5 at position 0 with communityInfo
        // null passes the guard. Size 4 at any position, or size 5 at position 2, returns.
        if (communityInfo == null && (services.size() == 4 || position != 0)) {
            return;
        }
        // Only non-service users with isauth 1 get a four-entry list, so this branch handles that
        // layout. If isauth is no longer 1 when the tap comes, the tap does nothing.
        if (!CommunityUtils.isServiceUser() && services.size() == 4) {
            if (CommunityUtils.getUserInfo().isauth == 1) {
                // In the four-entry order, positions 0 to 3 open types 2, 0, 4 and 1.
                switch (position) {
                    case 0:
                        SendMomentAct.start(activity, false, 2, communityInfo.ctname, communityInfo.ctid);
                        activity.finish();
                        break;
                    case 1:
                        SendMomentAct.start(activity, false, 0, communityInfo.ctname, communityInfo.ctid);
                        activity.finish();
                        break;
                    case 2:
                        SendMomentAct.start(activity, false, 4, communityInfo.ctname, communityInfo.ctid);
                        activity.finish();
                        break;
                    case 3:
                        SendMomentAct.start(activity, false, 1, communityInfo.ctname, communityInfo.ctid);
                        activity.finish();
                        break;
                }
            }
        } else {
            // In the five-entry order, position 0 runs the red-packet check and positions 1 to 4
            // open types 4, 0, 1 and 2.
            switch (position) {

                case 0:

                    // Built from the service-user flag, then replaced by the query result inside
                    // the callback.
                    redPacketConfig = new RedPacketConfig(RedPacketConfig.PAGE_TYPE_OTHER, CommunityUtils.isServiceUser());
                    RedPacketApi.queryHasRedPacket(redPacketConfig, new RedPacketApi.Callback<RedPacketConfig>() {
                        @Override
                        public void onResult(RedPacketConfig cfg) {
                            redPacketConfig = cfg;
                            Logger2.log("moment :" + redPacketConfig.toString(), new Object[0]);
                            // objId takes the circle id of the user's latest moment. An empty id
                            // means there is no moment to attach a red packet to.
                            redPacketConfig.objId = cfg.hasRedPacket.circleid;
                            // The checks run in order. An already bound red packet wins over
                            // having a moment, and SendRedPacketActivity opens only when nothing
                            // is bound and objId is non-empty.
                            if (redPacketConfig.hasRedPacket.lastisbind) {
                                showPostDialog("您的最新一条动态已绑定红包，不能再次绑定。\n您可以发布新的动态？");
                            } else if (!TextUtils.isEmpty(redPacketConfig.objId)) {
                                redPacketConfig.typeString = "业主圈";
                                SendRedPacketActivity.start(activity, redPacketConfig);
                            } else {
                                showPostDialog("您还未发布过动态，不能绑定红包，是否现在发布？");
                            }
                        }
                    });
                    break;
                case 1:
                    SendMomentAct.start(activity, false, 4, communityInfo.ctname, communityInfo.ctid);
                    activity.finish();
                    break;
                case 2:
                    SendMomentAct.start(activity, false, 0, communityInfo.ctname, communityInfo.ctid);
                    activity.finish();
                    break;
                case 3:
                    SendMomentAct.start(activity, false, 1, communityInfo.ctname, communityInfo.ctid);
                    activity.finish();
                    break;
                case 4:
                    SendMomentAct.start(activity, false, 2, communityInfo.ctname, communityInfo.ctid);
                    activity.finish();
                    break;

            }
        }

    }

    public void onRetryFinish() {
        activity.finish();
    }


    /**
     * Only the confirm button has an action. It opens SendMomentAct in its other mode only when
     * the user is a service user or OwnerAuthUtils.checkLevelForAction accepts requestId, which
     * recieveEventId sets to the chosen community id.
     */
    private void showPostDialog(String msg) {
        DialogUtils.createConfirmCancelDialog(activity, "温馨提示", msg, "去发布", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (CommunityUtils.getUserInfo().isservice || OwnerAuthUtils.checkLevelForAction(activity, requestId)) {
                    SendMomentAct.start(activity, true);
                }
            }
        });
    }

    public void onSwitchCommunityClick() {
        // The label text is the state: 切换小区 opens the switcher once the community is known and
        // 立即加入 opens the community search. Any other text does nothing.
        String operation = data.loginText.getText().toString();
        if ("切换小区".equals(operation) && communityInfo != null) {
            SwitchCmntyActivity.start(activity, communityInfo.ctname, communityInfo.ctid, communityInfo.followed, communityInfo.addr, 1);
        } else if ("立即加入".equals(operation)) {
            ActivityNavigator.openSerachCmnty(activity, 0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventId(InputHolder2 inputHolder) {
        // The event's text carries the community id, hint its name and editable whether the user
        // has joined. They go to the community preferences, the name label and communityInfo in
        // that order.
        AppCacheUtils.CommunityPrefs.setCmntyId(inputHolder.text);
        AppCacheUtils.CommunityPrefs.setCmntyName(inputHolder.hint);
        data.cmntyNameText.setText(inputHolder.hint);
        // Creating the object here lets onItemClick's guard pass even when the initial community
        // request failed.
        if (communityInfo == null) {
            communityInfo = new CmntyInfoPojo();
        }
        communityInfo.ctname = inputHolder.hint;
        communityInfo.ctid = inputHolder.text;
        communityInfo.isjoin = inputHolder.editable;
        // showPostDialog later passes this community id to the level check.
        requestId = inputHolder.text;
        if (!CommunityUtils.isServiceUser()) {
            UserInfoPojo userInfoPojo = CommunityUtils.getUserInfo();
            // With no user info the menu stays as it was, but it is still set again on the adapter
            // below.
            if (userInfoPojo != null) {
                // Unlike loadServices, the four-entry menu here also needs isjoin. A user with
                // isauth 1 who has not joined the chosen community gets the five-entry menu, with
                // the red-packet entry first.
                if (userInfoPojo.isauth == 1 && communityInfo.isjoin) {
                    services = new ArrayList<>();
                    services.add(new ServicePojo("发布服务", R.mipmap.ic_fbcc_fbfw));
                    services.add(new ServicePojo("发布生活", R.mipmap.ic_fbcc_fbsh));
                    services.add(new ServicePojo("出租房源", R.mipmap.ic_xqfw_czfy));
                    services.add(new ServicePojo("闲置转让", R.mipmap.ic_fbcc_xzzr));
                } else {
                    services = new ArrayList<>();
                    services.add(new ServicePojo("发动态红包", R.mipmap.ic_fb_fdthb));
                    services.add(new ServicePojo("出租房源", R.mipmap.ic_fb_czfy));
                    services.add(new ServicePojo("发布生活", R.mipmap.ic_fb_fbsh));
                    services.add(new ServicePojo("闲置转让", R.mipmap.ic_fb_xzzr));
                    services.add(new ServicePojo("发布服务", R.mipmap.ic_fb_fbfw));
                }
            }
            // setItems refreshes the grid on the existing adapter instead of creating a new one as
            // loadServices does.
            servicesAdapter.setItems(services);
        } else {
            services = new ArrayList<>();
            services.add(new ServicePojo("发动态红包", R.mipmap.ic_fbcc_fdthb));
            services.add(new ServicePojo("出租房源", R.mipmap.ic_xqfw_czfy));
            services.add(new ServicePojo("发布生活", R.mipmap.ic_fbcc_fbsh));
            services.add(new ServicePojo("闲置转让", R.mipmap.ic_fbcc_xzzr));
            services.add(new ServicePojo("发布服务", R.mipmap.ic_fbcc_fbfw));
            servicesAdapter.setItems(services);
        }


    }

}
