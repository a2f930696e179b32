/*
 * Launches the shared result screen with different intent extras and checks the title, the button
 * visibility and what a button click starts. open() attaches the component to an extras-only
 * intent and runs the activity through setup(). binding() then recovers the screen's data binding
 * from its content view. The tests expect that TYPE selects both the text and the destination: 14
 * offers the cosponsor details, a missing TYPE leads to the assembly, and 3 only closes.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.ApplyCosponsorDetailsActivity;
import cn.obvonix.android.civilizedcommunity.databinding.RecomSucceedLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shared result screen: what each flow's TYPE shows and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class RecomSucceedActivityTest {

    /**
     * The caller's intent is changed in place. setup() takes the activity through create, start
     * and resume, so its views are bound before any assertion reads them.
     */
    private RecomSucceedActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.application, RecomSucceedActivity.class);
        return Robolectric.buildActivity(RecomSucceedActivity.class, intent).setup().get();
    }

    /** The binding of the layout the screen shows (it sets its content view itself). */
    private static RecomSucceedLayoutBinding binding(RecomSucceedActivity activity) {
        // The content frame's first child is the root the activity inflated. getBinding finds a
        // binding only if that root was inflated through data binding.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void supportedCosponsorIsOfferedTheClaimOfThatMeeting() {
        // TYPE 14 also carries "id". The test expects that id to reappear in the next screen under
        // the key "congressid".
        RecomSucceedActivity activity = open(new Intent().putExtra("TYPE", 14).putExtra("CMNTY_ID", "ct-1").putExtra("id", "cg-7"));
        RecomSucceedLayoutBinding b = binding(activity);
        assertEquals("成功支持发起", b.tvTitle.getText().toString());
        assertEquals(View.GONE, b.btnConfirm.getVisibility());
        // One click is expected to do two things: start the details screen and finish this one.
        b.btnNext.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyCosponsorDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cg-7", next.getStringExtra("congressid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signUpLeadsToTheAssemblyAndSubmissionsOnlyClose() {
        // No TYPE extra is given, yet the sign-up title is expected, so a missing TYPE falls into
        // the sign-up case.
        RecomSucceedActivity signedUp = open(new Intent().putExtra("CMNTY_ID", "ct-1"));
        RecomSucceedLayoutBinding b = binding(signedUp);
        assertEquals("报名成功", b.tvTitle.getText().toString());
        b.btnNext.performClick();
        Intent next = Shadows.shadowOf(signedUp).getNextStartedActivity();
        assertEquals(CmntyAssemblyHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct-1", next.getStringExtra("CMNTY_ID"));

        // TYPE 3 shows the confirm button. Its click must finish the screen and start nothing,
        // which a null next-started activity confirms.
        RecomSucceedActivity advice = open(new Intent().putExtra("TYPE", 3));
        binding(advice).btnConfirm.performClick();
        assertTrue(advice.isFinishing());
        assertEquals(null, Shadows.shadowOf(advice).getNextStartedActivity());
    }
}
