/*
 * Presents a community's home screen: a group list with two header rows, a red packet pulse, and a
 * set of navigation actions. Loading starts when cmntyId is set (saved state, an InputHolder2
 * event, a login change or setRequestId) and reloadCmnty runs. reloadCmnty passes the id to
 * onMapResult, which installs the detail request. The reply arrives in onDataLoaded, which caches
 * the detail, builds the adapter and starts the group paging and the red packet query. Subscribers
 * are registered in onCreate and unregistered in release. After group, identity, focus, read-count
 * and do-not-disturb events they edit cmntyPojo and the adapter's items in place rather than
 * reloading everything.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent;
import cn.obvonix.android.civilizedcommunity.Entity.FocusCmntyEvent;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.NearByBusinessActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.BannerAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyJoinContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SurveryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AnimUtils;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityApi;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogQueue;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VoteDialog;
import cn.obvonix.android.civilizedcommunity.Widget.popup.CmntyHomePopup;
import cn.obvonix.android.civilizedcommunity.Widget.popup.IdentityPopup;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeAssemblyMessageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeHeadDetailsBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.HomeHolder;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.event.LimitHolder;
import cn.obvonix.android.civilizedcommunity.event.LogoutUserTypeEvent;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;
import cn.obvonix.android.civilizedcommunity.event.TitleContentHolder;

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
 * Acts as the click listener both for group rows and for the header rows (see
 * setOnHeaderClickListener in onDataLoaded).
 */
public class CmntyHomeFragment2 extends CmntyJoinContract.Presenter<CmntyHomeV3Pojo, CmntyHomeFragmentBinding2> implements ItemClickListener<CmntyGroupPojo> {

    /**
     * Empty means no community is chosen; reloadCmnty and loadRedPacket return early on an empty
     * id.
     */
    private String cmntyId = "";
    /**
     * Null until the first onDataLoaded; isLoaded and the null checks in some subscribers guard
     * against using it too early.
     */
    private CmntyHomeV3Pojo cmntyPojo;

    private CmntyHomePopup floatMenu;
    private IdentityPopup bottomMenu;

    /**
     * True from onDataLoaded until the next reloadCmnty; changeCmnty, openQrCode, toggleFloatMenu
     * and openRedPacket do nothing while it is false.
     */
    private boolean isLoaded;

    private ObjectAnimator redPacketAnimator;
    /**
     * Holds the 1.5 second timer that creates the pulse animator, so release can cancel it if it
     * has not fired yet.
     */
    private Subscription loadSubscription;//倒计时订阅
    /**
     * Adapter position of the last clicked group row, headers included, or -1 before any click;
     * handlers subtract the header count to index the item list.
     */
    private int chatPosition = -1;
    int minAlpha = 0;
    int maxAlpha = 255;
    /**
     * Last bottom tab index from the sticky IndexFlagHolder; 3 triggers the guide flow, which
     * onDataLoaded re-checks once data exists.
     */
    private int currentTab;
    private static final int EXPANDED = 0;
    private static final int COLLAPSED = 1;

    /**
     * Changes only when the bar reaches fully expanded or fully collapsed, so the two top layouts
     * are swapped once per crossing and not on every offset.
     */
    private int appBarState = EXPANDED;
    /**
     * Last red packet query result; openRedPacket reads hasRedPacket from it.
     */
    private RedPacketConfig redPacketConfig;
    private RecyclerAdapter adapter;
    /**
     * Id of the last detail request sent, used to skip duplicate reloads; a CommunityHolder event
     * clears it so the same id can load again.
     */
    private String lastCmntyId = "";
    private boolean isLoggedOut;

    @Override
    public void onItemClick(int position, CmntyGroupPojo cmntyGroupPojo) {
        // Later handlers (status 4 and MessageNotDisturbEvent) treat this as an adapter position
        // that includes the headers.
        chatPosition = position;
        Logger2.log(chatPosition + "toChatPosition");

        // Counts loaded groups by gtype: e.g. gtypes [1, 2, 2, 3] give maxOwnerGroup 1 and
        // maxGroup 2, and other gtypes are counted in neither; the join flow receives both totals.
        int maxGroup = 0, maxOwnerGroup = 0;
        for (CmntyGroupPojo data : (List<CmntyGroupPojo>) adapter.getItems()) {
            if (data.gtype == 1) {
                ++maxOwnerGroup;
            }
            maxGroup = data.gtype == 2 ? maxGroup + 1 : maxGroup;
        }

        ActivityNavigator.handleGroupJoinFlow(activity, cmntyPojo, cmntyGroupPojo, maxGroup, maxOwnerGroup);
    }

    @Override
    protected View getContentView() {
        // Hands the group list to the base class as its content view.
        return data.postsRecyclerView;
    }

    @Override
    public void onDataLoaded(final CmntyHomeV3Pojo pojo) {
        // Broadcasts the loaded detail to other subscribers before this screen rebinds.
        EventBus.getDefault().post(new HomeHolder(pojo));

        // Enables the actions gated on isLoaded.
        isLoaded = true;
        cmntyPojo = pojo;
        // Takes the id from the reply, so later event filters compare against the community that
        // actually loaded.
        cmntyId = cmntyPojo.cmntyid;
        data.setCmntyHome(cmntyPojo);
        data.setPresenter(this);

        // Stores the id, name and full detail both in prefs and under the userManager keys, so
        // other screens can read the current community.
        AppCacheUtils.CmntyPrefs.setCmntyId(pojo.cmntyid);
        AppCacheUtils.CmntyPrefs.setCmntyName(pojo.cmntyname);
        AppCacheUtils.CmntyPrefs.setCmntyHomeInfo(pojo);
        userManager.put("CMNTY_ID", pojo.cmntyid);
        userManager.put("CMNTY_NAME", pojo.cmntyname);

        // Saves the user's identity for this specific community id.
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(pojo.identity, pojo.cmntyid);

        // Group pages are requested 10 at a time.
        data.postsRecyclerView.setCOUNT(10);
        data.postsRecyclerView.setIsRefresh(false);

        // getRawParams reads the cmntyPojo field when each page is requested, so every page sends
        // the id of the most recently loaded community.
        data.postsRecyclerView.setNetRequestNetConfig(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.civic.example/api/app/CommunityV2/GetMineGroup";
            }

            @Override
            public Class getResponseClass() {
                return CmntyGroupPojo.class;
            }

            @Override
            public int getRequestId() {
                return R.id.GettingMyCommunityGroup;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("cmntyid", cmntyPojo.cmntyid);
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
        });


        data.postsRecyclerView.setRecyclerViewBackgroundRes(R.color.white);
        // A new adapter with no items is built on each load, and the old one is dropped together
        // with its rows.
        adapter = new RecyclerAdapter<>(activity, null, R.layout.item_cmnty_home_other_group);
        adapter.setOnItemClickListener(this);
        // Fills the details header only; the flag on cmntyPojo makes banners and marquee views get
        // built once per loaded pojo instead of on every rebind.
        adapter.setItemBinder(new RecyclerAdapter.ItemBinder() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int viewType, List data) {
                // Type 2 is the loop header, which needs no extra binding here.
                if (viewType == 2 || cmntyPojo.isInitHeadDetailsData) {
                    return;
                }
                CmntyHomeHeadDetailsBinding binding = (CmntyHomeHeadDetailsBinding) holder.getBinding();
                // A null or empty banner list hides both the pager and its container.
                if (pojo.banners != null && pojo.banners.size() > 0) {
                    BannerAdapter bannerAdapter = new BannerAdapter(activity, pojo.banners);
                    binding.autoViewpage.setAdapter(bannerAdapter);
                    bannerAdapter.notifyDataSetChanged();
                    binding.autoViewpage.setVisibility(View.VISIBLE);
                    binding.viewBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.viewBanner.setVisibility(View.GONE);
                    binding.autoViewpage.setVisibility(View.GONE);
                }
                cmntyPojo.isInitHeadDetailsData = true;

                List<View> views = new ArrayList<>();
                // One marquee view per micro info entry; a null or empty list gets a single
                // placeholder bean with a default invite title.
                if (pojo.microinfolist != null && pojo.microinfolist.size() != 0) {
                    for (int i = 0; i < pojo.microinfolist.size(); i++) {
                        View noticeView = View.inflate(activity, R.layout.item_cmnty_home_assembly_message, null);
                        views.add(noticeView);
                        CmntyHomeAssemblyMessageBinding assemblyMessageBinding = (CmntyHomeAssemblyMessageBinding) DataBindingUtil.bind(noticeView);
                        assemblyMessageBinding.setMicroinfo(pojo.microinfolist.get(i));
                    }
                } else {
                    //默认的
                    View noticeView = View.inflate(activity, R.layout.item_cmnty_home_assembly_message, null);
                    views.add(noticeView);
                    CmntyHomeAssemblyMessageBinding assemblyMessageBinding = (CmntyHomeAssemblyMessageBinding) DataBindingUtil.bind(noticeView);
                    CmntyHomeV3Pojo.MicroinfolistBean bean = new CmntyHomeV3Pojo.MicroinfolistBean();
                    bean.title = "赶紧加入和邻居们一起聊聊吧～";
                    assemblyMessageBinding.setMicroinfo(bean);
                }
                binding.marqueeView.setViews(views);
            }
        });

        // Headers are added in order, details first and then loop; their count offsets every group
        // item's adapter position.
        adapter.addHeader(1, R.layout.head_cmnty_home_head_details, cmntyPojo);
        adapter.addHeader(2, R.layout.head_cmnty_home_head_loop, cmntyPojo);
        adapter.setOnHeaderClickListener(this);
        data.postsRecyclerView.setAdapter(adapter);
        // Loads the first page after the page counter is reset.
        data.postsRecyclerView.refreshData();

        data.postsRecyclerView.pageManager.resetPages();
        data.postsRecyclerView.pageManager.refresh();
        Logger2.log(currentTab + "currentPositioncurrentPositioncurrentPosition");
        // Runs a tab selection that arrived before cmntyPojo existed, now that the guide flow can
        // read it.
        if (currentTab == 3) {
            onTabSelected();
        }
        // Each successful page is saved to the local group store under the community name.
        data.postsRecyclerView.setLoadDataStatusListener(new RefreshRecyclerView.LoadStatusListener<List<CmntyGroupPojo>>() {
            @Override
            public void onSuccess(List<CmntyGroupPojo> postPojos, int i) {
                GroupUtils.saveCommunityGroups(postPojos, cmntyPojo.cmntyname);
            }
        });


        // Uses the cmntyId set above, so the query targets the community that just loaded.
        loadRedPacket();

        ((View) data.messageIcon.getParent()).setVisibility(CommunityUtils.getUserInfo().isservice ? View.VISIBLE : View.GONE);

        // Dialogs queued while loading are shown now; reloadCmnty clears the queue, so stale ones
        // from a previous community are not shown.
        DialogQueue.getInstance().enqueuePending().showNextDialog(activity);
    }


    /**
     * Only alpha values below 125 are applied to the toolbar.
     */
    private void updateTitleAlpha(int alpha) {
        if (alpha < 125) {
            data.toolbar.setAlpha(alpha);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with unregister in release; the subscribers below depend on this registration.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pads the layout by the status bar height so the content starts below the status bar.
            int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
            data.coordinatorLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        // Only for a logged-in user: a saved id triggers a reload, and the app bar listener is
        // attached.
        if (CommunityUtils.isLoggedIn()) {
            if (savedState != null) {
                String newId = savedState.getString("cmntyId");
                if (!TextUtils.isEmpty(newId)) {
                    cmntyId = newId;
                    reloadCmnty();
                }
            }
            data.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Offset 0 means fully expanded, and an offset of at least the scroll range
                    // means fully collapsed. With a range of 300, -150 leaves the state unchanged
                    // and -300 collapses it.
                    if (verticalOffset == 0) {//完全展开
                        if (appBarState != EXPANDED) {
                            appBarState = EXPANDED;
                            data.topActionLayout.setVisibility(View.GONE);
                            data.cmntyLayout.setVisibility(View.VISIBLE);

                        }
                    } else {
                        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                            if (appBarState != COLLAPSED) {
                                data.topActionLayout.setVisibility(View.VISIBLE);
                                data.cmntyLayout.setVisibility(View.GONE);
                                appBarState = COLLAPSED;
                            }

                        }

                    }
                }
            });
        }
    }

    public void onAddClicked() {
        ActivityNavigator.openCmntyMoreGroup(activity, cmntyPojo.cmntyid, 0, cmntyPojo.cmntyname);
    }

    public void openCmntyList() {
        ActivityNavigator.openChatService(activity);
    }

    public void openSurvey() {
        SurveryActivity.startForCommunity(activity, cmntyId);
    }

    public void openNearbyBusiness() {
        NearByBusinessActivity.start(activity, cmntyPojo.cmntyname);
    }

    public void openOwnerMeet() {
        // Acts only when isoption is set and status is nonzero: status 1 opens the start-meeting
        // screen with the congress id, status 2 opens the general notice, and any other status
        // does nothing.
        if (cmntyPojo.congressinfo.isoption && cmntyPojo.congressinfo.status != 0) {
            if (cmntyPojo.congressinfo.status == 1) {
                ActivityNavigator.startNoticeActivityTyped(activity, StartOwnerMeetActivity.class, cmntyPojo.congressinfo.noticeid,
                        cmntyPojo.congressinfo.congressid, cmntyPojo.cmntyid, 8);
            } else if (cmntyPojo.congressinfo.status == 2) {
                ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, cmntyPojo.congressinfo.noticeid, cmntyPojo.cmntyid, 11);
            }
        }
    }

    public void openSquare() {
        SquareActivity.start(activity, 1, cmntyPojo.cmntyid);
    }

    public void openCmntyLocation() {
        ActivityNavigator.openCmntyCommitteeDetails(activity, cmntyPojo.cmntyid, cmntyPojo.cmntyname);
    }

    public void openCommitteeEntry() {
        ActivityNavigator.openOwnerAssembly(activity, cmntyPojo.cmntyid, cmntyPojo.cmntyname, cmntyPojo.committeein);
    }

    public void openCmntyMessages() {
        ActivityNavigator.openPropertyHome(activity, cmntyId, cmntyPojo.cmntyname);
    }

    public void openCmntyJoin() {
        ActivityNavigator.openCmntyAssemblyHome(activity, cmntyPojo.cmntyid, cmntyPojo.cmntyname);
    }

    public void changeCmnty() {
        // Ignored until onDataLoaded has run, because cmntyPojo is null before the first load.
        if (isLoaded) {
            SwitchCmntyActivity.start(context, cmntyPojo.cmntyname, cmntyPojo.cmntyid, cmntyPojo.isjoin, cmntyPojo.isfocus, cmntyPojo.addr);
        }
    }

    public void openQrCode() {
        if (!isLoaded) return;

        OwnerAuthUtils.openAuthManageForCommunity(activity, cmntyPojo.cmntyid);
    }

    public void toggleFloatMenu() {
        if (!isLoaded) return;

        // A rotation of 45 marks the menu as open; the show branch sets it.
        if (data.backButton.getRotation() == 45) {
            if (floatMenu != null) {
                floatMenu.dismiss();
            }
        } else {
            if (floatMenu == null) {
                // The popup is created once and reused; home info is set before every show so it
                // reflects the current pojo.
                floatMenu = new CmntyHomePopup(activity, data);
            }
            floatMenu.setHomeInfo(cmntyPojo);
            floatMenu.show();
            data.backButton.setRotation(45);
        }
    }


    public void sendRedPacket() {
        // Builds a temporary group-page config keyed by the community id and name.
        RedPacketConfig config = new RedPacketConfig();
        config.objId = cmntyPojo.cmntyid;
        config.typeString = cmntyPojo.cmntyname;
        config.pageType = RedPacketConfig.PAGE_TYPE_GROUP;
        config.istemporary = true;
        SendRedPacketActivity.start(activity, config);
    }


    public void openRedPacket() {
        if (!isLoaded) return;

        // When the last query reported a red packet group, opens that group's join flow; otherwise
        // the pulse is stopped.
        if (redPacketConfig != null && redPacketConfig.hasRedPacket != null) {
            ActivityNavigator.handleCmntyJoinFlow(activity, cmntyPojo.cmntyid, cmntyPojo.cmntyname, redPacketConfig.hasRedPacket.groupid,
                    redPacketConfig.hasRedPacket.groupname, 1, cmntyPojo.identity);
        } else {
            stopRedPacketAnimation();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(CommunityHolder holder) {
        // Clears queued dialogs and lastCmntyId, so a later login or input for the same id
        // reloads, and hides the message icon.
        if (holder.hasCommunity) {
            DialogQueue.getInstance().clearQueue();
            lastCmntyId = "";
            isLoggedOut = false;
            ((View) data.messageIcon.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so a tab click posted before registration is still delivered. onTabSelected needs
     * cmntyPojo, so it is deferred to onDataLoaded when no data has loaded yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MainBottomTabClickEvent(IndexFlagHolder event) {
        currentTab = event.index;
        if (event.index == 3 && cmntyPojo != null) {
            onTabSelected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCtid(InputHolder2 event) {
        // The event text is a community id; an id equal to the last one requested is ignored.
        if (!lastCmntyId.equals(event.text)) {
            cmntyId = event.text;
            reloadCmnty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateGroupStatusEvent(CreateGroupStatusEvent event) {
        // Only events for the current community change the list; each status edits the items in
        // place.
        if (event.pojo.cmntyId.equals(cmntyId)) {
            List<CmntyGroupPojo> items = adapter.getItems();
            if (event.status == 0) {//加入成功
                // When the list was empty, it is switched to content before the first item is
                // added.
                if (items.size() == 0) {
                    data.postsRecyclerView.pageManager.showContent();
                }
                // Appends after the last item: with 2 headers and 3 items the new group lands at
                // adapter position 5.
                adapter.insertItemOffset(items.size(), event.pojo, adapter.getHeaderCount());
                GroupUtils.saveCommunityGroupAsync(event.pojo, cmntyPojo.cmntyname);//存到本地分组数据库

            } else if (event.status == 1) {//解散成功
                // Removes the first item whose groupid matches; i is an item index, and the header
                // count is passed for the offset.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).groupid.equals(event.groupId)) {
                        adapter.removeItemOffset(i, adapter.getHeaderCount());
                        break;
                    }
                }
            } else if (event.status == 2) {//退出分组
                for (int i = 0; i < items.size(); i++) {
                    CmntyGroupPojo pojo = items.get(i);
                    if (pojo.groupid.equals(event.groupId)) {
                        // Decrements the member count locally and saves it, without a reload.
                        pojo.member--;
                        adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        GroupUtils.setMemberCount(event.groupId, pojo.member);
                        break;
                    }
                }
            } else if (event.status == 3 || event.status == 5) {
                data.postsRecyclerView.reloadSilently();
            } else if (event.status == 4) {//直接加入
                // Uses the clicked row: with 2 headers and chatPosition 4 this is item 2, while
                // notifyItemChanged takes the raw adapter position.
                CmntyGroupPojo pojo = items.get(chatPosition - adapter.getHeaderCount());
                pojo.isjoin = true;
                pojo.member++;
                adapter.notifyItemChanged(chatPosition);
                GroupUtils.setMemberCount(event.groupId, pojo.member);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMessageReadEvent(LimitHolder event) {
        // Limit 1 lowers the notice count, any other value lowers the survey count; neither goes
        // below zero. Adapter position 1 is then refreshed.
        if (event.limit == 1) {
            if (cmntyPojo.readstatus.noticecount > 0) {
                cmntyPojo.readstatus.setNoticecount(--cmntyPojo.readstatus.noticecount);
            }
        } else {
            if (cmntyPojo.readstatus.surveycount > 0) {
                cmntyPojo.readstatus.setSurveycount(--cmntyPojo.readstatus.surveycount);
            }
        }
        adapter.notifyItemChanged(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GuidePageManagerCancelEvent(InputHolder event) {
        // A checked event shows the guide dialog directly; otherwise only a text equal to this
        // class's simple name plus "ct" plus the current uid runs the fast guide.
        if (event.checked){
            showGuideDialog();
        }else {
            if (event.text.equals(CmntyHomeFragment2.class.getSimpleName() + "ct" + UserUtils.getCurrentUid())) {
                handleFastGuide();
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutUserTypeEvent(LogoutUserTypeEvent event) {
        // Updates the identity only when the event is for the loaded community.
        if (event.cmntyId.equals(cmntyId)) {
            cmntyPojo.setIdentity(event.identity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusCmntyEvent(FocusCmntyEvent event) {
        if (event._cmntyid.equals(cmntyId)) {
            cmntyPojo.isfocus = event._isfocus;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageNotDisturbEvent(TitleContentHolder event) {
        // Needs a previous row click, since the flag is written to the row at chatPosition and
        // also saved to the local group store.
        if (chatPosition != -1) {
            if (event.content.equals(cmntyId)) {
                List<CmntyGroupPojo> items = adapter.getItems();
                CmntyGroupPojo pojo = items.get(chatPosition - adapter.getHeaderCount());
                pojo.isdistb = event.flag;
                adapter.notifyItemChanged(chatPosition);
                GroupUtils.setDisturb(pojo.groupid, pojo.isdistb);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthManageStatusEvent(ProfileInfo event) {
        // Ignored before the first load. Code 1 with index 2 sets identity 4 and reloads. Code 4
        // raises an identity of 3 or lower to exactly 3. Code 5 sets identity 2. Code 6 refetches
        // the detail and copies its identity.
        if (cmntyPojo == null) return;

        switch (event.code) {
            case 1:
                // An empty content applies to any community; a different id stops handling.
                if (!TextUtils.isEmpty(event.content) && !cmntyId.equals(event.content)) return;
                if (event.index == 2) {
                    data.postsRecyclerView.reloadSilently();
                    cmntyPojo.setIdentity(4);
                }
                break;
            case 4:
                if (cmntyPojo.identity <= 3) {
                    cmntyPojo.setIdentity(3);
                    data.postsRecyclerView.reloadSilently();
                }

                break;
            case 5:
                cmntyPojo.setIdentity(2);
                break;
            case 6:
                if (!TextUtils.isEmpty(event.content) && !cmntyId.equals(event.content)) return;
                if (cmntyPojo == null || TextUtils.isEmpty(cmntyPojo.cmntyid)) return;

                CommunityApi.fetchCommunityDetail(activity, cmntyPojo, new ResponseCallback<CmntyHomeV3Pojo>() {
                    @Override
                    public void onSuccess(CmntyHomeV3Pojo data, int callId) {
                        cmntyPojo.setIdentity(data.identity);
                    }

                    @Override
                    public void onErrorMessage(String message) {

                    }
                });
                break;
        }
    }

    /**
     * Blocks overlapping red packet queries; the result callback clears it.
     */
    boolean isRedPacketLoading = false;

    private void loadRedPacket() {
        // Returns with no community id or while a query is in flight.
        if (TextUtils.isEmpty(cmntyId) || isRedPacketLoading) return;
        isRedPacketLoading = true;

        RedPacketApi.queryHasRedPacket(new RedPacketConfig(cmntyId, RedPacketConfig.PAGE_TYPE_GROUP,
                CommunityUtils.isServiceUser()), new RedPacketApi.Callback<RedPacketConfig>() {
            @Override
            public void onResult(RedPacketConfig result) {
                redPacketConfig = result;
                // The pulse runs only when the result has a hasRedPacket entry whose haspocket is
                // true.
                updateRedPacketAnimation(redPacketConfig.hasRedPacket != null && redPacketConfig.hasRedPacket.haspocket);
                isRedPacketLoading = false;
            }
        });
    }


    private void updateRedPacketAnimation(boolean haspocket) {
        if (haspocket) {
            // An existing animator is restarted if it is not running; otherwise one is created
            // after a 1.5 second delay.
            if (redPacketAnimator != null) {
                if (!redPacketAnimator.isStarted()) {
                    redPacketAnimator.start();
                }
            } else {
                // The timer runs on the computation scheduler and delivers on the main thread
                // because the animator targets a view; the subscription is kept so release can
                // cancel it.
                loadSubscription = Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long tick) {
                                // Pulses the search icon between 0.9 and 1.1.
                                redPacketAnimator = AnimUtils.createPulse(data.searchIcon, 0.9f, 1.1f, 10, 1500);
                            }
                        });

            }
        } else {
            stopRedPacketAnimation();
        }
    }

    public void onLoginStateChanged(boolean loggedIn) {
        // Logging out hides the menu; logging in reloads only when an id is known and has not
        // already been requested.
        if (!loggedIn) {
            hideFloatMenu();
        } else if (CommunityUtils.isLoggedIn() && !TextUtils.isEmpty(cmntyId) && !lastCmntyId.equals(cmntyId)) {
            reloadCmnty();
        }
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        // The detail request sends the given map as its params; its priority of 10 is higher than
        // the group list's 9.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.civic.example/api/app/CommunityV2/GetCommunityDetailV3";
            }

            @Override
            public Class getResponseClass() {
                return CmntyHomeV3Pojo.class;
            }

            @Override
            public int getRequestId() {
                return R.id.GettingCommunityDetail;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });
    }

    public void setRefreshEnabled(boolean enabled) {
    }

    @Override
    public void setRequestId(String requestId) {
        // Sets the id without loading; a reload, login change or saved-state restore starts the
        // request.
        cmntyId = requestId;
    }

    /**
     * lastCmntyId is recorded as soon as the request is sent, not when the reply arrives. A
     * repeated InputHolder2 or login event for the same id therefore starts no second request.
     * isLoaded stays false until onDataLoaded, which keeps the menus, QR code and red packet
     * actions inert.
     */
    public void reloadCmnty() {
        if (TextUtils.isEmpty(cmntyId)) return;
        // Drops dialogs queued for the previous community, since onDataLoaded shows whatever is
        // pending.
        DialogQueue.getInstance().clearQueue();
        setFirstLoad(true);
        // This local map shadows the binding field, so the binding is reached through this.data
        // below.
        Map<String, String> data = new HashMap<>();
        data.put("cmntyid", cmntyId);
        onMapResult(data);
        lastCmntyId = cmntyId;

        hideFloatMenu();
        // Blanks the name and identity so stale text from the previous community is not shown
        // while loading.
        this.data.cmntyNameText.setText("");
        this.data.identityText.setText("");
        isLoaded = false;
    }

    private void hideFloatMenu() {
        if (floatMenu != null && floatMenu.isShowing()) {
            floatMenu.dismiss();
        }
    }

    private void showBottomMenu() {
        // Does nothing before a load or when the identity is 4 or higher; the popup is created
        // once and reused.
        if (cmntyPojo == null || cmntyPojo.identity >= 4) return;

        if (bottomMenu == null) {
            bottomMenu = new IdentityPopup(activity, data);
        }
        bottomMenu.show();
    }

    private void hideBottomMenu() {
        if (bottomMenu != null && bottomMenu.isShowing()) {
            bottomMenu.dismiss();
        }
    }

    @Override
    public void release() {
        super.release();

        // Cancels a pending pulse timer, ends any animation and unregisters from the bus, undoing
        // onCreate.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        stopRedPacketAnimation();
        EventBus.getDefault().unregister(this);
    }

    public void stopRedPacketAnimation() {
        // The animator is cleared in every case, so the next positive red packet result creates a
        // new one after the 1.5 second delay.
        if (redPacketAnimator != null) {
            redPacketAnimator.end();
            this.data.searchIcon.clearAnimation();
        }
        redPacketAnimator = null;
    }

    @Override
    public void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        // Read back in onCreate to reload the same community after recreation.
        outState.putString("cmntyId", cmntyId);
    }

    public void openCmntyShare() {
        ActivityNavigator.openCmntyNotice(activity, cmntyId);
    }

    private void onTabSelected() {
        handleFastGuide();
    }

    public void openOwnerMeetByStatus() {
        // Same routing as openOwnerMeet but without the isoption check; statuses other than 1 and
        // 2 do nothing.
        if (cmntyPojo.congressinfo.status == 1) {
            ActivityNavigator.startNoticeActivityTyped(activity, StartOwnerMeetActivity.class, cmntyPojo.congressinfo.noticeid,
                    cmntyPojo.congressinfo.congressid, cmntyPojo.cmntyid, 8);
        } else if (cmntyPojo.congressinfo.status == 2) {
            ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, cmntyPojo.congressinfo.noticeid, cmntyPojo.cmntyid, 11);
        }
    }

    public void onOwnerMeetClick() {
        // Status 0 goes to the assembly home instead of a meeting notice.
        if (cmntyPojo.congressinfo.status == 0) {
            openCmntyJoin();
        } else {
            openOwnerMeetByStatus();
        }

    }

    private void handleFastGuide() {
        // isfast is used up on the first tab visit: it is cleared before the bottom dialog opens,
        // so later visits go on to the guide dialog until a reload brings a new pojo.
        if (cmntyPojo.isfast) {
            Logger2.log("isfast" + cmntyPojo.isfast);
            //这次进入置位为false
            cmntyPojo.isfast = false;
            DialogUtils.showMessageBottomDialog(activity, cmntyPojo.cmntyid, true);
            Logger2.log("isfast1" + cmntyPojo.isfast);
        } else {
            showGuideDialog();
        }
    }

    private void showGuideDialog(){
        // isoption is also used up once: status 2 opens the vote dialog with the notice id, status
        // 1 with the congress id, and other statuses only clear the flag.
        if (cmntyPojo.congressinfo.isoption) {
            cmntyPojo.congressinfo.isoption = false;
            if (cmntyPojo.congressinfo.status == 2) {
                new VoteDialog(activity, cmntyPojo.cmntyid, cmntyPojo.congressinfo.noticeid, 1).showDialog(activity.getSupportFragmentManager());
            } else if (cmntyPojo.congressinfo.status == 1) {
                new VoteDialog(activity, cmntyPojo.cmntyid, cmntyPojo.congressinfo.congressid, 0).showDialog(activity.getSupportFragmentManager());
            }
        }
    }

}
