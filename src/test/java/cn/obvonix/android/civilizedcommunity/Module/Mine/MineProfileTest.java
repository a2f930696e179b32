/*
 * Robolectric tests for the Mine tab and for the profile, invite, feedback, about, web page,
 * customer service and business info screens. Most tests first put records in place through the
 * seed helper of ScreenTest, then build an activity and act on its views by id, binding field or
 * visible word. Results that arrive later, such as toasts or loaded text, are awaited, and what
 * reached the backend is checked with stored, newest or written. A screen opened by a click is
 * caught through the shadow of the activity that started it and built from the recorded intent,
 * and any result is handed back by hand.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AboutActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.BusinessInfoActivity;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.UpgradeDialog;
import cn.obvonix.android.civilizedcommunity.databinding.DialogUpgradeAppBinding;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ChangeNickNameAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.CustomerServiceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.InviteActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserSettingActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityFeedBackLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.InviteBinding;
import cn.obvonix.android.civilizedcommunity.databinding.UserCenterBinding;

import com.hyphenate.chat.EMClient;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mine tab, profile, invite, surveys, feedback, cache, big picture and pay password. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest extends ScreenTest {

    /**
     * Builds the given activity from an explicit intent that names the same class and runs it
     * through setup, so the returned instance is already created, started and resumed. Tests that
     * must destroy the screen afterwards keep a controller instead.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Reads the text of the child with id subtitle inside a settings row. If the row has no such
     * child, the lookup returns null and the call fails with NullPointerException.
     */
    private static String subtitle(View row) {
        return ((TextView) row.findViewById(R.id.subtitle)).getText().toString();
    }

    @Test
    public void profileShowsUserAndSavesNewNickname() throws Exception {
        // The seeded profile has sex 1, which the settings row is expected to show as 女 a few
        // lines below.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"Lin\",\"sex\":1}");
        UserSettingActivity activity = open(UserSettingActivity.class);
        // the screen inflates its own binding, so its rows are looked up by id
        View nick = activity.findViewById(R.id.sb_nick);
        // The profile loads asynchronously, so the nickname is awaited. The sex row is then read
        // without waiting, which relies on the same load having filled it.
        assertTrue(await(() -> "Lin".equals(subtitle(nick))));
        assertEquals("女", subtitle(activity.findViewById(R.id.sb_sex)));

        // The click must start the nickname editor for a result. The recorded intent is used both
        // to build the editor and, later, to route its result back to this screen.
        nick.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChangeNickNameAct.class.getName(), request.getComponent().getClassName());
        ChangeNickNameAct change = Robolectric.buildActivity(ChangeNickNameAct.class, request).setup().get();
        View form = change.findViewById(android.R.id.content);
        // The editor has no binding in the test, so its field and buttons are found by their
        // visible words through Touch.
        TextView field = Touch.word(form, "请输入昵称");
        field.setText("林");
        // Tapping the clear control must empty the field before the new name is typed.
        Touch.tap(Touch.word(form, "清除"));
        assertEquals("", field.getText().toString());
        field.setText("Ada");
        Touch.tap(Touch.word(form, "完成"));
        // Robolectric does not pass results between activities on its own. The editor's result
        // code and intent are therefore handed back to the settings screen, and its nickname row
        // must then show Ada.
        shadow.receiveResult(request, Shadows.shadowOf(change).getResultCode(), Shadows.shadowOf(change).getResultIntent());
        assertEquals("Ada", subtitle(nick));

        // Saving is triggered by calling the click handler directly with a null view. The new
        // nickname must then be stored under g-1, a success toast must appear and the screen must
        // finish.
        activity.finishedClick(null);
        stored("UserInfo/GetUserInfo?guid=g-1", "\"nickname\":\"Ada\"");
        assertTrue(await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
    }

    /** A nickname of spaces is refused; a mark and a tag typed where none was stored are saved. */
    @Test
    public void profileRefusesABlankNicknameAndSavesANewMarkAndTag() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"Lin\"}");
        UserSettingActivity activity = open(UserSettingActivity.class);
        View nick = activity.findViewById(R.id.sb_nick);
        assertTrue(await(() -> "Lin".equals(subtitle(nick))));

        nick.performClick();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        ChangeNickNameAct change = Robolectric.buildActivity(ChangeNickNameAct.class, request).setup().get();
        View form = change.findViewById(android.R.id.content);
        // A nickname made only of spaces must count as empty. The editor toasts and stays open,
        // and the test hands no result back.
        Touch.word(form, "请输入昵称").setText("   ");
        Touch.tap(Touch.word(form, "完成"));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        ((TextView) activity.findViewById(R.id.et_content)).setText("爱好摄影");
        ((TextView) activity.findViewById(R.id.edit_biaoqian)).setText("热心邻居");
        // The save button must write the mark and tag typed into the two fields, although the
        // seeded profile held neither value.
        activity.findViewById(R.id.tv_save).performClick();
        stored("UserInfo/GetUserInfo?guid=g-1", "\"mark\":\"爱好摄影\"", "\"usertag\":\"热心邻居\"");
        assertTrue(await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void inviteShowsMyCodeAndTakesOnlyACodeThatAnAccountHolds() throws Exception {
        // Both codes are read before the screen opens. g-2's code is the valid friend's code to
        // submit, and g-1's is the one the screen must show as the user's own.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"phone\":\"13800138002\"}");
        String friends = ((com.alibaba.fastjson.JSONObject) read("UserInfo/GetUserInviteCode?uguid=g-2&guid=g-2")).getString("code");
        String mine = ((com.alibaba.fastjson.JSONObject) read("UserInfo/GetUserInviteCode?uguid=g-1&guid=g-1")).getString("code");
        InviteActivity activity = open(InviteActivity.class);
        InviteBinding b = (InviteBinding) activity.binding;
        // The user's own code shows in confirmText once it has loaded.
        assertTrue(await(() -> mine.equals(b.confirmText.getText().toString())));

        // A code that no account holds must be refused with a toast. The submit control stays
        // enabled so that another code can be tried.
        b.codeEdit.setText("ZZ99ZZ");
        b.cancelText.performClick();
        assertTrue(await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(b.cancelText.isEnabled());
        b.codeEdit.setText(friends);
        b.cancelText.performClick();
        // A valid code is stored through GetInviteCode. The control then reads 已提交 and is
        // disabled, so the code cannot be sent a second time.
        stored("UserInfo/GetInviteCode", "\"code\":\"" + friends + "\"");
        assertTrue(await(() -> "已提交".equals(b.cancelText.getText().toString())));
        assertFalse(b.cancelText.isEnabled());
    }

    @Test
    public void feedbackNeedsAValidPhoneAndPostsTheText() throws Exception {
        FeedBackActivity activity = open(FeedBackActivity.class);
        ContentActivityFeedBackLayoutBinding b = (ContentActivityFeedBackLayoutBinding) activity.binding;
        // The phone field starts filled with 13800138000. The test replaces it with a three-digit
        // number to make validation fail.
        assertEquals("13800138000", b.phoneEditText.getText().toString());
        b.phoneEditText.setText("123");
        b.contentEditText.setText("电梯坏了");
        b.commitButton.performClick();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        // The test lets pending work run before checking that GetResponseInfo holds nothing. A
        // post queued by the click would therefore have shown up, rather than merely not having
        // arrived yet.
        idle();
        assertNull(newest("UserInfo/GetResponseInfo"));

        b.phoneEditText.setText("13800138000");
        b.commitButton.performClick();
        stored("UserInfo/GetResponseInfo", "\"reposecontent\":\"电梯坏了\"");
        assertTrue(await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
    }

    /** Feedback the server refuses: its reason shows, and the edited form commits again once the server takes it. */
    @Test
    public void refusedFeedbackShowsTheReasonAndCommitsAgain() throws Exception {
        FeedBackActivity activity = open(FeedBackActivity.class);
        ContentActivityFeedBackLayoutBinding b = (ContentActivityFeedBackLayoutBinding) activity.binding;
        b.contentEditText.setText("电梯坏了");
        // A separate MockWebServer answers the single commit with issuccess false and a message.
        // The app environment is pointed at this server, so the refusal reaches the screen and its
        // message must become the toast.
        MockWebServer refusing = new MockWebServer();
        refusing.enqueue(new MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"message\":\"提交太频繁\",\"data\":null}"));
        refusing.start();
        try {
            AppCacheUtils.EnvironmentPrefs.setEnvironment(refusing.url("/").toString());
            Touch.tap(b.commitButton);
            assertTrue(await(() -> "提交太频繁".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            // The refusing server is shut down whether or not the assertion passed.
            refusing.shutdown();
        }
        // The environment is pointed back at the shared backend before the retry. Otherwise the
        // second commit would go to a server that has already been shut down.
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
        // The content field is found by its current text and edited, so the retry posts the
        // changed text rather than the refused one.
        Touch.word(activity.findViewById(android.R.id.content), "电梯坏了").setText("电梯坏了三天");
        Touch.tap(b.commitButton);
        stored("UserInfo/GetResponseInfo", "\"reposecontent\":\"电梯坏了三天\"");
        // Finishing is awaited rather than checked at once, because the successful reply comes
        // back asynchronously.
        assertTrue(await(activity::isFinishing));
    }

    @Test
    public void mineTabShowsMyProfileAndTheAvatarOpensLarge() throws Exception {
        App.getCurrentUser().phone = null; // profile not loaded yet: the tab asks the server
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"Ada\",\"money\":\"12.50\",\"sex\":1,"
                + "\"avatar\":\"http://img.example/a.png\"}");
        // the home community, picked from the home guide's search list as CmntyHomeGuidePresenter sets it: the card names it (showcmnty)
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"幸福小区\"}");
        seed("CommunityV2/PostSetHome", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\"}");
        // the card's counts, as the app writes them: a friend, three followers, two followed, a group
        for (String neighbour : new String[]{"u-2", "u-3", "u-4"}) seed("UserInfo/PostUserInfo", "{\"guid\":\"" + neighbour + "\"}");
        // The friend request returns an id. u-2 passes that id as friendcode with status 1, which
        // leaves g-1 with the one friend the card counts.
        String request = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"g-1\",\"uid\":\"u-2\",\"mark\":\"\",\"type\":\"0\"}")).getString("id");
        seed("UserInfo/ConfirmFriend", "{\"guid\":\"u-2\",\"status\":\"1\",\"friendcode\":\"" + request + "\"}");
        // Three accounts follow g-1 and g-1 follows two of them, so the card must show 3 followers
        // and 2 followed.
        for (String fan : new String[]{"u-2", "u-3", "u-4"}) seed("UserInfoV2/PostFocus", "{\"guid\":\"" + fan + "\",\"focusuguid\":\"g-1\"}");
        for (String followed : new String[]{"u-2", "u-3"}) seed("UserInfoV2/PostFocus", "{\"guid\":\"g-1\",\"focusuguid\":\"" + followed + "\"}");
        // A single group created by g-1 in ct-1 gives the group count of 1.
        seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"我的群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        // The controller from mineTab is destroyed in finally, so the home screen does not outlive
        // the test.
        ActivityController<MapActtivity> controller = mineTab();
        try {
            MapActtivity home = controller.get();
            assertTrue(await(() -> home.findViewById(R.id.tv_nick) != null));
            // The card's binding is recovered from one of its views, because the tab creates the
            // card inside the home screen.
            UserCenterBinding card = DataBindingUtil.findBinding(home.findViewById(R.id.tv_nick));
            assertTrue(await(() -> "Ada".equals(card.tvNick.getText().toString())));
            assertEquals("12.50", card.tvMoney.getText().toString());
            // Row 0 holds the expected texts and row 1 the names used in assertion messages,
            // matched index by index with values. For example, index 3 expects 1 in tvFriend from
            // the single accepted request, and index 1 expects 女士 for sex 1.
            String[][] shown = {{"Ada", "女士", "幸福小区", "1", "2", "3", "1"}, {"nick", "sex", "the home community's name", "friends", "followed", "followers", "groups"}};
            TextView[] values = {card.tvNick, card.tvSex, card.tvCmnty, card.tvFriend, card.tvFocus, card.tvFans, card.tvGroups};
            for (int i = 0; i < values.length; i++) {
                assertEquals(shown[1][i], shown[0][i], values[i].getText().toString());
                // Each value must also be laid out within the screen, not only carry the right
                // text.
                assertTrue(shown[1][i] + " is seen on the page", onScreen(values[i]));
            }

            // Tapping the avatar must open the big image pager, and the pager must hold exactly
            // one page for the single seeded avatar.
            card.ivAvatar.performClick();
            Intent big = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(BigImagePagerActivity.class.getName(), big.getComponent().getClassName());
            BigImagePagerActivity pager = Robolectric.buildActivity(BigImagePagerActivity.class, big).setup().get();
            assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
        } finally {
            controller.destroy();
        }
    }

    /** Whether the view shows on the 1080x1920 screen, within its bottom. */
    private static boolean onScreen(TextView view) {
        // Touch.find, searching from the view for the view's own text, must return the view
        // itself. Any other result counts as not shown.
        if (Touch.find(view, view.getText().toString()) != view) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view counts as on screen when its bottom edge in window coordinates is at most 1920.
        // A view at y 1800 with height 100 ends at 1900 and passes; with height 150 it ends at
        // 1950 and fails.
        return at[1] + view.getHeight() <= 1920;
    }

    /** The Mine tab, opened by its word in the tab bar, shows no word that nothing opens, and its entries open their pages. */
    @Test
    public void mineTabShowsOnlyWordsThatOpenSomething() throws Exception {
        ActivityController<MapActtivity> controller = mineTab();
        try {
            MapActtivity home = controller.get();
            assertTrue(await(() -> home.findViewById(R.id.tv_mine_release) != null));
            View mine = ((UserCenterBinding) DataBindingUtil.findBinding(home.findViewById(R.id.tv_nick))).getRoot();
            // Each listed word must be absent from the card. The word doubles as the assertion
            // message.
            for (String word : new String[]{"我的议事", "我的态度", "分享"}) assertNull(word, Touch.find(mine, word));

            // After each tap, nextScreen on the home activity must return an intent naming the
            // page that entry opens.
            Touch.tap(Touch.word(mine, "我的发布"));
            assertEquals(MyReleaseActivity.class.getName(), nextScreen(home).getComponent().getClassName());
            Touch.tap(Touch.word(mine, "我的红包"));
            assertEquals(RedPacketManageActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void aboutChecksForUpdatesAndPromptsForTheNewVersion() throws Exception {
        // A controller is kept so the about screen can be destroyed in finally.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup();
        try {
            AboutActivity about = controller.get();
            // A version reply with policy 0 must make the check report that the app is already up
            // to date.
            seed("Initialize/PostVersion", "{\"devicecode\":2,\"policy\":0}");
            about.findViewById(R.id.btn_check_update).performClick();
            assertTrue(await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));

            // A reply with policy 1, a version, an intro and a download url must instead add the
            // upgrade dialog, which is looked up under the tag AdPriceDialog.
            seed("Initialize/PostVersion", "{\"devicecode\":2,\"policy\":1,\"version\":\"3.1\",\"intro\":\"修复问题\",\"url\":\"http://dl.example/a.apk\"}");
            about.findViewById(R.id.btn_check_update).performClick();
            assertTrue(await(() -> about.getSupportFragmentManager().findFragmentByTag("AdPriceDialog") != null));
            UpgradeDialog prompt = (UpgradeDialog) about.getSupportFragmentManager().findFragmentByTag("AdPriceDialog");
            DialogUpgradeAppBinding b = DataBindingUtil.findBinding(prompt.getView());
            assertEquals("最新版本 :  3.1", b.versionText.getText().toString());
            assertEquals(View.VISIBLE, b.hintText.getVisibility()); // a forced update cannot be dismissed
            assertFalse(prompt.isCancelable());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void webPageLoadsItsAddressAndItsScriptOpensFeedback() throws Exception {
        String faq = "http://static.service.example/static/hongbao.html"; // as the red-packet helper opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WBViewActivity.class)
                .putExtra(WBViewActivity.TITLE_KEY, "红包常见问题").putExtra(WBViewActivity.URL_KEY, faq);
        WBViewActivity page = Robolectric.buildActivity(WBViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The shadow WebView records the last URL loaded, which must be the one passed in the
        // intent. The title extra must reach the title view.
        assertEquals(faq, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("红包常见问题", ((TextView) page.findViewById(R.id.title)).getText().toString());

        page.sendMessage("zbdxq-weijiejue"); // the page's "not solved" button
        // The message sent to the page must start the feedback screen from the web page activity.
        assertEquals(FeedBackActivity.class.getName(), nextScreen(page).getComponent().getClassName());
    }

    @Test
    public void exitOnTheMineTabSignsOutOfTheAppAndTheChat() throws Exception {
        // The chat client is signed in first, so that the final assertion can show sign-out
        // cleared it. The app data service is bound before the home screen is built.
        EMClient.getInstance().login("g-1", "", null);
        bindAppDataService();
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            MapActtivity home = controller.get();
            ActivityMapMainBinding tabs = DataBindingUtil.findBinding(home.findViewById(R.id.vp));
            tabs.getPresenter().switchTab(5);
            // The card is awaited after the tab switch, because it is not in the view tree at
            // once.
            assertTrue(await(() -> home.findViewById(R.id.tv_nick) != null));
            UserCenterBinding card = DataBindingUtil.findBinding(home.findViewById(R.id.tv_nick));
            java.lang.reflect.Field exit = UserCenterBinding.class.getDeclaredField("tvExit"); // menu code 18
            // The exit view is read from the binding by reflection with setAccessible, so the test
            // works whatever the field's access.
            exit.setAccessible(true);
            ((View) exit.get(card)).performClick();
            // Sign-out must show a success toast and leave both the app and the chat client signed
            // out.
            assertTrue(await(() -> "退出成功！".equals(ShadowToast.getTextOfLatestToast())));
            assertFalse(CommunityUtils.isLoggedIn());
            assertFalse(EMClient.getInstance().isLoggedInBefore());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void customerServiceShowsTheProblemTypesAndCommonProblems() throws Exception {
        // Two problem types and two common problems are seeded, so the screen should show two tags
        // and two list rows.
        seed("UserInfo/PostProblemType", "{\"tagname\":\"账号问题\"}");
        seed("UserInfo/PostProblemType", "{\"tagname\":\"红包问题\"}");
        seed("UserInfo/PostCommonProblem", "{\"title\":\"如何认证业主\",\"lcid\":\"l-1\"}");
        seed("UserInfo/PostCommonProblem", "{\"title\":\"红包怎么领\",\"lcid\":\"l-2\"}");
        // as the customer-service dialog opens it
        Activity home = open(Activity.class);
        // The static start method is given a plain host activity. The intent it records is then
        // used to build the screen, so any extras that start adds are kept.
        CustomerServiceActivity.start(home);
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup tags = activity.findViewById(R.id.container);
        android.support.v7.widget.RecyclerView problems = activity.findViewById(R.id.reclerview);
        // Tags and list fill asynchronously, so both counts are awaited together, and the adapter
        // may still be null at first.
        assertTrue(await(() -> tags.getChildCount() == 2 && problems.getAdapter() != null && problems.getAdapter().getItemCount() == 2));

        // the search answers the questions whose title holds the words
        Screen.find(activity.findViewById(android.R.id.content), android.widget.SearchView.class).setQuery("认证", true);
        // Of the two seeded titles only one contains 认证, so the filtered list must shrink to a
        // single item.
        assertTrue(await(() -> problems.getAdapter().getItemCount() == 1));
    }

    /** The business info screen asks for the signed-in account's own business: its buserid is his guid. */
    @Test
    public void businessInfoAsksForTheSignedInAccountsBusiness() throws Exception {
        open(BusinessInfoActivity.class);
        // The request is awaited among the written URLs. The GetCInfoByBUserID entry is then
        // URL-decoded as UTF-8 so its JSON can be matched as plain text, and the decoded request
        // serves as the assertion message.
        assertTrue(await(() -> WRITTEN.stream().anyMatch(url -> url.contains("/ComntyInfo/GetCInfoByBUserID"))));
        String asked = java.net.URLDecoder.decode(written("ComntyInfo/GetCInfoByBUserID"), "UTF-8");
        assertTrue(asked, asked.contains("\"buserid\":\"g-1\""));
    }
}
