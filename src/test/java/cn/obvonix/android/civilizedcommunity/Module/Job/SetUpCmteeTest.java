/*
 * Drives the committee-setup progress screen and the status complaint form through Robolectric. It
 * uses the helpers inherited from ScreenTest: seed, shown, await, nextScreen, stored, newest and
 * idle. The first test seeds a status answer built by stage() and checks how the three stages are
 * shown. It then opens the complaint form through the presenter and submits it, expecting the
 * report to be stored and the result screen to open with TYPE 10. The second test checks the
 * form's field validation in order and confirms that no report request follows a rejected submit.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpCmteeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpOwnersStatusComplainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnersCommitteePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ReportActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.SetUpOwnersStatusComplainBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SetupCmteeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Committee-setup progress, complaint about the setup status. */
@RunWith(RobolectricTestRunner.class)
public class SetUpCmteeTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        return 4;
    }

    /**
     * Builds one stage's JSON from a status, a status text and a number of detail rows. For
     * example, stage(1, "已完成", 2) gives
     * {"status":1,"statusstr":"已完成","details":[{"status":1,"name":3,"sendtype":2,"noticeid":"n-0"},{"status":0,"name":4,"sendtype":2,"noticeid":"n-1"}]}.
     * The text is inserted unescaped, so it must hold no quote or backslash.
     */
    private static String stage(int status, String text, int rows) {
        StringBuilder details = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Only the first row gets no leading comma and status 1; every later row has status 0.
            // Each name is the row index plus 3.
            details.append(i == 0 ? "" : ",").append("{\"status\":").append(i == 0 ? 1 : 0)
                    .append(",\"name\":").append(i + 3).append(",\"sendtype\":2,\"noticeid\":\"n-").append(i).append("\"}");
        }
        return "{\"status\":" + status + ",\"statusstr\":\"" + text + "\",\"details\":[" + details + "]}";
    }

    @Test
    public void progressShowsTheThreeStagesAndTheComplaintIsSent() throws Exception {
        // The meeting stage gets 9 rows and the other two stages get 2 each. That is how the list
        // count later shows which stage the list is built from.
        seed("communityV2/PostCmntyStatus", "{\"cmntyid\":\"ct-9\",\"order\":3,\"publish\":" + stage(1, "已完成", 2)
                + ",\"meeting\":" + stage(0, "进行中", 9) + ",\"register\":" + stage(2, "未开始", 2) + "}");
        Intent intent = new Intent(RuntimeEnvironment.application, SetUpCmteeActivity.class)
                .putExtra("CMNTY_ID", "ct-9").putExtra("CMNTY_NAME", "花园小区");
        SetUpCmteeActivity activity = Robolectric.buildActivity(SetUpCmteeActivity.class, intent).setup().get();

        SetupCmteeBinding binding = shown(activity);
        // The status answer arrives after setup(), so the check waits until the first stage's text
        // is bound.
        assertTrue(await(() -> "已完成".equals(binding.actionText.getText().toString())));
        assertEquals("进行中", binding.action2Text.getText().toString());
        // Nine items means the list holds the meeting stage's rows, not the two rows of the
        // publish or register stage.
        assertEquals(9, binding.preCmteeList.getAdapter().getItemCount());
        binding.step2Button.performClick();
        assertEquals(android.view.View.GONE, binding.preCmteeFrame.getVisibility());

        // the complaint form is opened for the stored community with type 6 (status correction)
        OwnersCommitteePresenter presenter = activity.presenter;
        // The form is opened through the presenter directly rather than through a view click.
        presenter.openCommitteePage();
        Intent form = nextScreen(activity);
        assertEquals(SetUpOwnersStatusComplainActivity.class.getName(), form.getComponent().getClassName());
        // The default of -1 makes a missing TYPE extra fail the check instead of passing as 0.
        assertEquals(6, form.getIntExtra("TYPE", -1));

        SetUpOwnersStatusComplainActivity complain =
                Robolectric.buildActivity(SetUpOwnersStatusComplainActivity.class, form).setup().get();
        SetUpOwnersStatusComplainBinding complainBinding = shown(complain);
        // The contact is expected to be filled in before any input; the intent the presenter built
        // carries it or the base setup provides it.
        assertEquals("张三", complainBinding.etContact.getText().toString());
        complainBinding.etDesc.setText("业委会其实已经成立");
        complain.presenter.submit();

        // The stored report must hold the typed description and the phone 13800138000. The test
        // never typed that number, so it must come from the prefilled form.
        stored("Community/GetBugReport", "业委会其实已经成立", "13800138000");
        Intent done = nextScreen(complain);
        assertEquals(RecomSucceedActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(10, done.getIntExtra("TYPE", -1));
    }

    @Test
    public void complaintFormChecksItsFieldsBeforeSending() throws Exception {
        // This form gets only TYPE 6 and no community, since validation runs before any request.
        Intent form = new Intent(RuntimeEnvironment.application, SetUpOwnersStatusComplainActivity.class)
                .putExtra("TYPE", 6);
        SetUpOwnersStatusComplainActivity complain =
                Robolectric.buildActivity(SetUpOwnersStatusComplainActivity.class, form).setup().get();
        SetUpOwnersStatusComplainBinding binding = shown(complain);
        ReportActivity presenter = complain.presenter;

        // With every field empty, the description is the first thing rejected.
        presenter.submit();
        assertEquals("请输入纠错描述", ShadowToast.getTextOfLatestToast());
        binding.etDesc.setText("状态不对");
        // The phone field is enabled before it is replaced with the five-digit number 12345, which
        // the phone check must refuse.
        binding.etPhone.setEnabled(true);
        binding.etPhone.setText("12345");
        presenter.submit();
        // The description now passes, so this toast shows the phone is checked after the
        // description.
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        // Running the pending tasks first means a request started by either rejected submit would
        // already be recorded, so the null check covers both.
        idle();
        assertNull(newest("Community/GetBugReport"));
    }
}
