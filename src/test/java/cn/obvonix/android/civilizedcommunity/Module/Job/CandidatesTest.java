/*
 * Tests the preparatory group's candidate screens under Robolectric, with the owner's auth status
 * overridden to 4. notice() builds a registration notice for cf-2 in ct-1 whose cdeadline window
 * is placed relative to the current time. openCandidates seeds one registered candidate and opens
 * CandidateActivity with PUBLIC_TYPE 1, then waits for its two tabs. The tests cover five cases:
 * an open window leading to the form, registration dates on both lists, a missing end time, and a
 * closed window. They also cover the profile a registration sends, and a support signed on a
 * candidate's page being counted on the list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandateInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.EleCandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreparatoryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Candidates of the preparatory group and supporting one, registering as a candidate. */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        return 4;
    }
    /**
     * 24 × 3600 × 1000 = 86,400,000 milliseconds.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Both offsets are added to the current time, so notice(-DAY, DAY, 0) spans yesterday to
     * tomorrow and notice(-2 * DAY, -DAY, 0) ended a day ago. ischeck goes into the JSON as given.
     */
    private static String notice(long startOffset, long endOffset, int ischeck) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        return "{\"ctid\":\"ct-1\",\"confrid\":\"cf-2\",\"issign\":0,\"ischeck\":" + ischeck + ",\"ctitle\":\"候选人公告\",\"cdeadline\":\""
                + f.format(new Date(now + startOffset)) + "至" + f.format(new Date(now + endOffset)) + "\"}";
    }

    /**
     * Callers seed the notice first. The candidate seeded here is g-2 (李四) with 3 supporters, and
     * the method returns once both tabs exist.
     */
    private CandidateActivity openCandidates() throws Exception {
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"mid\":\"m-1\",\"realname\":\"李四\",\"supporters\":3}");
        // The test below expects this same PUBLIC_TYPE 1 to come back on the form's intent.
        Intent intent = new Intent(RuntimeEnvironment.application, CandidateActivity.class).putExtra("PUBLIC_TYPE", 1);
        CandidateActivity activity = Robolectric.buildActivity(CandidateActivity.class, intent).setup().get();
        CandidateLayoutBinding binding = shown(activity);
        assertTrue(await(() -> binding.tabLayout.getTabCount() == 2));
        return activity;
    }

    @Test
    public void openSignUpWindowLeadsToTheCandidateForm() throws Exception {
        seed("Conference/PostRegNotice", notice(-DAY, DAY, 0));
        CandidateActivity activity = openCandidates();
        CandidateLayoutBinding binding = shown(activity);
        assertEquals(2, binding.tabLayout.getTabCount());

        // On this screen, readButton rather than recommendButton leads to the form.
        binding.readButton.performClick();
        Intent form = nextScreen(activity);
        assertEquals(EleCandidateActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("cf-2", form.getStringExtra("CONFRID"));
        // The -1 default makes a missing extra fail the comparison.
        assertEquals(1, form.getIntExtra("PUBLIC_TYPE", -1));
    }

    /** Both candidate lists (候选人, and 已报名 of the preparatory group's call) date each row by its registration. */
    @Test
    public void candidateRowsShowTheirRegistrationDate() throws Exception {
        seed("Conference/PostRegNotice", notice(-DAY, DAY, 0));
        // A candidate seeded while the test runs must show the current date in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        CandidateActivity candidates = openCandidates();
        tap(word(candidates.findViewById(android.R.id.content), "候选人"));
        assertTrue(await(() -> Touch.find(candidates.findViewById(android.R.id.content), today) != null));

        // A second screen with PUBLIC_TYPE 0 offers an 已报名 tab listing the same registration.
        CandidateActivity call = Robolectric.buildActivity(CandidateActivity.class,
                new Intent(RuntimeEnvironment.application, CandidateActivity.class).putExtra("PUBLIC_TYPE", 0)).setup().get();
        assertTrue(await(() -> Touch.find(call.findViewById(android.R.id.content), "已报名") != null));
        tap(word(call.findViewById(android.R.id.content), "已报名"));
        assertTrue(await(() -> Touch.find(call.findViewById(android.R.id.content), today) != null));
    }

    /** A notice without an end time opens and says so. */
    @Test
    public void noticeWithoutEndTimeOpensAndSaysSo() throws Exception {
        String start = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() - DAY));
        // cdeadline holds a start and 至, with nothing after it.
        seed("Conference/PostRegNotice", "{\"ctid\":\"ct-1\",\"confrid\":\"cf-3\",\"issign\":0,\"ischeck\":0,\"ctitle\":\"候选人公告\",\"cdeadline\":\"" + start + "至\"}");
        // Building the screen is enough; the toast is the only check.
        Robolectric.buildActivity(CandidateActivity.class,
                new Intent(RuntimeEnvironment.application, CandidateActivity.class).putExtra("PUBLIC_TYPE", 0)).setup();
        assertTrue(await(() -> "时间为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void closedWindowUnderReviewOffersNoSignUp() throws Exception {
        // The window ended a day ago and ischeck is 0; the screen shows this as 结果审查中, with
        // readButton hidden.
        seed("Conference/PostRegNotice", notice(-2 * DAY, -DAY, 0));
        CandidateLayoutBinding binding = shown(openCandidates());
        assertEquals("结果审查中", binding.recommendButton.getText().toString());
        assertEquals(android.view.View.GONE, binding.readButton.getVisibility());
    }

    @Test
    public void registeringForThePreparatoryGroupSendsTheOwnersProfile() throws Exception {
        // The owner g-1's own auth record supplies the name and ID number.
        seed("UserInfo/PostAuth", "{\"guid\":\"g-1\",\"realname\":\"张三\",\"idcard\":\"110105198001010016\",\"ctid\":\"ct-1\"}");
        // Another account's registration in cf-2 is seeded, and the form must not show its data.
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"realname\":\"王五\",\"age\":50,\"sex\":1}");
        Intent intent = new Intent(RuntimeEnvironment.application, EleCandidateActivity.class)
                .putExtra("CONFRID", "cf-2").putExtra("PUBLIC_TYPE", 0);
        EleCandidateActivity activity = Robolectric.buildActivity(EleCandidateActivity.class, intent).setup().get();
        ActivityEleCandidatelayoutBinding binding = shown(activity);
        // a first registration: the form holds the owner's own name, and sex and age from the ID number
        assertTrue(await(() -> "张三".equals(String.valueOf(binding.tvName.getSubTitleText()))));
        assertTrue(written("Conference/GetRegInfo").startsWith("https://"));
        // Period counts whole years from 1980-01-01, so the expected age follows the day the test
        // runs.
        String age = String.valueOf(java.time.Period.between(java.time.LocalDate.of(1980, 1, 1), java.time.LocalDate.now()).getYears());
        assertEquals(age, String.valueOf(binding.tvAge.getSubTitleText()));
        assertEquals("男", String.valueOf(binding.tvSex.getSubTitleText()));

        binding.tvIdnfy.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Choosing position 3 here is what the stored check below expects as "politics":4.
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        binding.etJob.setText("教师");
        binding.helpFeedback.setText("热心公益");
        binding.btnCommit.performClick();

        // stored with the registrant's name and the time, as the candidate rows read them
        stored("Conference/GetRegInfo?confrid=cf-2&guid=g-1", "热心公益", "\"politics\":4", "\"age\":\"" + age + "\"", "\"realname\":\"张三\"", "\"time\"");
        assertTrue(written("Conference/PostRegister").startsWith("https://"));
        Intent done = nextScreen(activity);
        assertEquals(RecomSucceedActivity.class.getName(), done.getComponent().getClassName());
        // The success screen is opened with TYPE 2 after this registration.
        assertEquals(2, done.getIntExtra("TYPE", -1));
    }

    /** A support signed on the candidate's page counts on the candidates list's row, and marks it 已支持. */
    @Test
    public void ownerSupportsACandidateFromItsPageAndTheListCountsIt() throws Exception {
        // No supporters field is seeded, which the list shows as 支持业主：0人.
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"mid\":\"m-1\",\"realname\":\"李四\",\"job\":\"教师\"}");
        // A bare Activity gives the navigator a context, and its shadow records the intent it
        // fires.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // as the community's progress card opens the candidates' call (status 6)
        ActivityNavigator.openPreparatoryForConfr(home, 1, "cf-2");
        ActivityController<PreparatoryActivity> listing = Robolectric.buildActivity(PreparatoryActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        View list = listing.get().findViewById(android.R.id.content);
        tap(word(list, "候选人"));
        // Frames are drawn after the tab switch so that the list's rows are laid out and can be
        // found.
        Screen.drawFrames(list);
        assertTrue(await(() -> Touch.find(list, "去支持") != null));
        assertTrue(Touch.find(list, "支持业主：0人") != null);
        tap(word(list, "去支持"));

        Intent page = nextScreen(listing.get());
        // Pausing and stopping the list before the candidate page opens lets restart and resume
        // replay a return to it.
        listing.pause().stop();
        CandateInfoActivity candidate = Robolectric.buildActivity(CandateInfoActivity.class, page).setup().get();
        View detail = candidate.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(detail, "李四") != null));
        // The signature is drawn before the declaration is ticked and confirmed.
        signOnDrawingPage(candidate, detail);
        tap(word(detail, "我已阅读并同意发起声明"));
        tap(word(detail, "确认签名"));
        // The confirmation dialog's 确定 sends the support.
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(await(candidate::isFinishing));
        assertEquals("支持成功", ShadowToast.getTextOfLatestToast());

        // back on the list, which reloads on its return
        listing.restart().resume();
        assertTrue(await(() -> Touch.find(list, "支持业主：1人") != null));
        assertTrue(Touch.find(list, "已支持") != null);
        // newest reads the most recent record under that key; both supporters and issupport must
        // have become 1.
        JSONObject row = newest("Conference/GetRegList?confrid=cf-2");
        assertEquals(1, row.getIntValue("supporters"));
        assertEquals(1, row.getIntValue("issupport"));
    }
}
