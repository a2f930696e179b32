package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.EleCandidateActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityEleCandidatelayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A14.2: an open registration notice's sign-up control opens the preparatory group's form. */
@RunWith(RobolectricTestRunner.class)
public class CandidateSignUpTest extends ScreenTest {

    @Test
    public void openNoticeSignUpOpensTheForm() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        seed("Conference/PostRegNotice", "{\"confrid\":\"cf-2\",\"ctid\":\"ct-1\",\"cdeadline\":\""
                + f.format(new Date(now - 86400000L)) + "至" + f.format(new Date(now + 86400000L)) + "\"}");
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
}
