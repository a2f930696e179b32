package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeSetUpNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreWorkMatterActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreparatoryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PublicListActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.Candidate2LayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmteeInfoBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PublicListLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeSetUpNoticeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwerMeetLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PreWorkMatterLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** A13.4 setup notices: the preparatory meeting notice, the group call with its publicity list, the committee-setup notice, the preparatory-work notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        return 4;
    }

    @Test
    public void meetingNoticeOfTheCommunityIsShown() throws Exception {
        answer("Conference/GetNoticeInfo", "{\"ctname\":\"花园小区\",\"nid\":\"N-1\",\"ntile\":\"筹备会议\",\"nofitycotnt\":\"周六开会\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, OwerMeetActivity.class)
                .putExtra("CONFID", "cf-1").putExtra("CMNTY_ID", "ct-5");
        OwerMeetActivity activity = Robolectric.buildActivity(OwerMeetActivity.class, intent).setup().get();

        assertEquals("ct-5", request("Conference/GetNoticeInfo").getRequestUrl().queryParameter("ctid"));
        assertEquals("周六开会", ((OwerMeetLayoutBinding) shown(activity)).sayText.getText().toString());
    }

    @Test
    public void setUpNoticeIsFetchedByItsId() throws Exception {
        answer("Conference/GetSetUpNotiesDetails", "{\"title\":\"成立公告\",\"contactName\":\"王五\",\"address\":\"一号楼\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, CommitteeSetUpNoticeActivity.class)
                .putExtra("confrid", "nt-3");
        CommitteeSetUpNoticeActivity activity =
                Robolectric.buildActivity(CommitteeSetUpNoticeActivity.class, intent).setup().get();

        assertEquals("nt-3", request("Conference/GetSetUpNotiesDetails").getRequestUrl().queryParameter("noticeid"));
        assertEquals("成立公告", ((CommitteeSetUpNoticeBinding) shown(activity)).getNotice().title);
    }

    @Test
    public void closedGroupCallLeadsToThePublicityList() throws Exception {
        // progress stage 3 (ProgressIndicatorView): openPreparatoryForConfr(activity, 0, id)
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        answer("Conference/GetRegNotice", "{\"ctitle\":\"筹备组成员征集\",\"confrid\":\"cf-7\",\"linestart\":\""
                + (now - 9 * day) + "\",\"lienend\":\"" + (now - day) + "\",\"ischeck\":0,\"issign\":1}");
        answer("Conference/GetRegList", "[]");
        answer("Conference/GetPublicity", "{\"title\":\"筹备组公示\",\"remaindays\":0,"
                + "\"memberses\":[{\"realname\":\"李四\",\"sex\":0,\"age\":45,\"politics\":4,\"builddesc\":\"3栋\",\"post\":5}]}");
        Intent intent = new Intent(RuntimeEnvironment.application, PreparatoryActivity.class)
                .putExtra("PUBLIC_TYPE", 0).putExtra("confrid", "cf-7");
        ActivityController<PreparatoryActivity> call = Robolectric.buildActivity(PreparatoryActivity.class, intent).setup();

        assertEquals("ct-1", request("Conference/GetRegNotice").getRequestUrl().queryParameter("ctid"));
        Candidate2LayoutBinding binding = shown(call.get());
        assertEquals("查看公示结果", binding.btnAction.getText().toString());
        binding.btnAction.performClick();
        Intent next = nextScreen(call.get());
        assertEquals(PublicListActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<PublicListActivity> list = Robolectric.buildActivity(PublicListActivity.class, next).setup();
        assertEquals("0", request("Conference/GetPublicity").getRequestUrl().queryParameter("type"));
        PublicListLayoutBinding shownList = shown(list.get());
        assertEquals("筹备组公示", shownList.titleText.getText().toString());
        assertEquals("公示已结束", shownList.recomButton.getText().toString());
        android.support.v7.widget.RecyclerView rows = shownList.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        CmteeInfoBinding row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("男  45  群众  3栋", row.phoneText.getText().toString());
        assertEquals("筹备组组长", row.activeText.getText().toString());
        list.pause().stop().destroy();
        call.pause().stop().destroy();
    }

    @Test
    public void preWorkNoticeOpensThePreparatoryWorkScreen() throws Exception {
        // NoticeRouter case 9 (message-centre notice type 9) starts the screen with no extras
        answer("Conference/GetPreMemberStr", "{\"namestr\":\"李四、王五\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, PreWorkMatterActivity.class);
        ActivityController<PreWorkMatterActivity> work = Robolectric.buildActivity(PreWorkMatterActivity.class, intent).setup();
        assertEquals("ct-1", request("Conference/GetPreMemberStr").getRequestUrl().queryParameter("ctid"));
        PreWorkMatterLayoutBinding shownWork = shown(work.get());
        assertEquals("李四、王五...", shownWork.nameText.getText().toString());
        assertEquals("公告", shownWork.tabs.getTabAt(0).getText().toString());
        assertEquals("文件", shownWork.tabs.getTabAt(1).getText().toString());
        work.pause().stop().destroy();
    }
}
