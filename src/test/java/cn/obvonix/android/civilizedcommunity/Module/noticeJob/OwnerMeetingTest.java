/*
 * Drives the owner-assembly and owner-meeting screens under Robolectric, from the assembly page
 * through its vote-right notice to the manifesto of a new meeting. That manifesto is then signed,
 * claimed and submitted to the street office, and the test ends in the PDF viewer used for
 * notices. Each test seeds server records and builds the screen. Started screens are followed by
 * building their captured intents, and the result is checked on screen and in the stored records.
 * openMeeting opens the meeting as a community notice of type 8 from one plain FragmentActivity.
 * That activity is reused for a reopen, and each call takes the next intent it started.
 * openManifesto reaches the manifesto page by another route, through the fragment found inside the
 * meeting activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwnerSignActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SignatureVerifyDialog;
import cn.obvonix.android.civilizedcommunity.Widget.PdfViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.ApplyCosponsorDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.CosponsorListActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.fragment.SignatureFragment;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteRightActivity;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentManifestoSignatureBinding;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeGeneralBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblyActivityBinding;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Owner-assembly seats, the meeting notice they lead to, the manifesto of a new meeting and signing it. */
@RunWith(RobolectricTestRunner.class)
public class OwnerMeetingTest extends ScreenTest {

    @Test
    public void seatsPageLeadsToTheVoteRightNoticeAndOnToTheVoteRights() throws Exception {
        // The congress has vote rights published and points at notice n-7, the notice the tip must
        // open.
        seed("CommunityV2/PostCommunityCongressV2", "{\"cmntyid\":\"ct-1\",\"title\":\"第一届业主大会\",\"congressid\":\"cg-1\","
                + "\"congresscount\":2,\"voterightpublished\":true,\"noticeid\":\"n-7\"}");
        seed("CongressV2/PostNotice", "{\"noticeid\":\"n-7\",\"noticetitle\":\"票权公示\",\"congressid\":\"cg-1\",\"cmntyid\":\"ct-1\",\"showstatus\":2,\"content\":\"公示内容\"}");
        // A second notice with another id and status is seeded so the wrong notice cannot be shown
        // by accident.
        seed("CongressV2/PostNotice", "{\"noticeid\":\"n-8\",\"noticetitle\":\"别的公告\",\"showstatus\":3}");
        // The same extras are used by both assembly tests: community ct-1, and committeein false.
        Intent intent = new Intent(RuntimeEnvironment.application, OwnerAssemblyActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("cmntyName", "花园").putExtra("committeein", false);
        OwnerAssemblyActivity seats = Robolectric.buildActivity(OwnerAssemblyActivity.class, intent).setup().get();

        OwnerAssemblyActivityBinding binding = shown(seats);
        assertTrue(await(() -> binding.getCongress() != null));
        assertEquals("第一届业主大会", binding.getCongress().title);
        // The bottom bar is visible once the congress has loaded.
        assertEquals(View.VISIBLE, binding.flBottom.getVisibility());

        // The tip is called on the presenter directly rather than through a tap, and it must start
        // the notice screen.
        seats.presenter.showVoteRightTip();
        Intent noticeIntent = nextScreen(seats);
        assertEquals(NoticeGeneralActivity.class.getName(), noticeIntent.getComponent().getClassName());

        NoticeGeneralActivity notice = Robolectric.buildActivity(NoticeGeneralActivity.class, noticeIntent).setup().get();
        NoticeGeneralBinding noticeBinding = shown(notice);
        // The status line reflects n-7, which was seeded with showstatus 2.
        assertTrue(await(() -> "（正在公示）".equals(noticeBinding.statusText.getText().toString())));
        assertEquals(View.VISIBLE, noticeBinding.multiFunctionButton.getVisibility());

        // The notice's add action opens the vote rights, passing on the congress and community ids
        // from the notice.
        notice.presenter.onAddClicked();
        Intent rights = nextScreen(notice);
        assertEquals(VoteRightActivity.class.getName(), rights.getComponent().getClassName());
        assertEquals("cg-1", rights.getStringExtra("CONGRESSID"));
        assertEquals("ct-1", rights.getStringExtra("CMNTY_ID"));
    }

    @Test
    public void startingTheCommitteeSigningIsConfirmedAndSent() throws Exception {
        // Only the congress is seeded; starting the signing creates the stored record checked at
        // the end.
        seed("CommunityV2/PostCommunityCongressV2", "{\"cmntyid\":\"ct-1\",\"title\":\"第一届业主大会\",\"congressid\":\"cg-1\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, OwnerAssemblyActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("cmntyName", "花园").putExtra("committeein", false);
        OwnerAssemblyActivity seats = Robolectric.buildActivity(OwnerAssemblyActivity.class, intent).setup().get();
        assertTrue(await(() -> ((OwnerAssemblyActivityBinding) shown(seats)).getCongress() != null));

        // The confirm dialog is an AppCompat AlertDialog, and its positive button is clicked
        // directly.
        seats.presenter.showStartDialog();
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> "开启成功".equals(ShadowToast.getTextOfLatestToast())));
        // stored checks that the GetStartSign record contains ct-1, the community the signing was
        // started for.
        stored("CongressV2/GetStartSign", "ct-1");
    }

    private ManifestoNoticeFragment openManifesto() throws Exception {
        // One position holder for cg-2, so the initiator count must read (1); the cg-3 notice is
        // there to be ignored.
        seed("Conference/PostPotionPerson", "{\"guid\":\"g-2\",\"confrid\":\"cg-2\",\"ctid\":\"ct-1\"}");
        seed("CongressV2/PostNotice", "{\"confrname\":\"发起业主大会\",\"congressid\":\"cg-2\",\"submit\":0,\"content\":\"宣言\"}");
        seed("CongressV2/PostNotice", "{\"congressid\":\"cg-3\",\"confrname\":\"别的大会\"}");
        // The meeting screen takes its parameters as one map extra rather than separate extras;
        // the noticeid entry is empty.
        Map<String, String> map = new HashMap<>();
        map.put("congressid", "cg-2");
        map.put("noticeid", "");
        map.put("noticetype", "8");
        map.put("sendtype", "1");
        map.put("CMNTY_ID", "ct-1");
        map.put("activityType", "8");
        map.put("CMNTY_NAME", "花园");
        // The cast selects putExtra's Serializable overload, since HashMap is Serializable but a
        // Map is not one of putExtra's types.
        Intent intent = new Intent(RuntimeEnvironment.application, StartOwnerMeetActivity.class).putExtra("map", (java.io.Serializable) map);
        StartOwnerMeetActivity activity = Robolectric.buildActivity(StartOwnerMeetActivity.class, intent).setup().get();
        // The manifesto page is the presenter of whichever SignatureFragment the activity holds.
        // If none is found, the method fails with an AssertionError rather than returning null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignatureFragment) {
                ManifestoNoticeFragment page = ((SignatureFragment) f).presenter;
                // The count is filled asynchronously, so the page is returned only once it reads
                // (1).
                assertTrue(await(() -> "(1)".equals(page.getMBinding().tvInitiatorCount.getText().toString())));
                return page;
            }
        }
        throw new AssertionError("no signature page");
    }

    @Test
    public void manifestoShowsItsCosponsorsAndOpensTheirList() throws Exception {
        ManifestoNoticeFragment page = openManifesto();
        FragmentManifestoSignatureBinding binding = page.getMBinding();
        assertEquals("(1)", binding.tvInitiatorCount.getText().toString());

        // The add action opens the cosponsor list for the manifesto's congress.
        page.onAddClicked();
        Intent next = nextScreen(page.getMActivity());
        assertEquals(CosponsorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cg-2", next.getStringExtra("congressid"));
        // The default is true, so the assertion only passes if the extra was set to false
        // explicitly.
        assertFalse(next.getBooleanExtra("isCosponsor", true));
    }

    /** The meeting's notice counts the earlier signature on opening; the owner signs, and its 已签名 tab lists and counts both signers. Reopened, it offers him no second signature. */
    @Test
    public void ownerSignsTheMeetingAndTheSignersTabListsAndCountsThem() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\"}");
        // One earlier signature, by g-2 on cg-2, is what the opening count of 1 reflects.
        seed("Conference/PostSign", "{\"guid\":\"g-2\",\"confrid\":\"cg-2\",\"type\":1,\"signimg\":\"Signatrue/g-2/a.png\"}");
        seed("CongressV2/PostNotice", "{\"confrname\":\"发起业主大会\",\"congressid\":\"cg-2\",\"noticeid\":\"n-9\",\"submit\":0,\"content\":\"宣言\"}");
        // g-1 gets a record in ct-1 with iscompleted true before signing.
        seed("UserInfo/PostCOMPInfo", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"iscompleted\":true}");
        // A plain FragmentActivity stands in as the notice list. It is kept so openMeeting can
        // start the meeting from it again later.
        FragmentActivity notices = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartOwnerMeetActivity meeting = openMeeting(notices);
        View screen = meeting.findViewById(android.R.id.content);
        // The count is loaded asynchronously; it reads 1 for the seeded signature.
        assertTrue(await(() -> Touch.find(screen, "共计签名人数：1人") != null));

        // The signature is drawn first; confirming comes after the statement box is ticked.
        signOnDrawingPage(meeting, screen);
        tap(screen.findViewById(R.id.statement_view).findViewById(R.id.checkBox)); // the statement's box has no word of its own
        tap(word(screen, "确认签名"));
        // The verify dialog is a bottom dialog found by BaseBottomDialog.DEFAULT_TAG, and it only
        // exists once confirming has shown it.
        assertTrue(await(() -> meeting.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG) != null));
        tap(word(((SignatureVerifyDialog) meeting.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG))
                .getDialog().getWindow().getDecorView(), "确定"));
        Intent done = nextScreen(meeting);
        assertEquals(RecomSucceedActivity.class.getName(), done.getComponent().getClassName());
        // The TYPE extra must be 14; -1 is the default, so a missing extra fails the check.
        assertEquals(14, done.getIntExtra("TYPE", -1));

        // back on the meeting's page: its signers
        tap(word(Screen.find(screen, TabLayout.class), "已签名"));
        // drawFrames is called after switching tabs so the newly shown tab's rows are laid out
        // before they are looked up.
        Screen.drawFrames(screen);
        assertTrue(await(() -> Touch.find(screen, "张三") != null && Touch.find(screen, "李四") != null));
        // Both the earlier signer and the new one are now counted.
        assertTrue(await(() -> Touch.find(screen, "共计签名人数：2人") != null));
        // The newest signer stored for cg-2 with type 1 is g-1, the account that just signed.
        JSONObject signer = newest("CongressV2/GetSignOwner?congressid=cg-2&type=1");
        assertEquals("g-1", signer.getString("guid"));
        assertEquals("张三", signer.getString("realname"));

        // A second openMeeting consumes the next started intent, giving a fresh page that must
        // read the stored signature.
        View again = openMeeting(notices).findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(again, "认领发起人") != null));
        // Having signed, the owner is offered claiming and no second signature.
        assertNull(Touch.find(again, "点击签名"));
    }

    /** A signer sees the meeting's claimers counted under 认领发起人 and claims too; reopened, the notice offers him 提交申请到街道 with both claimers and their avatars (side by side). */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void signerClaimsTheMeetingAndItsReopenedNoticeOffersTheSubmission() throws Exception {
        // The avatar seeded here supplies the URL matched at the end.
        seedAvatar();
        // g-2 already holds a position on cg-2, and g-1 has signed, which is why g-1 is offered
        // 认领发起人.
        seed("Conference/PostPotionPerson", "{\"guid\":\"g-2\",\"confrid\":\"cg-2\",\"ctid\":\"ct-1\"}");
        seed("Conference/PostSign", "{\"guid\":\"g-1\",\"confrid\":\"cg-2\",\"type\":1,\"signimg\":\"Signatrue/g-1/a.png\"}");
        seed("CongressV2/PostNotice", "{\"confrname\":\"发起业主大会\",\"congressid\":\"cg-2\",\"noticeid\":\"n-9\",\"submit\":0,\"content\":\"宣言\"}");
        FragmentActivity notices = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartOwnerMeetActivity meeting = openMeeting(notices);
        View screen = meeting.findViewById(android.R.id.content);
        // The page must show both the claim button and one claimer before it is tapped.
        assertTrue(await(() -> Touch.find(screen, "认领发起人") != null && Touch.find(screen, "(1)") != null));
        tap(word(screen, "认领发起人"));
        FragmentActivity claim = Robolectric.buildActivity(ApplyCosponsorDetailsActivity.class, nextScreen(meeting)).setup().get();
        View form = claim.findViewById(android.R.id.content);
        tap(word(form, "我已阅读并同意认领须知"));
        tap(word(form, "确认认领"));
        // The claim's signature dialog is found by its fragment tag, and 确定 is tapped in its own
        // window.
        tap(word(((SignatureDialog) claim.getSupportFragmentManager().findFragmentByTag("CmntySignatureDialog")).getDialog().getWindow().getDecorView(), "确定"));
        // After confirming, the position holders stored for cg-2 include g-1.
        stored("Conference/GetPotionPerson?confrid=cg-2", "g-1");

        View again = openMeeting(notices).findViewById(android.R.id.content);
        // Reopened, the notice offers the submission and counts two claimers.
        assertTrue(await(() -> Touch.find(again, "提交申请到街道") != null && Touch.find(again, "(2)") != null));
        // findBinding on the count view gives the page's binding, which holds the avatar list.
        FragmentManifestoSignatureBinding page = DataBindingUtil.findBinding(again.findViewById(R.id.tv_initiator_count));
        // both claimers' avatars stand side by side on the screen
        assertEquals(2, page.recyclerView.getChildCount());
        int first = onScreenAt(page.recyclerView.getChildAt(0)), second = onScreenAt(page.recyclerView.getChildAt(1));
        // Different left edges mean the two avatars are not drawn over each other.
        assertTrue(first + " and " + second, first != second);
        List<?> avatars = listed(page.recyclerView);
        assertEquals(2, avatars.size());
        // One of the two listed claimers carries g-1's seeded avatar URL.
        assertTrue(avatars.stream().anyMatch(u -> "http://img.cdn.example/avatar/g-1/me.png".equals(((NoticePojo.UionUser) u).avatar)));
    }

    /** Where the avatar's left edge stands, once it shows with a size within the 1080 px width. */
    private static int onScreenAt(View avatar) {
        // getLocationInWindow fills x then y, and only x is used. For example, a 200 px wide
        // avatar at x = 900 fails, since 900 + 200 exceeds 1080.
        int[] at = new int[2];
        avatar.getLocationInWindow(at);
        // The message shows the size and x position when the check fails.
        assertTrue(avatar.getWidth() + "x" + avatar.getHeight() + " at " + at[0], avatar.isShown() && avatar.getWidth() > 0 && avatar.getHeight() > 0
                && at[0] >= 0 && at[0] + avatar.getWidth() <= 1080);
        return at[0];
    }

    /** The meeting's notice, opened as a community notice of type 8 opens it (CmntyNoticeFragment). */
    private static StartOwnerMeetActivity openMeeting(FragmentActivity notices) {
        // The meeting is started from the given activity as a type 8 notice, for notice n-9,
        // congress cg-2 and community ct-1.
        ActivityNavigator.startNoticeActivityTyped(notices, StartOwnerMeetActivity.class, "n-9", "cg-2", "ct-1", 8);
        // Robolectric only records the start, so the next started intent is taken from the shadow
        // and built; each call consumes one intent.
        return Robolectric.buildActivity(StartOwnerMeetActivity.class, Shadows.shadowOf(notices).getNextStartedActivity()).setup().get();
    }

    /** The meeting's initiator submits it to the street office through 提交申请到街道; reopened, its notice shows 审查中 and offers no second submission. */
    @Test
    public void initiatorSubmitsTheMeetingAndItsReopenedNoticeIsUnderReview() throws Exception {
        // g-1 both signed and holds a position, so the page offers g-1 the submission.
        seed("Conference/PostSign", "{\"guid\":\"g-1\",\"confrid\":\"cg-2\",\"type\":1,\"signimg\":\"Signatrue/g-1/a.png\"}");
        seed("Conference/PostPotionPerson", "{\"guid\":\"g-1\",\"confrid\":\"cg-2\",\"ctid\":\"ct-1\"}");
        seed("CongressV2/PostNotice", "{\"confrname\":\"发起业主大会\",\"congressid\":\"cg-2\",\"noticeid\":\"n-9\",\"submit\":0,\"content\":\"宣言\"}");
        FragmentActivity notices = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartOwnerMeetActivity meeting = openMeeting(notices);
        View screen = meeting.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "提交申请到街道") != null));
        tap(word(screen, "提交申请到街道"));
        // The confirm button lives in the latest dialog, so it is looked up in that dialog's
        // window.
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
        OwnerSignActivity signing = Robolectric.buildActivity(OwnerSignActivity.class, nextScreen(meeting)).setup().get();
        View owners = signing.findViewById(android.R.id.content);
        // The owner screen counts one of one submitter before 提交 is tapped.
        assertTrue(await(() -> Touch.find(owners, "提交人数: 1/1") != null));
        tap(word(owners, "提交"));
        tap(word(((SignatureDialog) signing.getSupportFragmentManager().findFragmentByTag("CmntySignatureDialog")).getDialog().getWindow().getDecorView(), "确定"));
        // The street-office record must contain both the congress cg-2 and the submitter g-1.
        stored("Conference/GetStreetOffice", "cg-2", "g-1");
        // The signing screen finishes once the submission has gone through.
        assertTrue(await(signing::isFinishing));

        View again = openMeeting(notices).findViewById(android.R.id.content);
        // Reopened, the notice shows 审查中 and no longer offers the submission.
        assertTrue(await(() -> Touch.find(again, "审查中") != null));
        assertNull(Touch.find(again, "提交申请到街道"));
    }

    @Test
    public void signingWithoutASignatureIsRefused() throws Exception {
        ManifestoNoticeFragment page = openManifesto();
        // Submitting is called straight on the page with nothing drawn.
        page.submitNotice();
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
        // idle lets any queued work run, so the null below shows no signature request was made at
        // all.
        idle();
        assertNull(newest("Conference/GetSign"));
    }

    /** A notice's two-page PDF, shown in the viewer as DocumentPreview opens it once downloaded, turns to page 2 by a swipe, keeps its file through 横屏 and the device's turn, and turns back on 竖屏. */
    @Test
    public void thePdfViewerTurnsPagesAndToLandscapeAndBack() throws Exception {
        java.io.File pdf = java.io.File.createTempFile("notice", ".pdf"); // a minimal valid PDF: two blank pages, the xref at their byte offsets
        // Written as ISO-8859-1 so each character becomes one byte, keeping the file's byte
        // positions equal to the string's character positions.
        java.nio.file.Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n"
                + "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n"
                + "xref\n0 5\n0000000000 65535 f \n0000000009 00000 n \n0000000058 00000 n \n0000000121 00000 n \n0000000192 00000 n \n"
                + "trailer << /Size 5 /Root 1 0 R >>\nstartxref\n263\n%%EOF\n").getBytes("ISO-8859-1"));
        // A plain activity stands in as the notice that opens the viewer.
        Activity notice = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PdfViewActivity.start(notice, pdf, "票权公示");
        ActivityController<PdfViewActivity> viewer = Robolectric.buildActivity(PdfViewActivity.class, nextScreen(notice)).setup();
        View screen = viewer.get().findViewById(android.R.id.content);
        // The title reads page 1 of 2 once the file is shown.
        word(screen, "票权公示 (1 / 2)");
        // Once the document is shown, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View pages = viewer.get().findViewById(R.id.pdfView);
        // The swipe runs across the vertical middle of the PDF view.
        float y = pages.getTop() + pages.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The gesture runs from x = 900 through 500 to 100 over 200 ms, right to left, which must
        // turn to the next page.
        pages.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        pages.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, y, 0));
        pages.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, y, 0));
        word(screen, "票权公示 (2 / 2)");
        tap(word(screen, "横屏"));
        // Tapping 横屏 must request landscape orientation from the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.get().getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land"); // the device turns as asked
        // The controller applies the new configuration. The content is then looked up again, since
        // the controller may now hold a recreated activity.
        viewer.configurationChange();
        View turned = viewer.get().findViewById(android.R.id.content);
        word(turned, "票权公示 (2 / 2)");
        // The temporary file must still exist after the turn.
        assertTrue(pdf.exists());
        tap(word(turned, "竖屏"));
        // 竖屏 requests portrait again, and the button then reads 横屏.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.get().getRequestedOrientation());
        word(turned, "横屏");
    }
}
