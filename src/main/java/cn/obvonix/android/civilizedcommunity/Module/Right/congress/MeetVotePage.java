/*
 * Runs a congress ballot screen. It loads the vote detail for the intent's congress id, fills a
 * pager with one or two VoteDetailsFragment pages according to ticketstatus, and keeps one result
 * per option in supportVotes and electionVotes, which VoteEvent messages on EventBus update.
 * Submission follows a fixed chain: deterClick checks the choices, the signature and the agreement
 * box; supportClick requests a verification code; onInputComplete compares the code and starts the
 * signature upload, whose callback sends all votes and closes the screen. The signature value
 * comes back from DrawActivity through onActivityResult, and page changes drive both the header
 * animation and the share link choice.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PutVoteResult;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightRecordContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.VoteDetailsFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVoteDetailActivityBinding;
import cn.obvonix.android.civilizedcommunity.event.NameCountHolder;
import cn.obvonix.android.civilizedcommunity.event.VoteEvent;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")
public class MeetVotePage extends RightRecordContract.Presenter<MeetVoteDatailPojo,MeetVoteDetailActivityBinding> implements VerifyCodeDialog2.VerifyCodeListener {
    /**
     * Pages for the pager. With status 3, index 0 is the election page and index 1 the vote-item
     * page; other statuses have at most one page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One PutVoteResult per entry of voteitems, in the same order. VoteEvent positions index into
     * this list, and a result of 0 counts as unanswered in deterClick.
     */
    private List<PutVoteResult> supportVotes = new ArrayList<>();

    /**
     * ticketstatus from the last load: 1 means vote items only, 2 means election items only, 3
     * means both, each on its own page.
     */
    private int ticketStatus;
    private List<PutVoteResult> electionVotes = new ArrayList<>();
    /**
     * Used only when autoCheck is false. If it is non-empty, deterClick skips validation and
     * passes it to OwnerAuthUtils.checkLevelForAction.
     */
    public String linkUrl;
    private String congressId;
    private String ticketNo;
    private Dialog dialog;
    /**
     * Set by sendAgainClick so that the code delivered after a resend does not open another
     * dialog. onInputComplete clears it.
     */
    private boolean needResend;
    /**
     * Latest message delivered to the UserInfoDbHelper listener; onInputComplete compares the
     * typed code against it.
     */
    private String pendingCode;
    public boolean autoCheck = true;

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        ticketNo = activity.getIntent().getStringExtra("TICKETNO");
        Map<String, String> map = buildGuidMap();
        map.put("congressid",congressId);
        data.setPresenter(this);
        UserUtils.setPadding(data.agreeCheckBox,30,30,30,30);
        onMapResult(map);
        // Paired with the unregister in release. Without this registration, VoteEvent posts never
        // reach getOptions.
        EventBus.getDefault().register(this);
        data.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // share reads currentPage to choose the link, so it must follow every page change.
                currentPage = position;
                // A swipe selects the page and plays the same header animation as the tab handlers
                // do. Position 0 uses the variant that moves toward the first page.
                if(position == 0)
                {
                    playSwitchAnimation(true);
                }else if(position == 1)
                {
                    playSwitchAnimation(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    @Override
    public void release() {
        super.release();
        // Must match the register in onCreate, so the bus drops its reference to this presenter
        // once it is released.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onMapResult(Map<String,String> map)
    {
        super.onMapResult(map);
        loading = false;
        // Only setCallback is called here and no reload follows. The request returns the given map
        // as its raw params.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/congress/VoteDetail";
            }

            @Override
            public Class getResponseClass() {
                return MeetVoteDatailPojo.class;
            }

            @Override
            public int getRequestId() {
                return 57;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    @Override
    protected View getContentView() {
        return data.scrollView;
    }
    private boolean loading;
    @Override
    public void onDataLoaded(MeetVoteDatailPojo pojo)
    {
        // Cleared first so that a second load does not append pages to those built from an earlier
        // response.
        fragments.clear();

        ticketStatus = pojo.ticketstatus;
        data.setPresenter(this);
        // For votecycle 7 this yields "投票周期 : 7 天". time joins the formatted start and end with 至
        // between them.
        pojo.votecycleStr = "投票周期 : "+pojo.votecycle+" 天";
        pojo.time = DateUtils2.format(pojo.starttime)+" 至 "+DateUtils2.format(pojo.endtime);
        data.setMeetVote(pojo);

        // A status other than 1, 2 or 3 leaves fragments empty, so the pager gets an adapter with
        // zero pages.
        switch (pojo.ticketstatus)
        {
            case 1:
            {
                // A single vote-item page. The header's election icon and text are hidden, since
                // there is no election page to switch to.
                VoteDetailsFragment fragment = VoteDetailsFragment.newInstance(pojo.voteitems);
                fragments.add(fragment);
                fragment.setVote(congressId,pojo.isfirst);
                supportVotes.clear();
                // The list is cleared before it is refilled, so its size matches voteitems;
                // getOptions depends on that for its positions.
                initSupportVotes(pojo.voteitems);
                hideVoteViews();
                break;
            }

            case 2:
            {
                // The second comma-separated field of selectOption is handed to the election
                // fragment along with its items.
                int index = parseSelectOption(pojo.selectOption);
                VoteDetailsFragment fragment = VoteDetailsFragment.newInstance(pojo.electionitems,index);
                fragment.setVote(congressId,pojo.isfirst);
                fragments.add(fragment);
                electionVotes.clear();
                initElectionVotes(pojo.electionitems);
                hideElectionViews();
                break;
            }
            case 3:
            {
                // Both ballots are shown: the election fragment is added first, at index 0, and
                // the vote-item fragment second, at index 1.
                int index = parseSelectOption(pojo.selectOption);
                VoteDetailsFragment electionFragment = VoteDetailsFragment.newInstance(pojo.electionitems,index);
                fragments.add(electionFragment);
                VoteDetailsFragment fragment = VoteDetailsFragment.newInstance(pojo.voteitems);
                electionFragment.setVote(congressId,pojo.isfirst);
                fragment.setVote(congressId,pojo.isfirst);
                fragments.add(fragment);
                electionVotes.clear();
                initElectionVotes(pojo.electionitems);
                supportVotes.clear();
                initSupportVotes(pojo.voteitems);
                break;
            }
        }
        // A new adapter is set on each load so the pager picks up the rebuilt fragments list.
        data.viewPager.setAdapter(new VotePagerAdapter(activity.getSupportFragmentManager()));
    }
    /**
     * Used for status 1. It hides xuanjuIcon and electionText from the header.
     */
    private void hideVoteViews()
    {
        data.xuanjuIcon.setVisibility(View.GONE);
        data.electionText.setVisibility(View.GONE);
    }
    /**
     * Used for status 2. It hides biaojueIcon and voteActionText from the header.
     */
    private void hideElectionViews()
    {
        data.biaojueIcon.setVisibility(View.GONE);
        data.voteActionText.setVisibility(View.GONE);
    }
    /**
     * Runs on the main thread. event.position must be below the size of the matching list, which
     * equals the item count from the last load; otherwise set throws IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOptions(VoteEvent event)
    {
        if(event.isSupport)
        {
            // The entry is replaced rather than appended, so picking a different option overwrites
            // the earlier choice.
            supportVotes.set(event.position,new PutVoteResult(event.voteId,event.voteResult));
            Logger2.log(supportVotes.toString(),new Object[0]);
        }else
        {
            electionVotes.set(event.position,new PutVoteResult(event.voteId,event.voteResult));
            Logger2.log(electionVotes.toString(),new Object[0]);
        }
    }

    @NonNull
    private int parseSelectOption(String selectOption) {
        // The limit of -1 keeps trailing empty fields. "3,2" yields 2, while "3," splits into "3"
        // and "" and yields 0 through the empty check.
        String[] parts = selectOption.split(",", -1);
        String count = parts[1];
        return Integer.valueOf(TextUtils.isEmpty(count)?"0":count);
    }

    /**
     * Seeds one zeroed result per item, in list order, so VoteEvent positions line up with the
     * fragment's items.
     */
    private void initSupportVotes(ArrayList<MeetVoteDatailPojo.Voteitems> list)
    {
        for (MeetVoteDatailPojo.Voteitems item:list
                ) {
            PutVoteResult result = new PutVoteResult(item.voteId,0);//0 表示未选中默认
            supportVotes.add(result);
        }
    }
    /**
     * Seeds electionVotes from the election items in the same way.
     */
    private void initElectionVotes(ArrayList<MeetVoteDatailPojo.Voteitems> list)
    {
        for (MeetVoteDatailPojo.Voteitems item:list
                ) {
            PutVoteResult result = new PutVoteResult(item.voteId,0);//0 表示未选中默认
            electionVotes.add(result);
        }
    }


    public void share()
    {
        ShareContent shareContent = new ShareContent();
        // Page 1 picks ownerVoteUrl and any other page picks ownerVote2Url; the congress id is
        // appended in both cases.
        if(currentPage == 1)
        {
            shareContent.shareUrl = ApiUrls.ShareUrls.ownerVoteUrl+congressId;
        }else
           shareContent.shareUrl = ApiUrls.ShareUrls.ownerVote2Url+congressId;
        // The title begins with the community name read from the app cache.
        shareContent.title= AppCacheUtils.CmntyPrefs.getCmntyName()+"正在进行业主大会投票，赶紧参与吧！";
        shareContent.desc= "参与小区公共决策，维护自己的合法权益。";
        shareContent.thumbRes = R.mipmap.ic_launcher;
        ShareDialog.show(activity).setContent(shareContent).showDialog();
    }

    /**
     * The value DrawActivity returns under the extra "signatrue". While it is null, deterClick
     * refuses to submit and showBigImgClick does nothing.
     */
    private String signature;
    /**
     * Index of the selected pager page, set in onPageSelected. It starts at 0.
     */
    private int currentPage;

    /**
     * Both tab handlers act only when the status is 3, because every other status has no second
     * page.
     */
    public void onAddClicked() {
        if(ticketStatus == 3) playSwitchAnimation(false);
    }
    public void switchToElection() {
        if(ticketStatus == 3) playSwitchAnimation(true);
    }
    public void goSignatureClick()
    {
        openSignature();
    }
    public void showBigImgClick()
    {
        if(signature!=null)BigImagePagerActivity.startWithType(activity,signature,1);
    }
    public void clearSignature()
    {
        // The view returns to its unsigned look before the drawing screen opens again, so
        // cancelling the drawing leaves the form unsigned.
        signature = null;
        data.signatureText.setVisibility(View.VISIBLE);
        data.signatureIcon.setVisibility(View.GONE);
        openSignature();
    }
    private void openSignature()
    {
        Intent intent = new Intent(activity,DrawActivity.class);
        // onActivityResult accepts results only for this request code, 101.
        activity.startActivityForResult(intent,101);
    }

    /** Checks that every option has a vote, the form is signed and the agreement is accepted. */
    public void deterClick() {
        // While autoCheck is true, validation always runs. linkUrl is checked only when autoCheck
        // is false, and only a non-empty link skips validation.
        if (autoCheck || TextUtils.isEmpty(linkUrl)) {
            // Election choices are checked first, so when both ballots have gaps the user is sent
            // to page 0 first.
            for (PutVoteResult result : electionVotes
            ) {
                if (result.getVoteresult() == 0) {
                    ToastUtils.showToast("选举票每个选项都需要投票哦");
                    if (data.viewPager.getCurrentItem() != 0) {
                        data.viewPager.setCurrentItem(0);
                    }
                    return;
                }
            }
            for (PutVoteResult result : supportVotes
            ) {
                if (result.getVoteresult() == 0) {
                    ToastUtils.showToast("表决票每个选项都需要投票哦");
                    // Only status 3 puts vote items on page 1. With status 1 they are already on
                    // page 0, so the page is not changed.
                    if(ticketStatus == 3){
                        if(data.viewPager.getCurrentItem()!=1)
                        {
                            data.viewPager.setCurrentItem(1);
                        }
                    }
                    return;
                }
            }
            if (signature == null) {
                ToastUtils.showToast("请先签名！");
                return;
            }
            if(!data.agreeCheckBox.isChecked())
            {
                ToastUtils.showToast("请阅读用户协议！");
                return;
            }
            // Every check has passed, so a verification code is requested before anything is
            // submitted.
            supportClick();
        } else {
            OwnerAuthUtils.checkLevelForAction(activity, linkUrl);
        }
    }

    public void supportClick()
    {
        // The listener is replaced on each call. sendAgainClick requests a new code without
        // setting a listener, so it relies on the one installed here.
        UserInfoDbHelper.requestVerifyCode(activity);
        UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
            @Override
            public void onUserInfo(UserInfoPojo infoPojo) {

            }

            @Override
            public void onMessage(String message) {
                // Each delivered message overwrites pendingCode, a resend included. The dialog is
                // shown only while needResend is false, so a resend does not stack a second
                // dialog.
                pendingCode = message;
                if(!needResend){
                    VerifyCodeDialog2.newInstance().setup(activity,MeetVotePage.this,false).showDialog(activity.getSupportFragmentManager());
                }

            }

            @Override
            public void onResult(BasePojo basePojo) {

            }

            @Override
            public void onUserList(List<UserInfoPojo> list) {

            }
        });
    }
    /**
     * Serves the fragments list to the pager. Its size sets the page count, and every title is an
     * empty string.
     */
    class VotePagerAdapter extends FragmentPagerAdapter {
        public VotePagerAdapter(FragmentManager fm) {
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
            return "";
        }
    }
    /**
     * Moves the pager to page 0 or page 1 and runs four animators loaded from resources: two on
     * the header texts and two on the header icons. The two icon animator resources are the same
     * in both branches, but their targets are swapped between the icons.
     */
    private void playSwitchAnimation(boolean toZeroIndex)
    {
        Animator electionTextAnimator = null;
        Animator voteActionTextAnimator = null;
        Animator xuanjuIconAnimator = null;
        Animator biaojueIconAnimator = null;
        if(toZeroIndex)
        {
            electionTextAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_xuanju2_animotion);
            voteActionTextAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_biaojue2_animotion);
            xuanjuIconAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_biaojue_bg_animotion);
            biaojueIconAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_xuanju_bg_animotion);
            xuanjuIconAnimator.setTarget(data.xuanjuIcon);
            biaojueIconAnimator.setTarget(data.biaojueIcon);
            data.viewPager.setCurrentItem(0);
        }else
        {
            data.viewPager.setCurrentItem(1);
            electionTextAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_xuanju1_animotion);
            voteActionTextAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_biaojue1_animotion);
            xuanjuIconAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_xuanju_bg_animotion);
            biaojueIconAnimator = AnimatorInflater.loadAnimator(activity,R.animator.vote_biaojue_bg_animotion);
            xuanjuIconAnimator.setTarget(data.xuanjuIcon);
            biaojueIconAnimator.setTarget(data.biaojueIcon);
        }
        xuanjuIconAnimator.start();
        biaojueIconAnimator.start();

        // The text animators get their targets after the icon animators have started, and each is
        // started only after setTarget, so they animate the header texts.
        electionTextAnimator.setTarget(data.electionText);
        voteActionTextAnimator.setTarget(data.voteActionText);

        electionTextAnimator.start();
        voteActionTextAnimator.start();
        electionTextAnimator.addListener(new Animator.AnimatorListener() {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the openSignature request (101) with result code 100 and a non-null intent.
        // The parameter named data hides the binding field, which is why the binding is reached
        // through this.data.
        if(resultCode == 100 && requestCode == 101 && data!=null){
            this.data.signatureText.setVisibility(View.GONE);
            this.data.signatureIcon.setVisibility(View.VISIBLE);
            signature = data.getStringExtra("signatrue");
            // The circular image load is skipped when the intent carried no signature extra.
            if(signature!=null) GlideImageLoader.loadCircleUrl(context,this.data.signatureIcon,signature);
        }
    }

    /** Uploads the signature, then submits all votes together with its url. */
    @Override
    public void onInputComplete(String code) {

        // Cleared on every entry, so a later code delivery can open the dialog again.
        needResend = false;
        // If no code has arrived yet, pendingCode is null and any input is rejected.
        if (pendingCode == null || !pendingCode.equals(code)) {
            ToastUtils.show("验证码错误");
            return;
        }
        ToastUtils.show("正在提交投票信息");
        // When reached through deterClick, signature is non-null, because that check comes before
        // supportClick. The votes are sent from onUploadError, with the url it receives stored as
        // signUrl.
        QiniuUploader.uploadImageIfNeeded(signature, "Signatrue", new UploadCallback(){
            @Override
            public void onUploadError(String url) {
                super.onUploadError(url);
                HashMap<String, Object> map = new HashMap<>();
                // The payload lists all vote-item results first and then all election results,
                // converted by fastjson into a JSON array.
                List<PutVoteResult> votes = new ArrayList<>(supportVotes);
                votes.addAll(electionVotes);
                map.put("votes", JSONArray.toJSON(votes));
                map.put("signUrl",url);
                map.put("congressid",congressId);
                RequestHelper.executeWithLoading(context, new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/congress/SubmitVoteV2";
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
                        return 58;
                    }

                    @Override
                    public Object getRawParams() {
                        return map;
                    }
                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo pojo, int id) {

                        // Posts a NameCountHolder with the congress id and 2 for other
                        // subscribers, then closes the screen.
                        EventBus.getDefault().post(new NameCountHolder(congressId, 2));
                        activity.finish();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // On failure only the message is shown, and the screen stays open.
                        ToastUtils.show(msg);
                    }
                }, new LoadingConfig() {
                    @Override
                    public String getLoadingMessage() {
                        return "正在提交中,请稍后";
                    }
                });
            }
        });
    }

    @Override
    public void sendAgainClick(View view) {
        // With needResend set, onMessage stores the new code without opening another dialog.
        needResend = true;
        UserInfoDbHelper.requestVerifyCode(activity);
    }
    public void openDeclaration()
    {
        // Opens the declaration page with its title in the in-app web view.
        WBViewActivity.start(activity, "表决声明", "http://fenxiang.community.example/index8.html");
    }
}
