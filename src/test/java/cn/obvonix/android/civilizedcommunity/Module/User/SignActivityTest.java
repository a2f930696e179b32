/*
 * Checks signing in again on SignActivity by phone and code. The first test seeds g-9's profile, a
 * community ct-5 and g-9's home there. It then asks BackendServer for a code, enters it and checks
 * three things: the screen closes, the cached guid and profile change, and the home guide is not
 * opened. The second test enters a two-digit code and checks that it is refused before any
 * request, so the default g-1 stays signed in.
 */
package cn.obvonix.android.civilizedcommunity.Module.User;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.SignActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Log in again on SignActivity (session expired): code login, then profile, then home community. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends ScreenTest {

    @Test
    public void reLoginLoadsProfileAndHomeThenCloses() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-9\",\"phone\":\"13900139000\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-5\",\"cmntyname\":\"五号小区\"}");
        // g-9 already has a home community, so after the login the home guide should not be
        // opened.
        seed("CommunityV2/PostSetHome", "{\"guid\":\"g-9\",\"cmntyid\":\"ct-5\"}");
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, new Intent()).setup().get();
        SignActivityBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_signin));
        // The spaces are there to show that the code lookup and the login both use the phone
        // without them.
        binding.editPhone.setText(" 13900139000 "); // spaces around the phone are trimmed for the code and the login
        binding.getCodeButton.performClick();
        assertTrue(await(() -> BackendServer.codeFor("13900139000") != null));
        binding.editCode.setText(BackendServer.codeFor("13900139000"));
        binding.btnSignin.performClick();

        // The screen closes only after the login, the profile and the home have all loaded, so the
        // test waits for it.
        assertTrue(await(activity::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("g-9", UserUtils.getGuid());
        assertEquals("13900139000", CommunityUtils.getUserInfo().phone); // the profile
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity(); // a home community: no home guide
        // The screen may start nothing at all, so a null intent counts as passing.
        assertTrue(next == null || !CmntyHomeGuideActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void shortCodeIsRefusedBeforeAnyRequest() throws Exception {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, new Intent()).setup().get();
        SignActivityBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_signin));
        binding.editPhone.setText("13900139000");
        // The code is too short, so it is refused locally.
        binding.editCode.setText("56");
        binding.btnSignin.performClick();
        assertEquals("验证码个数有误", ShadowToast.getTextOfLatestToast());
        // Letting queued work run means that any request sent by mistake would have changed the
        // signed-in user before the next check.
        idle();
        // g-1 is the account the tests start signed in as, and it must be unchanged.
        assertEquals("g-1", UserUtils.getGuid());
        assertFalse(activity.isFinishing());
    }
}
