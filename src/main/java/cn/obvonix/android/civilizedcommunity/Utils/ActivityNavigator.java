/*
 * Starts the app's screens from a caller's Activity through static helpers. Most helpers build an
 * explicit Intent for one target class, put their arguments as extras under fixed string keys, and
 * call startActivity right away. Some first check a gate (login, real-name authentication, owner
 * level, or an asynchronous owner-permission check) and start nothing, or show a prompt, when it
 * fails. A few dispatchers read a type code from a data object (home entries, assembly feed items,
 * messages, group kinds) and route to the matching open method or dialog, so many helpers call one
 * another. Each extra key must match the name the target screen reads, and the final block
 * forwards alternative method names to the same launches.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Recver;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.NearByBusinessActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ServiceTagActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.CreatGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.AboutCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.ApplyCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyCommitteeDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyFriendMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyMoreGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyPublicMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyServiceMoreActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntySurveyMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyVotesMessageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MapSearchActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.UserAddGroupDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandateInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeAuditResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeSetUpNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CosponsorActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CosponsorFinishActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.EleCandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.InitSetUpCmntyDecActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwnerSignActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreWorkMatterActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreparatoryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PublicListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpCmteeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpOwnersStatusComplainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SignatureInitiatorListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.HouseInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SurveryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.IssueActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.PublicEarnsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketWordActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommentsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommitConfrenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.ConfrenceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.ConfrenceListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DetailsHoldActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.EditCommitComfrenceTitleActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.GeneralActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.LaunchOwnerConfrenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetFileActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVoteDetailActvity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVoteResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVotesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MyOwnersMeetingListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.OwnerMeetHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.OwnerMeetListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.RecverListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.ResultConfrenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.SignatureListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.commitIssueActivity;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserAddFriendActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserAddFriendDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserPublishActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.WeChatLoginBindPhoneActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyTitleListActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.IdeaDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.PublishActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.AttitudeDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.AttitudeListActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterTopActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterVoiceDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MySubscibeActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.PublishAttitudeActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.SubjectDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.TitleDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.ApplyCosponsorDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.CosponsorListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyMeetDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyMeetListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblySponsorDiscussionListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity.FillCoverFormActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity.PrePareApplyActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity.PreParePersonnelInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity.PubulicNameListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.MyVoteResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteRightActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteRightDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteRightPresonInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VotesNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyEnterActivity;
import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyTopActivity;
import cn.obvonix.android.civilizedcommunity.Receiver.push.NoticeRouter;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.CameraActivity;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ApplyGroupDialog;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.zxing.activity.CaptureActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscriber;

/**
 * 可以在各个activity中使用的跳转工具类
 *
 */

public class ActivityNavigator {
    static boolean isNavigating = false;

    /**
     * The title goes in under "TITLE" as given, with no default, so a null title reaches the list
     * screen as a null extra.
     */
    public static void openConfrenceList(Activity activity, String Title) {
        Intent intent = new Intent(activity, ConfrenceListActivity.class);
        intent.putExtra("TITLE", Title);
        activity.startActivity(intent);
    }

    /**
     * Opens the launch screen for an owner conference in one community, keyed by "CMNTY_ID".
     * openLaunchConfrence near the end calls this with the community id held in
     * AppCacheUtils.CmntyPrefs rather than one from the caller.
     */
    public static void openLaunchOwnerConfrence(Activity activity, String CMNTY_ID) {
        Intent intent = new Intent(activity, LaunchOwnerConfrenceActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }




    /**
     * Opens commitIssueActivity for a community. openInitiateCongress and startSponsorMeeting
     * forward here. The four-argument openCommitIssue overload further down starts
     * ConfrenceDetailActivity instead, so the argument count alone decides which screen opens.
     */
    public static void openCommitIssue(Activity activity, String CMNTY_ID) {
        Intent intent = new Intent(activity, commitIssueActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    public static void openMyOwnersMeetingList(Activity activity) {
        activity.startActivity(new Intent(activity, MyOwnersMeetingListActivity.class));
    }

    /**
     * The conference type object is stored under "ConfrTypePojo", with a capital T unlike the
     * parameter name. Extra keys are case-sensitive, so the receiving screen must use exactly this
     * spelling.
     */
    public static void openCommitConfrence(AppCompatActivity activity, ConfrtypPojo confrtypPojo, String CMNTY_ID) {
        Intent intent = new Intent(activity, CommitConfrenceActivity.class);
        intent.putExtra("ConfrTypePojo", confrtypPojo);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    /**
     * TYPE is stored as an int, so the receiver must read it as an int extra.
     * handleAssemblyItemClick calls this with TYPE 1 for a local congress that is not the first
     * one, and the four-argument openCommitIssue forwards here too.
     */
    public static void openConfrenceDetail(Activity activity, String CONFR_ID, int TYPE, String CMNTY_ID) {
        Intent intent = new Intent(activity, ConfrenceDetailActivity.class);
        intent.putExtra("CONFR_ID", CONFR_ID);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }


    /**
     * h5页面
     */
    public static void openWebView(AppCompatActivity activity, String title, String url) {
        // The title and address travel under "webview_TITLE" and "webview_url".
        // openOwnerGroupDetails repeats these same two keys for callers holding only a
        // FragmentActivity, and launchWeb and openWebPage forward here unchanged.
        Intent intent = new Intent(activity, WBViewActivity.class);
        intent.putExtra("webview_TITLE", title);
        intent.putExtra("webview_url", url);
        activity.startActivity(intent);
    }

    /**
     * Intent has no ArrayList overload of putExtra, so the receiver list is stored through the
     * Serializable overload. The id and type go alongside under lower-case keys.
     */
    public static void openRecverList(AppCompatActivity activity, ArrayList<Recver> recvers, String id, int type) {
        Intent intent = new Intent(activity, RecverListActivity.class);
        intent.putExtra("Recvers", recvers);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Three overloads open the same result screen. This one sets only TYPE, so CMNTY_ID, id and
     * isFast are absent from the intent. launchResult and start both forward here.
     */
    public static void openRecomSucceed(AppCompatActivity activity, int TYPE) {
        Intent intent = new Intent(activity, RecomSucceedActivity.class);
        intent.putExtra("TYPE", TYPE);
        activity.startActivity(intent);
    }
    /**
     * Adds the community id and an id on top of TYPE. Java overload resolution picks between this
     * overload and the isFast one by the type of the fourth argument, String or boolean.
     * openRecomSucceedWithCmnty forwards here.
     */
    public static void openRecomSucceed(AppCompatActivity activity, int TYPE,String CMNTY_ID,String id) {
        Intent intent = new Intent(activity, RecomSucceedActivity.class);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Same target, but the fourth argument is a boolean stored as "isFast". openRecomSucceedFast
     * forwards here.
     */
    public static void openRecomSucceed(AppCompatActivity activity, int TYPE,String CMNTY_ID,boolean isFast) {
        Intent intent = new Intent(activity, RecomSucceedActivity.class);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("isFast", isFast);
        activity.startActivity(intent);
    }

    /**
     * The congress id is stored under the lower-case key "congressid", while the meeting screens
     * further on use "CONGRESSID". Each launcher must match the spelling its own screen reads.
     * openOwnerSignDetails forwards here.
     */
    public static void openApplyCosponsorDetails(AppCompatActivity activity, String CMNTY_ID, String congressid) {
        Intent intent = new Intent(activity, ApplyCosponsorDetailsActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("congressid", congressid);
        activity.startActivity(intent);
    }

    /**
     * openCongressHome forwards here with the same community id.
     */
    public static void openOwnerMeetList(FragmentActivity activity, String CMNTY_ID) {
        Intent intent = new Intent(activity, OwnerMeetListActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    public static void openComments(AppCompatActivity activity, String CODE){
        Intent intent = new Intent(activity , CommentsActivity.class);
        intent.putExtra("CODE" , CODE);
        activity.startActivity(intent);
    }

    /**
     * ISCALL is stored as a boolean next to the congress and community ids. openCongress forwards
     * here with its arguments in the same order.
     */
    public static void openDetailsHold(AppCompatActivity activity, String CONGRESSID, boolean ISCALL, String CMNTY_ID) {
        Intent intent = new Intent(activity, DetailsHoldActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("ISCALL", ISCALL);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    /**
     * Only the congress id is passed. dispatchAssemblyMeetAction uses this for action 1, and
     * openCongressFiles forwards here with its congress id.
     */
    public static void openMeetFile(Activity activity, String CONGRESSID) {
        Intent intent = new Intent(activity, MeetFileActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        activity.startActivity(intent);
    }

    /**
     * openCongressInfo forwards here. Only CONGRESSID is attached.
     */
    public static void openMeetDetails(AppCompatActivity activity, String CONGRESSID) {
        Intent intent = new Intent(activity, MeetDetailsActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        activity.startActivity(intent);
    }

    /**
     * Like the other vote screens that follow, this one receives the pair CONGRESSID and CMNTY_ID
     * under upper-case keys.
     */
    public static void openVoteRight(FragmentActivity activity, String CONGRESSID, String CMNTY_ID) {
        Intent intent = new Intent(activity, VoteRightActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    /**
     * openCongressVote forwards here with an empty string as CMNTY_ID, so the key is present but
     * empty in that path.
     */
    public static void openMeetVotes(Activity activity, String CONGRESSID, String CMNTY_ID) {
        Intent intent = new Intent(activity, MeetVotesActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    public static void openVotesNotice(Activity activity, String CONGRESSID, String CMNTY_ID) {
        Intent intent = new Intent(activity, VotesNoticeActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }


    /**
     * Pairs the congress id with a ticket number under "TICKETNO". openVote forwards here.
     */
    public static void openMeetVoteDetail(Activity activity, String CONGRESSID, String TICKETNO) {
        Intent intent = new Intent(activity, MeetVoteDetailActvity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("TICKETNO", TICKETNO);
        activity.startActivity(intent);
    }

    public static void openResultConfrence(Activity activity, String CONGRESSID) {
        Intent intent = new Intent(activity, ResultConfrenceActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        activity.startActivity(intent);
    }

    /**
     * Writes the community id into AppCacheUtils.CmntyPrefs before starting the main screen, so
     * the cached id matches the community being opened. openCreatGroup falls back to that cache,
     * and openLaunchConfrence reads it.
     */
    public static void openMainActivity(AppCompatActivity activity, String CMNTY_ID) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        AppCacheUtils.CmntyPrefs.setCmntyId(CMNTY_ID);
        activity.startActivity(intent);
    }


    /**
     * The conference id and type go under the lower-case keys "confrId" and "type".
     * launchSignerList forwards here.
     */
    public static void openSignatureList(AppCompatActivity activity, String confrId, int type) {
        Intent intent = new Intent(activity, SignatureListActivity.class);
        intent.putExtra("confrId", confrId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    /**
     * openVoteResult(activity, congressId) forwards here. The three-argument openVoteResult goes
     * to openMyVoteResult instead, so the argument count picks the screen.
     */
    public static void openMeetVoteResult(Activity activity, String CONGRESSID) {
        Intent intent = new Intent(activity, MeetVoteResultActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        activity.startActivity(intent);
    }


    public static void openMyVoteResult(Activity activity, String CONGRESSID, String CMNTY_ID) {
        Intent intent = new Intent(activity, MyVoteResultActivity.class);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    public static void buildEditCommitTitleIntent(BaseActivity activity) {
        Intent intent = new Intent(activity, EditCommitComfrenceTitleActivity.class);
    }

    /**
     * confrId is stored as "confrid" in lower case. openEnroll and openNotice both forward here
     * with identical arguments, so both open the same screen.
     */
    public static void openCandidate(Activity activity, int PUBLIC_TYPE, String confrId) {
        Intent intent = new Intent(activity, CandidateActivity.class);
        intent.putExtra("PUBLIC_TYPE", PUBLIC_TYPE);
        intent.putExtra("confrid", confrId);
        activity.startActivity(intent);
    }

    /**
     * dispatchAssemblyMeetAction calls this for action 3 with the notice id as ID and TYPE 1.
     */
    public static void openPrePareApply(Activity activity, String ID, int TYPE) {
        Intent intent = new Intent(activity, PrePareApplyActivity.class);
        intent.putExtra("ID", ID);
        intent.putExtra("TYPE", TYPE);
        activity.startActivity(intent);
    }

    /**
     * Sends PUBLIC_TYPE, the conference id as "confrid", and the community id.
     * openPreparatoryForConfr below is the same launch without CMNTY_ID.
     */
    public static void openPreparatory(Activity activity, int PUBLIC_TYPE, String confrId, String CMNTY_ID) {
        Intent intent = new Intent(activity, PreparatoryActivity.class);
        intent.putExtra("PUBLIC_TYPE", PUBLIC_TYPE);
        intent.putExtra("confrid", confrId);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }
    /**
     * Omits CMNTY_ID, so the receiver finds that key absent rather than empty.
     */
    public static void openPreparatoryForConfr(Activity activity, int PUBLIC_TYPE, String confrId) {
        Intent intent = new Intent(activity, PreparatoryActivity.class);
        intent.putExtra("PUBLIC_TYPE", PUBLIC_TYPE);
        intent.putExtra("confrid", confrId);
        activity.startActivity(intent);
    }

    /**
     * CONFRID is added only when PUBLICTYPE is not -1, so -1 acts as the "no conference" value.
     * Example: ("m1", "c9", -1) yields only MID and PUBLICTYPE = -1; ("m1", "c9", 2) also adds
     * CONFRID = "c9".
     */
    public static void openCandateInfo(Activity activity, String mid, String confrId, int PUBLICTYPE) {
        Intent intent = new Intent(activity, CandateInfoActivity.class);
        intent.putExtra("MID", mid);
        if(PUBLICTYPE != -1) {
            intent.putExtra("CONFRID", confrId);
        }
        intent.putExtra("PUBLICTYPE", PUBLICTYPE);
        activity.startActivity(intent);
    }

    /**
     * Of the three overloads, only this one sends JUMP, and it never sends CONFRID. toMemberDetail
     * forwards here.
     */
    public static void openPreParePersonnelInfo(Activity activity, String mid, int type,int jump, String CMNTY_ID) {
        Intent intent = new Intent(activity, PreParePersonnelInfoActivity.class);
        intent.putExtra("MID", mid);
        intent.putExtra("TYPE", type);
        intent.putExtra("JUMP", jump);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }
     /**
      * Applies the same -1 rule as openCandateInfo: type -1 leaves CONFRID out, and any other type
      * adds it. CANSUPPORT and CMNTY_ID are always added. openPreParePersonnelInfoSupport forwards
      * here.
      */
     public static void openPreParePersonnelInfo(Activity activity, String mid, String confrid, int type, boolean canSupport, String CMNTY_ID) {
        Intent intent = new Intent(activity, PreParePersonnelInfoActivity.class);
        intent.putExtra("MID", mid);
        if (type != -1) {
            intent.putExtra("CONFRID", confrid);
        }
        intent.putExtra("TYPE", type);
        intent.putExtra("CANSUPPORT", canSupport);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    /**
     * Same as the previous overload, plus an int SUPPORT extra. Java picks this overload when an
     * int comes before the boolean. openPreParePersonnelInfoWithSupport forwards here.
     */
    public static void openPreParePersonnelInfo(Activity activity, String mid, String confrid, int type, int support, boolean canSupport, String CMNTY_ID) {
        Intent intent = new Intent(activity, PreParePersonnelInfoActivity.class);
        intent.putExtra("MID", mid);
        if (type != -1) {
            intent.putExtra("CONFRID", confrid);
        }
        intent.putExtra("TYPE", type);
        intent.putExtra("SUPPORT", support);
        intent.putExtra("CANSUPPORT", canSupport);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    /**
     * Unlike most launchers here, type is a String, so the receiver must read "type" as a string
     * extra. Reading it as an int would return the int default.
     */
    public static void openSignatureInitiatorList(Activity activity, String type, String CMNTY_ID, String confrId) {
        Intent intent = new Intent(activity, SignatureInitiatorListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("confrid", confrId);
        activity.startActivity(intent);
    }

    /**
     * The audit result object goes under "data", despite the parameter name confrid, and the
     * community id goes under "ctid".
     */
    public static void openCommitteeAuditResult(Activity activity, CommitteeAuditResultPojo confrid, int type
            , String ctid) {
        Intent intent = new Intent(activity, CommitteeAuditResultActivity.class);
        intent.putExtra("data", confrid);
        intent.putExtra("type", type);
        intent.putExtra("ctid", ctid);
        activity.startActivity(intent);
    }


    /**
     * The List parameter is cast to Serializable. The cast compiles for any List but throws
     * ClassCastException at run time if the caller's list class does not implement Serializable,
     * as ArrayList does. noticeID is stored as "noticeid", and intentType as an int.
     */
    public static void openCosponsor(Activity activity, List<AvatarPojo> cosponsors, String CMNTY_ID, String
            confrid, String noticeID, int intentType) {
        Intent intent = new Intent(activity, CosponsorActivity.class);
        intent.putExtra("data", (Serializable) cosponsors);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("confrid", confrid);
        intent.putExtra("intentType", intentType);
        intent.putExtra("noticeid", noticeID);
        activity.startActivity(intent);
    }

    public static void openCosponsorFinish(Activity activity) {
        activity.startActivity(new Intent(activity, CosponsorFinishActivity.class));
    }

    /**
     * Asks OwnerAuthUtils.checkOwnerPermission, passing 4 and the community id, and starts the
     * candidate screen only from the Subscriber's onNext. The launch therefore happens when the
     * check reports, not when this method returns. A false result, an error, or completion without
     * onNext starts nothing and shows nothing here. openEleCandidateIfAuthorized forwards here.
     */
    public static void openEleCandidate(final AppCompatActivity activity, final int type, final String cmntyid, final String confrid) {
        OwnerAuthUtils.checkOwnerPermission(activity, 4, cmntyid, new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object aBoolean) {
                // The raw Subscriber delivers an Object, so the value is cast to Boolean. A value
                // of another type throws ClassCastException, and a null Boolean throws
                // NullPointerException when unboxed in the if below.
                onAuthResult((Boolean) aBoolean);
            }

            public void onAuthResult(Boolean auth) {
                if (auth) {
                    Intent intent = new Intent(activity, EleCandidateActivity.class);
                    intent.putExtra("PUBLIC_TYPE", type);
                    intent.putExtra("CONFRID", confrid);
                    activity.startActivity(intent);
                }
            }
        });
    }
    /**
     * Runs the same asynchronous check as openEleCandidate. The difference is that a false result
     * calls showOwnerOnlyPrompt with an empty message and the community id instead of staying
     * silent. toSignUp forwards here.
     */
    public static void openFillCoverForm(final AppCompatActivity activity, final int type, final String cmntyid, final String confrid) {
        OwnerAuthUtils.checkOwnerPermission(activity, 4, cmntyid, new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object aBoolean) {
                onAuthResult((Boolean) aBoolean);
            }

            public void onAuthResult(Boolean auth) {
                if (auth) {
                    Intent intent = new Intent(activity, FillCoverFormActivity.class);
                    intent.putExtra("PUBLIC_TYPE", type);
                    intent.putExtra("CONFRID", confrid);
                    activity.startActivity(intent);
                } else {
                    OwnerAuthUtils.showOwnerOnlyPrompt(activity, "", cmntyid);
                }
            }
        });
    }

    /**
     * Starts the list without any gate and returns true once startActivity has been called.
     */
    public static boolean openPublicList(Activity activity, int PUBLIC_TYPE) {
        boolean isNavigating = true;
        Intent intent = new Intent(activity, PublicListActivity.class);
        intent.putExtra("PUBLIC_TYPE", PUBLIC_TYPE);
        activity.startActivity(intent);
        return isNavigating;
    }

    /**
     * Uses the key constants declared on PubulicNameListActivity rather than string literals, so
     * the keys come from the receiving class itself.
     */
    public static boolean openPubulicNameList(Activity activity, int PUBLIC_TYPE,int jumpType) {
        boolean isNavigating = true;
        Intent intent = new Intent(activity, PubulicNameListActivity.class);
        intent.putExtra(PubulicNameListActivity.typeKey, PUBLIC_TYPE);
        intent.putExtra(PubulicNameListActivity.jumpTypeKey, jumpType);
        activity.startActivity(intent);
        return isNavigating;
    }
    /**
     * Adds the id under "ID". dispatchAssemblyMeetAction calls this for action 4 with type 1 and
     * jump 0. openCongressPage, openNoticeDetail and toPublicityResult all forward here.
     */
    public static boolean openPubulicNameList(Activity activity, int PUBLIC_TYPE,int jumpType,String id) {
        boolean isNavigating = true;
        Intent intent = new Intent(activity, PubulicNameListActivity.class);
        intent.putExtra(PubulicNameListActivity.typeKey, PUBLIC_TYPE);
        intent.putExtra(PubulicNameListActivity.jumpTypeKey, jumpType);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
        return isNavigating;
    }

    /**
     * Starts the list only when checkLevelForAction returns true for the community. Otherwise it
     * returns without starting anything, and the caller is not told which case happened.
     * openPublicity forwards here.
     */
    public static void openPublicList(Activity activity, int PUBLIC_TYPE, String cmntyId) {
        boolean isZhidingUser = OwnerAuthUtils.checkLevelForAction(activity, cmntyId);
        if (isZhidingUser) {
            Intent intent = new Intent(activity, PublicListActivity.class);
            intent.putExtra("PUBLIC_TYPE", PUBLIC_TYPE);
            intent.putExtra("CMNTY_ID", cmntyId);
            activity.startActivity(intent);
        }

    }

    /**
     * Applies the same level gate, but also returns whether the screen was started, so a caller
     * can act on false. openPublicListWithNotice forwards here and returns the same flag.
     */
    public static boolean openPublicList(Activity activity, int PUBLIC_TYPE, String cmntyId, String confrId, String
            noticeId) {
        boolean isZhidingUser = OwnerAuthUtils.checkLevelForAction(activity, cmntyId);
        if (isZhidingUser) {
            Intent intent = new Intent(activity, PublicListActivity.class);
            intent.putExtra("PUBLIC_TYPE", PUBLIC_TYPE);
            intent.putExtra("CMNTY_ID", cmntyId);
            intent.putExtra("confrid", confrId);
            intent.putExtra("noticeid", noticeId);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Starts no screen itself. It passes CommunityUtils.notifyLogout a message telling the user
     * the account information has expired and asking them to log in again.
     */
    public static void showAccountExpired() {
        CommunityUtils.notifyLogout("您的账号信息已过期,请重新登录");
    }

    public static void openOwnerSign(Activity activity, String CONFRID ) {
        Intent intent = new Intent(activity, OwnerSignActivity.class);
        intent.putExtra("CONFRID", CONFRID);
        activity.startActivity(intent);
    }
    /**
     * The no-type login launch. handleCmntyJoinFlow uses it for identity 0 on a kind-1 group.
     */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
    /**
     * Adds an int "type". openLoginWithType forwards here.
     */
    public static void openLogin(Activity activity , int type) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("type" , type);
        activity.startActivity(intent);
    }

    public static void openCmntyVotesMessages(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CmntyVotesMessageActivity.class));
    }

    public static void openCmntyNoticeMessages(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CmntyNoticeMessagesActivity.class));
    }

    /**
     * handleMessageClick passes the chat message type straight through, 4 or 5, as dataType.
     */
    public static void openCmntyFriendMessages(FragmentActivity activity, int dataType) {
        Intent intent = new Intent(activity, CmntyFriendMessagesActivity.class);
        intent.putExtra("dataType", dataType);
        activity.startActivity(intent);
    }

    public static void openCmntyPublicMessages(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CmntyPublicMessagesActivity.class));
    }

    public static void openCmntySurveyMessages(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CmntySurveyMessagesActivity.class));
    }
    /**
     * The one-argument form adds CMNTY_ID as an empty string, so the target finds the key present
     * but empty, not absent.
     */
    public static void openOwerMeet(Activity activity, String CONFID){
        Intent intent = new Intent(activity, OwerMeetActivity.class);
        intent.putExtra("CONFID", CONFID);
        intent.putExtra("CMNTY_ID", "");
        activity.startActivity(intent);
    }
    public static void openOwerMeet(Activity activity, String CONFID,String CMNTY_ID){
        Intent intent = new Intent(activity, OwerMeetActivity.class);
        intent.putExtra("CONFID", CONFID);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }
    /**
     * isFromNotice is fixed to true, so every launch through this method marks its origin as a
     * notice.
     */
    public static void openPreWorkMatter(Activity activity,String CMNTY_ID){
        Intent intent = new Intent(activity, PreWorkMatterActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("isFromNotice", true);
        activity.startActivity(intent);
    }
    /**
     * openSignature and openSignList both forward here with the community id.
     */
    public static void openInitSetUpCmntyDec(Activity activity,String CMNTY_ID){
        Intent intent = new Intent(activity, InitSetUpCmntyDecActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }
    /**
     * The parameter confiId is stored under "confrid". openMeetingNotice forwards here.
     */
    public static void openCommitteeSetUpNotice(Activity activity,String confiId){
        Intent intent = new Intent(activity, CommitteeSetUpNoticeActivity.class);
        intent.putExtra("confrid", confiId);
        activity.startActivity(intent);
    }

    /**
     * Routes a tap on a community group by its kind GTYPE and the user's identity code
     * SELFOWNERTYPE. Nothing happens unless checkLogin reports a login. Kinds 3 and 4 open the
     * group chat for any identity, and kind 6 opens ChatActivity with chatType 3. Kind 1 depends
     * on identity. Any other kind sends identity below 4 to owner claiming and opens the chat
     * otherwise.
     */
    public static void handleCmntyJoinFlow(final AppCompatActivity activity, final String cmntyId, final String
            cmntyName, final String groupid, final String cmntyGroupName, int GTYPE, final int SELFOWNERTYPE) {

        boolean isLogined = CommunityUtils.checkLogin(activity);
        if (!isLogined) {
            return;
        }

        switch (GTYPE) {
            case 1:
                // For kind 1, identity -1 ends the method with no dialog and no message.
                if (SELFOWNERTYPE == -1) {
                    return;
                }
                // Identity 0 goes to the login screen, 1 and 2 get the claim prompt, and any other
                // value, such as 3, falls to the inner default and enters the group chat.
                switch (SELFOWNERTYPE) {
                    case 0:

                        openLogin(activity);
                        break;
                    case 1:
                    case 2:
                        // The dialog names the group and asks a resident to claim their house
                        // number first. The "去认领" (go claim) button starts BriefAuthActivity, and
                        // "取消" only dismisses.
                        DialogUtils.showTwoButtonDialog(activity, "温馨提示", "您即将进入" + cmntyGroupName + "，如果您居住在该小区,请先领取您的门牌号码"
                                , "去认领", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The config is filled from CommunityUtils.getUserInfo() and the
                                // method's community arguments. Reading realname and idcard
                                // requires that call to return a non-null object.
                                BriefConfig config = new BriefConfig();
                                UserInfoPojo pojo = CommunityUtils.getUserInfo();
                                config.setName(pojo.realname);
                                config.setCtname(cmntyName);
                                config.setId(pojo.idcard);
                                config.setCtid(cmntyId);
                                // The source passed to BriefAuthActivity depends on identity:
                                // identity 1 uses 1, and identity 2 keeps 4.
                                int source = 4;
                                if (SELFOWNERTYPE == 1) {
                                    source = 1;
                                }
                                BriefAuthActivity.start(activity, config, source);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        break;
                    default:
                        openChatGroup(activity, groupid, cmntyGroupName);
                        break;
                }
                break;
            // Kinds 4 and 3 skip every identity check. That is why handleAssemblyItemClick passes
            // 3 for a group the user has already joined.
            case 4:
            case 3:

                openChatGroup(activity, groupid, cmntyGroupName);
                break;
            case 6:
                // Kind 6 uses chatType 3 through openChatWithType, while kinds 1, 3 and 4 go
                // through openChatGroup with chatType 2.
                openChatWithType(activity, groupid, cmntyGroupName, 3);
                break;
            default:
                // Example: kind 5 with identity 2 goes to forwardBriefAuth, whose message says
                // claiming owner identity joins the official owner group automatically. The same
                // kind with identity 4 or more opens the chat directly.
                if (SELFOWNERTYPE < 4) {
                    OwnerAuthUtils.forwardBriefAuth(activity, "认领业主身份后将自动加入官方业主群", "取消", "去认领", cmntyId,
                            cmntyName, 2);
                } else {
                    openChatGroup(activity, groupid, cmntyGroupName);
                }
                break;

        }
    }

    /**
     * Routes a tap on a group from the community home data. Kind, name, id and member count come
     * from cmntyGroupPojo, and identity comes from pojo.identity. Kind 1 is handled as a public
     * group and the default branch as an official owner group. Each of these branches checks
     * capacity, then identity, then membership, and only a user already in the group goes straight
     * into the chat. The two counters appear only inside the confirmation text.
     */
    public static void handleGroupJoinFlow(final AppCompatActivity activity, final CmntyHomeV3Pojo pojo, final
    CmntyGroupPojo cmntyGroupPojo, final int ownerGroupCounterForValidation, final int
                                                   publicGroupCounterForValidation) {

        boolean isLogined = CommunityUtils.checkLogin(activity);
        if (!isLogined) {
            return;
        }

        int gtype = cmntyGroupPojo.gtype;

        final String cmntyGroupName = cmntyGroupPojo.groupname;
        final String groupid = cmntyGroupPojo.groupid;
        final int SELFOWNERTYPE = pojo.identity;
        final int currentMember = cmntyGroupPojo.member;
        switch (gtype) {
            case 1:

                // Capacity is checked first, against 2000 members. At 2000 or more, the "group is
                // full, join another public group" dialog appears and the method returns before
                // identity or membership are read. Example: member 1999 continues, and 2000 stops
                // here.
                if (currentMember >= 2000) {
                    DialogUtils.showNamedConfirmDialog(activity, "温馨提示", "本群的群成员已满,您可以加入本小区的其他公共大群", "确定", new
                            DialogInterface
                            .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    return;
                }

                // Identity 1 or 2 gets the same claim-house-number prompt as handleCmntyJoinFlow.
                // The community name and id come from pojo instead of separate parameters.
                if (SELFOWNERTYPE == 1 || SELFOWNERTYPE == 2) {
                    DialogUtils.showTwoButtonDialog(activity, "温馨提示", "您即将进入" + cmntyGroupName + "，如果您居住在该小区,请先领取您的门牌号码"
                            , "去认领", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BriefConfig config = new BriefConfig();
                            UserInfoPojo userInfo = CommunityUtils.getUserInfo();
                            config.setName(userInfo.realname);
                            config.setCtname(pojo.cmntyname);
                            config.setId(userInfo.idcard);
                            config.setCtid(pojo.cmntyid);
                            int source = 4;
                            // As in handleCmntyJoinFlow, identity 1 maps to source 1 and identity
                            // 2 keeps source 4.
                            if (SELFOWNERTYPE == 1) {
                                source = 1;
                            }
                            BriefAuthActivity.start(activity, config, source);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else if (!cmntyGroupPojo.isjoin) {
                    // For a user not yet in this group, the text states how many public groups the
                    // community has, notes that their chats are separate and that the user already
                    // joined one, and asks for confirmation. Only "确认加入" (confirm join) calls
                    // joinVisitorGroup. Example: with a counter of 3 the text reads
                    // "本小区共有3个公共大群…".
                    DialogUtils.createConfirmCancelDialog(activity, "温馨提示", "本小区共有" + publicGroupCounterForValidation +
                            "个公共大群(各群组的聊天消息不互通),您已加入过其中1个\n是否确认加入本群?", "确认加入", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            OwnerAuthUtils.joinVisitorGroup(activity, groupid, cmntyGroupPojo.groupname, pojo.cmntyid);
                        }
                    });
                } else {
                    // The user is already a member, so the chat opens directly with chatType 2.
                    openChatGroup(activity, groupid, cmntyGroupName);
                }
                break;


            // Kinds 4 and 3 bypass the capacity and identity checks and open the chat. Kind 6
            // opens with chatType 3, matching handleCmntyJoinFlow.
            case 4:
            case 3:
                openChatGroup(activity, groupid, cmntyGroupName);
                break;
            case 6:
                openChatWithType(activity, groupid, cmntyGroupName, 3);
                break;
            default:
                // Applies the same 2000-member limit as the public branch, but the message points
                // to the community's other official owner groups.
                if (currentMember >= 2000) {
                    DialogUtils.showNamedConfirmDialog(activity, "温馨提示", "本群的群成员已满,您可以加入本小区的其他官方业主群", "确定", new
                            DialogInterface
                            .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    return;
                }
                // Identity below 4 is sent to owner claiming (the message says claiming adds the
                // user to the official owner group). The trailing 2 is passed through to
                // forwardBriefAuth.
                if (SELFOWNERTYPE < 4) {
                    OwnerAuthUtils.forwardBriefAuth(activity, "认领业主身份后将自动加入官方业主群", "取消", "去认领", pojo.cmntyid,
                            pojo.cmntyname, 2);
                } else if (!cmntyGroupPojo.isjoin) {
                    // The confirmation repeats the public-group pattern but counts official owner
                    // groups, using ownerGroupCounterForValidation.
                    DialogUtils.createConfirmCancelDialog(activity, "温馨提示", "本小区共有" + ownerGroupCounterForValidation +
                            "个官方业主群(各群组的聊天消息不互通),您已加入过其中1个\n是否确认加入本群?", "确认加入", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            OwnerAuthUtils.joinVisitorGroup(activity, groupid, cmntyGroupPojo.groupname, pojo.cmntyid);
                        }
                    });
                } else {
                    openChatGroup(activity, groupid, cmntyGroupName);
                }
                break;
        }
    }

    /**
     * chatType is fixed to 2 here. In the join flows the userId argument carries the group id,
     * sent under the key "userId".
     */
    public static void openChatGroup(Activity activity, String userId, String groupName) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", 2);
        intent.putExtra("GROUP_NAME", groupName);
        activity.startActivity(intent);
    }

    /**
     * The caller chooses chatType. Both join flows pass 3 for group kind 6.
     */
    public static void openChatWithType(Activity activity, String userId, String groupName, int GroupChat) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", GroupChat);
        intent.putExtra("GROUP_NAME", groupName);
        activity.startActivity(intent);
    }

    /**
     * Sends chatType 1 with the conversation id. handleMessageClick uses this for a message type 7
     * that is not a service message and has a non-empty guid.
     */
    public static void openChatGroupNamed(Activity activity, String userId, String groupName) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("GROUP_NAME", groupName);
        intent.putExtra("chatType", 1);
        activity.startActivity(intent);
    }
    /**
     * Compared with openChatGroupNamed, the only extras added are USER_GUID and
     * EXTRA_CHAT_TYPE_SERVICE set to true. chatType stays 1.
     */
    public static void openServiceChat(Activity activity, String userId, String groupName,String guid) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("GROUP_NAME", groupName);
        intent.putExtra("chatType", 1);
        intent.putExtra("USER_GUID", guid);
        intent.putExtra("EXTRA_CHAT_TYPE_SERVICE", true);
        activity.startActivity(intent);
    }

    /**
     * The CID parameter is stored under lower-case "cid".
     */
    public static void openGeneral(Activity activity, String CID) {
        Intent intent = new Intent(activity, GeneralActivity.class);
        intent.putExtra("cid", CID);
        activity.startActivity(intent);
    }

    public static void openBusinessHome(BaseActivity activity) {
        activity.startActivity(new Intent(activity, BusinessHomeActivity.class));
    }

    /**
     * The community name goes under camel-case "cmntyName", unlike the "CMNTY_NAME" key used by
     * most other launchers.
     */
    public static void openSetUpOwnersStatusComplain(Activity activity, String CMNTY_NAME, final int type) {
        Intent intent = new Intent(activity, SetUpOwnersStatusComplainActivity.class);
        intent.putExtra("cmntyName", CMNTY_NAME);
        intent.putExtra("TYPE", type);
        activity.startActivity(intent);
    }

    public static void openUserAddFriend(Activity activity, final String uid) {
        // Compares uid with UserUtils.getUid() through uid.equals, so uid must not be null or this
        // throws NullPointerException. Trying to add oneself shows a toast and starts nothing.
        if (uid.equals(UserUtils.getUid())) {
            ToastUtils.showToast("不能添加自己为好友哒");
            return;
        }
        Intent intent = new Intent(activity, UserAddFriendActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    /**
     * The message item goes under "data". The same key is used by openUserAddGroupDetails for its
     * screen.
     */
    public static void openUserAddFriendDetails(final Activity activity, final MessageItemDataPojo data) {
        Intent intent = new Intent(activity, UserAddFriendDetailsActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    public static void openUserAddGroupDetails(final Activity activity, MessageItemDataPojo data) {
        Intent intent = new Intent(activity, UserAddGroupDetailsActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    public static void openAboutCmnty(FragmentActivity activity, final String CMNTY_ID) {
        // Starts the screen only when checkLogin returns true. openCmntyDetail forwards here.
        if (CommunityUtils.checkLogin(activity)) {
            Intent intent = new Intent(activity, AboutCmntyActivity.class);
            intent.putExtra("CMNTY_ID", CMNTY_ID);
            activity.startActivity(intent);
        }
    }

    public static void openCreatGroup(FragmentActivity activity, String CMNTY_ID, String CMNTY_NAME, int type) {
        // Gated on checkRealNameAuth. TextUtils.isEmpty treats both null and "" as empty, so
        // either falls back to the community id and name cached in CmntyPrefs. Example: CMNTY_ID
        // null with a cached "42" sends "42".
        if (OwnerAuthUtils.checkRealNameAuth(activity)) {
            Intent intent = new Intent(activity, CreatGroupActivity.class);
            intent.putExtra("CMNTY_ID", TextUtils.isEmpty(CMNTY_ID) ? AppCacheUtils.CmntyPrefs.getCmntyId() : CMNTY_ID);
            intent.putExtra("type", type);
            intent.putExtra("CMNTY_NAME", TextUtils.isEmpty(CMNTY_NAME) ? AppCacheUtils.CmntyPrefs.getCmntyName() : CMNTY_NAME);
            activity.startActivity(intent);
        }

    }

    public static void openCmntyNotice(Activity activity, String CMNTY_ID) {
        // Login-gated. dispatchHomeLocalData reaches this for home entry type 14.
        if (CommunityUtils.checkLogin(activity)) {
            Intent intent = new Intent(activity, CmntyNoticeActivity.class);
            intent.putExtra("CMNTY_ID", CMNTY_ID);
            activity.startActivity(intent);
        }
    }

    /**
     * Login-gated.
     */
    public static void openFeedBack(AppCompatActivity activity) {
        // openFeedback forwards here, so both spellings share this login gate.
        if (CommunityUtils.checkLogin(activity)) {

            activity.startActivity(new Intent(activity, FeedBackActivity.class));
        }
    }

    public static void openApplyCmnty(AppCompatActivity activity) {
        // Login-gated. openCommunityEntry forwards here.
        if (CommunityUtils.checkLogin(activity)) {
            activity.startActivity(new Intent(activity, ApplyCmntyActivity.class));
        }
    }

    public static void openSetUpOwnersStatusComplainDetailed(AppCompatActivity activity, String CMNTY_NAME, String REALNAME, String CONTENT, int TYPE, String UGUID, String CIRCLEID) {
        // Same target as openSetUpOwnersStatusComplain, with REALNAME, CONTENT, UGUID and CIRCLEID
        // added. openCommitteeJoin and openNoticeList both forward here.
        Intent intent = new Intent(activity, SetUpOwnersStatusComplainActivity.class);
        intent.putExtra("cmntyName", CMNTY_NAME);
        intent.putExtra("REALNAME", REALNAME);
        intent.putExtra("CONTENT", CONTENT);
        intent.putExtra("UGUID", UGUID);
        intent.putExtra("CIRCLEID", CIRCLEID);
        intent.putExtra("TYPE", TYPE);
        activity.startActivity(intent);
    }

    public static void openChatService(AppCompatActivity activity) {
        // dispatchHomeLocalData reaches this for home entry type 11.
        activity.startActivity(new Intent(activity, ChatSeviceAct.class));

    }

    public static void openCmntyServiceMore(AppCompatActivity activity, String CMNTY_ID, String CMNTY_NAME) {
        // dispatchHomeLocalData reaches this for home entry type 99, passing its community id and
        // name.
        Intent intent = new Intent(activity, CmntyServiceMoreActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("CMNTY_NAME", CMNTY_NAME);
        activity.startActivity(intent);
    }


    public static void openSetUpCmntee(AppCompatActivity activity, String CMNTY_ID, String CMNTY_NAME) {
        Intent intent = new Intent(activity, SetUpCmteeActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("CMNTY_NAME", CMNTY_NAME);
        activity.startActivity(intent);
    }

    public static void openOwnerMeetHome(AppCompatActivity activity, String CMNTY_ID, String CMNTY_NAME) {
        // openMeeting and openFirstCongress both forward here with the same arguments.
        Intent intent = new Intent(activity, OwnerMeetHomeActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("CMNTY_NAME", CMNTY_NAME);
        activity.startActivity(intent);
    }

    public static void openWallet(AppCompatActivity activity, WalletConfig config) {
        // The gate reads config.ctid, so config must be non-null. When checkOwnerLevel returns
        // false, this returns without starting. The message passed says the user is not a verified
        // owner of the community and must add information before viewing the public wallet.
        if (!OwnerAuthUtils.checkOwnerLevel(activity, "非常抱歉，您不是本小区认证业主，不能查看公共钱包，您还需要去补充部分信息才能查看公共钱包", config.ctid)) {
            return;
        }
        Intent intent = new Intent(activity, WalletActivity.class);
        intent.putExtra("WalletConfig", config);
        activity.startActivity(intent);
    }

    public static void openCaptureScanner(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }

    public static void openCmntyCommitteeDetails(AppCompatActivity activity, String CMNTY_ID, String CMNTY_NAME) {
        // openCommittee forwards here.
        Intent intent = new Intent(activity, CmntyCommitteeDetailsActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("CMNTY_NAME", CMNTY_NAME);
        activity.startActivity(intent);
    }

    public static void openIssue(AppCompatActivity activity, String CMNTY_ID) {
        Intent intent = new Intent(activity, IssueActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }


    public static void openSendMoment(AppCompatActivity activity, boolean isFromUserCenter, int messageType) {
        // The messageType argument is stored as "momentType", and isFromUserCenter as a boolean.
        Intent intent = new Intent(activity, SendMomentAct.class);
        intent.putExtra("isFromUserCenter", isFromUserCenter);
        intent.putExtra("momentType", messageType);
        activity.startActivity(intent);
    }

    public static void openSerachCmnty(AppCompatActivity activity, int TYPE) {
        Intent intent = new Intent(activity, SerachCmntyActivity.class);
        intent.putExtra("TYPE", TYPE);
        activity.startActivity(intent);
    }

    public static void openCmntyMoreGroup(AppCompatActivity activity, String CMNTY_ID, int type, String CMNTY_NAME) {
        Intent intent = new Intent(activity, CmntyMoreGroupActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("CMNTY_NAME", CMNTY_NAME);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void dispatchHomeLocalData(AppCompatActivity activity, CmntyHomeLocalData localData, String CMNTY_ID, String CMNTY_NAME) {
        // Routes a home entry by localData.type, so localData must be non-null. 11 opens the
        // service chat, 12 the survey, 13 nearby businesses by community name, 14 the login-gated
        // notice, and 99 more services. 15, 16 and 17 open SquareActivity with 4, 2 and 1. Any
        // unlisted type shows a "not open yet, stay tuned" toast.
        switch (localData.type) {
            case 11:
                ActivityNavigator.openChatService(activity);
                break;
            case 12:
                SurveryActivity.startForCommunity(activity, CMNTY_ID);
                break;
            case 13:
                NearByBusinessActivity.start(activity, CMNTY_NAME);
                break;
            case 14:
                openCmntyNotice(activity, CMNTY_ID);
                break;
            case 15:
                SquareActivity.start(activity, 4, CMNTY_ID);
                break;
            case 16:
                SquareActivity.start(activity, 2, CMNTY_ID);
                break;
            case 17:
                SquareActivity.start(activity, 1, CMNTY_ID);
                break;
            // Type 32 opens the same SquareActivity mode as type 17, passing 1.
            case 32:
                SquareActivity.start(activity, 1, CMNTY_ID);
                break;
            case 99:
                ActivityNavigator.openCmntyServiceMore(activity, CMNTY_ID, CMNTY_NAME);
                break;
            default:
                ToastUtils.showToast("暂未开放哦,敬请期待");
                break;
        }
    }

    public static void openMapSearch(AppCompatActivity activity, String value, boolean hasParent) {
        // Delegates to MapSearchActivity.start, so the extra keys are defined in that class.
        MapSearchActivity.start(activity, value, hasParent);
    }

    public static void openServiceTag(AppCompatActivity activity, int type) {
        Intent intent = new Intent(activity, ServiceTagActivity.class);
        intent.putExtra("TYPE", type);
        activity.startActivity(intent);
    }

    public static void openHouseInfo(AppCompatActivity activity, String cmntyId) {
        Intent intent = new Intent(activity, HouseInfoActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        activity.startActivity(intent);
    }
    public static void openWebViewX5(AppCompatActivity activity, String title, String url) {
        // Uses X5WebViewActivity.start instead of building an Intent here, so this path does not
        // use the "webview_TITLE"/"webview_url" keys of openWebView.
        X5WebViewActivity.start(activity, title, url);
    }

    public static void openMasterVoiceDetails(AppCompatActivity activity, String cid) {
        // The cid argument is stored under "classId".
        Intent intent = new Intent(activity, MasterVoiceDetailsActivity.class);
        intent.putExtra("classId", cid);
        activity.startActivity(intent);
    }

    public static void openMasterTop(AppCompatActivity activity) {

        activity.startActivity(new Intent(activity, MasterTopActivity.class));
    }

    public static void openMySubscribe(AppCompatActivity activity) {

        activity.startActivity(new Intent(activity, MySubscibeActivity.class));
    }

    public static void openMasterDetails(AppCompatActivity activity, String actorId) {
        Intent intent = new Intent(activity, MasterDetailsActivity.class);
        intent.putExtra("actorId", actorId);
        activity.startActivity(intent);
    }

    public static void openMasterDetailsWithTransition(AppCompatActivity activity,
                                                       String actorId, String url, View
                                                               transitionView) {
        // Builds a shared-element transition on transitionView with the transition name "image"
        // and launches through ActivityCompat.startActivity with that options bundle. For the
        // animation to connect, the target screen must give its matching view the same transition
        // name.
        Intent intent = new Intent(activity, MasterDetailsActivity.class);
        intent.putExtra("actorId", actorId);
        intent.putExtra("url", url);
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView,
                "image").toBundle());

    }

    public static void openAttitudeDetails(@Nullable AppCompatActivity activity, String attid) {
        Intent intent = new Intent(activity, AttitudeDetailsActivity.class);
        intent.putExtra("attid", attid);
        activity.startActivity(intent);
    }

    public static void openSubjectDetails(AppCompatActivity activity, String subjectId, String subjectName) {
        // The subject id goes under "id" and its name under "title". handleAssemblyItemClick calls
        // this for feed items of type 8.
        Intent intent = new Intent(activity, SubjectDetailsActivity.class);
        intent.putExtra("id", subjectId);
        intent.putExtra("title", subjectName);
        activity.startActivity(intent);
    }

    public static void openPublishAttitude(AppCompatActivity activity, String subjectId, int actorType, String cmntyId) {
        // The subject id, actor type and community id go under "id", "type" and "CMNTY_ID".
        Intent intent = new Intent(activity, PublishAttitudeActivity.class);
        intent.putExtra("id", subjectId);
        intent.putExtra("type", actorType);
        intent.putExtra("CMNTY_ID", cmntyId);
        activity.startActivity(intent);
    }

    public static void openAttitudeList(AppCompatActivity activity, int type, String guid) {
        Intent intent = new Intent(activity, AttitudeListActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void openUserDetailsOrMaster(AppCompatActivity activity, boolean master, String actorId, String userId) {
        // Uses only one of the two ids per call: master true opens MasterDetailsActivity with
        // actorId, and false calls UserDetailsInfoActivity.start with userId. openActorPage
        // forwards here.
        if (master) {
            openMasterDetails(activity, actorId);
        } else {
            UserDetailsInfoActivity.start(activity, userId);
        }
    }

    public static void openMap(FragmentActivity activity) {
        Intent intent = new Intent(activity, MapActtivity.class);
        activity.startActivity(intent);
    }

    public static void openMapWithGuide(AppCompatActivity activity, boolean isShow) {
        // Same target as openMap, plus a boolean "isShowCmntyHomeGuide".
        Intent intent = new Intent(activity, MapActtivity.class);
        intent.putExtra("isShowCmntyHomeGuide", isShow);
        activity.startActivity(intent);
    }

    public static void openCmntyHomeGuide(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, CmntyHomeGuideActivity.class));
    }

    public static void openCmntyHomeGuideMap(FragmentActivity activity, boolean isOpenMap) {
        Intent intent = new Intent(activity, CmntyHomeGuideActivity.class);

        // The isOpenMap flag is stored as "isMapIntent".
        intent.putExtra("isMapIntent", isOpenMap);
        activity.startActivity(intent);
    }

    public static void openRedPacketWord(AppCompatActivity activity, String desc, String tipid) {
        Intent intent = new Intent(activity, RedPacketWordActivity.class);
        intent.putExtra("desc", desc);
        intent.putExtra("tipid", tipid);
        activity.startActivity(intent);
    }

    public static void openCamera(AppCompatActivity activity, boolean captureOnly) {
        // captureOnly is passed as given. The FragmentActivity overload of openCamera at the end
        // fixes it to false.
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("captureOnly", captureOnly);
        activity.startActivity(intent);
    }

    public static void noOpAssemblyMeetDetails(int index, @Nullable OwnerAssemblyMeetDetailsPojo pojo) {

    }

    public static void openStartOwnerMeet(
            FragmentActivity activity, String noticeId, int showpublicbage, int sendType) {
        // The notice id is stored under plain "id", and the two ints under "showpublicbage" and
        // "sendType".
        Intent intent = new Intent(activity, StartOwnerMeetActivity.class);
        intent.putExtra("id", noticeId);
        intent.putExtra("showpublicbage", showpublicbage);
        intent.putExtra("sendType", sendType);
        activity.startActivity(intent);
    }

    public static void startWithCongressArgs(FragmentActivity activity, Class aClass, String... strings) {
        // Reads strings[0] to strings[3] as congress id, notice id, notice type and send type,
        // each as its own extra. Fewer than four values throws ArrayIndexOutOfBoundsException, and
        // values after the fourth are ignored.
        Intent intent = new Intent(activity, aClass);
        intent.putExtra("congressid", strings[0]);
        intent.putExtra("noticeid", strings[1]);
        intent.putExtra("noticetype", strings[2]);
        intent.putExtra("sendtype", strings[3]);
        activity.startActivity(intent);
    }

    public static void startWithFourArgs(FragmentActivity activity, Class aClass, String congressId, String noticeId,
                                         String noticeType, String sendType) {
        // Same four keys as startWithCongressArgs, but with named parameters, so the compiler
        // enforces the argument count.
        Intent intent = new Intent(activity, aClass);
        intent.putExtra("congressid", congressId);
        intent.putExtra("noticeid", noticeId);
        intent.putExtra("noticetype", noticeType);
        intent.putExtra("sendtype", sendType);
        activity.startActivity(intent);
    }

    public static void startWithMapArgs(
            FragmentActivity activity,
            Class aClass,
            String... strings) {
        // Packs the values into one HashMap sent as a single extra "map", instead of separate
        // extras. The first four values are required. A 5th adds CMNTY_ID, a 6th activityType and
        // a 7th CMNTY_NAME, each only when present, so a missing one is an absent key, not a null.
        // Example: six values give a map of six entries without CMNTY_NAME.
        Intent intent = new Intent(activity, aClass);
        Map<String, String> map = new HashMap<>();

        map.put("congressid", strings[0]);
        map.put("noticeid", strings[1]);
        map.put("noticetype", strings[2]);
        map.put("sendtype", strings[3]);
        if (strings.length > 4) {
            map.put("CMNTY_ID", strings[4]);
        }
        if (strings.length > 5) {
            map.put("activityType", strings[5]);
        }
        if (strings.length > 6) {
            map.put("CMNTY_NAME", strings[6]);
        }
        // HashMap implements Serializable, so the cast succeeds and the map goes through the
        // Serializable overload of putExtra.
        intent.putExtra("map", (Serializable) map);
        activity.startActivity(intent);
    }


    public static void startNoticeActivity(
            FragmentActivity activity, Class aClass, String noticeId,
            String activityCmnyId, int activityType, String noticeType,String cmny_name) {
        // Sends an empty congress id and send type "2" with all seven values, so the map includes
        // CMNTY_NAME. activityType becomes text through String.valueOf. Example: 13 is stored as
        // "13".
        String congressid = "";
        String sendtype = "2";
        startWithMapArgs(activity, aClass, congressid, noticeId, noticeType, sendtype, activityCmnyId, String.valueOf(activityType), cmny_name);
    }

    public static void startNoticeActivityShort(
            FragmentActivity activity, Class aClass, String noticeId,
            String activityCmnyId, int activityType) {
        // Uses an empty congress id and notice type and send type "2", and passes six values, so
        // no CMNTY_NAME key is added. dispatchAssemblyMeetAction uses this with activityType 13,
        // 10, 11 and 12.
        String congressid = "";
        String noticetype = "";
        String sendtype = "2";
        startWithMapArgs(activity, aClass, congressid, noticeId, noticetype, sendtype, activityCmnyId, String.valueOf(activityType));
    }

    public static void startNoticeActivityTyped(
            FragmentActivity activity, Class aClass,
            String noticeId, String congressId, String activityCmnyId,
            int activityType) {
        // Like startNoticeActivityShort, but the caller supplies the congress id instead of an
        // empty one.
        String sendtype = "2";
        String noticetype = "";
        startWithMapArgs(activity, aClass, congressId, noticeId, noticetype, sendtype, activityCmnyId, String.valueOf(activityType));
    }
    public static void startNoticeActivityCode(
            FragmentActivity activity, Class aClass,
            String congressId, String activityCmnyId,
            int activityType,String noticeTyle) {
        // Fixes the send type to "1" and the notice type to "8", with an empty notice id.
        // handleAssemblyItemClick calls this for the first local congress, with activityType 8 and
        // StartOwnerMeetActivity.
        String sendtype = "1";
        String noticetype = "8";
        startWithMapArgs(activity, aClass, congressId, "", noticetype, sendtype, activityCmnyId, String.valueOf(activityType));
    }
    public static boolean startNoticeActivityDialog(
            FragmentActivity activity, Class aClass, String noticeId,
            String activityCmnyId, int activityType,int communtyType) {
        // Sends the same map as startNoticeActivityShort and returns true after starting.
        // startNoticeActivityFlagged forwards here and returns that value.
        boolean needDismissDialog = true;
        String congressid = "";
        String sendtype = "2";
        startWithMapArgs(activity, aClass, congressid, noticeId, "", sendtype, activityCmnyId, String.valueOf(activityType));
        return needDismissDialog;
    }
    public static void openCosponsorList(FragmentActivity activity, String id, boolean isCosponsor) {
        Intent intent = new Intent(activity, CosponsorListActivity.class);
        // The id goes under lower-case "congressid", and isCosponsor as a boolean.
        intent.putExtra("congressid", id);
        intent.putExtra("isCosponsor", isCosponsor);
        activity.startActivity(intent);
    }

    public static void openOwnerAssembly(FragmentActivity activity, String CMNTY_ID, String CMNTY_NAME, boolean
            committeein) {
        // The community name goes under "cmntyName" and committeein as a boolean.
        Intent intent = new Intent(activity, OwnerAssemblyActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("cmntyName", CMNTY_NAME);
        intent.putExtra("committeein", committeein);
        activity.startActivity(intent);
    }

    public static void openVoteRightDetail(FragmentActivity activity, String ticketno) {
        Intent intent = new Intent(activity, VoteRightDetailActivity.class);
        intent.putExtra("TICKETNO", ticketno);
        activity.startActivity(intent);
    }

    public static void openVoteRightPresonInfo(
            FragmentActivity activity, String ticketNo,
            String ownerId, int together, String area, String owncompany) {
        // Two keys differ from their parameter names: together is stored as "togethers" and
        // owncompany as "contract".
        Intent intent = new Intent(activity, VoteRightPresonInfoActivity.class);
        intent.putExtra("ticketno", ticketNo);
        intent.putExtra("ownerid", ownerId);
        intent.putExtra("togethers", together);
        intent.putExtra("area", area);
        intent.putExtra("contract", owncompany);
        activity.startActivity(intent);
    }

    public static void openOwnerAssemblyMeetDetails(FragmentActivity activity, String congress_id,
                                                    String CMNTY_ID) {
        Intent intent = new Intent(activity, OwnerAssemblyMeetDetailsActivity.class);
        intent.putExtra("congressid", congress_id);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    public static void openOwnerAssemblyMeetList(FragmentActivity activity, String CMNTY_ID) {
        Intent intent = new Intent(activity, OwnerAssemblyMeetListActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        activity.startActivity(intent);
    }

    public static void openOwnerAssemblySponsorDiscussion(
            FragmentActivity activity, String CMNTY_ID, int currentPage, boolean committeein, String CMNTY_NAME) {
        // Sends the community id, page index, committee flag and name. openCommitteePage forwards
        // here in the same order.
        Intent intent = new Intent(activity, OwnerAssemblySponsorDiscussionListActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("currentPage", currentPage);
        intent.putExtra("committeein", committeein);
        intent.putExtra("cmntyName", CMNTY_NAME);
        activity.startActivity(intent);
    }

    public static void dispatchAssemblyMeetAction(
            FragmentActivity activity,
            int action, OwnerAssemblyMeetDetailsPojo data,
            String cmntyId, String congress_id) {
        // Reads data.exist first, so data must be non-null. When exist is false nothing happens.
        // When true, action codes 0 to 6 each start a screen, and any other code does nothing.
        boolean isExists = data.exist;
        if (isExists) {
            switch (action) {
                // Actions 0, 2, 5 and 6 all open NoticeGeneralActivity for the notice. They differ
                // only in activityType: 13, 10, 11 and 12 respectively.
                case 0:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, data.noticeid,
                            cmntyId, 13);
                    break;
                case 1:
                    ActivityNavigator.openMeetFile(activity, congress_id);
                    break;

                case 2:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, data.noticeid,
                            cmntyId, 10);
                    break;
                case 3:

                    // Action 3 opens the prepare-apply screen with the notice id as ID and TYPE 1.
                    ActivityNavigator.openPrePareApply(activity, data.noticeid, 1);
                    break;
                case 4:
                    // Action 4 opens the name list with public type 1, jump type 0 and the notice
                    // id.
                    ActivityNavigator.openPubulicNameList(activity,1,0,data.noticeid);
                    break;
                case 5:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, data.noticeid,
                            cmntyId, 11);
                    break;
                case 6:
                    ActivityNavigator.startNoticeActivityShort(activity, NoticeGeneralActivity.class, data.noticeid,
                            cmntyId, 12);
                    break;
            }
        }
    }

    public static void openVoteList(
            FragmentActivity activity, String CONGRESSID, String TICKETNO, String cmntyId) {
        Intent intent = new Intent(activity, VoteListActivity.class);
        intent.putExtra("TICKETNO", TICKETNO);
        intent.putExtra("CONGRESSID", CONGRESSID);
        intent.putExtra("CMNTY_ID", cmntyId);
        activity.startActivity(intent);
    }

    public static void openWeChatLoginBindPhone(
            AppCompatActivity activity, UserInfoPojo userInfoPojo, int fromLogin) {
        // The user info object is stored under "weChatInfo", and fromLogin under "fromType".
        Intent intent = new Intent(activity, WeChatLoginBindPhoneActivity.class);
        intent.putExtra("weChatInfo", userInfoPojo);
        intent.putExtra("fromType", fromLogin);
        activity.startActivity(intent);
    }

    public static void openCmntyAssemblyHome(FragmentActivity activity, String cmntyId, String cmntyName) {
        Intent intent = new Intent(activity, CmntyAssemblyHomeActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        intent.putExtra("CMNTY_NAME", cmntyName);
        activity.startActivity(intent);
    }

    public static void openCmntyAssemblyTitleList(
            FragmentActivity activity, int type, String cmntyId, String cmntyName,
            int currentPage) {
        // Bundles the id, name and type into one PublishAssemblyPojo under "info". currentPage
        // travels separately under "count".
        Intent intent = new Intent(activity, CmntyAssemblyTitleListActivity.class);
        PublishAssemblyPojo publishAssemblyPojo = new PublishAssemblyPojo(cmntyId, cmntyName, type);
        intent.putExtra("count", currentPage);
        intent.putExtra("info", publishAssemblyPojo);
        activity.startActivity(intent);
    }

    public static void openPublishAssembly(FragmentActivity activity, int index, String cmntyId, String cmntyName) {
        // The index becomes the pojo's type. The two-argument openPublish at the end passes 1 and
        // the cached community name.
        PublishAssemblyPojo publishAssemblyPojo = new PublishAssemblyPojo(cmntyId, cmntyName, index);
        openPublish(activity, publishAssemblyPojo);
    }

    public static void openPublish(FragmentActivity activity, @NotNull PublishAssemblyPojo
            publishAssemblyPojo) {
        Intent intent = new Intent(activity, PublishActivity.class);
        // The whole pojo goes under "info", the same key used by the title-details and
        // idea-details launchers.
        intent.putExtra("info", publishAssemblyPojo);
        activity.startActivity(intent);
    }

    public static void openTitleDetails(@Nullable AppCompatActivity activity, @NotNull PublishAssemblyPojo
            publishAssemblyPojo) {
        // handleAssemblyItemClick sets assemblyId on the pojo before calling this, so the detail
        // screen receives the item id inside "info".
        Intent intent = new Intent(activity, TitleDetailsActivity.class);
        intent.putExtra("info", publishAssemblyPojo);
        activity.startActivity(intent);
    }

    public static void openIdeaDetails(@Nullable AppCompatActivity activity, PublishAssemblyPojo info) {
        Intent intent = new Intent(activity, IdeaDetailsActivity.class);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    public static void openPublicEarns(AppCompatActivity activity, String cmntyid) {
        Intent intent = new Intent(activity, PublicEarnsActivity.class);
        intent.putExtra("CMNTY_ID", cmntyid);
        activity.startActivity(intent);
    }

    public static void handleAssemblyItemClick(
            final AppCompatActivity activity, final CmntyAssemblyHomePojo.ResultBean resultBean,
            String cmntyId, String cmntyName, RecyclerAdapter mAdapter, int position) {
        // Routes a feed tap by resultBean.type: 3 group, 7 image, 1 discussion, 2 vote, 8 subject,
        // 9 local congress. Other types do nothing. Each branch reads only its own sub-object
        // (group, image, discussmessage, vote, subject or lcongress), which must be non-null for
        // that type.
        if (resultBean.type == 3) {
            if (resultBean.group.isjoin) {
                // For a group the user already joined, this calls handleCmntyJoinFlow with kind 3.
                // After the login check, that flow opens the chat whatever the auth status passed.
                ActivityNavigator.handleCmntyJoinFlow(activity, cmntyId,
                        cmntyName, resultBean.group.groupid, resultBean.group.title, 3, AppCacheUtils.UserAuthPrefs.getUserAuthStatus(cmntyId));
            } else {
                // A group not yet joined needs checkGroupJoinPermission to return true for its
                // jointype and the cached auth status. Only then is needcheck looked at.
                if (OwnerAuthUtils.checkGroupJoinPermission(resultBean.group.jointype, AppCacheUtils.UserAuthPrefs
                        .getUserAuthStatus(cmntyId), activity, resultBean.group.cmntyid, resultBean.group.cmntyname)) {

                    int needcheck = resultBean.group.needcheck;
                    // needcheck 1 shows ApplyGroupDialog and sends the typed message through
                    // applyJoinGroup when the user sends. needcheck 2 applies at once through
                    // applyJoinCommunityGroup. Any other value does nothing.
                    if (needcheck == 1) {
                        new ApplyGroupDialog().setSendListener(new ApplyGroupDialog.SendListener() {
                            @Override
                            public void sendClick(String message) {
                                // AppCompatActivity extends FragmentActivity, so this cast cannot
                                // fail.
                                CommunityUtils.applyJoinGroup((FragmentActivity) activity, resultBean.group.groupid, message);
                            }
                        }).showDialog(activity.getSupportFragmentManager());
                    } else if (needcheck == 2) {
                        CommunityUtils.applyJoinCommunityGroup(activity, resultBean.group.groupid, resultBean, cmntyName);
                    }

                }
            }

        } else if (resultBean.type == 7) {
            BigImagePagerActivity.startSingle(activity, resultBean.image.imgurl);

        } else if (resultBean.type == 1) {
            // The discussion opens only if checkLevelPermission allows its seetype. The pojo
            // carries type 1 and the discussion id as assemblyId.
            if (OwnerAuthUtils.checkLevelPermission(resultBean.discussmessage.seetype, cmntyId, activity)) {
                PublishAssemblyPojo pojo = new PublishAssemblyPojo(cmntyId, cmntyName, 1);
                pojo.assemblyId = resultBean.discussmessage.id;

                // Raises readcount on the in-memory item and refreshes that row before opening the
                // details. The list then shows the new count without a reload, and the count is
                // not sent anywhere from here.
                resultBean.discussmessage.readcount = resultBean.discussmessage.readcount + 1;
                mAdapter.refreshItem(position);
                ActivityNavigator.openTitleDetails(activity, pojo);
            }
        } else if (resultBean.type == 2) {
            // The vote branch mirrors the discussion branch, using type 2 and the vote's id and
            // seetype.
            if (OwnerAuthUtils.checkLevelPermission(resultBean.vote.seetype, cmntyId, activity)) {
                PublishAssemblyPojo pojo = new PublishAssemblyPojo(cmntyId, cmntyName, 2);
                pojo.assemblyId = resultBean.vote.id;

                resultBean.vote.readcount = resultBean.vote.readcount + 1;
                mAdapter.refreshItem(position);
                ActivityNavigator.openTitleDetails(activity, pojo);
            }


        } else if (resultBean.type == 8) {
            String subjectId = resultBean.subject.subjectid;
            String title = resultBean.subject.title;
            ActivityNavigator.openSubjectDetails(activity, subjectId, title);
        } else if (resultBean.type == 9) {
            // A local congress that is not the first opens ConfrenceDetailActivity with TYPE 1.
            // The first one goes to StartOwnerMeetActivity through startNoticeActivityCode with
            // activityType 8.
            if (!resultBean.lcongress.isfirst) {
                ActivityNavigator.openConfrenceDetail(activity, resultBean.lcongress.lcongressid, 1, cmntyId);

            } else {
                ActivityNavigator.startNoticeActivityCode(activity, StartOwnerMeetActivity.class, resultBean.lcongress
                        .lcongressid, cmntyId,
                        8,"");
            }
        }
    }

    public static void openUserFriends(AppCompatActivity activity, int position) {
        Intent intent = new Intent(activity, UserFriendsActivity.class);
        // The int is stored under "position".
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    public static void openPropertyHome(AppCompatActivity activity, String CMNTY_ID, String CMNTY_NAME) {
        Intent intent = new Intent(activity, PropertyHomeActivity.class);
        intent.putExtra("CMNTY_ID", CMNTY_ID);
        intent.putExtra("CMNTY_NAME", CMNTY_NAME);
        activity.startActivity(intent);
    }

    public static void openUserPublish(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, UserPublishActivity.class));
    }

    public static void handleMessageClick(
            android.support.v7.widget.RecyclerView.Adapter mAdapter, FragmentActivity activity, Object baseChatPojo, int index, int ptpe) {
        //聊天消息处理
        if (ptpe == 1) {
            // ptpe 1 treats baseChatPojo as a MessagePojo, and any other value treats it as a
            // MessageItemDataPojo. The object's class must match ptpe or the cast throws
            // ClassCastException.
            MessagePojo messagePojo = (MessagePojo) baseChatPojo;
            // Message types 4, 5, 7 and 8 open screens. Any other type opens nothing, but unread
            // clearing below still runs.
            switch (messagePojo.type) {
                case 4:
                    ActivityNavigator.openCmntyFriendMessages(activity, 4);
                    break;
                case 5:
                    ActivityNavigator.openCmntyFriendMessages(activity, 5);
                    break;
                case 7:
                    // A named group chat opens only when the message is not a service message and
                    // its guid is non-empty. Otherwise the service chat opens. Example: isService
                    // false with an empty guid opens openServiceChat with that empty guid.
                    if(!messagePojo.isService && !TextUtils.isEmpty(messagePojo.guid)){
                        ActivityNavigator.openChatGroupNamed(activity, messagePojo.conversationid, messagePojo.title);
                    }else {
                        ActivityNavigator.openServiceChat(activity,messagePojo.conversationid,messagePojo.title,messagePojo.guid);
                    }
                    break;
                case 8:
                    openChatGroup(activity, messagePojo.conversationid, messagePojo.title);
                    break;
            }
            // Runs after every switch outcome, with the adapter and index so that row can be
            // updated.
            MessageHelper.clearUnreadAfterDelay(messagePojo, mAdapter, index);
        } else {
            MessageItemDataPojo messagePojo = (MessageItemDataPojo) baseChatPojo;
            // NoticeRouter.handleMessageItem does the routing for non-chat items. The item is then
            // marked read, and ptpe is passed along.
            NoticeRouter.handleMessageItem(activity, messagePojo, false);
            MessageHelper.markItemReadAfterDelay(messagePojo, mAdapter, index, ptpe);
        }
    }

    public static void openPropertyDetails(AppCompatActivity activity, String propertyId, String cmntyId) {
        Intent intent = new Intent(activity, PropertyDetailsActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        intent.putExtra("propertyId", propertyId);
        activity.startActivity(intent);
    }

    public static void openPropertyEnter(AppCompatActivity activity, String cmntyId, String cmntyName) {
        // Gated on checkRealNameAuth, like openCreatGroup. If it fails, nothing is started here.
        if (OwnerAuthUtils.checkRealNameAuth(activity)) {
            Intent intent = new Intent(activity, PropertyEnterActivity.class);
            intent.putExtra("CMNTY_ID", cmntyId);
            intent.putExtra("CMNTY_NAME", cmntyName);
            activity.startActivity(intent);
        }
    }

    public static void openPropertyTop(@Nullable AppCompatActivity activity, @Nullable String propertyId, @Nullable String
            cmntyId) {
        Intent intent = new Intent(activity, PropertyTopActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        intent.putExtra("propertyId", propertyId);
        activity.startActivity(intent);
    }


    // The screens above under the names other callers use.

    public static void openFeedback(AppCompatActivity activity) {
        // Same as openFeedBack, including its login gate. Only the capitalization of the name
        // differs.
        openFeedBack(activity);
    }

    public static void openLoginWithType(Activity activity, int type) {
        openLogin(activity, type);
    }

    public static void openRecomSucceedWithCmnty(AppCompatActivity activity, int type, String cmntyId, String id) {
        openRecomSucceed(activity, type, cmntyId, id);
    }

    public static void openRecomSucceedFast(AppCompatActivity activity, int type, String cmntyId, boolean isFast) {
        openRecomSucceed(activity, type, cmntyId, isFast);
    }

    /**
     * launchResult and start both open the result screen with TYPE only.
     */
    public static void launchResult(AppCompatActivity activity, int type) {
        openRecomSucceed(activity, type);
    }

    public static void start(AppCompatActivity activity, int type) {
        openRecomSucceed(activity, type);
    }

    public static void launchSignerList(AppCompatActivity activity, String confrId, int type) {
        openSignatureList(activity, confrId, type);
    }

    public static void launchWeb(AppCompatActivity activity, String title, String url) {
        openWebView(activity, title, url);
    }

    public static void openWebPage(AppCompatActivity activity, String title, String url) {
        openWebView(activity, title, url);
    }

    public static void openCmntyDetail(FragmentActivity activity, String cmntyId) {
        openAboutCmnty(activity, cmntyId);
    }

    public static void openCommittee(AppCompatActivity activity, String cmntyId, String cmntyName) {
        openCmntyCommitteeDetails(activity, cmntyId, cmntyName);
    }

    public static void openCommitteeJoin(AppCompatActivity activity, String cmntyName, String realName, String content,
                                         int type, String uguid, String circleId) {
        openSetUpOwnersStatusComplainDetailed(activity, cmntyName, realName, content, type, uguid, circleId);
    }

    public static void openCommunityEntry(AppCompatActivity activity) {
        openApplyCmnty(activity);
    }

    public static void openCongress(AppCompatActivity activity, String congressId, boolean isCall, String cmntyId) {
        openDetailsHold(activity, congressId, isCall, cmntyId);
    }

    public static void openCongressInfo(AppCompatActivity activity, String congressId) {
        openMeetDetails(activity, congressId);
    }

    public static void openCongressFiles(Activity activity, String congressId, String cmntyId) {
        // Only the congress id reaches openMeetFile. The cmntyId argument is not forwarded.
        openMeetFile(activity, congressId);
    }

    public static void openCongressVote(Activity activity, String congressId) {
        // Passes an empty string as the community id, so CMNTY_ID is present but empty.
        openMeetVotes(activity, congressId, "");
    }

    public static void openCongressPage(Activity activity, int publicType, int jumpType, String id) {
        // openCongressPage, openNoticeDetail and toPublicityResult all make the same launch. Only
        // openNoticeDetail returns the flag.
        openPubulicNameList(activity, publicType, jumpType, id);
    }

    public static boolean openNoticeDetail(Activity activity, int publicType, int jumpType, String id) {
        return openPubulicNameList(activity, publicType, jumpType, id);
    }

    public static void toPublicityResult(Activity activity, int publicType, int jumpType, String id) {
        openPubulicNameList(activity, publicType, jumpType, id);
    }

    public static void openEleCandidateIfAuthorized(AppCompatActivity activity, int type, String cmntyId, String confrId) {
        openEleCandidate(activity, type, cmntyId, confrId);
    }

    public static void toSignUp(AppCompatActivity activity, int type, String cmntyId, String confrId) {
        openFillCoverForm(activity, type, cmntyId, confrId);
    }

    public static void openEnroll(Activity activity, int publicType, String confrId) {
        // openEnroll and openNotice both forward to openCandidate with identical arguments.
        openCandidate(activity, publicType, confrId);
    }

    public static void openNotice(Activity activity, int publicType, String confrId) {
        openCandidate(activity, publicType, confrId);
    }

    public static void openPublicity(Activity activity, int publicType, String cmntyId) {
        openPublicList(activity, publicType, cmntyId);
    }

    public static void openGroupChatDetails(AppCompatActivity activity, String cmntyId, String cmntyName, String groupId,
                                            String groupName, int gtype, int selfOwnerType) {
        // Forwards every argument unchanged to the group-join routing, so login and identity rules
        // apply.
        handleCmntyJoinFlow(activity, cmntyId, cmntyName, groupId, groupName, gtype, selfOwnerType);
    }

    /** Launching a meeting for the current community. */
    public static void openLaunchConfrence(Activity activity) {
        // Reads the community id from CmntyPrefs, so it uses whatever openMainActivity or another
        // writer last cached.
        openLaunchOwnerConfrence(activity, AppCacheUtils.CmntyPrefs.getCmntyId());
    }

    public static void openMeeting(AppCompatActivity activity, String cmntyId, String cmntyName) {
        openOwnerMeetHome(activity, cmntyId, cmntyName);
    }

    public static void openMeetingNotice(Activity activity, String confId) {
        openCommitteeSetUpNotice(activity, confId);
    }

    public static void openSignature(Activity activity, String cmntyId) {
        openInitSetUpCmntyDec(activity, cmntyId);
    }

    public static void openOwerSign(Activity activity, String confrId) {
        openOwnerSign(activity, confrId);
    }

    public static void openOwnerSignDetails(AppCompatActivity activity, String cmntyId, String congressId) {
        openApplyCosponsorDetails(activity, cmntyId, congressId);
    }

    public static void openOwnerGroupDetails(FragmentActivity activity, String title, String url) {
        // Uses the same two keys as openWebView, but accepts a FragmentActivity.
        Intent intent = new Intent(activity, WBViewActivity.class);
        intent.putExtra("webview_TITLE", title);
        intent.putExtra("webview_url", url);
        activity.startActivity(intent);
    }

    public static void openPreParePersonnelInfoSupport(Activity activity, String mid, String confrId, int type,
                                                       boolean canSupport, String cmntyId) {
        openPreParePersonnelInfo(activity, mid, confrId, type, canSupport, cmntyId);
    }

    public static void openPreParePersonnelInfoWithSupport(Activity activity, String mid, String confrId, int type,
                                                           int support, boolean canSupport, String cmntyId) {
        openPreParePersonnelInfo(activity, mid, confrId, type, support, canSupport, cmntyId);
    }

    public static void toMemberDetail(Activity activity, String mid, int type, int jump, String cmntyId) {
        openPreParePersonnelInfo(activity, mid, type, jump, cmntyId);
    }

    public static void openVote(Activity activity, String congressId, String ticketNo) {
        openMeetVoteDetail(activity, congressId, ticketNo);
    }

    public static void openVoteResult(Activity activity, String congressId) {
        openMeetVoteResult(activity, congressId);
    }

    public static void openVoteResult(Activity activity, String congressId, String cmntyId) {
        openMyVoteResult(activity, congressId, cmntyId);
    }

    public static boolean startNoticeActivityFlagged(FragmentActivity activity, Class aClass, String noticeId,
                                                     String cmntyId, int activityType, int communityType) {
        return startNoticeActivityDialog(activity, aClass, noticeId, cmntyId, activityType, communityType);
    }

    public static void openCommitIssue(Activity activity, String confrId, int type, String cmntyId) {
        // This four-argument overload starts ConfrenceDetailActivity, while the two-argument
        // openCommitIssue starts commitIssueActivity.
        openConfrenceDetail(activity, confrId, type, cmntyId);
    }

    public static void openActorPage(AppCompatActivity activity, boolean master, String actorId, String userId) {
        openUserDetailsOrMaster(activity, master, actorId, userId);
    }

    public static void openInitiateCongress(Activity activity, String cmntyId) {
        // openInitiateCongress and startSponsorMeeting both start commitIssueActivity through the
        // two-argument overload.
        openCommitIssue(activity, cmntyId);
    }

    public static void startSponsorMeeting(Activity activity, String cmntyId) {
        openCommitIssue(activity, cmntyId);
    }

    public static void openFirstCongress(AppCompatActivity activity, String cmntyId, String cmntyName) {
        openOwnerMeetHome(activity, cmntyId, cmntyName);
    }

    public static void openCongressDetail(FragmentActivity activity, String congressId, String cmntyId) {
        // Forwards the congress and community ids to OwnerAssemblyMeetDetailsActivity.
        openOwnerAssemblyMeetDetails(activity, congressId, cmntyId);
    }

    public static void openCommitteePage(FragmentActivity activity, String cmntyId, int currentPage, boolean committeeIn,
                                         String cmntyName) {
        openOwnerAssemblySponsorDiscussion(activity, cmntyId, currentPage, committeeIn, cmntyName);
    }

    public static void openMemberList(FragmentActivity activity, String cmntyId) {
        // Opens the owner assembly meeting list for the community.
        openOwnerAssemblyMeetList(activity, cmntyId);
    }

    public static void openNoticeList(AppCompatActivity activity, String cmntyName, String realName, String content,
                                      int type, String uguid, String circleId) {
        // Same launch as openCommitteeJoin, through openSetUpOwnersStatusComplainDetailed.
        openSetUpOwnersStatusComplainDetailed(activity, cmntyName, realName, content, type, uguid, circleId);
    }

    public static void openSignList(Activity activity, String cmntyId) {
        openInitSetUpCmntyDec(activity, cmntyId);
    }

    public static void openCongressHome(FragmentActivity activity, String cmntyId) {
        // Opens the owner meeting list through openOwnerMeetList.
        openOwnerMeetList(activity, cmntyId);
    }

    public static boolean openPublicListWithNotice(Activity activity, int publicType, String cmntyId, String confrId,
                                                   String noticeId) {
        return openPublicList(activity, publicType, cmntyId, confrId, noticeId);
    }

    /** Photos and videos. */
    public static void openCamera(FragmentActivity activity) {
        // Fixes captureOnly to false, unlike the overload that takes the flag.
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("captureOnly", false);
        activity.startActivity(intent);
    }

    /** Publishing a topic in the community assembly. */
    public static void openPublish(FragmentActivity activity, String cmntyId) {
        // Passes index 1 and the cached community name, so only the community id comes from the
        // caller.
        openPublishAssembly(activity, 1, cmntyId, AppCacheUtils.CmntyPrefs.getCmntyName());
    }
}
