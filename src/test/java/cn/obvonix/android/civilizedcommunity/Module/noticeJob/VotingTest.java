/*
 * Drives the voting screens with Robolectric. Each test seeds operator data for meeting cg-1 and
 * its ticket t-1, opens the ticket list and follows taps through to further activities. Each next
 * activity is built from the intent the previous one started. `seedTicket` shapes the ticket
 * record. The `ticketRow` overloads open VotesNoticeActivity, lay its list out by hand and return
 * the row binding. `rowShowing` finds a ballot or result row by its word. The field `activity`
 * carries the list screen from those helpers to the test body. The ballot test goes from list to
 * ballot, signature, SMS code, stored submission and result screen, and checks the stored vote
 * order and values.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.MyVoteResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteRightDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteRightPresonInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VotesNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.databinding.FootVotelistBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyVoteListRight2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.MyVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteListDownItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VotesNoticeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My voting tickets and taking one, the ballot and voting, my vote result. */
@RunWith(RobolectricTestRunner.class)
public class VotingTest extends ScreenTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. The `L` makes the constant long, so
     * `startDays * DAY` below is computed in long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Status 1 is the default; with it the header shows a pickup time.
     */
    private MyVoteListRight2Binding ticketRow(long startDays) throws Exception {
        return ticketRow(startDays, 1);
    }

    /**
     * Seeds t-1 with no extra fields, then opens the list and returns t-1's row.
     */
    private MyVoteListRight2Binding ticketRow(long startDays, int status) throws Exception {
        seedTicket(startDays, status, "");
        return ticketRow();
    }

    /** The meeting's ticket t-1 as operator data (VoteRight/PostMyOwnTicket), with the ticket's other fields. */
    private void seedTicket(long startDays, int status, String fields) throws Exception {
        // `now` is read once, so the start and end times share one base. For example, startDays =
        // -1 puts the pickup start one day back and the end nine days ahead, so the pickup window
        // is open. startDays = 1 puts the start tomorrow.
        long now = System.currentTimeMillis();
        // The times are written as quoted strings of epoch milliseconds. `fields` is pasted inside
        // the ticket object right after `status`, so it must be empty or begin with a comma, as in
        // the owner-list test.
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-1\",\"title\":\"业主大会\",\"confrid\":\"cg-1\",\"ticketsstarttime\":\""
                + (now + startDays * DAY) + "\",\"ticketsendtime\":\"" + (now + 9 * DAY)
                + "\",\"result\":[{\"ticketno\":\"t-1\",\"area\":\"88\",\"status\":" + status + fields + "}]}");
    }

    /** My tickets of the meeting (VotesNoticeActivity) and the row of t-1. */
    private MyVoteListRight2Binding ticketRow() throws Exception {
        // The list screen is opened for meeting cg-1 in community ct-1, the same ids the seeded
        // records use.
        Intent intent = new Intent(RuntimeEnvironment.application, VotesNoticeActivity.class)
                .putExtra("CONGRESSID", "cg-1").putExtra("CMNTY_ID", "ct-1");
        activity = Robolectric.buildActivity(VotesNoticeActivity.class, intent).setup().get();
        VotesNoticeBinding binding = shown(activity);
        // The test waits for the meeting title before touching the list, so the ticket data has
        // arrived and been bound.
        assertTrue(await(() -> "业主大会".equals(binding.tvTitle.getText().toString())));
        RecyclerView list = binding.recyclerView;
        // The list is measured and laid out by hand at exactly 1080 by 1920, so that RecyclerView
        // creates its row views and getChildAt can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // With a single ticket seeded, child 0 is t-1's row.
        return DataBindingUtil.getBinding(list.getChildAt(0));
    }

    /**
     * Set by `ticketRow()` and used by the tests for the shown binding and the next started
     * intent.
     */
    private VotesNoticeActivity activity;

    @Test
    public void ticketsBeforeThePickupTimeAreNotStartedYet() throws Exception {
        // Pickup starts one day from now with status 1, so the row reads "未开始".
        MyVoteListRight2Binding row = ticketRow(1);
        assertEquals("未开始", row.statusText.getText().toString());
        // the server published the pickup time (status 1), so the header tells when it starts
        assertTrue(((VotesNoticeBinding) shown(activity)).tvLingpiao.getText().toString().startsWith("领票时间："));
    }

    /** The taken ticket carries its holder's name. */
    @Test
    public void ownerTakesATicketAfterConfirming() throws Exception {
        // The ticket's pickup has started (startDays -1) but it is not taken yet (status 0).
        MyVoteListRight2Binding row = ticketRow(-1, 0);
        // Real-name owner permission for ct-1, seeded before the tap that needs it.
        seed("Auth/PostOwnerPermission", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"isrealname\":true,\"isowner\":true}");
        assertNotNull(Touch.find(row.getRoot(), "去领票"));
        tap(word(row.getRoot(), "投票"));
        // The confirmation is an AlertDialog. Its "确定" is tapped in the dialog's own decor view.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));

        assertTrue(await(() -> "领票成功".equals(ShadowToast.getTextOfLatestToast())));
        // the list reloads with the taken ticket ready for the vote
        RecyclerView list = ((VotesNoticeBinding) shown(activity)).recyclerView;
        // The row is fetched again inside the lambda on each check, so a row bound after the
        // reload is the one read.
        assertTrue(await(() -> "去投票".equals(((MyVoteListRight2Binding) DataBindingUtil.getBinding(list(list).getChildAt(0))).statusText.getText().toString())));
        assertNotNull(Touch.find(list(list).getChildAt(0), "票权人：张三"));
    }

    /** 票权详情 shows the ticket, its holder and its owners, and an owner's 查看详情 shows the owner's people. */
    @Test
    public void ticketDetailShowsTheTicketAndAnOwnersInfo() throws Exception {
        // The owner entry sets `build` "3" and `room` "201"; the detail and owner pages show them
        // joined as "3201". The inner `ownerlist` holds that owner's people, here 王五.
        seedTicket(-1, 0, ",\"ownerlist\":[{\"ownerid\":\"o-1\",\"togethers\":1,\"build\":\"3\",\"room\":\"201\",\"contract\":\"c-9\",\"area\":\"88\","
                + "\"ownerlist\":[{\"name\":\"王五\",\"phone\":\"13700137000\",\"idcard\":\"430100\"}]}]");
        seed("VoteRight/TakeTicket", "{\"guid\":\"g-1\",\"ticketno\":\"t-1\"}"); // as the list's 去领票 takes it
        MyVoteListRight2Binding row = ticketRow();
        // The detail screen is not opened directly. Its started intent is checked for the class,
        // then used to build VoteRightDetailActivity, so the extras the row put in reach it.
        tap(word(row.getRoot(), "票权详情"));
        Intent detail = nextScreen(activity);
        assertEquals(VoteRightDetailActivity.class.getName(), detail.getComponent().getClassName());
        VoteRightDetailActivity ticket = Robolectric.buildActivity(VoteRightDetailActivity.class, detail).setup().get();
        View page = ticket.findViewById(android.R.id.content);
        // The test waits for the ticket number to appear before the other finds, since the page
        // fills in after its data returns.
        assertTrue(await(() -> Touch.find(page, "票券编号：t-1") != null));
        assertNotNull(Touch.find(page, "88"));
        assertNotNull(Touch.find(page, "票权人：张三"));
        assertNotNull(Touch.find(page, "3201"));

        tap(word(page, "查看详情"));
        // The owner's "查看详情" passes the seeded `ownerid` o-1 to the person-info screen.
        Intent info = nextScreen(ticket);
        assertEquals("o-1", info.getStringExtra("ownerid"));
        View owner = Robolectric.buildActivity(VoteRightPresonInfoActivity.class, info).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(owner, "王五") != null));
        assertNotNull(Touch.find(owner, "3201"));
    }

    /** The row of the list that shows the word, laid out in its window. */
    private static View rowShowing(RecyclerView list, String word) {
        // Touch.word is run on the whole list first; its result is not used. The loop then returns
        // the first direct child that contains the word, or throws AssertionError if none does.
        Touch.word(list, word);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Touch.find(list.getChildAt(i), word) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + word);
    }

    /** The ballot is the meeting's (no ticket number of its own), and my result names its items. */
    @Test
    public void signedBallotIsSubmittedWithTheSmsCodeAndMyResultListsTheTickedChoices() throws Exception {
        // Ticket taken (status 1) and pickup started, so the row offers "去投票".
        seedTicket(-1, 1, "");
        // Ballot for cg-1 with `selectOption` "1,2", one election item, e-1 (李四), and two motions,
        // v-1 (物业费) and v-2 (停车费). `checkphone` is the number the SMS code is sent to.
        seed("congress/PostVoteDetail", "{\"congressid\":\"cg-1\",\"title\":\"第一次表决\",\"selectOption\":\"1,2\",\"ticketstatus\":1,\"checkphone\":\"13800138000\","
                + "\"electionitems\":[{\"voteId\":\"e-1\",\"title\":\"李四\"}],\"voteitems\":[{\"voteId\":\"v-1\",\"title\":\"物业费\"},{\"voteId\":\"v-2\",\"title\":\"停车费\"}]}");
        seed("Auth/PostOwnerPermission", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"isrealname\":true,\"isowner\":true}");
        MyVoteListRight2Binding row = ticketRow();
        assertEquals("去投票", row.statusText.getText().toString());
        tap(word(row.getRoot(), "投票")); // my ticket waiting for the vote opens its ballot
        Intent open = nextScreen(activity);
        assertEquals(VoteListActivity.class.getName(), open.getComponent().getClassName());
        VoteListActivity ballot = Robolectric.buildActivity(VoteListActivity.class, open).setup().get();
        assertTrue(await(() -> "第一次表决".equals(((VoteListBinding) shown(ballot)).titleText.getText().toString())));
        RecyclerView list = ((VoteListBinding) shown(ballot)).recyclerView;
        // The ballot list is laid out by hand for the same reason as the ticket list. The footer
        // is taken as the last laid-out child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        FootVotelistBinding foot = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
        // against the second motion (below the header and two category rows); the first motion and the candidate keep 赞成
        tap(word(rowShowing(list, "停车费"), "反对"));
        // Only the 停车费 row has its second radio checked; 物业费 stays unchanged.
        assertTrue(((VoteListDownItemBinding) DataBindingUtil.getBinding(rowShowing(list, "停车费"))).radioTwo.isChecked());
        assertFalse(((VoteListDownItemBinding) DataBindingUtil.getBinding(rowShowing(list, "物业费"))).radioTwo.isChecked());

        // the owner signs on the drawing page and comes back with the picture
        Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        foot.signatureView.startSignature();
        Intent draw = Shadows.shadowOf(ballot).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        // The drawing result is delivered with request code 100 and the picture under the extra
        // key `signatrue`, spelled as it stands.
        Shadows.shadowOf(ballot).receiveResult(draw, 100, new Intent().putExtra("signatrue", "https://img.example/s.png"));

        tap(word(foot.getRoot(), "确认投票"));
        // Confirming the vote shows a dialog. Its "确定" leads to a code being issued for the
        // `checkphone` number.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(await(() -> BackendServer.codeFor("13800138000") != null));
        // The code dialog is found by BaseBottomDialog.DEFAULT_TAG, and the issued code is typed
        // into it one character at a time.
        VerifyCodeDialog2 code = (VerifyCodeDialog2) ballot.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        for (char digit : BackendServer.codeFor("13800138000").toCharArray()) code.inputDigit(String.valueOf(digit));

        // The stored submission must mention the ticket t-1, the candidate e-1, the opposed motion
        // v-2 and the signature host. The `votes` order is e-1 at 0, v-1 at 1, v-2 at 2.
        JSONArray votes = stored("congress/GetSubmitVoteV2", "t-1", "e-1", "v-2", "img.example").getJSONArray("votes");
        assertEquals("v-2", votes.getJSONObject(2).getString("voteid"));
        assertEquals(2, votes.getJSONObject(2).getIntValue("voteresult")); // 反对
        // v-1 keeps its default choice, stored as 1 (赞成).
        assertEquals(1, votes.getJSONObject(1).getIntValue("voteresult"));
        Intent result = nextScreen(ballot);
        assertEquals(MyVoteResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives the ticket number t-1 under the extra named CONGRESSID.
        assertEquals("t-1", result.getStringExtra("CONGRESSID"));

        // my result: the meeting, the voter and a row for each choice as it was ticked
        MyVoteResultActivity mine = Robolectric.buildActivity(MyVoteResultActivity.class, result).setup().get();
        MyVoteResultBinding shown = shown(mine);
        // The result screen is read only after its meeting title arrives.
        assertTrue(await(() -> "业主大会".equals(shown.tvVoteTitle.getText().toString())));
        assertNotNull(Touch.find(shown.getRoot(), "票权人： 张三"));
        assertNotNull(Touch.find(rowShowing(shown.recyclerView, "停车费"), "反对"));
        assertNotNull(Touch.find(rowShowing(shown.recyclerView, "物业费"), "赞成"));
        // Each choice's row is found by its item title, and its mark must match what was ticked:
        // only 停车费 shows "反对".
        assertNotNull(Touch.find(rowShowing(shown.recyclerView, "李四"), "赞成"));
    }

    @Test
    public void ballotIsFetchedForTheTicketAndNeedsASignature() throws Exception {
        // This ballot record carries `ticketnumber` t-1, and the activity is opened directly with
        // TICKETNO t-1.
        seed("congress/PostVoteDetail", "{\"congressid\":\"cg-1\",\"ticketnumber\":\"t-1\",\"title\":\"第一次表决\",\"selectOption\":\"1,2\",\"ticketstatus\":1,"
                + "\"electionitems\":[{\"voteId\":\"e-1\",\"title\":\"李四\"}],\"voteitems\":[{\"voteId\":\"v-1\",\"title\":\"物业费\"}]}");
        // a vote cast on a committee meeting (VotesFragment) is not this ballot
        seed("Cmeet/PutVoteDetail", "{\"guid\":\"g-1\",\"confrid\":\"cf-1\",\"signimg\":\"s.png\",\"votes\":[{\"voteid\":\"v-9\",\"voteresult\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.application, VoteListActivity.class)
                .putExtra("CONGRESSID", "cg-1").putExtra("TICKETNO", "t-1").putExtra("CMNTY_ID", "ct-1");
        VoteListActivity ballot = Robolectric.buildActivity(VoteListActivity.class, intent).setup().get();

        assertTrue(await(() -> "第一次表决".equals(((VoteListBinding) shown(ballot)).titleText.getText().toString())));

        // The confirm handler is called straight on the presenter with no signature taken, and it
        // answers with the sign-first toast.
        ballot.presenter.deterClick();
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
    }
}
