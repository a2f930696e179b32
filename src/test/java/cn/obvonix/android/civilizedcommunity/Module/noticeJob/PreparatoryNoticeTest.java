package cn.obvonix.android.civilizedcommunity.Module.noticeJob;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity.PrePareApplyActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.b.PrepareNoticeFragment;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeFragmentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PrepareApplyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

/** A14.3 preparatory notices: the sign-up notice and the list of those who joined. */
@RunWith(RobolectricTestRunner.class)
public class PreparatoryNoticeTest extends ScreenTest {

    private NoticeFragmentBinding open(String notice) throws Exception {
        answers.put("CongressV2/GetNotice", ok(notice));
        Intent intent = new Intent(RuntimeEnvironment.application, PrePareApplyActivity.class).putExtra("ID", "n-2").putExtra("TYPE", 0);
        activity = Robolectric.buildActivity(PrePareApplyActivity.class, intent).setup().get();
        RecordedRequest r = request("CongressV2/GetNotice");
        assertEquals("n-2", r.getRequestUrl().queryParameter("noticeid"));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrepareNoticeFragment) return ((PrepareNoticeFragment) f).presenter.getMBinding();
        }
        throw new AssertionError("no notice page");
    }

    private PrePareApplyActivity activity;

    @Test
    public void openSignUpNoticeOffersToSignUpAndTheJoinListIsFetched() throws Exception {
        NoticeFragmentBinding notice = open("{\"noticetitle\":\"筹备组报名\",\"showstatus\":2,\"ischeck\":false,\"isreport\":false}");
        assertEquals("去报名", notice.confirmButton.getText().toString());
        assertEquals("（正在公示）", ((PrepareApplyBinding) shown(activity)).statusText.getText().toString());

        RecordedRequest list = request("Conference/GetRegList");
        assertEquals("n-2", list.getRequestUrl().queryParameter("noticeid"));
        assertEquals("0", list.getRequestUrl().queryParameter("type"));
    }

    @Test
    public void closedSignUpWithoutResultsSaysItHasEnded() throws Exception {
        NoticeFragmentBinding notice = open("{\"noticetitle\":\"筹备组报名\",\"showstatus\":3,\"ischeck\":false}");
        assertEquals("报名已截止", notice.confirmButton.getText().toString());
    }
}
