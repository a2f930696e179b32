/*
 * Drives the user settings screen in Robolectric: signing out, binding a phone number through the
 * verification-code screen and saving it, and loading the avatar in the settings, on the QR screen
 * and on the main page's mine tab. Each test builds real activities, clicks their views and polls
 * with await, because network answers and Glide loads arrive asynchronously. Robolectric only
 * records activities started for a result, so the test builds the next screen from the recorded
 * intent and passes its result back with receiveResult.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.content.Intent;
import android.widget.ImageView;

import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.MineFragment;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserSettingActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ZxingActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.BindPhoneActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.databinding.BindPhoneLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.DataSettingLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MineFragmentBinding;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen signs out and binds a phone; it shows the avatar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreenTest {

    /** The greenDAO session is static and outlives the test: drop the user the settings screen cached in it. */
    @After
    public void forgetCachedUser() {
        // JUnit runs @After methods even when the test failed, so a failing test cannot leave its
        // saved user for the next one.
        App.dataManager.getUserInfoPojoDao().deleteAll();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * start-up loading has begun before a test touches anything.
     */
    private static UserSettingActivity openSettings() {
        return Robolectric.buildActivity(UserSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class)).setup().get();
    }

    @Test
    public void logOutSignsOutOfTheAppAndTheChat() throws Exception {
        // The chat client is signed in first, so the later isLoggedInBefore check shows that
        // logout ended the chat session, not that it never started.
        EMClient.getInstance().login("g-1", "", null);
        UserSettingActivity settings = openSettings();

        settings.findViewById(R.id.btn_logout).performClick();

        // Logout finishes asynchronously, so the toast is waited for and the state checks below
        // run only after it has shown.
        assertTrue(await(() -> "退出成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(CommunityUtils.isLoggedIn());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void phoneCheckedByItsCodeIsBound() throws Exception {
        UserSettingActivity settings = openSettings();
        settings.findViewById(R.id.sb_phoneno).performClick();
        // Robolectric records startActivityForResult instead of launching; the recorded intent
        // both builds the bind screen and later routes its result back.
        ShadowActivity.IntentForResult bind = Shadows.shadowOf(settings).getNextStartedActivityForResult();
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind.intent).setup().get();
        BindPhoneLayoutBinding form = shown(phone);
        form.editUsername.setText("13900139000");
        // Asking for a code makes the backend hold one for the number; the test polls codeFor
        // until it exists and types it in as a user would.
        form.codeText.performClick(); // 获取验证码
        assertTrue(await(() -> BackendServer.codeFor("13900139000") != null));
        form.editCode.setText(BackendServer.codeFor("13900139000"));
        form.goButton.performClick(); // 确定
        assertTrue(await(phone::isFinishing));
        // Hands the bind screen's result code and data to the settings screen's onActivityResult,
        // the only path the new number takes to the settings form before it is saved.
        Shadows.shadowOf(settings).receiveResult(bind.intent, Shadows.shadowOf(phone).getResultCode(), Shadows.shadowOf(phone).getResultIntent());

        settings.findViewById(R.id.tv_save).performClick();

        // Checks that the user record served for g-1 now holds the number, so the save reached the
        // backend and not only the local form.
        stored("UserInfo/GetUserInfo?guid=g-1", "13900139000");
        assertTrue(await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
    }
    /** An avatar stored under the code's image host shows, in the settings and on the QR screen, from the stand-in's file store. */
    @Test
    public void avatarShowsFromTheFileStore() throws Exception {
        // Seeded before the screen opens so the screen's first avatar load already finds it.
        seedAvatar();
        UserSettingActivity settings = openSettings();
        DataSettingLayoutBinding shown = shown(settings);
        // A GlideBitmapDrawable means Glide decoded and set the image; a placeholder or a failed
        // load leaves some other drawable type.
        assertTrue(await(() -> shown.headIconSetting.getImageView().getDrawable() instanceof GlideBitmapDrawable));

        Touch.tap(Touch.word(settings.findViewById(android.R.id.content), "我的二维码"));
        // nextScreen returns the intent the tap started; the QR screen built from it must load the
        // same avatar as its logo.
        ZxingActivity qr = Robolectric.buildActivity(ZxingActivity.class, nextScreen(settings)).setup().get();
        ImageView logo = qr.findViewById(R.id.iv_logo);
        assertTrue(await(() -> logo.getDrawable() instanceof GlideBitmapDrawable));
    }

    /** The 主页面's 我的 shows 设置, which opens the settings, and my avatar at an avatar's size. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the screen Touch lays the pager out on
    public void mineOnTheMainPageOpensTheSettingsAndSizesTheAvatar() throws Exception {
        seedAvatar();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().visible();
        try {
            Touch.tap(Touch.word(main.get().findViewById(R.id.tablayout_user), "我的"));
            // Frames are drawn after the tab switch so the selected page is laid out before its
            // fragment's view is looked up.
            Screen.drawFrames(main.get().findViewById(android.R.id.content));
            // get() throws if no MineFragment is attached, so a missing tab fails the test here.
            android.view.View mine = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
            ImageView avatar = ((MineFragmentBinding) android.databinding.DataBindingUtil.getBinding(mine)).ivAvatar;
            assertTrue(await(() -> avatar.getDrawable() != null && avatar.getDrawable().getCurrent() instanceof GlideBitmapDrawable)); // Glide wraps it (SquaringDrawable) in a square view
            Touch.find(mine, "设置"); // lays the page out
            // 48dp converted to pixels at the configured density: at density 1.0 this is 48, so
            // the view must be 48x48; at 2.0 it would be 96x96.
            int size = Math.round(48 * mine.getResources().getDisplayMetrics().density);
            // Both sides are compared as one WxH string, so a mismatch reports width and height
            // together.
            assertEquals(size + "x" + size, avatar.getWidth() + "x" + avatar.getHeight());
            Touch.tap(Touch.word(mine, "设置"));
            assertEquals(UserSettingActivity.class.getName(), nextScreen(main.get()).getComponent().getClassName());
        } finally {
            // Destroying in finally tears the visible activity down even when an assertion above
            // failed.
            main.destroy();
        }
    }
}
