/*
 * Checks the preparatory-group notice page. The helper `open` seeds the notice under test and
 * starts PrePareApplyActivity for notice n-2. It then finds the notice fragment and waits until
 * that fragment's binding holds a notice model. Each test passes a different `showstatus` and
 * reads the confirm button's word; the first test also reads the status line of the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob;

import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.activity.PrePareApplyActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.fragment.PrepareNoticeFragment;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeFragmentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PrepareApplyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Preparatory notices: the sign-up notice and the list of those who joined. */
@RunWith(RobolectricTestRunner.class)
public class PreparatoryNoticeTest extends ScreenTest {

    /**
     * Seeds the notice under test and then a second notice, n-3, so the page opened for ID n-2 has
     * another record on the same endpoint to pass over. It returns the binding of the first
     * PrepareNoticeFragment in the activity's fragment manager.
     */
    private NoticeFragmentBinding open(String notice) throws Exception {
        seed("CongressV2/PostNotice", notice);
        seed("CongressV2/PostNotice", "{\"noticeid\":\"n-3\",\"noticetitle\":\"别的公告\",\"showstatus\":1}");
        Intent intent = new Intent(RuntimeEnvironment.application, PrePareApplyActivity.class).putExtra("ID", "n-2").putExtra("TYPE", 0);
        activity = Robolectric.buildActivity(PrePareApplyActivity.class, intent).setup().get();
        // Only fragments already attached after setup() are searched. If none is a
        // PrepareNoticeFragment, the loop ends and the AssertionError below is thrown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrepareNoticeFragment) {
                NoticeFragmentBinding binding = ((PrepareNoticeFragment) f).presenter.getMBinding();
                assertTrue(await(() -> binding.getNoticeModel() != null)); // set when the notice comes (the button has its word before)
                return binding;
            }
        }
        throw new AssertionError("no notice page");
    }

    /**
     * Assigned by `open` and read afterwards by tests that need the activity's own binding, as in
     * the status-text check.
     */
    private PrePareApplyActivity activity;

    @Test
    public void openSignUpNoticeOffersToSignUp() throws Exception {
        // `showstatus` 2 with `ischeck` and `isreport` both false: the button offers "去报名" and the
        // header shows "（正在公示）".
        NoticeFragmentBinding notice = open("{\"noticeid\":\"n-2\",\"noticetitle\":\"筹备组报名\",\"showstatus\":2,\"ischeck\":false,\"isreport\":false}");
        assertEquals("去报名", notice.confirmButton.getText().toString());
        assertEquals("（正在公示）", ((PrepareApplyBinding) shown(activity)).statusText.getText().toString());
    }

    @Test
    public void closedSignUpWithoutResultsSaysItHasEnded() throws Exception {
        // `showstatus` 3 with `ischeck` false and no results gives the ended wording on the
        // button.
        NoticeFragmentBinding notice = open("{\"noticeid\":\"n-2\",\"noticetitle\":\"筹备组报名\",\"showstatus\":3,\"ischeck\":false}");
        assertEquals("报名已截止", notice.confirmButton.getText().toString());
    }
}
