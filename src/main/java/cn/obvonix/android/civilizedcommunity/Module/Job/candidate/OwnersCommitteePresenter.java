/*
 * Shows the three stages of setting up an owners' committee for one community: publish, meeting
 * and register. Each stage has a status label and an expandable list of steps. onCreate reads the
 * community id and name from the intent and registers request 64 through onMapResult. onDataLoaded
 * receives the OwnersCommitteeStatus, writes fixed titles into each stage's steps, binds the three
 * lists and scrolls to the step given by order. Row clicks go to one listener per stage; these
 * open step screens or explanation dialogs. The three toggle methods keep each stage's flag, icon
 * rotation and frame visibility in step.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.OwnersCommitteeStatus;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CommitteeExplainDialog;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.SetupCmteeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnersCommitteePresenter extends NoticeContract.NoticePresenter<OwnersCommitteeStatus, SetupCmteeBinding> {

    /**
     * All three stages start expanded, which matches onCreate rotating every step icon to 180. In
     * each toggle, a rotation of 180 goes with a visible frame.
     */
    private boolean publishExpanded = true;
    private boolean meetingExpanded = true;
    private boolean registerExpanded = true;
    /**
     * These hold click listeners, not adapters. They stay null until onCreate runs, so
     * onDataLoaded must come after onCreate or the lists get null listeners.
     */
    private PublishItemListener publishAdapter;
    private MeetingItemListener meetingAdapter;
    private RegisterItemListener registerAdapter;
    /**
     * Both values come from the CMNTY_ID and CMNTY_NAME intent extras. Both are passed on to
     * StartOwnerMeetActivity, and the id is also sent as cmntyId.
     */
    private String communityId, communityName;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    /**
     * setTitles writes these over the first two publish steps, so the publish details list needs
     * at least two entries. Explain dialogs also look up titles here by row position.
     */
    String[] publishTitles = new String[]{
            "业主签名",
            "社区/街道审查"
    };

    /**
     * Meeting rows use explain entry position+1, so meeting row 0 shows explain entry 1.
     */
    String[] meetingTitles = new String[]{
            "组建筹备组",
            "筹备组名单公示",
            "票权确认及公示",
            "文件公示",
            "首次大会公告",
            "征集候选人",
            "候选人公示",
            "投票表决",
            "结果公示"};

    /**
     * Register rows use explain entry position+10, so register row 1 shows explain entry 11.
     */
    String[] registerTitles = new String[]{
            "备案",
            "业委会已成立"
    };

    @Override
    public void onDataLoaded(final OwnersCommitteeStatus infoPojo) {
        final OwnersCommitteeStatus.PublishBean publish = infoPojo.publish;
        final List<OwnersCommitteeStatus.DetailsBean> publishList = publish.details;
        // Titles are set before the adapter is built so the rows already carry them when they
        // first bind.
        setTitles(publishList, publishTitles);
        SimpleBindingAdapter publishItemAdapter = createAdapter(publishList, publishAdapter);
        CommunityUtils.setupRecyclerView(new LinearLayoutManager(activity), data.initCmteeList);
        data.initCmteeList.setAdapter(publishItemAdapter);

        final OwnersCommitteeStatus.MeetingBean meeting = infoPojo.meeting;
        final List<OwnersCommitteeStatus.DetailsBean> meetingList = meeting.details;
        setTitles(meetingList, meetingTitles);
        SimpleBindingAdapter meetingItemAdapter = createAdapter(meetingList, meetingAdapter);
        CommunityUtils.setupRecyclerView(new LinearLayoutManager(activity), data.preCmteeList);
        data.preCmteeList.setAdapter(meetingItemAdapter);


        final OwnersCommitteeStatus.RegisterBean register = infoPojo.register;
        final List<OwnersCommitteeStatus.DetailsBean> registerList = register.details;
        setTitles(registerList, registerTitles);
        SimpleBindingAdapter registerItemAdapter = createAdapter(registerList, registerAdapter);
        CommunityUtils.setupRecyclerView(new LinearLayoutManager(activity), data.recodeList);
        data.recodeList.setAdapter(registerItemAdapter);

        // Each stage label is styled from its status code and shows the server's statusstr text.
        setStatusView(data.actionText, publish.status, publish.statusstr);
        setStatusView(data.action2Text, meeting.status, meeting.statusstr);
        setStatusView(data.action3Text, register.status, register.statusstr);
        // Sets the layout binding's handler to this presenter again, after the lists and labels
        // are in place.
        data.setJobHandler(this);
        // The banners use the community id from AppCacheUtils, not the communityId read from the
        // intent.
        BannerLoader.loadBannersIntoPager(activity, 6, AppCacheUtils.CmntyPrefs.getCmntyId(), data.mboundView7);

        final List<OwnersCommitteeStatus.DetailsBean> allList = new ArrayList<>();
        allList.addAll(publishList);
        allList.addAll(meetingList);
        allList.addAll(registerList);
        // Scrolling must wait until the scroll view has been laid out, because before that its
        // content has no height. The listener removes itself first, so it scrolls only once.
        data.contentScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
                // deprecated name.
                if (Build.VERSION.SDK_INT < 16) {
                    data.contentScroll.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    data.contentScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // scroll to the step given by the current order
                int order = infoPojo.order;
                int itemHeight = ScreenUtils.dpToPx(60.0F);
                int headerHeight = ScreenUtils.dpToPx(125.0F);
                // Order 0 to 1 scrolls to the top, and 11 or more, or any negative order, scrolls
                // to the bottom. At density 1, order 3 gives 3*60+125 = 305 pixels.
                if (order >= 0 && order < 2) {
                    data.contentScroll.fullScroll(ScrollView.FOCUS_UP);
                } else if (2 <= order && order < 11) {
                    data.contentScroll.smoothScrollTo(0, order * itemHeight + headerHeight);
                } else {
                    data.contentScroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * Status 0 and 1 each get their own background. Any other value, such as 2 or -1, gets the
     * third. The text is always the given string, even when that string is null.
     */
    public void setStatusView(TextView textView, int status, String statusString) {
        if (status == 0) {
            textView.setBackgroundResource(R.drawable.shape_text_aa_shadow);
        } else if (status == 1) {
            textView.setBackgroundResource(R.drawable.shape_text_30_shadow);
        } else {
            textView.setBackgroundResource(R.drawable.shape_text_7f_shadow);
        }
        textView.setText(statusString);
    }

    /**
     * 调用web界面
     *
     * @param title    标题
     * @param url      链接
     * @param hasShare 是否有分享
     */
    private void openWebPage(String title, String url, boolean hasShare, String conferenceId) {
        X5WebViewActivity.start(activity, title, url, "", hasShare);
        ServiceApi.Companion.getInstance()
                .postLectureClickCount(conferenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SuperPojo<Object>>(context, false) {
                    @Override
                    protected void onSuccess(SuperPojo<Object> object) {

                    }
                });
    }

    /**
     * 给vo部分item预置title
     */
    private void setTitles(List<OwnersCommitteeStatus.DetailsBean> list, String[] titles) {
        // The loop is bounded by the titles, not the list. A list shorter than the titles throws
        // IndexOutOfBoundsException. A longer list keeps its server titles past the end; for
        // example, a three-entry publish list keeps entry 2 unchanged.
        for (int i = 0; i < titles.length; i++) {
            list.get(i).title = titles[i];
        }
    }

    /**
     * Flips the publish stage between expanded and collapsed. The flag, icon and frame change
     * together.
     */
    public void onAddClicked() {
        if (!publishExpanded) {
            data.step1Icon.setRotation(180);
            data.cmteeFrame.setVisibility(View.VISIBLE);
            publishExpanded = true;
        } else {
            data.step1Icon.setRotation(0);
            data.cmteeFrame.setVisibility(View.GONE);
            publishExpanded = false;
        }
    }

    @NonNull
    private SimpleBindingAdapter createAdapter(List<OwnersCommitteeStatus.DetailsBean> list, ItemClickListener<OwnersCommitteeStatus.DetailsBean> listener) {
        SimpleBindingAdapter adapter = new SimpleBindingAdapter(
                activity, list, R.layout.item_set_up_cmtee);
        adapter.setFooterBindListener(listener);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<OwnersCommitteeStatus.DetailsBean>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int itemViewType, List<OwnersCommitteeStatus.DetailsBean> items) {
                OwnersCommitteeStatus.DetailsBean detailsBean = items.get(position);
                if (position == items.size() - 1) {
                    detailsBean.setIsLast(1);
                } else {
                    detailsBean.setIsLast(0);
                }
            }
        });
        return adapter;
    }

    public void toggleMeeting() {
        if (!meetingExpanded) {
            data.step2Icon.setRotation(180);
            data.preCmteeFrame.setVisibility(View.VISIBLE);
            meetingExpanded = true;
        } else {
            data.step2Icon.setRotation(0);
            data.preCmteeFrame.setVisibility(View.GONE);
            meetingExpanded = false;
        }
    }

    public void toggleRegister() {
        if (!registerExpanded) {
            data.step3Icon.setRotation(180);
            data.recodeFrame.setVisibility(View.VISIBLE);
            registerExpanded = true;
        } else {
            data.step3Icon.setRotation(0);
            data.recodeFrame.setVisibility(View.GONE);
            registerExpanded = false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        publishAdapter = new PublishItemListener();
        meetingAdapter = new MeetingItemListener();
        registerAdapter = new RegisterItemListener();

        ToolbarUtils.initToolbar(data.toolbar, activity);
        communityId = activity.getIntent().getStringExtra("CMNTY_ID");
        communityName = activity.getIntent().getStringExtra("CMNTY_NAME");
        data.step3Icon.setRotation(180);
        data.step2Icon.setRotation(180);
        data.step1Icon.setRotation(180);

        Map<String, String> params = buildGuidMap();
        params.put("cmntyId", communityId);
        onMapResult(params);
        data.setJobHandler(this);
    }

    @Override
    public void onMapResult(final Map params) {
        super.onMapResult(params);
        setCallback(new BaseRequest() {
            @Override
            public int getRequestId() {
                return 64;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Class getResponseClass() {
                return OwnersCommitteeStatus.class;
            }

            @Override
            public String getUrl() {
                return "http://api.example/api/app/communityV2/GetCmntyStatus";
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    /**
     * Loaded on the first dialog, and loaded again whenever it is found empty.
     */
    private List<String> explainList;

    /**
     * Only the upper bound is checked. A position past the end of the list shows no dialog; for
     * example, register row 1 maps to entry 11 and needs at least twelve entries.
     */
    private void showExplainDialog(String title, int position) {
        if (explainList == null || explainList.size() == 0) {
            explainList = OwnersCommitteeStatus.getSetUpComteeExplain();
        }
        if (position < explainList.size()) {
            String content = explainList.get(position);
            CommitteeExplainDialog dialog = new CommitteeExplainDialog();
            dialog.setTitleAndContent(title, content);
            dialog.showDialog(activity.getSupportFragmentManager());
        }
    }

    /**
     * Uses the cached community name, not the communityName from the intent.
     */
    public void openCommitteePage() {
        ActivityNavigator.openSetUpOwnersStatusComplain(activity, AppCacheUtils.CmntyPrefs.getCmntyName(), 6);
    }

    /**
     * Adds an explain-click callback to the row click interface that all three stages share.
     */
    public abstract class BaseItemListener implements ItemClickListener<OwnersCommitteeStatus.DetailsBean> {
        public abstract void onExplainClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean);
    }

    class PublishItemListener extends BaseItemListener {

        @Override
        public void onItemClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean) {
            // Steps with status 0 ignore clicks.
            if (detailsBean.status == 0)
                return;
            // The arguments go in this fixed order: congressid, noticeid, noticetype and sendtype
            // as strings, then communityId, "8" and communityName.
            ActivityNavigator.startWithMapArgs(
                    activity,
                    StartOwnerMeetActivity.class,
                                               detailsBean.congressid,
                                               detailsBean.noticeid,
                        detailsBean.noticetype + "",
                        detailsBean.sendtype + "",
                                               communityId,
                        "8",
                                               communityName
                                              );

        }

        @Override
        public void onExplainClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean) {
            String title = publishTitles[position];
            showExplainDialog(title, position);
        }
    }

    class MeetingItemListener extends BaseItemListener {

        @Override
        public void onItemClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean) {
            // The login check runs before the status check, so a user who is not logged in is
            // handled by checkLogin even on a status 0 step.
            if (!CommunityUtils.checkLogin(activity)) {
                return;
            }
            if (detailsBean.status == 0) {
                return;
            }
            String conferenceId;
            // sendtype 1 uses congressid, or lcongressid when congressid is empty. sendtype 2 uses
            // noticeid. Any other sendtype ends the click with nothing opened.
            if (detailsBean.sendtype == 1) {
                conferenceId = TextUtils.isEmpty(detailsBean.congressid) ? detailsBean.lcongressid : detailsBean.congressid;
            } else if (detailsBean.sendtype == 2) {
                conferenceId = detailsBean.noticeid;
            } else {
                return;
            }

            // The numeric step name picks the screen. For example, name 12 with sendtype 2 opens
            // NoticeGeneralActivity with the noticeid and type 13. Names not listed open nothing.
            switch (detailsBean.name) {
                case 3:
                    ActivityNavigator.openPrePareApply(activity, conferenceId, 0);
                    break;
                case 6:
                    ActivityNavigator.openPrePareApply(activity, conferenceId, 1);
                    break;
                case 12:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, conferenceId, requestId,
                                                               13);
                    break;
                case 9:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, conferenceId, requestId,
                                                               12);
                    break;
                case 8:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, conferenceId, requestId,
                                                               11);
                    break;
                case 5:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, conferenceId, requestId,
                                                               2);
                    break;
                case 14:
                    // This case takes congressid directly, not the chosen conferenceId.
                    ActivityNavigator.openMeetFile(activity, detailsBean.congressid);
                    break;
                case 4:
                    ActivityNavigator.openCongressPage(activity, 0, 0, conferenceId);
                    break;
                case 7:
                    ActivityNavigator.openCongressPage(activity, 1, 0, conferenceId);
                    break;
                default:
                    break;
            }
            if (0 != 0) {
                activity.startActivity(null);
            }
        }

        @Override
        public void onExplainClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean) {
            String title = meetingTitles[position];
            showExplainDialog(title, position + 1);
        }
    }

    class RegisterItemListener extends BaseItemListener {

        @Override
        public void onItemClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean) {
            // Register steps open nothing on click; only their explain dialogs respond.
            return;
        }

        @Override
        public void onExplainClick(int position, OwnersCommitteeStatus.DetailsBean detailsBean) {
            String title = registerTitles[position];
            showExplainDialog(title, position + 10);
        }
    }

}
