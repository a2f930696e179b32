/*
 * Drives the owner-meeting notice detail screen. onCreate reads the "map" extra from the launching
 * intent and sets up the toolbar and action button by activityType. It then passes the map to
 * onMapResult, which hands setCallback a BaseRequest aimed at the GetNotice endpoint. When the
 * NoticePojo arrives, onDataLoaded fills the bound layout, recolours it when showstatus is 3, and
 * stores congressId, communityId and the share info. onAddClicked and share read that stored
 * state, so they only act usefully after the notice has loaded.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract.MeetContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeGeneralBinding;
import cn.obvonix.android.civilizedcommunity.event.ShareListHolder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OwnerMeetNoticeDetailPresenter extends MeetContract.Presenter<NoticePojo, NoticeGeneralBinding> {
    /**
     * Copied from the loaded notice in onDataLoaded and passed to both vote screens in
     * onAddClicked; it is null before then.
     */
    private String congressId;
    private String communityId;
    /**
     * Read from the intent map in onCreate. If the map has no "activityType" entry it is null and
     * no type-specific branch runs, because String.valueOf(n).equals(null) is false.
     */
    private String activityType;
    /**
     * Null until onDataLoaded runs; onAddClicked checks it before opening the vote notice.
     */
    private NoticePojo notice;
    /**
     * Set from notice.shareinfo on load; share() does nothing while it is still null.
     */
    private List<NoticePojo.Shareinfo> shareInfos;

    @Override
    protected View getContentView() {
        return data.scrollView;
    }

    @Override
    public void onDataLoaded(NoticePojo notice) {
        this.notice = notice;
        // Binds this presenter to the layout again, repeating the call made in onCreate.
        data.setOwnerMeet(this);
        data.noticeUiView.setUIData(
                notice.confrname,
                notice.showorg,
                notice.showaddr,
                notice.showtime,
                notice.pushuser,
                notice.userphone
        );

        data.noticeUiView.setNoticesDetailsText(notice.content);
        data.collapsingToolbarLayout.setTitle(notice.noticetitle);
        data.noticeUiView.setImageHasReadViewVisibility(notice.isread);
        data.noticeUiView.setAccessoryListData(notice.filelist);
        // These three values feed onAddClicked and share, so those methods depend on this callback
        // having run.
        congressId = notice.congressid;
        communityId = notice.cmntyid;
        shareInfos = notice.shareinfo;

        // A showstatus of 3 switches the root, coordinator, app bar and toolbar scrims to bule_97,
        // swaps the header image and shows the "publicity ended" text. Any other value only sets
        // the "currently being publicised" text.
        if (notice.showstatus == 3) {
            data.rootLayout.setBackgroundResource(R.color.bule_97);
            data.coordinatorLayout.setBackgroundResource(R.color.bule_97);
            data.imageView.setImageResource(R.mipmap.ic_ywhxqy_lstbtb);
            data.appBarLayout.setBackgroundResource(R.color.bule_97);
            data.collapsingToolbarLayout.setContentScrimColor(UserUtils.getColor(R.color.bule_97));
            data.collapsingToolbarLayout.setStatusBarScrimResource(R.color.bule_97);
            data.statusText.setText("（公示结束）");
        } else {
            data.statusText.setText("（正在公示）");
        }

        // activityType is read in onCreate before the request is set up, so it is already known
        // here. Only type "11" builds a ShareListHolder from the share info for EventBus.postSticky.
        if (String.valueOf(11).equals(activityType)) {
            // postSticky keeps the last event in EventBus, so a subscriber that registers later
            // still receives this share list.
            EventBus.getDefault().postSticky(new ShareListHolder(notice.shareinfo));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommunityUtils.setupCollapsingToolbar(activity, data.collapsingToolbarLayout, data.toolbar);

        // This is an unchecked cast, so the launching intent must put a Serializable
        // Map<String,String> under "map". A missing extra makes map.get throw, and this same map
        // later becomes the request parameters.
        Map<String,String> map = (Map<String,String>)activity.getIntent().getSerializableExtra("map");
        activityType = map.get("activityType");

        data.setOwnerMeet(this);
        // Types 13 and 11 both reveal the multi-function button. Only 11 relabels it to "go vote",
        // so type 13 keeps the label from the layout.
        if (String.valueOf(13).equals(activityType) ||
                String.valueOf(11).equals(activityType)) {
            data.multiFunctionButton.setVisibility(View.VISIBLE);
            if (String.valueOf(11).equals(activityType)) {
                data.multiFunctionButton.setText("去投票");
            }
        }

        // Type 99 puts the notice view into preview mode and leaves the button hidden.
        if (String.valueOf(99).equals(activityType)) {
            data.noticeUiView.setPreviewMode();
        }

        onMapResult(map);
    }

    @Override
    public void onMapResult(final Map<String, String> result) {
        super.onMapResult(result);

        // The anonymous request captures result and returns it unchanged as raw params; the
        // response is parsed into NoticePojo. Priority 10 and request id 205 are passed through as
        // fixed values.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.example/api/app/CongressV2/GetNotice";
            }

            @Override
            public Class getResponseClass() {
                return NoticePojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 205;
            }

            // 请求参数即页面传入的 map
            @Override
            public Object getRawParams() {
                return result;
            }
        });
    }

    /**
     * Type 11 opens the vote notice only if the notice has loaded and
     * OwnerAuthUtils.checkOwnerLevel passes for communityId. Type 13 opens the vote-right screen
     * without either check, using congressId, which is still null before loading. Any other type
     * ignores the click.
     */
    public void onAddClicked() {
        if (String.valueOf(11).equals(activityType)) {
            if (notice != null && OwnerAuthUtils.checkOwnerLevel(activity, "", communityId)) {
                // notice.cmntyid holds the same value as communityId, since both are set from the
                // notice in onDataLoaded.
                ActivityNavigator.openVotesNotice(activity, congressId, notice.cmntyid);
            }
        } else if (String.valueOf(13).equals(activityType)) {
            ActivityNavigator.openVoteRight(activity, congressId, communityId);
        }
    }

    public void share() {
        // Before onDataLoaded, shareInfos is null and the tap is ignored; once the notice has
        // loaded, the list is passed to ShareUtils.
        if (shareInfos != null && shareInfos.size() >= 0) {
            ShareUtils.share(activity, shareInfos);
        }
    }
}
