package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeSetUpNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeSetUpNoticeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwerMeetLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A13.4 setup notices: the preparatory meeting notice and the committee-setup notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends JobScreenTest {

    @Test
    public void meetingNoticeOfTheCommunityIsShown() throws Exception {
        answers.put("Conference/GetNoticeInfo", "{\"ctname\":\"花园小区\",\"nid\":\"N-1\",\"ntile\":\"筹备会议\",\"nofitycotnt\":\"周六开会\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, OwerMeetActivity.class)
                .putExtra("CONFID", "cf-1").putExtra("CMNTY_ID", "ct-5");
        OwerMeetActivity activity = Robolectric.buildActivity(OwerMeetActivity.class, intent).setup().get();

        assertEquals("ct-5", request("Conference/GetNoticeInfo").getRequestUrl().queryParameter("ctid"));
        assertEquals("周六开会", ((OwerMeetLayoutBinding) shown(activity)).sayText.getText().toString());
    }

    @Test
    public void setUpNoticeIsFetchedByItsId() throws Exception {
        answers.put("Conference/GetSetUpNotiesDetails", "{\"title\":\"成立公告\",\"contactName\":\"王五\",\"address\":\"一号楼\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, CommitteeSetUpNoticeActivity.class)
                .putExtra("confrid", "nt-3");
        CommitteeSetUpNoticeActivity activity =
                Robolectric.buildActivity(CommitteeSetUpNoticeActivity.class, intent).setup().get();

        assertEquals("nt-3", request("Conference/GetSetUpNotiesDetails").getRequestUrl().queryParameter("noticeid"));
        assertEquals("成立公告", ((CommitteeSetUpNoticeBinding) shown(activity)).getNotice().title);
    }
}
