/*
 * Exercises real-name verification on NameAuthActivity, and then the identity screen CmntyIdnfyAct
 * that follows it. setUp seeds g-1 as unverified and makes g-1 the current user, both in App and
 * in UserInfoDbHelper. It then opens the screen with a name and a valid ID number already typed
 * in. The first two tests change the consent box and the ID field, then check the toasts, the
 * local cache and what BackendServer stored. The last two build CmntyIdnfyAct with or without a
 * community and call ownerClick.
 */
package cn.obvonix.android.civilizedcommunity.Module.User;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.App;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CmntyIdnfyAct;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCmntyIdnfyBinding;
import android.view.ViewGroup;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.databinding.NameAutolayoutBinding;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.content.DialogInterface;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Real-name verification (name + ID number) on NameAuthActivity. */
@RunWith(RobolectricTestRunner.class)
public class NameAuthActivityTest extends ScreenTest {
    private NameAuthActivity activity;
    private NameAutolayoutBinding binding;

    @Before
    public void setUp() throws Exception {
        // isauth 0 makes g-1 start unverified, so the test can see the verified flag flip to 1.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"isauth\":0}"); // not verified yet
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-1";
        // Both the in-memory current user and the stored one are set, since the screen may read
        // either.
        App.setCurrentUser(user);
        UserInfoDbHelper.saveUser(user); // as the login stores the signed-in user
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NameAuthActivity.class);
        activity = Robolectric.buildActivity(NameAuthActivity.class, intent).setup().get();
        // The binding is found through et_name, one of the views it holds.
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.et_name));
        binding.nameEdit.setText("张三");
        // This number is the one the first test later sees accepted, so each test starts from
        // input that passes the format check.
        binding.codeEdit.setText("11010519491231002X");
    }

    /** Against the backend stand-in: an ID number with a wrong check digit is refused with the reason, a valid one verifies. */
    @Test
    public void standInRefusesABadIdNumberAndVerifiesAValidOne() throws Exception {
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-2");
        binding.agreeCheckBox.setChecked(true);
        // The same number with a different last character is refused by BackendServer, which
        // answers with the check-digit reason.
        binding.codeEdit.setText("110105194912310021");
        binding.autoClickButton.performClick();
        assertTrue(await(() -> "身份证号码有误，请核对后重新提交".equals(ShadowToast.getTextOfLatestToast())));
        // A refused number leaves the screen open so the user can correct it.
        assertFalse(activity.isFinishing());

        binding.codeEdit.setText("11010519491231002X");
        binding.autoClickButton.performClick();
        // Success closes the screen only after the answer arrives, so the test waits for finishing
        // rather than checking it straight away.
        assertTrue(await(activity::isFinishing));
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
        // The locally cached user is marked verified as well as the stored account.
        assertEquals(1, CommunityUtils.getUserInfo().isauth);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RecomSucceedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct-2", next.getStringExtra("CMNTY_ID"));
        JSONObject account = newest("UserInfo/GetUserInfo?guid=g-1");
        assertEquals(1, account.getIntValue("isauth"));
        assertEquals("11010519491231002X", account.getString("idcard"));
    }

    @Test
    public void missingConsentOrBadIdStopsBeforeSending() throws Exception {
        // With consent unchecked, the consent toast comes first and nothing else is validated.
        binding.autoClickButton.performClick();
        assertEquals("请阅读实名认证隐私保护协议", ShadowToast.getTextOfLatestToast());
        binding.agreeCheckBox.setChecked(true);
        // A ten-digit number fails the local format check, so no request is sent.
        binding.codeEdit.setText("1101051949");
        binding.autoClickButton.performClick();
        assertEquals("请填写正确的身份证号信息", ShadowToast.getTextOfLatestToast());
        // Nothing was sent, so the stored account still has no idcard.
        assertNull(newest("UserInfo/GetUserInfo?guid=g-1").getString("idcard"));
    }

    /** After real-name auth the user picks "owner" in the community; the proof form opens. */
    @Test
    public void choosingOwnerIdentityOpensTheProofForm() throws Exception {
        // Status -1 for owner, resident and business user gives ct-2 no identity yet, so choosing
        // owner is allowed.
        seed("UserInfo/PostIdentStatus", "{\"cmntyid\":\"ct-2\",\"owerstatus\":-1,\"livestatus\":-1,\"buserstatus\":-1}");
        // HAS_IDNFY is reset here because it is a shared preference and could carry over from
        // another test.
        cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper.getInstance().put("HAS_IDNFY", 0); // no identity, which an earlier test's community home may have stored
        // NameAuthActivity hands CMNTY_ID / CMNTY_NAME on in the bundle of startActivity(Class, Bundle)
        Intent intent = new Intent(activity, CmntyIdnfyAct.class).putExtra("CMNTY_ID", "ct-2").putExtra("CMNTY_NAME", "花园小区");
        CmntyIdnfyAct idnfy = Robolectric.buildActivity(CmntyIdnfyAct.class, intent).setup().get();
        ViewGroup content = (ViewGroup) idnfy.findViewById(android.R.id.content);
        // As in the WeChat binding test, the binding is taken from the last child of the content
        // frame.
        ActivityCmntyIdnfyBinding b = DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1));
        assertEquals("花园小区", b.cmntyNameText.getText().toString());
        // The field is read by reflection, because the only sign that the status has loaded is
        // statusPojo becoming non-null.
        java.lang.reflect.Field status = CmntyIdnfyAct.class.getDeclaredField("statusPojo"); // the identity status the screen loads
        status.setAccessible(true);
        // The test waits for the status to load before tapping owner.
        assertTrue(await(() -> status.get(idnfy) != null));
        b.checkBox.setChecked(true);
        // ownerClick is called with a null view, so its result does not depend on which view was
        // clicked.
        idnfy.ownerClick(null);

        Intent next = Shadows.shadowOf(idnfy).getNextStartedActivity();
        assertEquals(CommitIdnfyActivity.class.getName(), next.getComponent().getClassName());
        // Choosing owner opens the proof form with IDNFY_TYPE 1 and the same community, and
        // CmntyIdnfyAct closes.
        assertEquals(1, next.getIntExtra("IDNFY_TYPE", -1));
        assertEquals("ct-2", next.getStringExtra("CMNTY_ID"));
        assertTrue(idnfy.isFinishing());
    }

    /** Opened without a community and the picker declined, a tapped identity asks for a community. */
    @Test
    public void identityTappedWithoutACommunityAsksForOne() throws Exception {
        // Opened with no community extras, the screen shows a dialog that offers to pick a
        // community.
        CmntyIdnfyAct idnfy = Robolectric.buildActivity(CmntyIdnfyAct.class, new Intent(activity, CmntyIdnfyAct.class)).setup().get();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 否
        ViewGroup content = (ViewGroup) idnfy.findViewById(android.R.id.content);
        ActivityCmntyIdnfyBinding b = DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1));
        b.checkBox.setChecked(true);
        idnfy.ownerClick(null);
        // With no community chosen, tapping owner shows a dialog asking for one, and the screen
        // stays open.
        assertNotNull(Touch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先选择小区"));
        assertFalse(idnfy.isFinishing());
    }
}
