package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.EleCandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreparatoryActivity;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.databinding.Candidate2LayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A14.2: an open registration notice's sign-up control opens the preparatory group's form; 我的's 候选人 opens the notice. */
@RunWith(RobolectricTestRunner.class)
public class CandidateSignUpTest extends ScreenTest {

    /** The operator's registration notice of cf-2 in ct-1, open from yesterday to tomorrow. */
    private void seedOpenNotice() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        seed("Conference/PostRegNotice", "{\"confrid\":\"cf-2\",\"ctid\":\"ct-1\",\"cdeadline\":\""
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
        assertTrue(await(() -> binding.tabLayout.getTabCount() == 2));
        assertEquals("报名参加筹备组", binding.recommendButton.getText().toString());

        binding.recommendButton.performClick();
        Intent form = nextScreen(notice);
        assertEquals(EleCandidateActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("cf-2", form.getStringExtra("CONFRID"));
        EleCandidateActivity signUp = Robolectric.buildActivity(EleCandidateActivity.class, form).setup().get();
        assertEquals("报名", ((ActivityEleCandidatelayoutBinding) shown(signUp)).tvToolbar.getText().toString());
    }

    /**
     * Issue 48 case 5: 我的's 候选人 says 还未发起业主大会公告！ and closes while there is no notice; once there is one, an owner
     * who registered sees 已报名 there, and 查看公示结果 on the community's call, not 报名参加筹备组.
     */
    @Test
    public void mineTabsCandidatesClosesWithoutANoticeAndMarksARegisteredOwner() throws Exception {
        ActivityController<MapActtivity> controller = mineTab();
        try {
            MapActtivity home = controller.get();
            View mine = home.findViewById(android.R.id.content);
            assertTrue(await(() -> Touch.find(mine, "候选人") != null));
            tap(word(mine, "候选人"));
            CandidateActivity none = Robolectric.buildActivity(CandidateActivity.class, nextScreen(home)).setup().get();
            assertTrue(await(none::isFinishing));
            assertEquals("还未发起业主大会公告！", ShadowToast.getTextOfLatestToast());

            seedOpenNotice();
            seed("Conference/PostRegister", "{\"guid\":\"g-1\",\"confrid\":\"cf-2\",\"job\":\"教师\"}");
            tap(word(mine, "候选人"));
            CandidateLayoutBinding registered = shown(Robolectric.buildActivity(CandidateActivity.class, nextScreen(home)).setup().get());
            assertTrue(await(() -> "已报名".contentEquals(registered.recommendButton.getText())));

            ActivityNavigator.openPreparatoryForConfr(home, 0, "cf-2"); // as the community's progress card opens the call
            Candidate2LayoutBinding call = shown(Robolectric.buildActivity(PreparatoryActivity.class, nextScreen(home)).setup().get());
            assertTrue(await(() -> "查看公示结果".contentEquals(call.btnAction.getText())));
        } finally {
            controller.destroy();
        }
    }
}
