package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandateInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.EleCandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CandidateDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCadateInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A14.1 candidates of the preparatory group and supporting one, A14.2 registering as a candidate. */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        return 4;
    }
    private static final long DAY = 24L * 3600 * 1000;

    private static String notice(long startOffset, long endOffset, int ischeck) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        return "{\"ctid\":\"ct-1\",\"confrid\":\"cf-2\",\"issign\":0,\"ischeck\":" + ischeck + ",\"ctitle\":\"候选人公告\",\"cdeadline\":\""
                + f.format(new Date(now + startOffset)) + "至" + f.format(new Date(now + endOffset)) + "\"}";
    }

    private CandidateActivity openCandidates() throws Exception {
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"mid\":\"m-1\",\"realname\":\"李四\",\"supporters\":3}");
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

        binding.readButton.performClick();
        Intent form = nextScreen(activity);
        assertEquals(EleCandidateActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("cf-2", form.getStringExtra("CONFRID"));
        assertEquals(1, form.getIntExtra("PUBLIC_TYPE", -1));
    }

    /** Issue 32 case 4: both candidate lists (候选人, and 已报名 of the preparatory group's call) date each row by its registration. */
    @Test
    public void candidateRowsShowTheirRegistrationDate() throws Exception {
        seed("Conference/PostRegNotice", notice(-DAY, DAY, 0));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        CandidateActivity candidates = openCandidates();
        tap(word(candidates.findViewById(android.R.id.content), "候选人"));
        assertTrue(await(() -> Touch.find(candidates.findViewById(android.R.id.content), today) != null));

        CandidateActivity call = Robolectric.buildActivity(CandidateActivity.class,
                new Intent(RuntimeEnvironment.application, CandidateActivity.class).putExtra("PUBLIC_TYPE", 0)).setup().get();
        assertTrue(await(() -> Touch.find(call.findViewById(android.R.id.content), "已报名") != null));
        tap(word(call.findViewById(android.R.id.content), "已报名"));
        assertTrue(await(() -> Touch.find(call.findViewById(android.R.id.content), today) != null));
    }

    @Test
    public void closedWindowUnderReviewOffersNoSignUp() throws Exception {
        seed("Conference/PostRegNotice", notice(-2 * DAY, -DAY, 0));
        CandidateLayoutBinding binding = shown(openCandidates());
        assertEquals("结果审查中", binding.recommendButton.getText().toString());
        assertEquals(android.view.View.GONE, binding.readButton.getVisibility());
    }

    @Test
    public void registeringForThePreparatoryGroupSendsTheOwnersProfile() throws Exception {
        seed("UserInfo/PostAuth", "{\"guid\":\"g-1\",\"realname\":\"张三\",\"idcard\":\"110105198001010016\",\"ctid\":\"ct-1\"}");
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"realname\":\"王五\",\"age\":50,\"sex\":1}");
        Intent intent = new Intent(RuntimeEnvironment.application, EleCandidateActivity.class)
                .putExtra("CONFRID", "cf-2").putExtra("PUBLIC_TYPE", 0);
        EleCandidateActivity activity = Robolectric.buildActivity(EleCandidateActivity.class, intent).setup().get();
        ActivityEleCandidatelayoutBinding binding = shown(activity);
        // a first registration: the form holds the owner's own name, and sex and age from the ID number
        assertTrue(await(() -> "张三".equals(String.valueOf(binding.tvName.getSubTitleText()))));
        String age = String.valueOf(java.time.Period.between(java.time.LocalDate.of(1980, 1, 1), java.time.LocalDate.now()).getYears());
        assertEquals(age, String.valueOf(binding.tvAge.getSubTitleText()));
        assertEquals("男", String.valueOf(binding.tvSex.getSubTitleText()));

        binding.tvIdnfy.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        binding.etJob.setText("教师");
        binding.helpFeedback.setText("热心公益");
        binding.btnCommit.performClick();

        // stored with the registrant's name and the time, as the candidate rows read them
        stored("Conference/GetRegInfo?confrid=cf-2&guid=g-1", "热心公益", "\"politics\":4", "\"age\":\"" + age + "\"", "\"realname\":\"张三\"", "\"time\"");
        Intent done = nextScreen(activity);
        assertEquals(RecomSucceedActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(2, done.getIntExtra("TYPE", -1));
    }

    @Test
    public void ownerSupportsACandidateWithASignature() throws Exception {
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"mid\":\"m-1\",\"realname\":\"李四\",\"job\":\"教师\",\"age\":40,\"sex\":0,\"politics\":1}");
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-3\",\"mid\":\"m-2\",\"realname\":\"王五\"}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // as a candidate row of the list opens it ("去支持")
        ActivityNavigator.openCandateInfo(list, "m-1", "nt-4", 1);
        CandateInfoActivity activity = Robolectric.buildActivity(CandateInfoActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        ActivityCadateInfolayoutBinding binding = shown(activity);
        assertTrue(await(() -> "李四".equals(binding.tvName.getText().toString())));

        CandidateDetailPresenter presenter = activity.presenter;
        presenter.goSignatureClick();
        Intent draw = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(draw, 100, new Intent().putExtra("signatrue", "/sdcard/sign.png"));
        binding.checkBox.setChecked(true);
        presenter.confirmSign();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();

        stored("Conference/GetSign?mid=m-1", "nt-4", "Signatrue/g-1/");
        assertEquals("支持成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
