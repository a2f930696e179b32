package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.SendScopeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.config.SetScretConfig;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketWordActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayPasswordDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayTypeDialog;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendRedPacketBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SendScopeLayoutBinding;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Against the backend stand-in: send a red packet and pay for it (WeChat stays unpaid; the wallet balance pays). */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketTest extends ScreenTest {
    private SendRedPacketActivity activity;
    private ActivitySendRedPacketBinding binding;

    @Before
    public void setUp() throws Exception {
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"50.00\"}");
        seed("Pocket/PostPocketTip", "{\"content\":\"恭喜发财\"}");
        // the operator's fee for community packets (area 1), no screen writes it: 5% of the amount, not the default 2%
        seed("Pocket/SetPoundage", "{\"pockettype\":1,\"poundage\":5,\"commission\":0}");
        RedPacketConfig config = new RedPacketConfig();
        config.objId = "ct-1";
        config.typeString = "Sun小区";
        config.pageType = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class)
                .putExtra(SendRedPacketActivity.REDCONFIG, config);
        activity = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        binding = (ActivitySendRedPacketBinding) activity.binding;
        assertTrue(await(() -> Touch.find(binding.getRoot(), "推广佣金 0.00 元/个，手续费 5%") != null)); // the rates arrived
    }

    private void enterAmounts(String money, String count) throws Exception {
        binding.etRpMoney.setText(money);
        binding.etRpCount.setText(count);
        settle();
        binding.etRpCount.setText(count); // a further keystroke: the watcher sees both values now
        settle();
    }

    private <T extends Fragment> T dialog(Class<T> type) throws Exception {
        Object[] shown = new Object[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) shown[0] = f;
            }
            return shown[0] != null;
        });
        if (shown[0] == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return type.cast(shown[0]);
    }

    /** Taps 发红包: the stand-in opens an order and the pay-type dialog shows both pay types, the balance under the second. */
    private View send() throws Exception {
        Touch.tap(Touch.word(binding.getRoot(), "发红包"));
        View types = dialog(PayTypeDialog.class).getView();
        Touch.word(types, "微信支付");
        Touch.word(types, "剩余：50.00元");
        return types;
    }

    private JSONObject packet(String pocketid) throws Exception {
        return newest("Pocket/GetRedPocketStatus?guid=g-1&pocketid=" + pocketid);
    }

    /** Also, the fee line and the total show the seeded rate, and the balance pays that total. */
    @Test
    public void weChatStaysUnpaidAndTheBalancePaysAfterTheRightPassword() throws Exception {
        Touch.word(binding.getRoot(), "推广佣金 0.00 元/个，手续费 5%");
        enterAmounts("2", "5");
        assertTrue(await(() -> "10.50".equals(((TextView) ((ViewGroup) binding.getRoot()).getChildAt(10)).getText().toString()))); // 10 + 5% fee
        assertTrue(binding.tvShou.getText().toString(), binding.tvShou.getText().toString().contains("10.00元*5.0%=0.50元"));

        // WeChat: a payment request for the WeChat app; the order stays unpaid, so nothing reports the packet sent
        View weChat = send();
        Touch.tap(Touch.word(weChat, "微信支付"));
        assertTrue(await(() -> !weChat.isAttachedToWindow())); // WeChat asked to pay, the dialog closes
        JSONObject weChatOrder = newest("Pocket/GetRedPocketDetail?guid=g-1");
        assertFalse(weChatOrder.getBooleanValue("paid"));
        assertEquals(4, packet(weChatOrder.getString("pocketid")).getIntValue("status"));
        assertNotEquals("发红包成功...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // the balance: a wrong pay password is refused, the right one pays 10.50 from the 50.00
        seed("Pocket/PostSetPayPwd", "{\"guid\":\"g-1\",\"paypwd\":\"" + SetScretConfig.getSecretEncode("123456") + "\"}");
        Touch.tap(Touch.word(send(), "余额支付"));
        View pay = dialog(PayPasswordDialog.class).getView();
        Touch.word(pay, "余额：50.0元");
        EditText password = (EditText) Touch.word(pay, "请输入支付密码");
        password.setText("654321");
        for (char digit : "654321".toCharArray()) Touch.word(pay, String.valueOf(digit)); // the six password boxes, filled
        assertTrue(await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(written("Pocket/PostPayPwdCompare").startsWith("https://"));
        assertEquals("50.00", newest("UserInfo/GetUserWallet?guid=g-1").getString("remain"));

        password.setText("123456");
        assertTrue(await(() -> "发红包成功...".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
        assertEquals("39.50", newest("UserInfo/GetUserWallet?guid=g-1").getString("remain"));
        assertEquals(0, packet(newest("Pocket/GetRedPocketDetail?guid=g-1").getString("pocketid")).getIntValue("status"));
        assertEquals(4, packet(weChatOrder.getString("pocketid")).getIntValue("status"));
    }

    @Test
    public void refusesIncompleteOrOutOfLimitPackets() throws Exception {
        binding.etRpMoney.setText("2");
        settle();
        activity.presenter.validateAndSend();
        assertEquals("请填写红包个数", ShadowToast.getTextOfLatestToast());

        enterAmounts("2", "500");
        activity.presenter.validateAndSend();
        assertEquals("红包最大个数100\n最小个数1", ShadowToast.getTextOfLatestToast());
        assertEquals("nothing ordered", null, newest("Pocket/GetRedPocketDetail?guid=g-1"));
    }

    /** Taps the greeting shown, opening the greeting picker; 确定 there, once its list shows, sets the greeting it opened on. */
    private void confirmGreeting(String greeting) throws Exception {
        Touch.tap(Touch.word(binding.getRoot(), greeting));
        RedPacketWordActivity words = Robolectric.buildActivity(RedPacketWordActivity.class, nextScreen(activity)).setup().get();
        assertTrue(await(() -> !listed(words.findViewById(android.R.id.content)).isEmpty()));
        Touch.tap(Touch.word(words.findViewById(android.R.id.content), "确定"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(words.isFinishing());
        settle();
        Touch.word(binding.getRoot(), greeting);
    }

    /** The greeting picker's 确定 keeps the greeting it opens on: the list's greeting shown checked, or one typed before. */
    @Test
    public void greetingPickerKeepsTheGreetingItOpensOn() throws Exception {
        confirmGreeting("恭喜发财"); // the rates' greeting, checked in the list

        Touch.tap(Touch.word(binding.getRoot(), "恭喜发财"));
        RedPacketWordActivity words = Robolectric.buildActivity(RedPacketWordActivity.class, nextScreen(activity)).setup().get();
        Touch.tap(Touch.word(words.findViewById(android.R.id.content), "自定义赠语"));
        ((EditText) Touch.word(words.findViewById(android.R.id.content), "请输入赠语")).setText("新年快乐");
        Touch.tap(Touch.word(words.findViewById(android.R.id.content), "确定"));
        settle();
        Touch.word(binding.getRoot(), "新年快乐");
        confirmGreeting("新年快乐"); // the typed one, in the box again
    }

    /** Taps 发红包 on the page, which orders a packet for the community it shows, and waits for the order. */
    private void sendTo(String cmntyid) throws Exception {
        Touch.tap(Touch.word(binding.getRoot(), "发红包"));
        stored("Pocket/GetRedPocketDetail?guid=g-1", "\"objectid\":\"" + cmntyid + "\"");
    }

    /** Taps 发送范围 on the page: the scope screen it opens, once its recent list shows these names. */
    private SendScopeActivity scope(String... recent) throws Exception {
        Touch.tap(Touch.word(binding.getRoot(), "发送范围"));
        SendScopeActivity scope = Robolectric.buildActivity(SendScopeActivity.class, nextScreen(activity)).setup().get();
        assertTrue(await(() -> names(scope).equals(Arrays.asList(recent))));
        return scope;
    }

    private static List<String> names(SendScopeActivity scope) {
        return listed(scope.findViewById(android.R.id.content)).stream().map(c -> ((SearchCmntyPojo) c).cmntyname).collect(Collectors.toList());
    }

    /**
     * 发送范围 lists the communities the account ordered packets for, newest first and each once,
     * finds a community by name, and its 发放区域 opens the provinces' picker (Initialize/GetProvince's operator data).
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void sendScopeListsRecentCommunitiesFindsOneByNameAndPicksAnArea() throws Exception {
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Sun小区\",\"cmntyaddr\":\"Road 1\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"Lake View\",\"cmntyaddr\":\"Road 2\"}");
        seed("Initialize/PostProvince", "{\"id\":\"43\",\"name\":\"湖南省\",\"cityList\":[{\"id\":\"4301\",\"name\":\"长沙市\",\"districtList\":["
                + "{\"id\":\"430104\",\"name\":\"岳麓区\"}]}]}");
        enterAmounts("2", "5");
        sendTo("ct-1");

        SendScopeActivity scope = scope("Sun小区");
        ((SendScopeLayoutBinding) shown(scope)).searchView.setQuery("Lake", true);
        assertTrue(await(() -> names(scope).equals(Arrays.asList("Lake View"))));
        Touch.tap(Touch.word(scope.findViewById(android.R.id.content), "Lake View"));
        assertTrue(scope.isFinishing());
        sendTo("ct-2");
        Touch.tap(Touch.word(scope("Lake View", "Sun小区").findViewById(android.R.id.content), "Sun小区"));
        sendTo("ct-1");

        SendScopeActivity areas = scope("Sun小区", "Lake View");
        Touch.tap(Touch.word(areas.findViewById(android.R.id.content), "发放区域"));
        AlertDialog[] shownPicker = new AlertDialog[1];
        assertTrue(await(() -> (shownPicker[0] = ShadowAlertDialog.getLatestAlertDialog()) != null
                && Touch.find(shownPicker[0].getWindow().getDecorView(), "发放区域") != null)); // the picker, by its title
        AlertDialog picker = shownPicker[0];
        NumberPicker provinces = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        assertEquals(Arrays.asList("湖南省"), Arrays.asList(provinces.getDisplayedValues())); // the wheel of provinces
        Touch.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(areas.isFinishing());
        Touch.word(binding.getRoot(), "岳麓区");
    }
}
