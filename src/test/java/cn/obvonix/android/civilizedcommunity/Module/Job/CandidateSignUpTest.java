/*
 * Checks the candidate registration flow under Robolectric. seedOpenNotice builds a registration
 * notice open from a day before now to a day after, written both as the formatted cdeadline and as
 * the epoch-millisecond linestart and lienend. The first test opens CandidateActivity as a push
 * would and follows its sign-up button to EleCandidateActivity. The second starts from
 * MapActtivity and opens 候选人 from the 我的 tab before and after notices exist. It then submits the
 * form and checks the stored registration, the 已报名 and 查看公示结果 states, and what a second account
 * sees.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;


import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.EleCandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreparatoryActivity;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.Candidate2LayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An open registration notice's sign-up control opens the preparatory group's form; 我的's 候选人 opens the notice. */
@RunWith(RobolectricTestRunner.class)
public class CandidateSignUpTest extends ScreenTest {

    /** The operator's registration notice of cf-2 in ct-1, open from yesterday to tomorrow. */
    private void seedOpenNotice() throws Exception {
        // Delegates with the conference and community that both tests use.
        seedOpenNotice("cf-2", "ct-1");
    }

    /** The operator's registration notice of the conference in the community, open from yesterday to tomorrow. */
    private void seedOpenNotice(String confrid, String ctid) throws Exception {
        // The pattern must match the format the screens parse from cdeadline, with start and end
        // joined by 至.
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // 86400000L is one day in milliseconds. With now at 1000000000000, linestart gets
        // "999913600000" and lienend gets "1000086400000".
        long now = System.currentTimeMillis();
        seed("Conference/PostRegNotice", "{\"confrid\":\"" + confrid + "\",\"ctid\":\"" + ctid + "\",\"cdeadline\":\""
                + f.format(new Date(now - 86400000L)) + "至" + f.format(new Date(now + 86400000L)) + "\",\"linestart\":\""
                + (now - 86400000L) + "\",\"lienend\":\"" + (now + 86400000L) + "\"}");
    }

    @Test
    public void openNoticeSignUpOpensTheForm() throws Exception {
        seedOpenNotice();
        // as the registration notice's push opens it (NoticeRouter, message type 6)
        Intent intent = new Intent(RuntimeEnvironment.application, CandidateActivity.class).putExtra("PUBLIC_TYPE", 0);
        CandidateActivity notice = Robolectric.buildActivity(CandidateActivity.class, intent).setup().get();
        CandidateLayoutBinding binding = shown(notice);
        // The tabs appear only after the notice has loaded, so the test waits for both before
        // reading the button.
        assertTrue(await(() -> binding.tabLayout.getTabCount() == 2));
        assertEquals("报名参加筹备组", binding.recommendButton.getText().toString());

        binding.recommendButton.performClick();
        Intent form = nextScreen(notice);
        assertEquals(EleCandidateActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the notice's conference id as CONFRID.
        assertEquals("cf-2", form.getStringExtra("CONFRID"));
        EleCandidateActivity signUp = Robolectric.buildActivity(EleCandidateActivity.class, form).setup().get();
        assertEquals("报名", ((ActivityEleCandidatelayoutBinding) shown(signUp)).tvToolbar.getText().toString());
    }

    /**
     * 我的's 候选人 says 还未发起业主大会公告！ and closes while there is no notice. With ct-1 on
     * the home tab it asks for ct-1's notice, not another community's newer one. An owner who registered
     * through its form sees 已报名 there, and 查看公示结果 on the community's call; another account still 报名参加筹备组.
     */
    @Test
    public void mineTabsCandidatesClosesWithoutANoticeAndMarksARegisteredOwner() throws Exception {
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1"); // the home the sign-in stored
        // The community detail's name is what the home tab shows, and the test waits on it below.
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"一号小区\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"idcard\":\"440101199001010011\"}"); // born 1990-01-01
        bindAppDataService();
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        try {
            MapActtivity home = controller.get();
            View main = home.findViewById(android.R.id.content);
            tap(word(main, "首页"));
            // Waiting for the name makes sure the home tab has loaded ct-1 before 我的 is opened.
            assertTrue(await(() -> Touch.find(main, "一号小区") != null));
            tap(word(main, "我的"));
            assertTrue(await(() -> Touch.find(main, "候选人") != null));
            tap(word(main, "候选人"));
            // Each tap on 候选人 only records an intent; the test builds the screen from it.
            CandidateActivity none = Robolectric.buildActivity(CandidateActivity.class, nextScreen(home)).setup().get();
            // With nothing yet seeded for PostRegNotice, the screen finishes by itself.
            assertTrue(await(none::isFinishing));
            assertEquals("还未发起业主大会公告！", ShadowToast.getTextOfLatestToast());

            seedOpenNotice();
            // This notice is seeded after ct-1's, so a screen taking the newest notice regardless
            // of community would open cf-9.
            seedOpenNotice("cf-9", "ct-9"); // another community's, newer
            tap(word(main, "候选人"));
            CandidateActivity candidates = Robolectric.buildActivity(CandidateActivity.class, nextScreen(home)).setup().get();
            assertTrue(await(() -> ((CandidateLayoutBinding) shown(candidates)).tabLayout.getTabCount() == 2));
            tap(word(candidates.findViewById(android.R.id.content), "报名参加筹备组"));
            Intent open = nextScreen(candidates);
            assertEquals("cf-2", open.getStringExtra("CONFRID")); // ct-1's notice
            EleCandidateActivity signUp = Robolectric.buildActivity(EleCandidateActivity.class, open).setup().visible().get();
            View form = signUp.findViewById(android.R.id.content);
            tap(word(form, "身份"));
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // performItemClick takes the row view, its position and its id; position 3 is the
            // fourth choice.
            choices.performItemClick(choices.getChildAt(3), 3, 3); // 群众
            TextView job = word(form, "请输入工作"); // the field sent as job asks for it, not for the age
            tap(job);
            job.onCreateInputConnection(new EditorInfo()).commitText("会计", 1); // as the keyboard types
            Touch.find(form, "请输入申请理由").setText("热心公益");
            tap(word(form, "提交"));
            // The submit answers asynchronously, so the success toast is polled for.
            assertTrue(await(() -> "报名成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            String age = ((ActivityEleCandidatelayoutBinding) shown(signUp)).tvAge.getSubTitleText(); // 年龄's row, from the ID number
            // Age is the difference of calendar years; with a birthday on 1 January, this equals
            // the full years of age on any day.
            assertEquals(String.valueOf(java.time.LocalDate.now().getYear() - 1990), age);
            // Every fragment must appear in the stored record; cf-2 and ct-1 show the registration
            // went to ct-1's notice.
            stored("Conference/GetRegInfo?guid=g-1", "\"noticeid\":\"cf-2\"", "\"ctid\":\"ct-1\"", "\"job\":\"会计\"", "\"age\":\"" + age + "\""); // as the form sent it

            tap(word(main, "候选人"));
            CandidateLayoutBinding registered = shown(Robolectric.buildActivity(CandidateActivity.class, nextScreen(home)).setup().get());
            // The same account opening 候选人 again sees its registration on the button.
            assertTrue(await(() -> "已报名".contentEquals(registered.recommendButton.getText())));
            ActivityNavigator.openPreparatoryForConfr(home, 0, "cf-2"); // as the community's progress card opens the call
            // PreparatoryActivity, built from the navigator's intent, offers 查看公示结果 to an owner
            // who has registered.
            Candidate2LayoutBinding progress = shown(Robolectric.buildActivity(PreparatoryActivity.class, nextScreen(home)).setup().get());
            assertTrue(await(() -> "查看公示结果".contentEquals(progress.btnAction.getText())));

            // Switching to g-2 shows that the 已报名 state follows g-1's registration, not the
            // device.
            signInVerified("g-2", "李四");
            tap(word(main, "候选人"));
            CandidateLayoutBinding other = shown(Robolectric.buildActivity(CandidateActivity.class, nextScreen(home)).setup().get());
            assertTrue(await(() -> other.tabLayout.getTabCount() == 2));
            assertEquals("报名参加筹备组", other.recommendButton.getText().toString());
        } finally {
            // Destroying in finally removes the home screen even when an assertion fails.
            controller.destroy();
        }
    }
}
