/*
 * Drives the community home screen: it requests a community's detail, fills the header, name and
 * banner pager, passes the same detail to a fixed set of tab fragments, and then loads the user's
 * group list page by page into a RecyclerView. onCreate builds the views and sends the first
 * detail request only for a logged-in user who has a stored community id. Later detail requests
 * come from TextHolder2 events, which skip the request when the id equals lastCmntyId.
 * onDataLoaded starts the first group page (mode 1) and the scroll listener requests further pages
 * (mode 2); both paths end in showGroups. A red-packet query runs alongside this and controls a
 * pulsing entry icon, and other EventBus events adjust unread counts, identity and the group list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.BannerAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyJoinContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHeaderHolder;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntySustainFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MainFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.guide.GuideHelper;
import cn.obvonix.android.civilizedcommunity.Module.guide.GuideView;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AnimUtils;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.EmptyHolderD;
import cn.obvonix.android.civilizedcommunity.event.HomeHolder;
import cn.obvonix.android.civilizedcommunity.event.LimitHolder;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;
import cn.obvonix.android.civilizedcommunity.event.TextHolder2;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 社区主页
 */
public class CmntyHomeFragment extends CmntyJoinContract.Presenter<CmntyHomePojo, CmntyHomeFragmentBinding>
        implements ItemClickListener<CmntyGroupPojo> {
    /**
     * Community detail from the last onDataLoaded; it is null until then, and mergeGroups, the
     * click handlers and the read-count events all read fields from it.
     */
    private CmntyHomePojo cmntyHome;
    private CmntyHeaderHolder headerView;
    private RecyclerAdapter<CmntyGroupPojo> groupAdapter;
    private List<CmntyGroupPojo> groups;
    private BannerAdapter bannerAdapter;

    /**
     * Tab definitions from CmntyHomeLocalData; TabPagerAdapter reads their names as page titles,
     * so this list must keep the same order and size as tabFragments.
     */
    private List<CmntyHomeLocalData> localTabs;
    /**
     * One CmntySustainFragment per local tab, in the same order; each receives the full detail
     * through setData whenever the detail changes.
     */
    private List<CmntySustainFragment> tabFragments;

    private boolean isReady=false;
    /**
     * Set once the first group page has been shown with a non-empty merged list; onAddClicked,
     * changeCmnty and onRedPacketClick do nothing until then.
     */
    private boolean isLoaded;

    //上拉加载更多_start
    private int pageIndex = 1;
    /**
     * True while a mode-2 page request is in flight, so further bottom scrolls only refresh the
     * footer instead of sending another request.
     */
    private boolean isLoadingMore;
    /**
     * Set when the last page held fewer than 10 groups or none; while set, the scroll listener
     * requests no more pages.
     */
    private boolean hasNoMoreGroups;
    //上拉加载更多_end

    private Subscription timerSubscription;

    /**
     * Whether the guide may be shown; taken from the checked flag of a TextHolder2 event and
     * cleared after the guide is shown or on a CommunityHolder event.
     */
    private boolean showGuide;
    //TabLayout和ViewPage绑定
    private TabPagerAdapter pagerAdapter;

    //切换社区时，防止重复加载红包接口
    boolean isRedPacketLoading = false;

    //红包接口所需
    private RedPacketConfig redPacketConfig;
    /**
     * Pulse animation on imageLeft, created by the delayed timer in updateRedPacketEntry; null
     * means none is running, which makes the next red-packet update schedule a new one.
     */
    private ObjectAnimator pulseAnimator;

    /**
     * Community id used by the group and red-packet requests; read from the home-id cache in
     * onCreate and replaced by each TextHolder2 event.
     */
    private String cmntyId;

    /**
     * Id of the community last requested; it starts as an empty string so equals can be called on
     * it without a null check, and is reset to empty on a CommunityHolder event so the next id
     * always reloads.
     */
    private String lastCmntyId = "";

    /**
     * Returns the binding's scroll container as the page content view.
     */
    @Override
    protected View getContentView() {
        return CmntyHomeFragment.this.data.clContent;
    }

    @Override
    public void onDataLoaded(CmntyHomePojo data) {
        EventBus.getDefault().post(new HomeHolder(data));
        cmntyHome = data;
        // Banners are keyed by the cached community id, not by data.cmntyid.
        BannerLoader.loadBannersIntoPager(activity, 5, AppCacheUtils.CmntyPrefs.getCmntyId(), CmntyHomeFragment.this.data.autoViewpage);
        CmntyHomeFragment.this.data.tvCmntyName.setText(data.cmntyname);
        headerView.bindData(data);
        // Resetting the page here means a community switch starts paging from the first page
        // again; mode 1 in showGroups rebuilds the adapter rather than appending.
        pageIndex = 1;
        loadGroups(1,1,10);

        AppCacheUtils.CmntyPrefs.setCmntyName(data.cmntyname);
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(data.identity,data.cmntyid);

        for (CmntySustainFragment fragment : tabFragments) {
            fragment.setData(data, 0);
        }

        // Through TabPagerAdapter's override, this makes the pager treat each current page as
        // changed, so the tabs redraw with the new data.
        pagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCreate() {
        // Builds the fixed parts of the screen once and starts the first detail request.
        super.onCreate();
        //增加订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids a second registration, which EventBus rejects with an
            // exception; release unregisters.
            EventBus.getDefault().register(this);
        }
        //状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KITKAT and above the app bar is padded by the status bar height, so its content
            // starts below the status bar.
            int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
            CmntyHomeFragment.this.data.appBar.setPadding(0, statusBarHeight,0,0);
        }

        headerView = new CmntyHeaderHolder(activity, this.data);
        CmntyHomeFragment.this.data.flHead.addView(headerView.inflateHeader());
        //动态生成固定fragment形式的tablayout
        localTabs = new CmntyHomeLocalData().getCmntyHomeLocalDataOfTabLayout();
        tabFragments = new ArrayList<>();
        for (CmntyHomeLocalData tab : localTabs) {
            CmntySustainFragment fragment = CmntySustainFragment.newInstance(tab.tabType);
            tabFragments.add(fragment);
        }
        //适配器
        pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), tabFragments);
        //关联
        CmntyHomeFragment.this.data.vpCmntyServe.setOffscreenPageLimit(2);

        // An offscreen limit of 2 keeps up to two pages on each side of the current one alive
        // while the user switches tabs.
        CmntyHomeFragment.this.data.vpCmntyServe.setAdapter(pagerAdapter);

        // setupWithViewPager takes the tab titles from getPageTitle, which reads localTabs.
        CmntyHomeFragment.this.data.tabLayout.setupWithViewPager(CmntyHomeFragment.this.data.vpCmntyServe);
        CmntyHomeFragment.this.data.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        CmntyHomeFragment.this.data.setPresenter(this);
        HashMap<String, String> params = new HashMap<>();
        ///首页-社区详情V3
        cmntyId = AppCacheUtils.HomeIdPrefs.getCmntyHomeId();
        // Without login, no detail request is sent and the scroll listener is not attached, so
        // load-more paging never starts.
        if (CommunityUtils.isLoggedIn()) {
            if (!TextUtils.isEmpty(cmntyId)) {
                params.put("cmntyid", cmntyId);
                // Recording the id here lets a later TextHolder2 event with the same id skip a
                // duplicate request.
                lastCmntyId= cmntyId;
                onMapResult(params);
            }
            //设置滚动监听
            setupScrollListener();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // In addition to the base retry, this queries the red-packet state again.
        loadRedPacket();
    }

    //红包入口相关逻辑
    private void loadRedPacket() {
        // The query is skipped when there is no community id or while one is already out; the flag
        // is cleared in onResult.
        if (TextUtils.isEmpty(cmntyId)||isRedPacketLoading) return;
        isRedPacketLoading = true;
        // The query is scoped to this community as a group page and includes whether the user is a
        // service user.
        RedPacketApi.queryHasRedPacket(new RedPacketConfig(cmntyId, RedPacketConfig.PAGE_TYPE_GROUP, CommunityUtils.isServiceUser()), new RedPacketApi.Callback<RedPacketConfig>() {
            @Override
            public void onResult(RedPacketConfig result) {
                redPacketConfig = result;
                // The result's haspocket decides the entry; showGroups also copies it into
                // cmntyHome, so the first group page shows the same state.
                updateRedPacketEntry(redPacketConfig.hasRedPacket.haspocket);
                isRedPacketLoading = false;
            }
        });
    }

    /**
     * Shows or hides the red-packet entry. If an animator already exists, it only starts it when
     * it is not running. Otherwise it waits 1500 ms before creating the pulse, and a newer call
     * cancels a pending wait, so only one animator is created.
     */
    private void updateRedPacketEntry(boolean hasRedPacket) {
        if (hasRedPacket) {
            if (pulseAnimator != null) {
                CmntyHomeFragment.this.data.imageRight.setVisibility(View.VISIBLE);
                CmntyHomeFragment.this.data.viewFollow.setVisibility(View.VISIBLE);
                if (!pulseAnimator.isStarted())
                    pulseAnimator.start();
            } else {
                CmntyHomeFragment.this.data.imageRight.setVisibility(View.VISIBLE);
                CmntyHomeFragment.this.data.viewFollow.setVisibility(View.VISIBLE);
                // Drops a still-pending timer so two quick calls cannot both create an animator.
                if (timerSubscription!=null&&!timerSubscription.isUnsubscribed()) {
                    timerSubscription.unsubscribe();
                }
                // The timer emits once after the delay; observing on the main thread is needed
                // because the callback builds an animation on a view.
                timerSubscription = Observable.
                        timer(1500, TimeUnit.MILLISECONDS).
                        subscribeOn(Schedulers.computation()).
                        observeOn(AndroidSchedulers.
                                mainThread()).
                        subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long along) {
                                pulseAnimator = AnimUtils.startPulse(CmntyHomeFragment.this.data.imageLeft, 0.9f, 1.1f, 10f, 1500);
                            }
                        });
            }
        } else {
            // Hiding ends, cancels and nulls the animator, so the next true value schedules a
            // fresh pulse.
            CmntyHomeFragment.this.data.imageRight.setVisibility(View.GONE);
            CmntyHomeFragment.this.data.viewFollow.setVisibility(View.GONE);
            if (pulseAnimator != null) {
                CmntyHomeFragment.this.data.imageLeft.clearAnimation();
                pulseAnimator.end();
                pulseAnimator.cancel();
                pulseAnimator = null;
            }
        }
    }

    /**
     * Opens or closes the header menu, but only after the group list has loaded.
     */
    public void onAddClicked(){
        if (isLoaded)
            headerView.toggleMenu();
    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/CommunityV2/GetCommunityDetailV3";
            }

            @Override
            public Class getResponseClass() {
                return CmntyHomePojo.class;
            }

            @Override
            public int getRequestId() {
                return 165;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
        setPageType(1);
    }

    /**
     * Builds a banner adapter from cmntyHome.banners, so it needs a loaded detail first.
     */
    private void initBanners() {
        bannerAdapter = new BannerAdapter(activity, cmntyHome.banners);
        CmntyHomeFragment.this.data.autoViewpage.setAdapter(bannerAdapter);
        //通知适配器数据有更新
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of the user's groups in the current community with no loading indicator.
     * Mode 1 rebuilds the list and any other mode appends; errors and empty replies both reach
     * showGroups with null.
     */
    private void loadGroups(final int mode,final int page,final int size) {
        //加载圈子列表
        loadWithCallbackAndListener(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/CommunityV2/GetMineGroup";
            }

            @Override
            public Class getResponseClass() {
                return CmntyGroupPojo.class;
            }

            @Override
            public int getRequestId() {
                return 166;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<String, String>();
                // cmntyId is read when the request builds its params, not when loadGroups is
                // called, so a community switch in between uses the new id.
                params.put("cmntyid", cmntyId);
                params.put("pageindex", String.valueOf(page));
                params.put("pagesize", String.valueOf(size));
                return params;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getPriority() {
                return 9;
            }
        }, new ResponseCallback<List<CmntyGroupPojo>>() {
            @Override
            public void onSuccess(List<CmntyGroupPojo> data, int requestType) {
                showGroups(data,mode);
            }

            @Override
            public void onErrorMessage(String message) {
                showGroups(null,mode);
            }

            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                showGroups(null,mode);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Ends the base loading state, then either rebuilds the list (mode 1) or appends a page
     * (otherwise), updates the footer text, and resets the scroll position and focus.
     */
    private void showGroups(List<CmntyGroupPojo> data,int mode) {
        pageManager.finishLoading();
        if (mode==1) {

            //显示红包
            if (redPacketConfig != null)
                cmntyHome.haspocket = redPacketConfig.hasRedPacket.haspocket;
            // A finished red-packet query overrides the detail's haspocket; before one returns,
            // the server's value is used.
            updateRedPacketEntry(cmntyHome.haspocket);

            // The avatar is visible only when the detail marks the user as a service user.
            if (cmntyHome.isservice) {
                CmntyHomeFragment.this.data.imageAvatar.setVisibility(View.VISIBLE);
            } else {
                CmntyHomeFragment.this.data.imageAvatar.setVisibility(View.GONE);
            }
            ///处理并拼接数据
            final List<CmntyGroupPojo> merged = mergeGroups(data);
            // merged always holds cmntyHome.groups, so it is empty only when both the community
            // groups and the page are empty; in that case the list is hidden.
            if (merged !=null&&merged.size()!=0){
                CmntyHomeFragment.this.data.recyclerviewOtherGroup.setVisibility(View.VISIBLE);
                // A new adapter is built for every first page, so items from a previous community
                // are dropped, not kept.
                groupAdapter = new RecyclerAdapter<CmntyGroupPojo>(activity, merged, R.layout.item_cmnty_home_owner_group) {
                    @Override
                    public int getItemType(int position, ArrayMap<Integer, Integer> typeLayouts, CmntyGroupPojo data) {
                        CmntyGroupPojo group = merged.get(position);
                        if (group.gtype == 2) {
                            return 10000;
                        } else {
                            if (group.gtype == 0) {
                                return 2;
                            } else {
                                return 1;
                            }
                        }
                    }
                };
                // Footer row whose text PullRecyclerView.setFooterState changes for the load-more
                // states.
                groupAdapter.setFooter(100000002, R.layout.foot_loadmore, new Object());
                groupAdapter.setItemClickListener(this);

                Map<Integer,Integer> itemLayouts = new HashMap<>();
                //利用type分开群组来处理子界面
                if (data!=null&&data.size()!=0) {
                    itemLayouts.put(1, R.layout.item_cmnty_home_other_group);
                    itemLayouts.put(2, R.layout.item_cmnty_home_group_category);
                }
                groupAdapter.setItemLayouts(itemLayouts);
                CmntyHomeFragment.this.data.recyclerviewOtherGroup.setAdapter(groupAdapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                //自动测量
                layoutManager.setSmoothScrollbarEnabled(true);
                layoutManager.setAutoMeasureEnabled(true);
                CmntyHomeFragment.this.data.recyclerviewOtherGroup.setLayoutManager(layoutManager);
                // Nested scrolling is off because the outer clContent does the scrolling, and the
                // list is measured to its full height inside it.
                CmntyHomeFragment.this.data.recyclerviewOtherGroup.setHasFixedSize(true);
                CmntyHomeFragment.this.data.recyclerviewOtherGroup.setNestedScrollingEnabled(false);
                // From here on the header menu, community switch and red-packet click are enabled.
                isLoaded = true;
                headerView.setFollowing(isLoaded);
                if (data!=null&&data.size()!=0) {
                    // A full page of 10 suggests more may follow: 10 groups keep paging on, while
                    // 7 groups set hasNoMoreGroups.
                    if (data.size() >= 10) {
                        hasNoMoreGroups = false;
                        //提示滑动加载更多群组
                        PullRecyclerView.setFooterState(groupAdapter, 3, "上拉加载更多群组");
                    } else {
                        hasNoMoreGroups = true;
                        PullRecyclerView.setFooterState(groupAdapter, 3, "没有更多群组");
                    }
                }else {
                    hasNoMoreGroups = true;
                    PullRecyclerView.setFooterState(groupAdapter, 3, "没有更多群组");
                }
            } else {
                //处理无数据的情况
                CmntyHomeFragment.this.data.recyclerviewOtherGroup.setVisibility(View.GONE);
            }
        }else {
            // Clearing the flag first lets the next bottom scroll send a request again.
            isLoadingMore = false;
            if (data!=null&&data.size()!=0) {
                // mergeGroups is called here for its side effects, renaming the community groups
                // and saving the new groups to GroupUtils; its result is only checked for
                // emptiness.
                List<CmntyGroupPojo> merged = mergeGroups(data);

                if (merged ==null||merged.size()==0){
                    CmntyHomeFragment.this.data.recyclerviewOtherGroup.setVisibility(View.GONE);
                }
                // The page is appended after the rows already shown.
                groupAdapter.appendData(data);
                if (data.size() >= 10) {
                    hasNoMoreGroups = false;
                    //提示滑动加载更多群组
                    PullRecyclerView.setFooterState(groupAdapter, 3, "上拉加载更多群组");
                } else {
                    hasNoMoreGroups = true;
                    PullRecyclerView.setFooterState(groupAdapter, 3, "没有更多群组");
                }
            } else {
                // An empty or failed page undoes the increment from the scroll listener, so
                // pageIndex stays at the last page that returned data; for example, an empty page
                // 3 leaves it at 2.
                pageIndex--;
                hasNoMoreGroups = true;
                PullRecyclerView.setFooterState(groupAdapter, 3, "没有更多群组");
            }
        }

        // The banner pager stops taking focus. After the next layout pass, the content is scrolled
        // to the top and focus moves to the community name, so the rebuilt list does not leave the
        // screen scrolled down.
        CmntyHomeFragment.this.data.autoViewpage.setFocusable(false);
        CmntyHomeFragment.this.data.clContent.post(new Runnable() {
            @Override
            public void run() {
                CmntyHomeFragment.this.data.clContent.scrollTo(0,0);
                CmntyHomeFragment.this.data.clContent.setFocusableInTouchMode(true);
                CmntyHomeFragment.this.data.clContent.setFocusable(true);
                CmntyHomeFragment.this.data.clContent.requestFocus();
                CmntyHomeFragment.this.data.clContent.fullScroll(View.FOCUS_UP);
                CmntyHomeFragment.this.data.tvCmntyName.requestFocus();
                CmntyHomeFragment.this.data.tvCmntyName.setFocusable(true);
                CmntyHomeFragment.this.data.tvCmntyName.setEnabled(true);
            }
        });
    }

    /**
     * Builds the displayed list: all community groups first, then, if the page has groups, one
     * blank CmntyGroupPojo as a separator followed by the page. For example, 1 community group and
     * 3 page groups give 5 rows. Every group is saved through GroupUtils, and cmntyHome and its
     * groups list must be non-null.
     */
    @NonNull
    private List<CmntyGroupPojo> mergeGroups(List<CmntyGroupPojo> data) {
        //展示业委会
        List<CmntyGroupPojo> merged = new ArrayList<>();
        for (CmntyGroupPojo group : cmntyHome.groups) {
            // Each community group is saved before its name is replaced. The name is rebuilt from
            // cmntyname on each call rather than appended to, so repeated calls give the same
            // name.
            GroupUtils.saveCommunityGroup(group, cmntyHome.cmntyname);
            //修改业委会的群组名，屏蔽后台命名的群名
            group.groupname = cmntyHome.cmntyname+"业主议事厅";
        }
        merged.addAll(cmntyHome.groups);
        if (data!=null&&data.size()!=0) {
            merged.add(new CmntyGroupPojo());
            merged.addAll(data);
            for (CmntyGroupPojo group : data) {
                //保存群组
                GroupUtils.saveCommunityGroup(group,cmntyHome.cmntyname);
            }
        }
        return merged;
    }

    /**
     * Opens the community switcher with the current name, id, join status and address, but only
     * after the groups have loaded.
     */
    public void changeCmnty(){
        if (isLoaded)
        SwitchCmntyActivity.start(context, cmntyHome.cmntyname, cmntyHome.cmntyid, cmntyHome.joinstatus, cmntyHome.addr);
    }

    /**
     * Not gated by isLoaded, so it needs cmntyHome to be loaded already.
     */
    public void openCmntyProfile(){
        ActivityNavigator.openCmntyMoreGroup(activity,cmntyHome.cmntyid,0,cmntyHome.cmntyname);
    }

    //发红包
    public void openSendRedPacket(){
        // Marks the packet as temporary, for a group page tied to this community.
        RedPacketConfig config = new RedPacketConfig();
        config.objId = cmntyHome.cmntyid;
        config.typeString = cmntyHome.cmntyname;
        config.pageType = RedPacketConfig.PAGE_TYPE_GROUP;
        config.istemporary = true;
        SendRedPacketActivity.start(activity,config);
    }

    /**
     * The KITKAT requirement comes from Animator.pause, which exists from API 19. With red-packet
     * info, the join flow opens for the packet's group with type 1; without it, the pulse is only
     * paused.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onRedPacketClick(){
        if (isLoaded) {
            if (redPacketConfig!=null&&redPacketConfig.hasRedPacket != null) {
                ActivityNavigator.handleCmntyJoinFlow(activity, cmntyHome.cmntyid, cmntyHome.cmntyname, redPacketConfig.hasRedPacket.groupid, redPacketConfig.hasRedPacket.groupname, 1,cmntyHome.identity);
            }else {
                if (pulseAnimator!=null&&pulseAnimator.isStarted()){
                    pulseAnimator.pause();
                }
            }
        }
    }

    /**
     * Hides the entry views but, unlike updateRedPacketEntry(false), leaves pulseAnimator and any
     * pending timer as they are.
     */
    public void hideRedPacketEntry(){
        CmntyHomeFragment.this.data.imageRight.setVisibility(View.GONE);
        CmntyHomeFragment.this.data.viewFollow.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int position, CmntyGroupPojo data) {
        // Opens the join flow for the tapped group, passing its own gtype and the user's identity
        // in this community.
        ActivityNavigator.handleCmntyJoinFlow(activity,cmntyHome.cmntyid,cmntyHome.cmntyname,data.groupid,data.groupname,data.gtype,cmntyHome.identity);
    }

    public void onAppBarStateChanged(boolean idle) {
        // Closes the header menu as soon as the app bar starts moving.
        if (!idle&&headerView!=null){
            //app bar滑动，有个直接消失的动作
            headerView.dismissMenu();
        }
    }

    //TabLayout和ViewPage绑定
    class TabPagerAdapter extends FragmentPagerAdapter{
        /**
         * Holds the same list instance as tabFragments.
         */
        List<CmntySustainFragment> tabs;
        boolean hasChanged=false;
        public TabPagerAdapter(FragmentManager fm, List<CmntySustainFragment> fragments) {
            super(fm);
            this.tabs = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the outer localTabs, so both lists must line up by index.
            return localTabs.get(position).name;
        }

        /**
         * Number of getItemPosition calls that should still report POSITION_NONE.
         */
        private int pendingNotifyCount=0;

        @Override
        public void notifyDataSetChanged() {
            // Arms one POSITION_NONE answer per page before notifying; with 3 tabs, the next 3
            // getItemPosition calls return POSITION_NONE and later calls fall back to the default.
            pendingNotifyCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager remove and re-add the page, so it redraws after
            // setData; the base FragmentPagerAdapter would otherwise report every page as
            // unchanged.
            if (pendingNotifyCount > 0) {
                pendingNotifyCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }

    //主线程eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventId(TextHolder2 holder){
        // Handles a community-id event on the main thread. It scrolls to the top and stores the id
        // and guide flag, and reloads the detail and red-packet state only when the id differs
        // from lastCmntyId; an equal id only updates the guide flag.
        Logger2.log("Ctid2Event"+holder.text);
        ///消除数据处理中的打顶现象
        if (CmntyHomeFragment.this.data!=null&&CmntyHomeFragment.this.data.clContent!=null) {
            CmntyHomeFragment.this.data.clContent.scrollTo(0, 0);
        }
        if (!TextUtils.isEmpty(holder.text)&&!TextUtils.isEmpty(holder.text)) {
            //设置是否显示引导
            showGuide = holder.checked;
            cmntyId = holder.text;
            // For example, with lastCmntyId "12", an event with "12" sends nothing, while an event
            // with "15" clears the name and sends both requests.
            if (!lastCmntyId.equals(cmntyId)) {
                ///清空社区名称
                if (CmntyHomeFragment.this.data!=null) {
                    CmntyHomeFragment.this.data.tvCmntyName.setText("");
                }
                setFirstLoad(true);

                //加载红包数据
                loadRedPacket();

                Map<String, String> params = new HashMap<String, String>();
                params.put("cmntyid", holder.text);
                onMapResult(params);
            }
            // Updated after the check, for both reloaded and repeated ids.
            lastCmntyId = cmntyId;
            Logger2.log(lastCmntyId+"lastCtid----------------------------");
        }
    }

    private void showGuide(){
        Logger2.log(showGuide+"isShowGuide-------------------------");
        Logger2.log(GuideHelper.shouldShow(activity,CmntyHomeGuidePresenter.class.getSimpleName()+"ct"+ UserUtils.getUserId())+"GuidePageManager");
        // The guide needs the showGuide flag and GuideHelper's approval for a key built from the
        // presenter class name, "ct" and the user id, so it is tracked per user; the flag is then
        // cleared so it shows at most once per event.
        if (showGuide&&GuideHelper.shouldShow(activity,CmntyHomeGuidePresenter.class.getSimpleName()+"ct"+ UserUtils.getUserId())){
            new GuideView.Builder(activity).
                    setLayout(R.layout.layout_target).
                    setTag(MainFragment.class.getSimpleName()+"ct").
                    setClickViewId(R.id.guid_img).
                    setImages(new int[]{R.mipmap.ic_cmnty_guide_1}).build().attach();
            showGuide = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(CommunityHolder event){
        // With hasCommunity set, it forgets the last id so the next TextHolder2 reloads even the
        // same community, and turns off the guide flag and the service avatar.
        if (event.hasCommunity){
            ///清除缓存
            lastCmntyId = "";
            showGuide = false;
            CmntyHomeFragment.this.data.imageAvatar.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateGroupStatusEvent(CreateGroupStatusEvent event){
        // Ignored until the first page has built the adapter.
        if (groupAdapter != null) {
            groupAdapter.addGroup(event.pojo);
        }
    }

    //接收调查消息变更事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSurveryMessageReadEvent(EmptyHolderD holderD){
        // The count only goes down while it is positive, so a read event never drives it below
        // zero; the tabs then get the updated detail and redraw.
        if (cmntyHome.readstatus.surveycount>0){
            cmntyHome.readstatus.surveycount--;
            for (CmntySustainFragment fragment : tabFragments) {
                fragment.setData(cmntyHome, 0);
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }

    //接收公告消息变更事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMessageReadEvent(LimitHolder  holder){
        // Same as the survey handler, but for the notice count.
        if (cmntyHome.readstatus.noticecount>0){
            cmntyHome.readstatus.noticecount--;
            for (CmntySustainFragment fragment : tabFragments) {
                fragment.setData(cmntyHome, 0);
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }

    //接收用户权限变更事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthManageStatusEvent(ProfileInfo info){
        // Maps a permission-change code to a new identity value: code 1 with index 2 gives 4, code
        // 5 gives 2 and code 4 gives 3. Other codes, and any event before the detail loads, change
        // nothing.
        if (cmntyHome!=null) {
            switch (info.code) {
                case 1:{
                    if (info.index == 2) {
                        cmntyHome.identity = 4;
                    }
                    break;
                }
                case 5:{
                    cmntyHome.identity = 2;
                    break;
                }
                case 4:{
                    cmntyHome.identity = 3;
                    break;
                }
                default:break;

            }
        }
    }

    private void setupScrollListener() {
        // Attached only for logged-in users in onCreate; it drives load-more through showGroups
        // mode 2.
        CmntyHomeFragment.this.data.recyclerviewOtherGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否滚动到底部
                if (PullRecyclerView.isAtBottom(recyclerView)) {
                    // At the bottom: with a request out, only the loading footer is shown; with no
                    // more groups, the final footer is shown; otherwise the page number is
                    // advanced and mode 2 is requested. For example, after the first page,
                    // pageIndex goes from 1 to 2.
                    if (!isLoadingMore) {
                        if (hasNoMoreGroups) {
                            //没有更多群组！
                            PullRecyclerView.setFooterState(groupAdapter, 3, "没有更多群组");
                            return;
                        }
                        //目前可以加载更多了
                        PullRecyclerView.setFooterState(groupAdapter, 3, "上拉加载更多群组");
                        // The flag is set before the request, so repeated onScrolled calls at the
                        // bottom do not send duplicates.
                        isLoadingMore = true;
                        //pageIndex++变量自增
                        pageIndex++;
                        //切换成上拉加载状态
                        PullRecyclerView.setFooterState(groupAdapter, 1, "正在加载中....");
                        //发送网络请求
                        loadGroups(2,pageIndex,10);
                    } else {
                        PullRecyclerView.setFooterState(groupAdapter, 1, "正在加载中....");
                    }

                }

            }
        });
    }

    @Override
    public void onStart2() {
        // Stops the pulse and any pending timer; the next red-packet update rebuilds the animator
        // after its delay.
        super.onStart2();
        releaseAnimation();
        pulseAnimator = null;
        if (timerSubscription!=null&&!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void release() {
        // Cancels the pending timer and unregisters from EventBus, pairing with the registration
        // in onCreate.
        super.release();
        if (timerSubscription!=null&&!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
    }

    public void releaseAnimation(){
        // Ends the pulse and clears the view's animation; pulseAnimator is always null afterwards.
        if (pulseAnimator!=null) {
            pulseAnimator.end();
            CmntyHomeFragment.this.data.imageLeft.clearAnimation();
        }
        pulseAnimator = null;
    }
}
