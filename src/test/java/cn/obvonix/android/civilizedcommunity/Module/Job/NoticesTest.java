/*
 * Exercises the notice screens of the committee-setup process under Robolectric. Each test seeds
 * server records, opens one notice screen by intent or through ActivityNavigator, and waits on its
 * shown text or its data binding. A record for another community or notice id is often seeded
 * beside the wanted one, so a screen that ignored its id would show the wrong data. The last test
 * follows back navigation from notice-launched screens into MainActivity and drives its chat,
 * circle and profile tabs. There, onScreen checks visibility so that text on pages beside the
 * visible one does not count.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeSetUpNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreWorkMatterActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreparatoryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PublicListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.databinding.Candidate2LayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmteeInfoBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PublicListLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeSetUpNoticeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PreWorkMatterLayoutBinding;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Setup notices: the preparatory meeting notice, the group call with its publicity list, the committee-setup notice, the preparatory-work notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        return 4;
    }

    @Test
    public void meetingNoticeOfTheCommunityIsShown() throws Exception {
        seed("Conference/PostNoticeInfo", "{\"ctid\":\"ct-5\",\"ctname\":\"花园小区\",\"nid\":\"N-1\",\"ntile\":\"筹备会议通知\","
                + "\"publicitytime\":\"2026-05-01\",\"nofitycotnt\":\"周六开会\"}");
        // The ct-6 notice is the one that must not show; only ct-5's fields are looked for below.
        seed("Conference/PostNoticeInfo", "{\"ctid\":\"ct-6\",\"nofitycotnt\":\"别的小区\"}");
        // two meeting notices of the same community, stored after it, leave it shown
        seed("CongressV2/PostNotice", "{\"cmntyid\":\"ct-5\",\"noticeid\":\"n-7\",\"noticetitle\":\"业主大会公告\",\"congressid\":\"cg-1\"}");
        seed("CongressV2/PostNotice", "{\"cmntyid\":\"ct-5\",\"noticeid\":\"n-8\",\"noticetitle\":\"业主大会决定\",\"congressid\":\"cg-2\"}");
        // A bare AppCompatActivity acts as the caller, so the intent openOwerMeet starts can be
        // read back with getNextStartedActivity and built into the screen.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityNavigator.openOwerMeet(home, "cf-1", "ct-5");
        OwerMeetActivity activity = Robolectric.buildActivity(OwerMeetActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = activity.findViewById(android.R.id.content);

        assertTrue("the preparatory notice's text", await(() -> Touch.find(screen, "周六开会") != null));
        // word's result is unused, so each field's check rests on word itself failing when the
        // text is missing.
        for (String word : new String[]{"花园小区", "N-1", "筹备会议通知", "2026-05-01"}) Touch.word(screen, word);
    }

    @Test
    public void setUpNoticeIsFetchedByItsId() throws Exception {
        seed("Conference/PostSetUpNotiesDetails", "{\"noticeid\":\"nt-3\",\"title\":\"成立公告\",\"contactName\":\"王五\",\"address\":\"一号楼\"}");
        // nt-4 is the decoy. The intent carries nt-3 under the confrid key, and the bound title
        // shows which record was fetched.
        seed("Conference/PostSetUpNotiesDetails", "{\"noticeid\":\"nt-4\",\"title\":\"别的公告\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, CommitteeSetUpNoticeActivity.class)
                .putExtra("confrid", "nt-3");
        CommitteeSetUpNoticeActivity activity =
                Robolectric.buildActivity(CommitteeSetUpNoticeActivity.class, intent).setup().get();

        // getNotice stays null until the fetched record is bound, so the title is read only after
        // await has seen it set.
        assertTrue(await(() -> ((CommitteeSetUpNoticeBinding) shown(activity)).getNotice() != null));
        assertEquals("成立公告", ((CommitteeSetUpNoticeBinding) shown(activity)).getNotice().title);
    }

    @Test
    public void closedGroupCallLeadsToThePublicityList() throws Exception {
        // progress stage 3 (ProgressIndicatorView): openPreparatoryForConfr(activity, 0, id)
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        seed("Conference/PostRegNotice", "{\"ctid\":\"ct-1\",\"ctitle\":\"筹备组成员征集\",\"confrid\":\"cf-7\",\"linestart\":\""
                + (now - 9 * day) + "\",\"lienend\":\"" + (now - day) + "\",\"ischeck\":0}");
        seed("Conference/PostRegister", "{\"guid\":\"g-1\",\"noticeid\":\"cf-7\"}");
        // A publicity of type 0 with remaindays 0 is expected to show as 公示已结束 on the list screen.
        seed("Conference/PostPublicity", "{\"type\":0,\"title\":\"筹备组公示\",\"remaindays\":0,"
                + "\"memberses\":[{\"realname\":\"李四\",\"sex\":0,\"age\":45,\"politics\":4,\"builddesc\":\"3栋\",\"post\":5}]}");
        Intent intent = new Intent(RuntimeEnvironment.application, PreparatoryActivity.class)
                .putExtra("PUBLIC_TYPE", 0).putExtra("confrid", "cf-7");
        ActivityController<PreparatoryActivity> call = Robolectric.buildActivity(PreparatoryActivity.class, intent).setup();

        Candidate2LayoutBinding binding = shown(call.get());
        // With the window closed, the action button reads 查看公示结果, and clicking it must start
        // PublicListActivity.
        assertTrue(await(() -> "查看公示结果".equals(binding.btnAction.getText().toString())));
        binding.btnAction.performClick();
        Intent next = nextScreen(call.get());
        assertEquals(PublicListActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<PublicListActivity> list = Robolectric.buildActivity(PublicListActivity.class, next).setup();
        PublicListLayoutBinding shownList = shown(list.get());
        assertTrue(await(() -> "筹备组公示".equals(shownList.titleText.getText().toString())));
        assertEquals("公示已结束", shownList.recomButton.getText().toString());
        android.support.v7.widget.RecyclerView rows = shownList.recyclerView;
        // The RecyclerView is measured and laid out by hand at 480x800 so it creates its first
        // row; without a layout, getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        CmteeInfoBinding row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        // The row joins sex, age, politics and building with two spaces. The seeded codes sex 0,
        // politics 4 and post 5 are what this test expects to show as 男, 群众 and 筹备组组长.
        assertEquals("男  45  群众  3栋", row.phoneText.getText().toString());
        assertEquals("筹备组组长", row.activeText.getText().toString());
        // Both controllers are torn down through pause, stop and destroy so no activity from this
        // test stays alive.
        list.pause().stop().destroy();
        call.pause().stop().destroy();
    }

    @Test
    public void preWorkNoticeOpensThePreparatoryWorkScreen() throws Exception {
        // NoticeRouter case 9 (message-centre notice type 9) starts the screen with no extras
        seed("Conference/PostPreWorkDetails", "{\"ctid\":\"ct-1\",\"title\":\"筹备会议通知\",\"type\":0}");
        seed("Conference/PostPreWorkFiles", "{\"ctid\":\"ct-1\",\"title\":\"章程\"}");
        seed("Conference/PostPreMemberStr", "{\"ctid\":\"ct-1\",\"namestr\":\"李四、王五\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, PreWorkMatterActivity.class);
        ActivityController<PreWorkMatterActivity> work = Robolectric.buildActivity(PreWorkMatterActivity.class, intent).setup();
        PreWorkMatterLayoutBinding shownWork = shown(work.get());
        // The joined member names are shown with ... appended.
        assertTrue(await(() -> "李四、王五...".equals(shownWork.nameText.getText().toString())));
        assertEquals("公告", shownWork.tabs.getTabAt(0).getText().toString());
        assertEquals("文件", shownWork.tabs.getTabAt(1).getText().toString());
        java.util.List<android.support.v4.app.Fragment> pages = work.get().getSupportFragmentManager().getFragments();
        // One record was seeded for each tab page, so the await waits until both pages exist, have
        // views, and each view lists exactly one row.
        assertTrue(await(() -> pages.size() == 2 && pages.stream().allMatch(p -> p.getView() != null && listed(p.getView()).size() == 1)));
        work.pause().stop().destroy();
    }

    /**
     * Back (the back key) from a screen a notice opened (NoticeRouter type 15) opens the 主页面 on 消息 with
     * the account's chat; 业主圈 tapped by finger shows the post of the community the account entered before, 我的 its name
     * and its entries.
     */
    @Test
    public void backFromANoticesScreenOpensTheMainPageOnItsMessages() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"花园小区\"}");
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-2"); // entered before, as ActivityNavigator.openMainActivity stores it
        seed("Circle/PostCircle", "{\"guid\":\"g-1\",\"type\":\"0\",\"content\":\"花园里开花了\",\"cmntyid\":\"ct-2\",\"img\":[],\"isservice\":false}");
        EMClient.getInstance().logout(true); // chats other tests left in the in-memory store
        // A single text message saved to the in-memory chat store is what the 消息 tab must show on
        // its conversation row.
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("明天一起开会", "13800000007"));
        Intent opened = new Intent(RuntimeEnvironment.application, OwerMeetActivity.class)
                .putExtra("id", "cf-1").putExtra("launchFromNotice", true); // as NoticeRouter opens a type 15 notice
        // visible() attaches the window, so key events can be dispatched to its decor view.
        ActivityController<OwerMeetActivity> notice = Robolectric.buildActivity(OwerMeetActivity.class, opened).setup().visible();
        View window = notice.get().getWindow().getDecorView();
        // A full down/up pair is sent because an activity handles the back key on key up.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        Intent back = nextScreen(notice.get());
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, back).setup().visible();
        // try/finally destroys both controllers even when an assertion fails, so later steps and
        // tests don't see these activities alive.
        try {
            // Opening MainActivity on the back path must leave the stored community id as it was.
            assertEquals("the community entered before stays", "ct-2", AppCacheUtils.CmntyPrefs.getCmntyId());
            View screen = main.get().findViewById(android.R.id.content);
            View tabs = main.get().findViewById(R.id.tablayout_user);
            assertTrue(await(() -> onScreen(screen, "明天一起开会")));
            Touch.tap(Touch.word(screen, "明天一起开会")); // a text sent in the chat shows on its row once back
            ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, nextScreen(main.get())).setup().visible();
            // While the chat is in front, main is paused and stopped. After the chat closes, main
            // is restarted and resumed before the chat is stopped and destroyed, the order of a
            // real return to a previous screen.
            main.pause().stop();
            EditText typed = ((EaseChatInputMenu) chat.get().findViewById(R.id.input_menu)).getPrimaryMenu().getEditText();
            Touch.tap(typed);
            // The reply goes in through an InputConnection, as a keyboard would deliver it, rather
            // than through setText.
            typed.onCreateInputConnection(new EditorInfo()).commitText("收到，准时到", 1); // as the keyboard types it
            Touch.tap(Touch.word(chat.get().findViewById(android.R.id.content), "发送"));
            chat.get().onBackPressed();
            chat.pause();
            main.restart().start().resume();
            chat.stop().destroy();
            // The row must now show the reply just sent and no longer the earlier message, so it
            // tracks the latest message.
            assertTrue("the chat's row shows the text sent", await(() -> onScreen(screen, "收到，准时到") && !onScreen(screen, "明天一起开会")));
            Touch.tap(Touch.word(tabs, "业主圈"));
            // A frame pass follows each tab tap before that page's text is awaited.
            Screen.drawFrames(screen);
            assertTrue(await(() -> onScreen(screen, "花园里开花了")));
            Touch.tap(Touch.word(tabs, "我的"));
            Screen.drawFrames(screen);
            // No user record is seeded in this test, so the name on 我的 must come from the
            // signed-in account.
            assertTrue(await(() -> onScreen(screen, "张三")));
            for (String entry : new String[]{"我的小区", "我的发布", "我的红包", "意见反馈"}) assertTrue(entry, onScreen(screen, entry));
        } finally {
            main.destroy();
            notice.destroy();
        }
        // none open now: an ad's preview from a notice (type 3, as NoticeRouter opens it) goes back to a new one too
        seed("ComntyInfo/PostCmntyBus", "{\"tid\":\"ad-1\",\"title\":\"开业大促\"}");
        ActivityController<AdPreviewActivity> ad = Robolectric.buildActivity(AdPreviewActivity.class, new Intent(RuntimeEnvironment.application,
                AdPreviewActivity.class).putExtra("TYPE", 2).putExtra("ADID", "ad-1").putExtra("launchFromNotice", true)).setup().visible();
        ad.get().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ad.get().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), nextScreen(ad.get()).getComponent().getClassName());
        ad.destroy();
    }

    /** A text on the screen's 1080 px width (not on a page beside it) holds the word. */
    private static boolean onScreen(View screen, String word) {
        // find is called only for its side effect of laying out the window; its result is ignored.
        Touch.find(screen, word); // lays the window out on the 1080x1920 screen
        // Breadth-first walk over the screen and every descendant view.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(screen));
        // One array is reused to receive each view's on-screen x and y.
        int[] at = new int[2];
        while (!views.isEmpty()) {
            View view = views.poll();
            view.getLocationOnScreen(at);
            // A text counts only if it is shown, has width, and its left edge lies in 0..1079. A
            // pager page one to the right starts at x 1080 and is skipped. The match uses
            // contains, so a longer text holding the word also counts.
            if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && at[0] >= 0 && at[0] < 1080 && ((TextView) view).getText().toString().contains(word)) return true;
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
