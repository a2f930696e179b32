/*
 * Robolectric tests that drive the red-packet screens against backend data created with seed(),
 * then check both what the screens show and what the backend reports through newest() and read().
 * signIn switches the account and paidPacket orders and pays a packet as g-1.
 * openHelperAndTapThePacket goes from a group chat to the helper and taps the one packet card. The
 * grab test depends on the order of its steps: a first grab, a refused second grab, then the last
 * share taken by the sender. The grabbed share is meant to show up in every list and total. The
 * other tests check the manage totals, the sent and received lists, and the community rankings
 * built from paid packets.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RankPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketHelperActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.databinding.WalletBinding;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDialogBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketManageDetailsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketManageLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Grabbing a packet from the chat's helper against the backend stand-in, tapping its card, opening a grabbed packet; my sent/received packets; rankings. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketScreensTest extends ScreenTest {

    /**
     * Builds an explicit Intent in the Robolectric application context, so a started screen sees
     * the same component and extras a real launch would carry.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Another account of the stand-in, signed in on the app. */
    private void signIn(String guid, String phone) throws Exception {
        // Seeds the account with its guid as its nickname, so the backend knows the user the
        // screens will ask about.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"" + guid + "\",\"phone\":\"" + phone + "\",\"nickname\":\"" + guid + "\"}");
        // Sets both the stored guid and the in-memory current user to the same account, so both
        // stay in step after a switch.
        AppCacheUtils.UserPrefs.setUserGuid(guid);
        UserInfoPojo user = new UserInfoPojo();
        user.guid = guid;
        user.phone = phone;
        App.setCurrentUser(user);
    }

    /** A packet of shares of 2 yuan for the community that g-1 ordered and paid from the balance, through the stand-in's own actions. */
    private String paidPacket(String cmntyid, int shares) throws Exception {
        // Re-seeds g-1's balance to 50.00 before every order, so several calls in one test each
        // start from the same 50.00. For example, 10 shares cost 20 yuan plus the fee.
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"50.00\"}");
        // totalmoney is 2 yuan times the share count, so 2 shares give 4 and 10 give 20. The
        // reply's pocketid and orderid feed the pay call below.
        JSONObject order = (JSONObject) seed("Pocket/PostRedPocket", "{\"guid\":\"g-1\",\"objectid\":\"" + cmntyid + "\",\"area\":1,"
                + "\"pockettype\":1,\"pocketnumber\":\"" + shares + "\",\"pocketmoney\":\"2\",\"totalmoney\":" + 2 * shares + ",\"title\":\"恭喜发财\",\"tipid\":\"1\"}");
        // Pays the order with paytype 1, the balance, using the ids the order call returned.
        // Without this step the packet stays unpaid.
        seed("Pocket/PostPayRedPocket", "{\"guid\":\"g-1\",\"paytype\":1,\"pocketid\":\"" + order.getString("pocketid")
                + "\",\"orderid\":\"" + order.getString("orderid") + "\"}");
        return order.getString("pocketid");
    }

    /**
     * The default packet is for ct-1 with 2 shares, 4 yuan in all. The "2个红包，共计4.00元" tip checked
     * later comes from these numbers.
     */
    private String paidPacket() throws Exception {
        return paidPacket("ct-1", 2);
    }

    /** The first row the list shows, laid out. */
    private static RedPacketManageDetailsBinding firstRow(RedPacketListActivity list) {
        // Takes the first laid-out child of the list under the content view and returns the data
        // binding of that row's root view.
        return DataBindingUtil.getBinding(list(list.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The group chat of grp-1 of ct-1 (as CreateGroupPresenter posts it) opens its helper by its word 红包助手 (the first
     * tap shows the helper's guide, which a tap closes); the helper lists the packets sent to its community, not another's.
     */
    private RedPacketHelperActivity openHelperAndTapThePacket() throws Exception {
        // Logs the chat client in as the current user before the chat screen is built.
        EMClient.getInstance().login(App.getCurrentUser().guid, "", null);
        // Opens a group chat (chatType 2) whose userId is the group id grp-1, the group seeded in
        // the test.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent(ChatActivity.class)
                .putExtra("userId", "grp-1").putExtra("chatType", 2).putExtra("GROUP_NAME", "三号楼")).setup().get();
        View screen = chat.findViewById(android.R.id.content);
        tap(word(screen, "红包助手"));
        // The first tap may show the helper's guide image instead of opening the helper. If it
        // does, one tap closes it and a second tap on the word opens the helper.
        if (chat.findViewById(R.id.guid_img) != null) {
            tap(chat.findViewById(R.id.guid_img));
            tap(word(screen, "红包助手"));
        }
        // The Intent the chat started must carry the group id, since the helper picks the
        // community's packets by that group.
        Intent open = nextScreen(chat);
        assertEquals("grp-1", open.getStringExtra(RedPacketHelperActivity.GROUP_ID));
        RedPacketHelperActivity helper = Robolectric.buildActivity(RedPacketHelperActivity.class, open).setup().get();
        // Exactly one card is expected: the ct-1 packet, not the ct-9 one seeded for another
        // community.
        assertTrue(await(() -> listed(helper.findViewById(android.R.id.content)).size() == 1));
        tap(word(list(helper.findViewById(android.R.id.content)).getChildAt(0), "恭喜发财")); // the packet's title, on its card
        // Waits for either result, because the same helper is used before the grab (dialog) and
        // after it (detail started).
        assertTrue(await(() -> helper.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG) != null
                || Shadows.shadowOf(helper).peekNextStartedActivity() != null)); // the grab dialog, or the detail of a packet taken
        return helper;
    }

    @Test
    public void anotherUserGrabsOneShareOnceAndEveryListShowsIt() throws Exception {
        // The group grp-1 belongs to ct-1 and is owned by g-1. This ties the helper's group to the
        // community of the packet ordered next.
        seed("Group/PostGroup", "{\"gid\":\"grp-1\",\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"三号楼\",\"gtype\":1,\"join\":0,\"needcheck\":2}");
        // A one-share packet for ct-9, present only so the helper has another community's packet
        // to leave out.
        paidPacket("ct-9", 1);
        String pocketid = paidPacket();
        // The grab is done as g-2, so the sender's own account is not the one taking the share.
        signIn("g-2", "13800138002");

        RedPacketHelperActivity helper = openHelperAndTapThePacket();
        GetRedPacketDialog dialog = (GetRedPacketDialog) helper.getSupportFragmentManager()
                .findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        RedPacketDialogBinding2 b = DataBindingUtil.getBinding(dialog.getView());
        b.closeButton.performClick(); // the "open" button
        assertTrue(await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast())));
        Intent next = nextScreen(helper);
        assertEquals(RedPacketDetailActivity.class.getName(), next.getComponent().getClassName());
        // g-2's wallet was never seeded, so a balance of 2.00 can only come from the one 2-yuan
        // share just taken.
        WalletBinding wallet = (WalletBinding) Robolectric.buildActivity(WalletActivity.class, intent(WalletActivity.class)
                .putExtra(WalletActivity.WALLETCONFIG, new WalletConfig(5, "", "我的钱包"))).setup().get().binding;
        assertTrue(await(() -> {
            // Runs pending binding updates on each poll, because the bound TextView is only
            // refreshed when bindings execute.
            wallet.executePendingBindings();
            return "2.00".equals(wallet.textMoney.getText().toString());
        }));

        RedPacketDetailActivity detail = Robolectric.buildActivity(RedPacketDetailActivity.class, next).setup().get();
        assertTrue(await(() -> "2.00".equals(header(detail, R.id.tv_money))));
        assertEquals(1, newest("Pocket/GetRedPocketHeadDetail?guid=g-2&pocketid=" + pocketid).getIntValue("getpocketnumber"));
        assertTrue(String.valueOf(read("Pocket/GetRedPocketRecord?guid=g-2&pocketid=" + pocketid)).contains("\"guid\":\"g-2\""));
        assertTrue(String.valueOf(read("Pocket/MyRecivedRedPocket?guid=g-2&type=0")).contains("\"rpid\":\"" + pocketid + "\""));
        // The sender's sent list reports "1/2": one of the packet's two shares taken.
        assertTrue(String.valueOf(read("Pocket/MySendOutRedPocket?guid=g-1&type=1")).contains("\"takecount\":\"1/2\""));

        // a second grab is refused; tapping the packet again opens its detail, not the grab dialog
        JSONObject again = (JSONObject) seed("Pocket/PostGetRedPocket", "{\"guid\":\"g-2\",\"pocketid\":\"" + pocketid + "\"}");
        assertFalse(again.getBooleanValue("getresult"));
        helper = openHelperAndTapThePacket();
        assertEquals(RedPacketDetailActivity.class.getName(), nextScreen(helper).getComponent().getClassName());
        // The balance is still 2.00, so the refused second grab credited nothing.
        assertEquals("2.00", newest("UserInfo/GetUserWallet?guid=g-2").getString("remain"));

        // the last share taken, the packet's detail tells it is all taken (pocketstatus 2), not expired
        seed("Pocket/PostGetRedPocket", "{\"guid\":\"g-1\",\"pocketid\":\"" + pocketid + "\"}");
        // Signs g-2 in again before the detail below is opened.
        signIn("g-2", "13800138002");
        // Reuses the detail Intent from the first grab, so the same packet is shown with its new
        // status.
        RedPacketDetailActivity taken = Robolectric.buildActivity(RedPacketDetailActivity.class, next).setup().get();
        assertTrue(await(() -> header(taken, R.id.tv_tips).endsWith("被抢光")));
        String tips = header(taken, R.id.tv_tips);
        assertTrue(tips, tips.startsWith("2个红包，共计4.00元，") && tips.endsWith("被抢光"));
    }

    /** A text of the detail's list header, empty until the list has laid the header out. */
    private static String header(RedPacketDetailActivity detail, int id) {
        // findViewById returns null until the list has laid out its header. Returning "" then lets
        // callers poll with await instead of failing.
        TextView view = detail.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void manageShowsTotalsAndListsOfWhatWasSentAndTaken() throws Exception {
        // g-1 sends a 2-share packet first.
        paidPacket();
        // g-1 then sends a 1-share packet and takes its only share. The totals are then 2 sent and
        // 1 received.
        seed("Pocket/PostGetRedPocket", "{\"guid\":\"g-1\",\"pocketid\":\"" + paidPacket("ct-1", 1) + "\"}");
        RedPacketManageActivity manage = Robolectric.buildActivity(RedPacketManageActivity.class,
                intent(RedPacketManageActivity.class)).setup().get();
        RedPacketManageLayoutBinding b = (RedPacketManageLayoutBinding) manage.binding;
        assertTrue(await(() -> "共收到1个红包".equals(b.getRpText.getText().toString())));
        assertEquals("共发出2个红包", b.comeRpText.getText().toString());

        // getNextStartedActivity removes the Intent it returns. Each list is therefore built from
        // the Intent its own open call just started.
        manage.presenter.openReceivedList();
        RedPacketListActivity received = Robolectric.buildActivity(RedPacketListActivity.class,
                Shadows.shadowOf(manage).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> received.presenter.getListAdapter().getItems().size() == 1));
        assertEquals("+2.00", firstRow(received).amountView.getText().toString());

        manage.presenter.openSentList();
        RedPacketListActivity sent = Robolectric.buildActivity(RedPacketListActivity.class,
                Shadows.shadowOf(manage).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> sent.presenter.getListAdapter().getItems().size() == 2));
        // The first row is the 1-share packet, whose status "1/1" shows its one share taken. Its 2
        // yuan plus 2% gives 2.04. The 2-share packet would show 4.08.
        assertEquals("-2.04", firstRow(sent).amountView.getText().toString()); // 2 yuan and the 2% fee
        assertEquals("1/1", firstRow(sent).statusView.getText().toString());
    }

    /**
     * The cityName must match the seeded communities' cityname ("长沙市"), or neither community is
     * ranked. type selects what the ranking orders by.
     */
    private CtRedPacketSortActivity openRanking(int type) {
        CtRedPacketSortConfig config = new CtRedPacketSortConfig();
        config.title = "小区财富排行榜";
        config.type = type;
        config.cityName = "长沙市";
        return Robolectric.buildActivity(CtRedPacketSortActivity.class,
                intent(CtRedPacketSortActivity.class).putExtra(CtRedPacketSortActivity.CONFIG, config)).setup().get();
    }

    @Test
    public void rankingsCountAndSumThePaidPacketsPerCommunityAndPickingReturns() throws Exception {
        // Two communities in the same city, so both can appear in one city ranking.
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-5\",\"cmntyname\":\"Sun\",\"cityname\":\"长沙市\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-6\",\"cmntyname\":\"Moon\",\"cityname\":\"长沙市\"}");
        // ct-5 gets one packet of 20 yuan (10 shares × 2). ct-6 gets two packets of 2 yuan each, 4
        // yuan in total.
        paidPacket("ct-5", 10);
        paidPacket("ct-6", 1);
        paidPacket("ct-6", 1);
        // Type 1 ranks by money paid: ct-5 (20.00) comes before ct-6 (4.00).
        CtRedPacketSortActivity rich = openRanking(1);
        assertTrue(await(() -> rich.presenter.getListAdapter().getItems().size() == 2));
        RankPojo top = (RankPojo) rich.presenter.getListAdapter().getItems().get(0);
        assertEquals("Sun", top.cmntyname);
        assertEquals("20.00", top.total);
        // Picking a row returns from the ranking, so the screen finishes.
        rich.presenter.onItemClick(0, top);
        assertTrue(rich.isFinishing());

        // Type 0 ranks by packet count: ct-6 has two packets and ct-5 only one.
        CtRedPacketSortActivity packets = openRanking(0);
        assertTrue(await(() -> !packets.presenter.getListAdapter().getItems().isEmpty()));
        RankPojo most = (RankPojo) packets.presenter.getListAdapter().getItems().get(0);
        assertEquals("ct-6", most.cmntyid);
        assertEquals(2, most.pocketnumber);
    }
}
