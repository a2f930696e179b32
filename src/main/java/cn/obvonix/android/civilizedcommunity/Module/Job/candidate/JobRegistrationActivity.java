/*
 * Hosts either candidate self-nomination or preparatory committee sign-up as two tabs, a notice
 * and a list, chosen by the type extra. onCreate reads type and confrid from the intent, builds
 * both tabs and hides the action button. NoticeStatusHolder events then set applyStatus,
 * registrationStatus and, for the committee type, resultStatus, and relabel the button;
 * onAddClicked reads the same fields to choose a screen. CandidateHolder events mark the user as
 * applied, ShareContentEvent is cached for share(), and release undoes the EventBus registration
 * made in onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericListContract.GenericListContractPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.votes.CandidateListFragment;
import cn.obvonix.android.civilizedcommunity.Module.Job.votes.NoticeViewFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.databinding.Candidate2LayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.CandidateHolder;
import cn.obvonix.android.civilizedcommunity.event.NoticeStatusHolder;
import cn.obvonix.android.civilizedcommunity.event.ShareContentEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobRegistrationActivity extends GenericListContractPresenter<PCInfoPojo, Candidate2LayoutBinding> {


    /**
     * Any value other than TYPE_CANDIDATE takes the committee branches.
     */
    private int type;
    public final static int TYPE_COMMITTEE = 0;
    public final static int TYPE_CANDIDATE = 1;
    private int selectedPage = -1;
    /**
     * tabTitles.length gives the page count and fragments is indexed by page, so both must hold
     * the same entries in the same order.
     */
    private String[] tabTitles;
    private ArrayList<Fragment> fragments;
    public final static String PUBLIC_TYPE_KEY = "PUBLIC_TYPE";
    /**
     * Taken from event.noticeId; onAddClicked checks for 0, 1 and 2.
     */
    private int registrationStatus;
    /**
     * Comes from the intent; when it is empty, a NoticeStatusHolder event fills it from
     * event.title.
     */
    private String confrId;
    /**
     * Taken from event.status, and set to 1 by a CandidateHolder event; the value 1 leads to the
     * applied labels.
     */
    private int applyStatus;
    private BaseBottomDialog bottomDialog;
    private ShareContentEvent shareEvent;
    /**
     * Taken from event.flag, and only for the committee type.
     */
    private int resultStatus;
    /**
     * onCreate creates only the pair matching type, so the other two of these fields stay null.
     */
    private CandidateListFragment candidateListFragment;
    private CandidateListFragment committeeRegisteredFragment;
    private NoticeViewFragment committeeNoticeFragment;
    private NoticeViewFragment candidateNoticeFragment;
    public String noticeTitle;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(PCInfoPojo model) {

    }

    public boolean autoRefresh = true;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // A missing extra falls back to TYPE_COMMITTEE.
        type = activity.getIntent().getIntExtra(PUBLIC_TYPE_KEY, TYPE_COMMITTEE);
        confrId = activity.getIntent().getStringExtra("confrid");
        ToolbarUtils.initToolbar(data.toolbar, activity);
        fragments = new ArrayList<>();
        if (type == TYPE_CANDIDATE) {
            data.tvToolbar.setText("业委会候选人报名");
            tabTitles = new String[]{"公告", "候选人"};

            // Both tabs get the same type, confrId and requestId, and the notice is added first to
            // match the title order.
            candidateListFragment = CandidateListFragment.newInstance(type, confrId, requestId);
            candidateNoticeFragment = NoticeViewFragment.newInstance(type, confrId, requestId);
            fragments.add(candidateNoticeFragment);
            fragments.add(candidateListFragment);
            data.btnAction.setText("自荐");

        } else {
            data.tvToolbar.setText("筹备组成员征集");
            tabTitles = new String[]{"公告", "已报名"};
            committeeRegisteredFragment = CandidateListFragment.newInstance(type, confrId, requestId);
            committeeNoticeFragment = NoticeViewFragment.newInstance(type, confrId, requestId);
            fragments.add(committeeNoticeFragment);
            fragments.add(committeeRegisteredFragment);
            data.btnAction.setText("报名参加筹备组");
        }
        data.setModel(this);
        data.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

        });
        // Stays hidden until onNoticeTimePojoEvent shows it with a label for the current status.
        data.btnAction.setVisibility(View.GONE);
        // Runs after the adapter is set, so the tabs take their titles from getPageTitle.
        data.tabs.setupWithViewPager(data.viewPager);
        data.tabs.setTabMode(TabLayout.MODE_FIXED);
        data.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;

            }
        });

    }

    /**
     * Acts on the status fields set by onNoticeTimePojoEvent. The candidate type opens
     * self-nomination only when confrId is non-empty, applyStatus is not 1 and registrationStatus
     * is neither 0 nor 2. For the committee type, status 0 shows a toast and status 2 with
     * resultStatus 1 opens the result list. Status 1 opens sign-up when resultStatus and
     * applyStatus are both 0 and confrId is set, or opens the result list when resultStatus is not
     * 0. For example, status 2 with resultStatus 0 does nothing.
     */
    public void onAddClicked() {
        /* 业委会候选人*/
        if (type == TYPE_CANDIDATE) {
            if (!TextUtils.isEmpty(confrId) && applyStatus != 1 && registrationStatus != 0 && registrationStatus != 2) {

                ActivityNavigator.openEleCandidateIfAuthorized(activity, 1, "", confrId);


            }
        }
        /* 筹备组 */
        else {
            if(registrationStatus == 0){
                showToast("报名未开启");
            }if(registrationStatus == 2 && resultStatus == 1){
                ActivityNavigator.openPublicList(activity,0);
            }
            if (registrationStatus == 1) {
                if (resultStatus == 0) {
                    //开始报名或正在报名...
                    if (applyStatus == 0) {
                        if (!TextUtils.isEmpty(confrId)) {
                            ActivityNavigator.openEleCandidateIfAuthorized(activity, 0, "", confrId);
                        }
                        //正在报名....
                    } else if (applyStatus == 1) {

                    }
                } else {//正在公示...
                    ActivityNavigator.openPublicList(activity,0);
                }

            }
        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
        // Dismisses any open bottom dialog and drops the reference.
        DialogUtils.dismissDialog(bottomDialog);
        bottomDialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeTimePojoEvent(NoticeStatusHolder event) {
        if (data == null) {
            return;
        }

        data.btnAction.setVisibility(View.VISIBLE);
        // The event's fields are reused: title fills an empty confrId, status becomes applyStatus,
        // noticeId becomes registrationStatus and, for the committee type, flag becomes
        // resultStatus.
        if (TextUtils.isEmpty(confrId)) {
            confrId = event.title;
        }
        applyStatus = event.status;
        registrationStatus = event.noticeId;

        if (type == TYPE_CANDIDATE) {
            if (applyStatus == 1) {
                data.btnAction.setText("已自荐");
                data.btnAction.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }
            // This is checked after the applied label, so a closed registration (noticeId 2) shows
            // the deadline label even for a user who applied.
            if (event.noticeId == 2) {
                data.btnAction.setText("报名已截止");
                data.btnAction.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }
        } else {
            resultStatus = event.flag;
            // With noticeId 1, flag 0 shows either the applied or the sign-up label, and any other
            // flag shows the result label. Otherwise flag 1 shows the result label and any other
            // value shows the under-review label; for example, noticeId 2 with flag 0 gives under
            // review.
            if (event.noticeId == 1) {
                if (event.flag == 0) {
                    if (applyStatus == 1) {
                        data.btnAction.setText("已报名");
                        data.btnAction.setBackgroundResource(R.drawable.shape_text_black_shadow);
                    } else {
                        // Only the text changes here, and the background stays as it was set
                        // before.
                        data.btnAction.setText("报名参加筹备组");
                    }
                } else {
                    data.btnAction.setText("查看公示结果");
                    data.btnAction.setBackgroundResource(R.drawable.selector_text_red_click);
                }
            } else if (event.flag == 1) {
                data.btnAction.setText("查看公示结果");
                data.btnAction.setBackgroundResource(R.drawable.selector_text_red_click);
            } else {
                data.btnAction.setText("结果审查中");
                data.btnAction.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }


        }


    }

    /**
     * 我也报名了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyEleCandidatePojoEvent(CandidateHolder event) {

        // Every CandidateHolder event marks the user as applied. Status 1 sets the registered
        // label and passes the candidate and its index to committeeRegisteredFragment. Status 4
        // sets the self-nominated label, and other statuses change only applyStatus.
        applyStatus = 1;

        if (event.candidate.status == 1) {
            data.btnAction.setText("已报名");
            data.btnAction.setBackgroundResource(R.drawable.shape_text_black_shadow);
            committeeRegisteredFragment.supportCandidate(event.candidate, event.index);
        } else if (event.candidate.status == 4) {
            data.btnAction.setText("已自荐");
            data.btnAction.setBackgroundResource(R.drawable.shape_text_black_shadow);
        }
    }


    /**
     * 分享内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShareContent(ShareContentEvent event) {
        // Keeps the latest event; share() does nothing until one has arrived.
        this.shareEvent = event;
    }

    public void share() {

        if (this.shareEvent != null) {
            ShareContent shareContent = new ShareContent();
            // shareEvent.type 1 uses the candidate title and URL, and any other value uses the
            // preparatory group ones; both URLs end with requestId.
            if (shareEvent.type == 1) {
                shareContent.title = this.shareEvent.communityName + "正在征集业委会候选人，赶紧报名或推荐吧！";
                shareContent.shareUrl = ApiUrls.ShareUrls.candidateShareUrl + requestId;
            } else {
                shareContent.title = this.shareEvent.communityName + "正在组建业主大会筹备组，赶紧报名或支持吧！";
                shareContent.shareUrl = ApiUrls.ShareUrls.preparatoryUrl + requestId;
            }
            String content = this.shareEvent.description;
            // A longer description is cut to its first 30 characters, so 45 characters become
            // characters 0 to 29; a null description stays null.
            if (content != null && content.length() > 30) {
                content = content.substring(0, 30);
            }
            shareContent.desc = content;
            shareContent.thumbRes = R.mipmap.ic_launcher;
            ShareDialog.show(activity).setContent(shareContent).showDialog();
        }

    }

}
