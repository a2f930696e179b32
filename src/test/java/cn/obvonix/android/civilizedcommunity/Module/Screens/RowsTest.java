/*
 * Drives list rows, cards and headers through Robolectric and checks where their taps lead and
 * what text they bind. Each test seeds server data or local messages, builds the screen, and polls
 * with await until the asynchronous loading has filled the views. It then taps, either by
 * performClick or through Touch, which sends a real down and up at the view's spot. Finally it
 * reads the next started Intent or the request the screen sent. The auth tests share permissions,
 * which sets the user's states, and tapCard, which opens auth management on a page and taps its
 * card.
 */
package cn.obvonix.android.civilizedcommunity.Module.Screens;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BusinessAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.OwnerAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.fragment.AuthManageFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyFriendMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SurveryActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyTitleListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.MiMessageReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.webview.SurveyBridge;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBriefAuthBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeTextBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rows and headers whose taps and texts go through the project's adapters. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest extends ScreenTest {

    @Test
    public void messageTabRowsOpenTheirListAndShowTheirTime() throws Exception {
        // The app data service is bound and the chat client logged out before the message is
        // saved. The saved message then exists locally when the map screen builds its message tab.
        bindAppDataService();
        EMClient.getInstance().logout(true);
        // The saved message's own timestamp is the raw value that the row's tvTime must later show
        // reformatted.
        EMMessage sent = EMMessage.createTxtSendMessage("明天见", "13800000007");
        EMClient.getInstance().chatManager().saveMessage(sent);
        // setup() runs create, start and resume, so the tabs and their binding exist right after
        // this line. The finally block destroys the controller even when an assertion fails.
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            MapActtivity activity = controller.get();
            ActivityMapMainBinding tabs = DataBindingUtil.findBinding(activity.findViewById(R.id.vp));
            view(tabs, "messageTab").performClick();
            final RecyclerView[] list = new RecyclerView[1];
            // Lambdas can only capture effectively final locals, so one-element arrays carry the
            // found list and time view out of the polling lambda.
            assertTrue(await(() -> (list[0] = activity.findViewById(R.id.recylerview)) != null && list[0].getAdapter() != null));
            TextView[] shownTime = new TextView[1];
            // The condition waits until at least three children are laid out and the third row's
            // tvTime has text. Reading the time any earlier could catch the row before its binding
            // ran.
            assertTrue(await(() -> list(list[0]).getChildCount() > 2 // the conversation's row, laid out with its time
                    && (shownTime[0] = (TextView) view(DataBindingUtil.getBinding(list[0].getChildAt(2)), "tvTime")).length() > 0));
            TextView time = shownTime[0];
            TextView expected = new TextView(activity); // formatted as the message centre's rows format it
            // The expected text comes from running the same binding adapter on a throwaway
            // TextView, so the test follows whatever format bindMessageTime produces.
            DataBindingAdapters.bindMessageTime(expected, String.valueOf(sent.getMsgTime()));
            assertEquals(expected.getText().toString(), time.getText().toString());
            // This guards against the row showing the raw millisecond value, which would also pass
            // the equality check above if bindMessageTime left the text unchanged.
            assertTrue(!time.getText().toString().equals(String.valueOf(sent.getMsgTime())));
            list[0].getChildAt(0).performClick(); // 新的好友
            Intent next = nextScreen(activity);
            assertEquals(CmntyFriendMessagesActivity.class.getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing dataType extra fail the check, rather than reading
            // as 0.
            assertEquals(4, next.getIntExtra("dataType", -1));
        } finally {
            controller.destroy();
        }
    }

    /** The user's auth states in ct-1, as the server keeps them (realnameauthed 2: the name is checked, on the account). */
    private void permissions(int realnameauthed) throws Exception {
        // isauth follows realnameauthed: 1 only when realnameauthed is 2, and 0 otherwise. For
        // example, permissions(1) seeds isauth 0 with realnameauthed 1, while permissions(2) seeds
        // isauth 1 with realnameauthed 2. Every other auth state of ct-1 stays 0.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"isauth\":" + (realnameauthed == 2 ? 1 : 0) + "}");
        seed("Auth/PostAllPermissions", "{\"cmntyId\":\"ct-1\",\"cmntyname\":\"花园小区\",\"realnameauthed\":" + realnameauthed + ","
                + "\"residentauthed\":0,\"ownerauthed\":0,\"commercialauthed\":0,\"serviceauthed\":0}");
    }

    /** Opens auth management on a page (1 merchant, 2 owner, 3 resident), as openAuthManageAtItem does, and taps the card that shows the word. */
    private AuthManageActivity tapCard(int page, String word) throws Exception {
        // The page index goes in as currentItem and also indexes the list of AuthManageFragment
        // pages below. It must therefore be below 4.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthManageActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("currentItem", page);
        AuthManageActivity manage = Robolectric.buildActivity(AuthManageActivity.class, intent).setup().get();
        List<Fragment> pages = new ArrayList<>();
        // The lambda clears and refills pages on each poll, so repeated polls never pile up
        // duplicates. It waits until all four fragments exist, the chosen page has a view, and
        // that view shows the word, which appears only once the states have loaded.
        assertTrue(await(() -> {
            pages.clear();
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                if (f instanceof AuthManageFragment) pages.add(f);
            }
            return pages.size() == 4 && pages.get(page).getView() != null && Touch.find(pages.get(page).getView(), word) != null; // the card, with the states
        }));
        // The search is limited to rl_content on the chosen page, so a matching word on another
        // page cannot be tapped.
        tap(word(pages.get(page).getView().findViewById(R.id.rl_content), word));
        return manage;
    }

    @Test
    public void ownerAndMerchantCardsOpenTheirAuth() throws Exception {
        // With realnameauthed 2 the name counts as checked. Both cards therefore lead straight to
        // their forms, with no dialog in between.
        permissions(2);
        // The owner card sits on page 2 and the merchant card on page 1. Each tapCard call builds
        // a new AuthManageActivity.
        assertEquals(OwnerAuthActivity.class.getName(), nextScreen(tapCard(2, "立即认证业主")).getComponent().getClassName());
        assertEquals(BusinessAuthActivity.class.getName(), nextScreen(tapCard(1, "立即认证小区商户")).getComponent().getClassName());
    }

    @Test
    public void ownerCardOfAnUncheckedNameLeadsToRealNameAuth() throws Exception {
        // With realnameauthed 1 the name is unchecked. The owner card then shows a dialog instead
        // of opening the owner form, and the next line taps its 去认证 button.
        permissions(1);
        AuthManageActivity manage = tapCard(2, "立即认证业主");
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去认证"));

        Intent next = nextScreen(manage);
        assertEquals(NameAuthActivity.class.getName(), next.getComponent().getClassName());
        // The default of false means the test fails unless the screen explicitly sets ISREGISTER
        // to true.
        assertTrue(next.getBooleanExtra("ISREGISTER", false));
    }

    @Test
    public void residentCardOpensTheFormAndTheFormIsSent() throws Exception {
        permissions(1);
        AuthManageActivity manage = tapCard(3, "立即认证居民");

        Intent form = nextScreen(manage);
        assertEquals(BriefAuthActivity.class.getName(), form.getComponent().getClassName());
        // The form is built from the exact Intent the card started, so the extras the card put on
        // it reach BriefAuthActivity.
        BriefAuthActivity brief = Robolectric.buildActivity(BriefAuthActivity.class, form).setup().get();
        ActivityBriefAuthBinding binding = DataBindingUtil.findBinding(brief.findViewById(R.id.bt_commit));
        binding.etIdcard.setText("440101199001010011");
        binding.itemBuild.getEdit_name().setText("3栋");
        binding.itemRoom.getEdit_name().setText("301");
        // Submitting needs the ID number, building and room filled in first. The activity
        // finishing is the signal that the request went out.
        binding.btnSubmit.performClick();

        assertTrue(await(brief::isFinishing));
        // newest reads the latest request stored under this path and ct-1. Its realname and
        // address fields must match what the form held.
        JSONObject sent = newest("UserInfoV2/GetAuthDweller?cmntyid=ct-1");
        assertEquals("张三", sent.getString("realname"));
        assertEquals("3栋", sent.getString("build"));
        assertEquals("301", sent.getString("room"));
    }

    /** The survey page's success call, made on the page's bridge thread, toasts and marks the pushed survey joined. */
    @Test
    public void surveyRowOpensTheSurvey() throws Exception {
        seed("Survey/PostSurvey", "{\"SMID\":\"s1\",\"type\":1,\"title\":\"停车满意度\",\"Url\":\"http://x/s?a=1@@@b=2\"}");
        // Feature.SupportNonPublicField lets fastjson fill MiPushMessage's non-public fields from
        // the JSON. The content carries PayloadType 6, which the receiver stores as a type-6
        // message.
        new MiMessageReceiver().onReceivePassThroughMessage(RuntimeEnvironment.getApplication(), JSON.parseObject("{'title':'停车满意度','content':'{\"MessageType\":601,"
                + "\"PayloadType\":6,\"Id\":\"s1\",\"UniqueId\":\"u-s1\",\"guid\":\"g-1\",\"SMID\":\"s1\",\"Url\":\"http://x/s1\"}'}", MiPushMessage.class, Feature.SupportNonPublicField));
        assertTrue(await(() -> MessageUtils.loadMessagesByTypePage(6, 1).size() == 1)); // the pushed survey, stored
        // as SurveryActivity.startDefault, which the mine tab calls
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveryActivity.class).putExtra("cmntyid", "").putExtra("type", 1);
        SurveryActivity surveys = Robolectric.buildActivity(SurveryActivity.class, intent).setup().get();
        View list = surveys.findViewById(R.id.reclerview);
        assertTrue(await(() -> listed(list).size() == 1));
        tap(word(list, "停车满意度"));

        Intent next = nextScreen(surveys);
        assertEquals(X5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://x/s?a=1&b=2", next.getStringExtra("url"));
        assertEquals("s1", next.getStringExtra("smid"));
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, next).setup().get();
        Object bridge = Shadows.shadowOf(find(page.findViewById(android.R.id.content), android.webkit.WebView.class)).getJavascriptInterface("survey");
        // The bridge call runs on its own thread, and join waits for it to return. The toast is
        // then awaited because the bridge's work reaches the main looper afterwards.
        Thread bridgeThread = new Thread(() -> ((SurveyBridge) bridge).surveySucceed()); // as the page's JavaBridge thread calls it
        bridgeThread.start();
        bridgeThread.join();
        assertTrue(await(() -> "surveySucceed".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(MessageUtils.loadMessagesByTypePage(6, 1).get(0).getIsjoin());
        // the survey's page calls the app through its bridge (tel dials the service line); a site it links to does not
        android.webkit.WebView web = find(page.findViewById(android.R.id.content), android.webkit.WebView.class);
        cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewPresenter app = (cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewPresenter) Shadows.shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        app.sendMessage("tel");
        // getNextStartedActivity removes the Intent it returns. The queue is therefore empty
        // before the second tel call, and a null at the end means that call started nothing.
        assertEquals(Intent.ACTION_DIAL, Shadows.shadowOf(page).getNextStartedActivity().getAction());
        web.loadUrl("http://www.example.org/");
        app.sendMessage("tel");
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void hallVoteWordOpensTheVoteList() throws Exception {
        // as PublishAssemblyPresenter posts a vote
        seed("Discuss/PostMicroVote", "{\"cmntyid\":\"ct-1\",\"title\":\"换物业\",\"content\":\"是否更换\",\"jointype\":0,\"seetype\":0,"
                + "\"voteitems\":[{\"title\":\"同意\"},{\"title\":\"反对\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmntyAssemblyHomeActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "花园小区");
        CmntyAssemblyHomeActivity hall = Robolectric.buildActivity(CmntyAssemblyHomeActivity.class, intent).setup().get();
        CmntyAssemblyHomeBinding home = shown(hall);
        assertTrue(await(() -> home.getHomePojo() != null));
        // Running the pending bindings makes the vote word's text include votecount before the
        // search. Otherwise the label would not yet match the string built from the pojo.
        home.executePendingBindings();
        // The label is built from the loaded votecount, so the test holds for any count the hall
        // reports.
        tap(word(home.getRoot(), "投票(" + home.getHomePojo().votecount + ")"));

        Intent next = nextScreen(hall);
        // The hall passes the next list a PublishAssemblyPojo whose type is 2, and that type makes
        // the list show votes.
        assertEquals(2, ((PublishAssemblyPojo) next.getSerializableExtra("info")).type);
        CmntyAssemblyTitleListActivity votes = Robolectric.buildActivity(CmntyAssemblyTitleListActivity.class, next).setup().get();
        // The list must show exactly the one seeded vote, titled 换物业.
        assertTrue(await(() -> listed(shown(votes).getRoot()).size() == 1));
        assertEquals("换物业", ((CmntyAssemblyTitleListPojo) listed(shown(votes).getRoot()).get(0)).title);
    }

    @Test
    public void hallShowsTheTextsSentThere() throws Exception {
        // The hall is seeded with no messages and no notices, so any row that appears later comes
        // from the text sent in this test.
        seed("Discuss/PostDiscussMessages", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\",\"discusscount\":0,\"result\":[],\"noticelist\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmntyAssemblyHomeActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "花园小区");
        CmntyAssemblyHomeActivity hall = Robolectric.buildActivity(CmntyAssemblyHomeActivity.class, intent).setup().get();
        CmntyAssemblyHomeBinding home = shown(hall);
        assertTrue(await(() -> home.getHomePojo() != null)); // the hall's answer

        EaseChatInputMenu.PrimaryMenu menu = find(hall.findViewById(android.R.id.content), EaseChatInputMenu.class).getPrimaryMenu();
        menu.getEditText().setText("晚上开会");
        // The send button is found by its text among the primary menu's direct children, not by
        // id. Every Button labelled 发送 is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof Button && "发送".contentEquals(((Button) child).getText())) child.performClick();
        }

        RecyclerView list = find(find(hall.findViewById(android.R.id.content), RefreshRecyclerView.class), RecyclerView.class);
        // Sending is asynchronous, so the test waits until the adapter holds at least one item
        // before it lays the list out.
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        list(list);
        // The sent text is expected on the last laid-out row.
        View row = list.getChildAt(list.getChildCount() - 1);
        CmntyAssemblyHomeTextBinding text = DataBindingUtil.getBinding(row);
        // The text shows in rightText, the side this row binding uses for the text sent here.
        assertEquals("晚上开会", text.rightText.getText().toString());
        assertEquals("晚上开会", stored("Discuss/GetDiscussMessage?cmntyid=ct-1", "晚上开会").getString("content")); // what the stand-in stored, awaited
    }
}
