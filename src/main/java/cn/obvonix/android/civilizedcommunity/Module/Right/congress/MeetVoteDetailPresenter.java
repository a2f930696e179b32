/*
 * Loads the detail of one owners' congress vote and shows it as one or two VoteFragment pages
 * inside fl_content. onCreate reads the congress id and ticket number from the intent and
 * registers the request. When the response arrives, onDataLoaded picks the pages by ticketstatus:
 * 1 gives a decision page only, 2 gives an election page only, and any other nonzero value gives
 * both, linked to each other. With both pages present, either tab toggles between them with
 * animations and carries the signature path and the agreement checkbox across. electionActive
 * tells deterClick and onActivityResult which page to use.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDateilPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVoteListLayoutBinding;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightShareContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.VoteFragment;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeetVoteDetailPresenter extends RightShareContract.Presenter<MeetVoteDateilPojo,MeetVoteListLayoutBinding>{
    /**
     * Read from the TICKETNO extra and passed to every fragment built here as its meeting title.
     */
    private String ticketNo;
    /**
     * The fragment last shown by switchFragment. It stays null until the first switch, even though
     * onDataLoaded has already added the election fragment, so that first switch always goes
     * ahead.
     */
    private Fragment currentFragment;

    @Override
    protected View getContentView() {
        return data.flContent;
    }

    /**
     * Tab click states, both starting at 0. After a switch to the decision page both fields hold 1
     * or 2. After a switch to the election page both hold 0 or 3. So each click on either tab
     * flips the page shown.
     */
    private int electionState=0;
    private int voteState=0;
    private String congressId;
    private VoteFragment voteFragment;
    private VoteFragment electionFragment;
    private FragmentManager fragmentManager;
    /**
     * Also picks which fragment receives submit and the signature result. It keeps its default of
     * true when both pages are built, matching the election page that onDataLoaded adds first.
     */
    private boolean electionActive =true;//true为选举，false为表决
    /**
     * Holds the election fragment at index 0 and the decision fragment at index 1, the indices
     * switchTicketView passes to switchFragment. It is filled only when both pages are built,
     * which is why the tab listeners return for ticketstatus 2 or less.
     */
    private ArrayList<Fragment> fragments;
    private MeetVoteDateilPojo detail;
    /**
     * False from onMapResult until onDataLoaded runs. The tab listeners and deterClick return
     * while it is false, so they never read a null detail.
     */
    private boolean loaded;

    @Override
    public void onCreate(){
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar,activity);

        fragmentManager = activity.getSupportFragmentManager();
        fragments=new ArrayList<>();
        // The congress id becomes the congressid request parameter. It is also set on each
        // fragment and appended to the share link.
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        ticketNo=activity.getIntent().getStringExtra("TICKETNO");

        Map<String, String> map = buildGuidMap();
        map.put("congressid", congressId);
        data.setItem(this);
        // Only registers the request. The parsed response comes back through onDataLoaded.
        onMapResult(map);
        // The listeners are installed before any data exists; the loaded flag keeps them inert
        // until then.
        setupTabListeners();
    }


    @Override
    public void onDataLoaded(MeetVoteDateilPojo voteDetail) {
        detail = voteDetail;
        loaded=true;
        data.tvToolbar.setText(voteDetail.title);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Status 0 builds no fragment, so voteFragment and electionFragment stay null; deterClick
        // returns early for this status.
        if (voteDetail.ticketstatus!=0){
            // endtime must be a string of epoch milliseconds, or Long.parseLong throws. A past end
            // only restyles the button here; deterClick checks the time again before submitting.
            if (Long.parseLong(voteDetail.endtime)<System.currentTimeMillis())
            {
                data.btnDeter.setText("投票已过期");
                data.btnDeter.setBackgroundResource(R.drawable
                    .shape_text_black_shadow);

            }
            if (voteDetail.ticketstatus==1)//表决
            {
                MeetVoteDateilPojo ticketPojo = buildTicketPojo(1,voteDetail);
                ticketPojo.ticketType=1;
                voteFragment = new VoteFragment();

                voteFragment.setVoteDetail(ticketPojo);
                voteFragment.setActivity(activity);
                voteFragment.setMeetingTitle(ticketNo);


                data.tvXuanju.setVisibility(View.GONE);
                transaction.add(
                    R.id.fl_content, voteFragment).commit();
                // With only the decision page, submit and signature results must go to
                // voteFragment.
                electionActive=false;


            } else if (voteDetail.ticketstatus==2)//选举
            {
                MeetVoteDateilPojo ticketPojo = buildTicketPojo(2,voteDetail);
                electionFragment = new VoteFragment();
                ticketPojo.ticketType=2;

                electionFragment.setVoteDetail(ticketPojo);

                data.tvBiaojue.setVisibility(View.GONE);
                electionFragment.setActivity(activity);
                electionFragment.setMeetingTitle(ticketNo);

                transaction.add(
                    R.id.fl_content,electionFragment).commit();
                electionActive=true;

            } else {//全部
                // Both pages are built, but only the election page is added now. The decision page
                // is added the first time switchFragment moves to it.
                electionFragment = new VoteFragment();
                voteFragment = new VoteFragment();
                voteFragment.setActivity(activity);
                electionFragment.setActivity(activity);

                electionFragment.setMeetingTitle(ticketNo);
                voteFragment.setMeetingTitle(ticketNo);

                MeetVoteDateilPojo ticketPojo1 = buildTicketPojo(1,voteDetail);
                ticketPojo1.ticketType=1;

                voteFragment.setVoteDetail(ticketPojo1);

                MeetVoteDateilPojo ticketPojo2 = buildTicketPojo(2,voteDetail);
                ticketPojo2.ticketType=2;
                electionFragment.setVoteDetail(ticketPojo2);

                fragments.add(electionFragment);
                fragments.add(voteFragment);
                transaction.add(
                    R.id.fl_content, electionFragment).commit();



                // Each fragment is given a reference to the other.
                electionFragment.setDecisionFragment(voteFragment);
                voteFragment.setElectionFragment(electionFragment);


            }
            // Null checks are needed because status 1 builds only voteFragment and status 2 only
            // electionFragment.
            if (electionFragment!=null)
            {
            electionFragment.setCongressId(congressId);

        }
            if (voteFragment!=null)
            {
                voteFragment.setCongressId(congressId);

            }

        }

    }

    /**
     * Builds the data for one page. Type 1 reuses the response's voteitems list as it is. Any
     * other type copies each election item's status, title and voteId into a new VoteitemsBean, so
     * both page kinds read the same item class.
     */
    private MeetVoteDateilPojo buildTicketPojo(int tiketno, MeetVoteDateilPojo
        meetVoteDateilPojo) {
        MeetVoteDateilPojo ticketPojo = new MeetVoteDateilPojo();
        if (tiketno==1)//表决
        {
            List<MeetVoteDateilPojo.VoteitemsBean> voteItems = meetVoteDateilPojo
                .voteitems;
            ticketPojo.voteItemData=voteItems;



        } else//选举
        {
            List<MeetVoteDateilPojo.ElectionitemsBean> electionItems = meetVoteDateilPojo
                .electionitems;
            List<MeetVoteDateilPojo.VoteitemsBean> convertedItems =new
                ArrayList<>();
            for (MeetVoteDateilPojo.ElectionitemsBean result:electionItems){
                MeetVoteDateilPojo.VoteitemsBean voteitemsBean = new MeetVoteDateilPojo
                    .VoteitemsBean();
                voteitemsBean.status=result.status;
                voteitemsBean.title=result.title;
                voteitemsBean.voteId=result.voteId;

                convertedItems.add(voteitemsBean);
            }
            ticketPojo.voteItemData=convertedItems;
        }
        // For example, three election items give ticketCount 3.
        ticketPojo.ticketCount=ticketPojo.voteItemData.size();
        ticketPojo.congressid=congressId;
        ticketPojo.ticketstatus=meetVoteDateilPojo.ticketstatus;

        //表决没有可选数
        if (meetVoteDateilPojo.ticketstatus!=1)
        {
            // keep a trailing empty part so that "n," still has a second element
            String[] split = meetVoteDateilPojo.selectOption.split(",", -1);
            // The count is the part after the comma. "1,3" splits to ["1","3"], giving selectCount
            // 3, and "2," splits to ["2",""], giving 0. The test uses the response's status, so
            // under a combined status the decision page also gets a count.
            String count=TextUtils.isEmpty(split[1])?"0":split[1];
            ticketPojo.selectCount= Integer.parseInt(count);
        }
        // A votecycle of 7 gives "投票周期 : 7 天".
        ticketPojo.votecycleStr="投票周期" +
            " : "+meetVoteDateilPojo.votecycle+" 天";
        // Start and end times go through the same formatter and are joined by " 至 ".
        ticketPojo.time= DateUtils2
            .formatDate(meetVoteDateilPojo.starttime)+" 至 "+
            DateUtils2.formatDate(meetVoteDateilPojo.endtime);
        return ticketPojo;
    }

    @Override
    public void onMapResult(Map<String, String> params) {
        super.onMapResult(params);
        // Clears loaded so clicks are ignored until the new response arrives.
        loaded=false;
        // Describes the call for the base presenter: the endpoint, MeetVoteDateilPojo as the class
        // to parse into, request id 57, and the params map as the raw body.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/congress/VoteDetail";
            }

            @Override
            public Class getResponseClass() {
                return MeetVoteDateilPojo.class;
            }

            @Override
            public int getRequestId() {
                return 57;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }



    private void setupTabListeners() {
        data.tvXuanju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!loaded)
                {
                    return;
                }
                // Only statuses above 2 build both fragments and fill the fragments list, so other
                // statuses have nothing to toggle to.
                if (detail.ticketstatus<=2)return;
                // Traced from the start state 0/0: one click shows the decision page and leaves
                // 1/2. The next click on either tab sees 1 or 2 and shows the election page again.
                if (electionState==0)
                {
                    switchTicketView(false);
                    electionState=1;
                    voteState=2;
                } else if (electionState==1)
                {
                    switchTicketView(true);
                    electionState=0;
                    voteState=3;
                } else if (electionState==2)
                {
                    switchTicketView(true);
                    electionState=0;
                    voteState=3;
                } else if (electionState==3)
                {
                    switchTicketView(false);
                    electionState=1;
                    voteState=2;
                }
            }
        });
        data.tvBiaojue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!loaded)
                {
                    return;
                }
                if (detail.ticketstatus<=2)return;
                if (voteState==0)
                {
                    switchTicketView(false);
                    voteState=1;
                    electionState=2;
                } else if (voteState==1)
                {
                    switchTicketView(true);
                    voteState=0;
                    electionState=3;
                } else if (voteState==2)
                {
                    switchTicketView(true);
                    voteState=0;
                    electionState=3;
                } else if (voteState==3)
                {
                    switchTicketView(false);
                    voteState=1;
                    electionState=2;
                }
            }
        });
    }

    /**
     * Animates both tab labels and both backgrounds, then swaps the visible fragment. It copies
     * the signature path and agreement checkbox from the page being left to the page shown, so the
     * user's input follows the switch.
     */
    private void switchTicketView(boolean showElection) {

        Animator xuanjuAnimator;
        Animator biaojueAnimator;
        Animator xuanju_bg;
        Animator biaojue_bg;
        if (showElection)//选举
        {
            xuanjuAnimator = AnimatorInflater.loadAnimator(activity, R.animator
                .vote_xuanju2_animotion);
            biaojueAnimator = AnimatorInflater.loadAnimator(activity, R.animator
                .vote_biaojue2_animotion);
            biaojue_bg = AnimatorInflater.loadAnimator
                (activity, R.animator.vote_biaojue_bg_animotion);
            xuanju_bg = AnimatorInflater.loadAnimator(activity, R.animator
                .vote_xuanju_bg_animotion);

            biaojue_bg.setTarget(data.ivBiaojue);
            xuanju_bg.setTarget(data.ivXuanju);


            // Moves from the decision page at index 1 to the election page at index 0.
            switchFragment(1,0);


            electionActive =true;

            String signaturePath = voteFragment.getSignaturePath();
            // A null path is not copied, so the target keeps any signature it already had.
            if (signaturePath!=null)
            {

                electionFragment.setSignaturePath(signaturePath);
            }
            boolean agreeStatement = voteFragment.isAgreeChecked();
            electionFragment.setAgreeChecked(agreeStatement);
        } else//表决
        {
            xuanjuAnimator = AnimatorInflater.loadAnimator(activity, R.animator
                .vote_xuanju1_animotion);
            biaojueAnimator = AnimatorInflater.loadAnimator(activity, R.animator
                .vote_biaojue1_animotion);
            // The two background animator resources are swapped compared with the election branch,
            // so the highlight moves the other way.
            biaojue_bg = AnimatorInflater.loadAnimator
                (activity, R.animator.vote_xuanju_bg_animotion);
            xuanju_bg = AnimatorInflater.loadAnimator(activity, R.animator
                .vote_biaojue_bg_animotion);

            biaojue_bg.setTarget(data.ivBiaojue);
            xuanju_bg.setTarget(data.ivXuanju);


            switchFragment(0,1);
            electionActive =false;
            String signaturePath = electionFragment.getSignaturePath();
            if (signaturePath!=null)
            {
                voteFragment.setSignaturePath(signaturePath);
            }

            boolean agreeStatement = electionFragment.isAgreeChecked();
            voteFragment.setAgreeChecked(agreeStatement);


        }
        biaojue_bg.start();
        xuanju_bg.start();
        // The label animators get their targets here, after the background animators have already
        // started.
        xuanjuAnimator.setTarget(data.tvXuanju);
        biaojueAnimator.setTarget(data.tvBiaojue);
        xuanjuAnimator.start();
        biaojueAnimator.start();
        xuanjuAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
    /**
     * Hides the page at fromIndex and shows the page at toIndex, adding it to fl_content on first
     * use. Asking for the page already current does nothing.
     */
    public void switchFragment(int fromIndex,int toIndex){
        Fragment toFragment = fragments.get(toIndex);


        Fragment fromFragment = fragments.get(fromIndex);


        if(currentFragment != toFragment){
            if(toFragment == fromFragment){
                return;
            }
            currentFragment = toFragment;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // Only the election fragment is added in onDataLoaded, so the first switch to the decision
        // page adds it. Later switches only hide and show.
        if (!toFragment.isAdded()) {
            ft.hide(fromFragment).add(R.id.fl_content,toFragment).commit();
        } else {
            ft.hide(fromFragment).show(toFragment).commit();
        }
    }

    }

    public void deterClick() {
        // Before the detail has loaded, under status 0 (no fragment) or after endtime, submitting
        // does nothing. Otherwise the submit goes to whichever fragment electionActive names.
        if (!loaded || detail.ticketstatus==0)return;
        if (Long.parseLong(detail.endtime)<System.currentTimeMillis())return;
        if (electionActive)
        {
            electionFragment.submit();
        } else
        {
            voteFragment.submit();


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 for request 101 carries a signature, read under the extra key
        // "signatrue" as spelled. The path goes to the active page, and switchTicketView later
        // copies it to the other page.
        if (resultCode == 100 && requestCode == 101 && data != null) {
            String path = data.getStringExtra("signatrue");
            if (electionActive){
                electionFragment.setSignaturePath(path);
            }else {
                voteFragment.setSignaturePath(path);
            }
        }
    }

    public void share() {
        ShareContent shareContent = new ShareContent();
        // The link is the owner-vote share URL with the congress id appended. The title is
        // prefixed with the community name from the app cache.
        shareContent.shareUrl = ApiUrls.ShareUrls.ownerVoteUrl+congressId;
        shareContent.title=AppCacheUtils.CmntyPrefs.getCmntyName()+"正在进行业主大会投票，赶紧参与吧！";
        shareContent.desc="参与小区公共决策，维护自己的合法权益。";
        shareContent.thumbRes= R.mipmap.ic_launcher;
        ShareDialog.show(activity)
            .setContent(shareContent)
            .showDialog();
    }
}
