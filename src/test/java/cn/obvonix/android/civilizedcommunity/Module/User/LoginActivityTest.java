/*
 * Checks the phone-and-code sign-in of LoginActivity and the WeChat phone binding against
 * BackendServer. Each test starts from a fresh LoginActivity and uses codeSentTo, or the same
 * steps done by hand, to ask for a code. It then reads that code from BackendServer.codeFor and
 * enters it. The tests check where the app goes next, what it caches about the user, and what
 * BackendServer recorded or refused. One test also opens the 我的 tab while holding the backend's
 * lock, so the card can only show data the sign-in cached.
 */
package cn.obvonix.android.civilizedcommunity.Module.User;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.WeChatLoginBindPhoneActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.WeChatLoginBindPhoneBinding;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.LoginBinding;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.UserCenterBinding;
import android.widget.TextView;
import org.robolectric.android.controller.ActivityController;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in or register with phone + SMS code (LoginActivity / PhoneRegisterPresenter). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ScreenTest {
    /**
     * Set up fresh in setUp for every test, together with the binding taken from it.
     */
    private LoginActivity activity;
    private LoginBinding binding;

    @Before
    public void setUp() throws Exception {
        // An empty intent carries no type extra, unlike the guide's way of opening the screen.
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        binding = (LoginBinding) activity.binding;
    }

    /** Taps "get code" for the phone and answers the code the stand-in sent it. */
    private String codeSentTo(String phone) throws Exception {
        binding.usernameInput.setText(phone);
        // Clicking registerLayout is what asks for the code, so the phone must be entered before
        // it.
        binding.registerLayout.performClick();
        // The code arrives asynchronously, so the test waits until BackendServer holds one for
        // this phone before reading it.
        assertTrue(await(() -> BackendServer.codeFor(phone) != null));
        return BackendServer.codeFor(phone);
    }

    /** What the account holds before it signs in (its home community's name, a friend, two follows, a follower, a group) shows on 我的 at once. */
    @Test
    public void codeLoginSavesUserAndOpensHomeCommunity() throws Exception {
        // Registering first gives the account a guid, and every seed that follows is tied to that
        // guid.
        String guid = ((JSONObject) seed("UserInfo/Register", "{\"phone\":\"13800138007\"}")).getString("guid");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"" + guid + "\",\"homecmntyid\":\"ct-1\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"幸福小区\"}");
        String request = ((JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"" + guid + "\",\"uid\":\"g-1\",\"mark\":\"\",\"type\":\"0\"}")).getString("id");
        seed("UserInfo/ConfirmFriend", "{\"guid\":\"g-1\",\"status\":\"1\",\"friendcode\":\"" + request + "\"}");
        // The new account follows g-1 and u-3, which makes 2 follows, and g-1 follows it back,
        // which makes 1 fan.
        for (String[] focus : new String[][]{{guid, "g-1"}, {guid, "u-3"}, {"g-1", guid}}) seed("UserInfoV2/PostFocus", "{\"guid\":\"" + focus[0] + "\",\"focusuguid\":\"" + focus[1] + "\"}");
        // One group owned by the account, which the card counts as 1.
        seed("Group/PostGroup", "{\"guid\":\"" + guid + "\",\"ctid\":\"ct-1\",\"gname\":\"我的群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        binding.passwordInput.setText(codeSentTo("13800138007"));
        assertTrue(written("UserInfoV2/GetVerifyCode").startsWith("https://"));
        Touch.tap(Touch.word(activity.findViewById(android.R.id.content), "登录"));

        Intent next = nextScreen(activity);
        assertTrue(written("UserInfoV2/PostPhoneAndCode").startsWith("https://"));
        assertEquals(MapActtivity.class.getName(), next.getComponent().getClassName());
        // The sign-in caches the registered guid and the seeded home community ct-1, and the
        // existing home is why the map opens rather than the home guide.
        assertEquals(guid, UserUtils.getGuid());
        assertEquals("ct-1", AppCacheUtils.HomeIdPrefs.getCmntyHomeId());
        assertTrue(activity.isFinishing());

        // It starts as null so the finally block destroys the controller only if mineTab got far
        // enough to return one.
        ActivityController<MapActtivity> controller = null;
        // 我的 at once, before the stand-in answers the main screen's own requests (it answers one at a time, holding
        // itself): the card shows the signed-in user the app cached from the sign-in
        synchronized (backend) {
            try {
                controller = mineTab();
                UserCenterBinding card = DataBindingUtil.findBinding(controller.get().findViewById(R.id.tv_nick));
                TextView[] shown = {card.tvCmnty, card.tvFriend, card.tvFocus, card.tvFans, card.tvGroups};
                // These are paired by index with shown: community name, friends 1, follows 2, fans
                // 1, groups 1, as seeded above.
                String[] words = {"幸福小区", "1", "2", "1", "1"};
                for (int i = 0; i < shown.length; i++) {
                    assertEquals(words[i], shown[i].getText().toString());
                    Touch.word(shown[i], words[i]); // and seen
                }
            } finally {
                // Destroying the controller inside the lock means its screen is gone before the
                // backend answers any of its queued requests.
                if (controller != null) controller.destroy();
            }
        }
    }

    /** Against the backend stand-in: the code the app asked for logs a new phone in (registers it). */
    @Test
    public void newUserWithoutHomeGoesToHomeSetupAndBadPhoneSendsNothing() throws Exception {
        // A five-digit phone fails the format check, so the toast appears without a code ever
        // being requested.
        binding.usernameInput.setText("12345");
        binding.passwordInput.setText("1234");
        // verifyPhoneCode is called on the presenter directly, without going through the 登录
        // button.
        activity.presenter.verifyPhoneCode();
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());

        String phone = "13800138001";
        binding.passwordInput.setText(codeSentTo(phone));
        activity.presenter.verifyPhoneCode();
        Intent next = nextScreen(activity);
        // The phone has no account and no home community, so the sign-in registers it and opens
        // the home guide.
        assertEquals(CmntyHomeGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, AppCacheUtils.UserPrefs.getUserPhone());
        // Registration produces a new guid, which differs from the default g-1 the tests start
        // signed in as.
        assertTrue(UserUtils.getGuid().length() > 0 && !"g-1".equals(UserUtils.getGuid()));
    }

    /** The agreement link of the login screen opens the registration agreement page. */
    @Test
    public void agreementLinkOpensTheAgreementPage() throws Exception {
        activity.presenter.openAgreement();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("文明社区用户注册协议", next.getStringExtra("title"));
        // The title is checked exactly, while the url only has to contain the agreement's name.
        assertTrue(next.getStringExtra("url").contains("用户注册协议"));
    }

    /** Against the backend stand-in: a WeChat account binds a phone with the code it was sent and is signed in. */
    @Test
    public void weChatAccountBindsPhoneThenLogsIn() throws Exception {
        UserInfoPojo weChat = new UserInfoPojo();
        weChat.unionid = "u-1";
        weChat.screen_name = "小明";
        // The WeChat profile travels as the weChatInfo extra, and fromType 3 selects the WeChat
        // binding path.
        Intent intent = new Intent(activity, WeChatLoginBindPhoneActivity.class).putExtra("weChatInfo", weChat).putExtra("fromType", 3);
        WeChatLoginBindPhoneActivity bind = Robolectric.buildActivity(WeChatLoginBindPhoneActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) bind.findViewById(android.R.id.content);
        // The layout's binding is taken from the last child of the content frame, which is where
        // the screen's own layout sits.
        WeChatLoginBindPhoneBinding b = DataBindingUtil.getBinding(content.getChildAt(content.getChildCount() - 1));
        String phone = "13800138002";
        b.etPhone.setText(phone);
        b.rlLogin.performClick(); // "获取验证码"
        assertTrue(await(() -> BackendServer.codeFor(phone) != null));
        String code = BackendServer.codeFor(phone);
        assertEquals(4, code.length());
        View bindButton = null;
        // The last MultiFunctionButtonView among the touchables is taken as the bind button.
        for (View v : b.getRoot().getTouchables()) {
            if (v instanceof MultiFunctionButtonView) bindButton = v;
        }
        // A wrong code must differ from the real one: when the code is 0000 the test enters 1111,
        // and otherwise it enters 0000.
        b.editCode.setText(code.equals("0000") ? "1111" : "0000");
        bindButton.performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        b.editCode.setText(code);
        bindButton.performClick();
        // With the right code the account is created and signed in, and it has no home community,
        // so the home guide opens.
        Intent next = nextScreen(bind);
        assertEquals(CmntyHomeGuideActivity.class.getName(), next.getComponent().getClassName());
        // The newest stored record for the signed-in guid must hold both the bound phone and the
        // WeChat unionid.
        JSONObject account = newest("UserInfo/GetUserInfo?guid=" + UserUtils.getGuid());
        assertEquals(phone, account.getString("phone"));
        assertEquals("u-1", account.getString("unionid"));
        assertTrue(bind.isFinishing());
    }
}
