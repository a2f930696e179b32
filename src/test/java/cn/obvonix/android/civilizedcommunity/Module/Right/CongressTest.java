/*
 * Robolectric tests that drive the owners' congress screens end to end against the test backend
 * inherited from ScreenTest. Records are put in place with seed, and what the screens sent is read
 * back with stored, newest and written. Each screen is opened the way the app opens it: an
 * ActivityNavigator call on a bare host activity, then the started Intent is captured and replayed
 * into a built activity, so the extras under test are exactly the ones the navigator sets. The
 * flows cover launching a congress from its type list or as an issue, signing, submitting to the
 * committee, keeping a draft, uploading a picture, and the hub and meeting home screens that react
 * to a launch.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommitConfrenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.ConfrenceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DetailsHoldActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetFileActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVotesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.LaunchOwnerConfrenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.OwnerMeetHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.commitIssueActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CommitConfrenceBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CommitIssueBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ConfrenceDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerMeetHomeBinding;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Launching an owners' congress (its type's form, or an issue), opening it to sign. */
@RunWith(RobolectricTestRunner.class)
public class CongressTest extends ScreenTest {

    /** The owner has no auth status stored. */
    @Override
    protected Integer authStatus() {
        // Returning null leaves these tests without a stored owner status; the assembly test that
        // needs one sets it through UserAuthPrefs itself.
        return null;
    }

    /**
     * Builds a congress record whose status and issigned vary per test; 1 with false is a congress
     * still collecting signatures, 3 with true is one already handed to the committee. launchtime
     * is epoch milliseconds held as a string.
     */
    private static String congress(int status, boolean signed) {
        return "{\"cmntyid\":\"ct-1\",\"status\":" + status + ",\"issigned\":" + signed + ",\"ismine\":false,\"imgs\":\"\","
                + "\"communityname\":\"花园小区\",\"title\":\"更换物业\",\"typetitle\":\"临时会议\",\"launchrealname\":\"李四\","
                + "\"resident\":120,\"launchtime\":\"1500000000000\",\"signedcount\":7,\"content\":\"议题内容\",\"contact\":\"13800138000\"}";
    }

    /**
     * Seeds the congress, opens its detail screen by the id the seed assigned, and returns the
     * built activity; callers still have to await the asynchronous load before reading text.
     */
    private ConfrenceDetailActivity openDetail(String congress) throws Exception {
        // seed hands back the stored record, and the lcid it carries is the id the detail screen
        // must load.
        String lcid = ((com.alibaba.fastjson.JSONObject) seed("launchCongress/SubmitCongress", congress)).getString("lcid");
        // A second congress in the same community makes the test fail if the detail loads any
        // congress of ct-1 instead of the one whose lcid it was given.
        seed("launchCongress/SubmitCongress", "{\"cmntyid\":\"ct-1\",\"title\":\"另一个会议\",\"status\":1}");
        // A plain activity serves only as the launcher, so that its shadow can report the Intent
        // the navigator started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // As the sponsor discussion list opens a congress.
        ActivityNavigator.openCommitIssue(home, lcid, 0, "ct-1");
        // The detail is built from the captured Intent, so it reads the same extras the discussion
        // list would pass.
        return Robolectric.buildActivity(ConfrenceDetailActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Titled rows are compound views whose visible value sits in their inner tv_text, so the row's
     * own getText cannot be used.
     */
    private static String text(android.view.View titleTextView) {
        return ((TextView) titleTextView.findViewById(R.id.tv_text)).getText().toString();
    }

    @Test
    public void ownerOpensALaunchedCongressAndMustSignBeforeSubmitting() throws Exception {
        ConfrenceDetailActivity activity = openDetail(congress(1, false));

        ConfrenceDetailBinding binding = shown(activity);
        // The title is awaited first because the detail fills in after its request returns; once
        // it appears, the other rows are read directly.
        assertTrue(await(() -> "更换物业".equals(text(binding.titleText))));
        assertEquals("花园小区", text(binding.communityNameText));
        // Although the seeded record says signedcount 7, the count shown is expected to be 0票,
        // while the launch test expects 1票 once a SubmitSign record exists.
        assertEquals("0票", binding.voteCountText.getText().toString()); // no owner signed yet
        assertEquals("提交签名", binding.confirmButton.getText().toString());
        // With nothing drawn on the signature pad, confirming must stop at a toast and send
        // nothing.
        binding.confirmButton.performClick();
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCongressWaitingForTheCommitteeCannotBeSignedAgain() throws Exception {
        // Status 3 with issigned true must replace the signing action with 待受理 and hide the whole
        // signature area.
        ConfrenceDetailBinding binding = shown(openDetail(congress(3, true)));
        assertTrue(await(() -> "待受理".equals(binding.confirmButton.getText().toString())));
        assertEquals(android.view.View.GONE, binding.signLayout.getVisibility());
    }

    /**
     * Opens the type list for ct-1, chooses the type at index 4 and returns the form's controller
     * unstarted beyond setup, so a caller can drive its lifecycle, as the draft test does with
     * pause.
     */
    private ActivityController<CommitConfrenceActivity> openLaunchForm() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openLaunchOwnerConfrence(home, "ct-1");
        LaunchOwnerConfrenceActivity types = Robolectric.buildActivity(LaunchOwnerConfrenceActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ConfrtypPojo type = ConfrtypPojo.getTestPojos().get(4);
        // The presenter's item handler is called directly with the same index and item the list
        // row would pass, and it must start the form.
        types.presenter.onItemClick(4, type);
        Intent form = Shadows.shadowOf(types).getNextStartedActivity();
        // The community id has to survive the hop from the type list into the form.
        assertEquals("ct-1", form.getStringExtra("CMNTY_ID"));
        return Robolectric.buildActivity(CommitConfrenceActivity.class, form).setup();
    }

    @Test
    public void ownerLaunchesACongressAndLandsOnItsDetail() throws Exception {
        CommitConfrenceActivity activity = openLaunchForm().get();
        CommitConfrenceBinding binding = shown(activity);
        // The form's title is the chosen type's title.
        assertEquals("选聘和解聘物业服务企业", binding.titleText.getText().toString());
        binding.contentInput.setText("请大家签名");
        binding.agreeCheck.setChecked(true);

        // submit only raises a confirmation dialog; the positive button is what sends the
        // congress.
        activity.presenter.submit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The launch form offers no cycle choice, so the stored congress is expected to carry a
        // cycle of 30 along with the content, contact and community.
        com.alibaba.fastjson.JSONObject launched = stored("launchCongress/GetLaunchCongress", "\"cmntyid\":\"ct-1\"", "请大家签名", "13800138000", "\"cycle\":30");
        assertTrue(written("launchCongress/SubmitCongress").startsWith("https://"));
        // After a successful submit the form starts the detail for the new lcid and finishes
        // itself.
        Intent detail = nextScreen(activity);
        assertEquals(ConfrenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(launched.getString("lcid"), detail.getStringExtra("CONFR_ID"));
        assertTrue(activity.isFinishing());
        // A fresh detail built from that same Intent shows what the backend now holds for the new
        // congress.
        ConfrenceDetailBinding shownDetail = shown(Robolectric.buildActivity(ConfrenceDetailActivity.class, detail).setup().get());
        assertTrue(await(() -> "选聘和解聘物业服务企业".equals(text(shownDetail.titleText))));
        // a new congress waits for signatures, launched by the owner
        assertEquals("提交签名", shownDetail.confirmButton.getText().toString());
        // The launcher's name row is read through tv_text like the other titled rows.
        assertEquals("张三", text(shownDetail.nameText));

        // signed (as the detail's signature posts it), the launcher is offered to submit it to the committee
        seed("launchCongress/SubmitSign", "{\"guid\":\"g-1\",\"lcid\":\"" + launched.getString("lcid") + "\",\"signurl\":\"Signatrue/g-1/a.png\"}");
        ConfrenceDetailBinding signed = shown(Robolectric.buildActivity(ConfrenceDetailActivity.class, detail).setup().get());
        // With one signature present the launcher's action turns into 提交至业委会 and the count reads
        // 1票.
        assertTrue(await(() -> "提交至业委会".equals(signed.confirmButton.getText().toString())));
        assertEquals("1票", signed.voteCountText.getText().toString());

        // submitted to the committee, it waits there
        signed.confirmButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming hands the congress to the committee, which stores its status as the string
        // "3"; a rebuilt detail then shows 待受理, as in the status-3 test above.
        stored("launchCongress/GetLaunchCongress?id=" + launched.getString("lcid"), "\"status\":\"3\"");
        ConfrenceDetailBinding waiting = shown(Robolectric.buildActivity(ConfrenceDetailActivity.class, detail).setup().get());
        assertTrue(await(() -> "待受理".equals(waiting.confirmButton.getText().toString())));
    }

    /** The issue form shows its community row and its 选择周期 row, which picks 60天; the issue is submitted and stored. */
    @Test
    public void ownerSubmitsAnIssueWithTheCyclePickedOnItsRow() throws Exception {
        AppCacheUtils.CmntyPrefs.setCmntyName("花园小区");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startSponsorMeeting(home, "ct-1"); // as the sponsor discussions' 确认 opens it
        commitIssueActivity activity = Robolectric.buildActivity(commitIssueActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        View form = activity.findViewById(android.R.id.content);
        // Touch.word is called here only for its lookup, as a check that the text is on the form.
        Touch.word(form, "花园小区");
        Touch.tap(Touch.word(form, "选择周期"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "60天"));
        // The dialog list acts on the tap only after its pressed state has been drawn, so the
        // looper is settled before the row is checked for 60天.
        Screen.settle(); // the list takes the tap once its pressed state has shown
        Touch.word(form, "60天");

        Touch.tap(Touch.word(form, "选择信誉"));
        // Accepting the credit dialog is part of filling the form; without it the later 提交 is not
        // the path under test.
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Touch.word(form, "制定和修改业主大会议事规则");
        Touch.word(form, "请输入议题标题").setText("更换电梯");
        Touch.word(form, "请输入议题内容").setText("电梯老化");
        Touch.tap(Touch.word(form, "提交"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));

        // The stored issue must carry the picked cycle of 60 and type 1, together with the title,
        // content and community typed into the form.
        JSONObject issue = stored("launchCongress/GetLaunchCongress", "更换电梯", "电梯老化", "\"cycle\":60", "\"type\":1", "\"cmntyid\":\"ct-1\"", "13800138000");
        assertTrue(written("launchCongress/SubmitCongress").startsWith("https://"));
        Intent detail = nextScreen(activity);
        assertEquals(ConfrenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(issue.getString("lcid"), detail.getStringExtra("CONFR_ID")); // the detail loads the issue just sent
    }

    /** A picture picked on the issue form is uploaded, and the issue carries its key, not the phone's file path. */
    @Test
    public void anIssueCarriesItsUploadedPicture() throws Exception {
        // A real 8 by 8 PNG gives the upload a non-empty body whose byte length can be compared
        // afterwards.
        java.io.File picture = java.io.File.createTempFile("issue", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startSponsorMeeting(home, "ct-1");
        commitIssueActivity activity = Robolectric.buildActivity(commitIssueActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ((CommitIssueBinding) shown(activity)).picChooser.getImgPaths().add(picture.getPath()); // as the picker hands it back
        View form = activity.findViewById(android.R.id.content);
        Touch.tap(Touch.word(form, "选择信誉"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Touch.word(form, "请输入议题标题").setText("更换电梯");
        Touch.word(form, "请输入议题内容").setText("电梯老化");
        Touch.tap(Touch.word(form, "提交"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        // imgs holds comma-separated keys; with a single picture the first entry is its key.
        String key = stored("launchCongress/GetLaunchCongress", "更换电梯").getString("imgs").split(",")[0];
        // The file is fetched straight from the backend's files path, bypassing the app, to prove
        // the bytes arrived.
        okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "files/" + key).build()).execute();
        // The key is the assertion message, so a failure shows which upload did not match the temp
        // file's length.
        assertEquals(key, picture.length(), file.body().bytes().length);
    }

    @Test
    public void theFormIsKeptAsADraftUntilItIsSubmitted() throws Exception {
        ActivityController<CommitConfrenceActivity> form = openLaunchForm();
        CommitConfrenceActivity activity = form.get();
        CommitConfrenceBinding binding = shown(activity);
        // Empty content must be refused before any confirmation dialog appears.
        binding.contentInput.setText("");
        binding.agreeCheck.setChecked(true);
        activity.presenter.submit();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Idling lets any request that had been queued finish first, so the null check below means
        // nothing was stored rather than not yet stored.
        idle();
        assertNull(newest("launchCongress/GetLaunchCongress"));

        binding.contentInput.setText("草稿内容");
        // Pausing the form writes its fields to CommitConferencePrefs as a draft, and a newly
        // opened form for the same flow reads them back.
        form.pause();
        assertTrue(AppCacheUtils.CommitConferencePrefs.getCommitConference().contains("草稿内容"));
        CommitConfrenceBinding again = shown(openLaunchForm().get());
        assertEquals("草稿内容", again.contentInput.getText().toString());
    }

    /** An issue launched from the owner assembly shows its type and signing period; 点击签名 opens the pad and 提交签名 sends the signature. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void anIssueLaunchedFromTheAssemblyShowsItsTypeAndPeriodAndTakesASignature() throws Exception {
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(5, "ct-1"); // an owner of ct-1, as the assembly's other tests run
        // launchIssue starts from the owner assembly with the community's id, name and committee
        // flag, and returns the issue form after it has submitted.
        commitIssueActivity form = launchIssue(new Intent(RuntimeEnvironment.application, OwnerAssemblyActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("cmntyName", "花园").putExtra("committeein", false));

        ConfrenceDetailActivity detail = Robolectric.buildActivity(ConfrenceDetailActivity.class, nextScreen(form)).setup().get();
        String lcid = detail.getIntent().getStringExtra("CONFR_ID");
        ConfrenceDetailBinding shown = shown(detail);
        assertTrue(await(() -> "更换电梯".equals(text(shown.titleText))));
        assertEquals("制定和修改业主大会议事规则", text(shown.tagText));
        // The expected period is built from the stored launchtime, not the clock, so it matches
        // whatever time the backend recorded.
        long launched = newest("launchCongress/GetLaunchCongress?id=" + lcid).getLongValue("launchtime");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Thirty days is 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, above int's maximum of
        // 2,147,483,647, so the 30L literal keeps the sum in long arithmetic.
        assertEquals(day.format(launched) + " 至 " + day.format(launched + 30L * 24 * 3600 * 1000), text(shown.signTimeText)); // 30天, as picked

        View screen = detail.findViewById(android.R.id.content);
        // signOnDrawingPage fills the signature pad, which must be done before the agreement is
        // ticked and the signature submitted.
        signOnDrawingPage(detail, screen);
        Touch.tap(Touch.word(screen, "我已阅读并同意用户协议"));
        Touch.tap(Touch.word(screen, "提交签名"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The signature the detail sent must be listed for this lcid with a guid and a signurl.
        stored("launchCongress/SignedList?lcid=" + lcid, "\"guid\":\"g-1\"", "signurl");
    }

    /** The congress hub, opened with a congress's id, shows 大会信息, 大会文件, 大会投票 and 大会公告, each opening its screen for that congress. */
    @Test
    public void theCongressHubOpensItsInfoFilesVoteAndNotice() throws Exception {
        // Two notices for different congresses make the hub choose by congressid; n-8 belongs to
        // cg-2 and must not be opened.
        seed("CongressV2/PostNotice", "{\"noticeid\":\"n-7\",\"noticetitle\":\"业主大会公告\",\"congressid\":\"cg-1\"}");
        seed("CongressV2/PostNotice", "{\"noticeid\":\"n-8\",\"noticetitle\":\"别的公告\",\"congressid\":\"cg-2\"}");
        // A later preparatory notice of the community, which has no congressid, is not the hub's 大会公告.
        seed("Conference/PostNoticeInfo", "{\"ctid\":\"ct-1\",\"ctname\":\"花园小区\",\"nid\":\"N-1\",\"ntile\":\"筹备会议\",\"nofitycotnt\":\"周六开会\"}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The hub is opened with the congress id cg-1 and the community ct-1.
        ActivityNavigator.openDetailsHold(home, "cg-1", true, "ct-1");
        DetailsHoldActivity hub = Robolectric.buildActivity(DetailsHoldActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = hub.findViewById(android.R.id.content);
        // words and screens are parallel arrays: the label at index i must open the activity at
        // the same index.
        String[] words = {"大会信息", "大会文件", "大会投票"};
        Class<?>[] screens = {MeetDetailsActivity.class, MeetFileActivity.class, MeetVotesActivity.class};
        for (int i = 0; i < words.length; i++) {
            Touch.tap(Touch.word(screen, words[i]));
            // nextScreen reads the Intent the hub started from the tap, so each pass checks one
            // target and the id it carries.
            Intent next = nextScreen(hub);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("cg-1", next.getStringExtra("CONGRESSID"));
        }
        Touch.tap(Touch.word(screen, "大会公告"));
        Intent notice = nextScreen(hub);
        // The notice entry goes to CandidateActivity, and it identifies the notice by confrid, not
        // by CONGRESSID.
        assertEquals(CandidateActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("n-7", notice.getStringExtra("confrid")); // the notice of cg-1
    }

    /** The owners' meeting home, open while the owner launches a congress, shows the launch's 发起详情 row once it is launched. */
    @Test
    public void aCongressLaunchedShowsOnTheOpenMeetingHome() throws Exception {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityNavigator.openOwnerMeetHome(from, "ct-1", "花园小区");
        Activity home = Robolectric.buildActivity(OwnerMeetHomeActivity.class, nextScreen(from)).setup().get();
        View screen = home.findViewById(android.R.id.content);
        // The home loads its details asynchronously; waiting for them and then idling makes the
        // missing 发起详情 row a real absence, not a load still in flight.
        assertTrue(await(() -> ((OwnerMeetHomeBinding) shown(home)).getDetails() != null));
        idle();
        assertNull(Touch.find(screen, "发起详情"));

        CommitConfrenceActivity activity = openLaunchForm().get();
        CommitConfrenceBinding binding = shown(activity);
        binding.contentInput.setText("请大家签名");
        binding.agreeCheck.setChecked(true);
        // The form is launched while the home stays open, and the home is not rebuilt afterwards.
        activity.presenter.submit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(activity::isFinishing));
        // The row has to appear on the home already on screen, so the launch must reach it without
        // the home being recreated.
        assertTrue(await(() -> Touch.find(screen, "发起详情") != null));
    }
}
