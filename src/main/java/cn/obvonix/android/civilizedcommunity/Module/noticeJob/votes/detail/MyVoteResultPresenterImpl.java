/*
 * Fetches one vote result from the server and shows it as a list with a header and a footer.
 * onCreate reads the CONGRESSID extra, sets up the toolbar, a linear RecyclerView with its
 * adapter, and the banners, then passes the id to onMapResult, which registers a BaseRequest that
 * expects a MeetVoteResultPojo. onDataLoaded receives that response and keeps it in voteResult. It
 * adds a header and a footer built from the response, fills the rows from voteResults and sets the
 * title. Tapping a row that has a memberId opens a person info screen, and share reads voteResult,
 * so it only acts after a response has been loaded.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteResultPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.MyVoteResultContract;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.FootMeetVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyVoteResultHeaderBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyVoteResultPresenterImpl extends MyVoteResultContract.MyVoteResultPresenter<MeetVoteResultPojo, MyVoteResultBinding> implements ItemClickListener<MeetVoteResultPojo.VoteResultsBean> {

    /**
     * Set from the CONGRESSID intent extra in onCreate and sent as the ticketno parameter. It is
     * null when the extra is absent.
     */
    private String congressId;

    /**
     * Built in onCreate. onDataLoaded dereferences it, so a response must not be delivered before
     * onCreate has run.
     */
    private RecyclerAdapter adapter;

    @Override protected View getContentView() {
        return data.recyclerView;
    }

    private MeetVoteResultPojo voteResult;

    /**
     * The header and the footer each receive the whole result, and the rows receive
     * result.voteResults.
     */
    @Override public void onDataLoaded(MeetVoteResultPojo result) {
        voteResult = result;
        adapter.addHeader(1, R.layout.head_myvote_result, result);
        adapter.setItemBinder(new RecyclerAdapter.ItemBinder<MeetVoteResultPojo>() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int viewType, List<MeetVoteResultPojo> items) {
                MyVoteResultHeaderBinding headerBinding= (MyVoteResultHeaderBinding) holder.getBinding();
                MeetVoteResultPojo voteResultPojo = items.get(position);
                headerBinding.votesTime.setText("投票时间 : " + DateUtils2.formatDate(voteResultPojo.creatortime));
                headerBinding.name.setText("票权人： " + voteResultPojo.realname);
                headerBinding.households.setText("投票权数 : " + voteResultPojo.households);
                headerBinding.num.setText("选票编号： " + voteResultPojo.number);
            }
        });
        adapter.addFooter(2, R.layout.foot_meet_vote_result, result);
        adapter.setFootBinder(new RecyclerAdapter.FootBinder<MeetVoteResultPojo>() {
            @Override
            public void onBindFooter(DataBindingViewHolder holder, int position, int viewType, List<MeetVoteResultPojo> items) {
                FootMeetVoteResultBinding footBinding= (FootMeetVoteResultBinding) holder.getBinding();
                MeetVoteResultPojo votePojo = items.get(position);
                String url = ImageUrlUtils.getImageUrl(votePojo.sign, ScreenUtils.dpToPx(90.0F), ScreenUtils.dpToPx(46.0F), false);
                GlideImageLoader.loadUrlWithAspectRatio(activity,footBinding.image,url);
            }
        });
        // A null or empty list skips setData, so the adapter keeps whatever data it already held,
        // which is null on the first load.
        if (result.voteResults != null && result.voteResults.size() != 0) {
            adapter.setData(result.voteResults);
        }

        data.tvVoteTitle.setText(result.congresstitle);
    }


    /**
     * The adapter is built before onMapResult registers the request, so it exists by the time
     * onDataLoaded fills it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Exposes this presenter to the layout as its share controller binding variable.
        data.setShareController(this);

        ToolbarUtils.setupToolbar(data.toolbar, activity);
        Intent intent = activity.getIntent();
        congressId = intent.getStringExtra("CONGRESSID");

        // Starts with null data and uses item_myvotes_result as the row layout. Rows arrive later
        // through setData.
        adapter = new RecyclerAdapter<>(activity, null, R.layout.item_myvotes_result);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setItemClickListener(this);
        data.recyclerView.setAdapter(adapter);
        // For example, a CONGRESSID extra of "42" yields the params {ticketno=42}.
        Map<String, String> params = new HashMap<>();
        params.put("ticketno", congressId);
        onMapResult(params);

        // Banner loading uses the cached community id and does not depend on the vote request.
        BannerLoader.loadLoopBanners(activity, 15, AppCacheUtils.CmntyPrefs.getCmntyId(), data.autoSwitchView);
    }


    /**
     * Passes params to the base class first, then registers a request with a fixed request id of
     * 60 and a priority of 10. The request returns the same map object as its raw params, so any
     * later change to that map is seen by the request.
     */
    @Override public void onMapResult(final Map params) {
        super.onMapResult(params);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.votes.example/api/app/congress/MyVoteResult";
            }


            @Override
            public Class getResponseClass() {
                return MeetVoteResultPojo.class;
            }


            @Override
            public int getRequestId() {
                return 60;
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
    }


    /**
     * Rows whose memberId is null or empty are ignored. Otherwise the person info screen opens
     * with that memberId, the constants 1 and 3, and this presenter's requestId.
     */
    @Override
    public void onItemClick(int position, MeetVoteResultPojo.VoteResultsBean voteResultsBean) {
        if(!TextUtils.isEmpty(voteResultsBean.memberId)){
            ActivityNavigator.openPreParePersonnelInfo(activity,voteResultsBean.memberId,1,3,requestId);
        }
    }


    /**
     * Does nothing until showResult has run; until then voteResult is null.
     */
    public void share() {
        if (voteResult == null) {
            return;
        }
        ShareUtils.share(activity,voteResult.shareinfo);
    }
}
