/*
 * Drives the meeting-vote screens the way a user reaches them. Each test seeds records on the
 * backend through ScreenTest.seed and opens a screen from an intent, either one a plain Activity
 * started or one built by hand. It then polls with await until the main looper has let the answers
 * in. The first two tests read a list row and a header through their data bindings after laying
 * the list out. The third taps through a ballot with submitWithCode and then checks what the
 * backend stored.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVoteListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVoteResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVotesActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.joor.ProgressDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVotesLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMeetVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteListRightBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVoteResultLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.alibaba.fastjson.JSONObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My vote rights of a meeting, as the meeting's page opens them (ActivityNavigator.openCongressVote). */
@RunWith(RobolectricTestRunner.class)
public class MeetVotesTest extends ScreenTest {

    @Test
    public void myTicketsOfTheMeetingAreListed() throws Exception {
        long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
        // The voting window runs from a day ago to a day on, so ticket t-1 with status 0 falls
        // inside it and its row is expected to read 去领票.
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-1\",\"title\":\"业主大会\",\"ticketsstarttime\":\"" + (now - day)
                + "\",\"ticketsendtime\":\"" + (now + day) + "\",\"result\":[{\"ticketno\":\"t-1\",\"area\":\"88\",\"status\":0}]}");
        // A second meeting's record; a screen that took cg-2's record would show 别的大会 and fail the
        // title check.
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-2\",\"title\":\"别的大会\",\"result\":[]}");
        // A plain Activity stands as the meeting's page: openCongressVote starts the screen from
        // it, and its shadow hands back the intent that MeetVotesActivity is built with.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCongressVote(page, "cg-1");
        MeetVotesActivity votes = Robolectric.buildActivity(MeetVotesActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();

        MeetVotesLayoutBinding binding = shown(votes);
        // Waits for the answer, since the toolbar title is only expected once the seeded record
        // has come back.
        assertTrue(await(() -> "业主大会".equals(binding.tvToolbar.getText().toString())));
        // A RecyclerView creates no child rows until it is measured and laid out; without these
        // two steps getChildAt(0) would return null.
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 1080, 1920);
        // The row's binding is looked up from its root view; the first row is the ticket t-1.
        ItemVoteListRightBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("t-1", row.pqNumText.getText().toString());
        assertEquals("去领票", row.statusText.getText().toString());
    }

    /** My vote's result, as the community's progress card (结果公示) opens it: the header shows my ID number and my ticket's weight. */
    @Test
    public void myVoteResultShowsMyIdNumberAndTheTicketsWeight() throws Exception {
        // Adds an ID number to g-1's user record, the one the header is expected to show.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"idcard\":\"110105198001010016\"}");
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-1\",\"title\":\"业主大会\",\"result\":[{\"ticketno\":\"t-1\",\"weight\":\"2\"}]}");
        // A submitted vote for t-1 with no choices; the result screen is opened by the ticket
        // number alone.
        seed("congress/SubmitVoteV2", "{\"ticketno\":\"t-1\",\"guid\":\"g-1\",\"votes\":[]}");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openVoteResult(page, "t-1");
        MeetVoteResultActivity result = Robolectric.buildActivity(MeetVoteResultActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();

        MeetVoteResultLayoutBinding binding = shown(result);
        // Waits for the 选票标号 line before the header rows are read.
        assertTrue(await(() -> "选票标号 : t-1".equals(binding.tvLingpiao.getText().toString())));
        // list() measures and lays the RecyclerView out on 1080x1920 first, so child 0 exists; it
        // is the header row, bound by HeadMeetVoteResultBinding.
        HeadMeetVoteResultBinding head = DataBindingUtil.getBinding(list(binding.recyclerView).getChildAt(0));
        assertEquals("身份证号 : 110105198001010016", head.idCard.getText().toString());
        // The weight 2 comes from the ticket record seeded above.
        assertEquals("投票权数 : 2", head.weight.getText().toString());
    }

    /** Taps 提交 and its 确定, and answers the SMS code once its box (a new one) opens. */
    private static void submitWithCode(MeetVoteListActivity ballot, View screen, Runnable beforeTheCode) throws Exception {
        // Keeps the bottom dialog now under the shared tag, so the wait below can tell a newly
        // opened code box from one left by an earlier submit.
        Object before = ballot.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        Touch.tap(Touch.word(screen, "提交"));
        // 提交 opens a confirm dialog, whose 确定 is found on the latest shown dialog's window.
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Compares references, so the second submit must reach a new VerifyCodeDialog2 and not the
        // first one still held by the fragment manager.
        assertTrue(await(() -> ballot.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG) != before));
        VerifyCodeDialog2 code = (VerifyCodeDialog2) ballot.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        // Runs after the box opens and before the code is typed, letting the caller change state
        // right before the vote is sent.
        beforeTheCode.run();
        // Types the code one digit at a time; BackendServer hands out the code for the phone that
        // startServer seeded.
        for (char digit : BackendServer.codeFor("13800138000").toCharArray()) code.inputDigit(String.valueOf(digit));
    }

    /**
     * A meeting's ballot (MeetVoteListActivity), signed and confirmed with the SMS code: when its signature fails to upload
     * the screen says so, closes its loading and sends nothing; signed again, the vote is sent with the uploaded signature.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aBallotWhoseSignatureFailedToUploadSaysSoAndIsSentOnceSignedAgain() throws Exception {
        UserInfoDbHelper.saveUser(CommunityUtils.getUserInfo()); // as his sign-in stores him (LoginPresenter); the code box shows his phone
        // Polls until the saved user can be read back, before the ballot opens.
        assertTrue(await(() -> UserInfoDbHelper.hasUser("g-1")));
        long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
        // A ballot open from a day ago to a day on, with one item, v-1, titled 物业费.
        seed("congress/PostVoteDetail", "{\"congressid\":\"cg-1\",\"title\":\"第一次表决\",\"ticketstatus\":1,\"starttime\":\"" + (now - day)
                + "\",\"endtime\":\"" + (now + day) + "\",\"voteitems\":[{\"voteId\":\"v-1\",\"title\":\"物业费\"}]}");
        // The ballot is opened directly with the meeting and ticket extras.
        Intent intent = new Intent(RuntimeEnvironment.application, MeetVoteListActivity.class).putExtra("CONGRESSID", "cg-1").putExtra("TICKETNO", "t-1");
        // visible() attaches the window so the taps below reach the views.
        MeetVoteListActivity ballot = Robolectric.buildActivity(MeetVoteListActivity.class, intent).setup().visible().get();
        View screen = ballot.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "物业费") != null));
        Touch.tap(Touch.word(screen, "赞成"));
        // Keeps the signature file DrawActivity handed back, so the first submit can delete it.
        java.io.File signature = signOnDrawingPage(ballot, screen, "重新签名");
        Touch.tap(Touch.word(screen, "我已阅读并同意"));

        submitWithCode(ballot, screen, () -> assertTrue(signature.delete())); // gone before it is sent: its upload fails
        assertTrue(await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        // Any ProgressDialog2 that was shown must be closed after the failure.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog instanceof ProgressDialog2 && dialog.isShowing());
        // newest returns null when the read holds no record, so nothing was sent.
        assertNull(newest("congress/GetSubmitVoteV2"));

        // Signing again hands back a new file that still exists when the vote is sent.
        signOnDrawingPage(ballot, screen, "重新签名");
        submitWithCode(ballot, screen, () -> { });
        // Waits until the newest stored vote holds the meeting, the item and a signature path
        // under Signatrue/g-1/.
        JSONObject vote = stored("congress/GetSubmitVoteV2", "cg-1", "v-1", "Signatrue/g-1/");
        // A voteresult of 1 is expected for the 赞成 tapped earlier.
        assertEquals(1, vote.getJSONArray("votes").getJSONObject(0).getIntValue("voteresult"));
        // A sent vote is expected to close the ballot.
        assertTrue(await(ballot::isFinishing));
    }
}
