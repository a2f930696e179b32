package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayPasswordDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayTypeDialog;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendRedPacketBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job A11.1: send a red packet to a community and pay for it (WeChat is billing and stays unpaid; the wallet balance pays). */
@RunWith(RobolectricTestRunner.class)
public class SendRedPacketTest {
    private static final String LIMITS = "{\"tipid\":\"t-1\",\"tipcontent\":\"恭喜发财\",\"commission\":0.1,\"poundage\":2,"
            + "\"pocketmin\":1,\"numbermin\":1,\"numbermax\":100,\"totalmin\":1,\"totalmax\":1000}";
    private final FakeServer api = new FakeServer();
    private SendRedPacketActivity activity;
    private ActivitySendRedPacketBinding binding;

    @Before
    public void setUp() throws Exception {
        api.start();
        FakeServer.signIn("g-1");
        RedPacketConfig config = new RedPacketConfig();
        config.objId = "ct-1";
        config.typeString = "Sun小区";
        config.pageType = 1;
        api.answer("Pocket/GetPoundage", LIMITS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class)
                .putExtra(SendRedPacketActivity.REDCONFIG, config);
        activity = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        binding = (ActivitySendRedPacketBinding) activity.binding;
        RecordedRequest limits = api.take("Pocket/GetPoundage");
        assertTrue(limits.getPath(), limits.getPath().contains("pockettype=1"));
        settle();
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
    }

    private void enterAmounts(String money, String count) throws Exception {
        binding.etRpMoney.setText(money);
        binding.etRpCount.setText(count);
        settle();
        binding.etRpCount.setText(count); // a further keystroke: the watcher sees both values now
    }

    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        settle();
        T shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) shown = type.cast(f);
        }
        if (shown == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return shown;
    }

    private PayTypeDialog send(String payResult) throws Exception {
        api.answer("Pocket/PostRedPocket", payResult);
        activity.presenter.validateAndSend();
        String send = api.take("Pocket/PostRedPocket").getBody().readUtf8();
        assertTrue(send, send.contains("\"objectid\":\"ct-1\"") && send.contains("\"pocketmoney\":\"2\"") && send.contains("\"totalmoney\":10"));
        return shown(PayTypeDialog.class);
    }

    @Test
    public void weChatPaymentStaysUnpaidAndWalletBalancePaysThePacket() throws Exception {
        api.answer("Pocket/PostPoundage", "{\"total\":10.2,\"commission\":0.5,\"poundage\":0.2}");
        enterAmounts("2", "5");
        RecordedRequest fee = api.take("Pocket/PostPoundage");
        assertTrue(fee.getBody().readUtf8().contains("\"pocketnumber\":\"5\""));
        settle();
        assertTrue(binding.tvShou.getText().toString(), binding.tvShou.getText().toString().contains("10.00元*2.0%=0.20元"));

        // WeChat (billing) answers unpaid: the packet is not reported as sent
        PayTypeDialog weChat = send("{\"pocketid\":\"p-9\",\"orderid\":\"o-9\",\"issetpaypwd\":false,\"paybalance\":{\"payusebalance\":false,\"balance\":0}}");
        api.answer("Pocket/PostPayRedPocket", "{\"payid\":\"pay-1\",\"weixin\":{\"appid\":\"wx1\",\"partnerid\":\"1\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        weChat.submit();
        String pay = api.take("Pocket/PostPayRedPocket").getBody().readUtf8();
        assertTrue(pay, pay.contains("\"paytype\":2") && pay.contains("\"pocketid\":\"p-9\""));
        settle();
        assertFalse(api.sent("Pocket/IsPaySuccess"));
        assertNotEquals("发红包成功...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // paying from the wallet balance: pay password, then the server confirms the payment
        PayTypeDialog balance = send("{\"pocketid\":\"p-10\",\"orderid\":\"o-10\",\"issetpaypwd\":true,\"paybalance\":{\"payusebalance\":true,\"balance\":50}}");
        balance.payWithBalance();
        PayPasswordDialog password = shown(PayPasswordDialog.class);
        api.answer("Pocket/PostPayPwdCompare", "null");
        api.answer("Pocket/PostPayRedPocket", "{\"payid\":\"pay-2\"}");
        api.answer("Pocket/IsPaySuccess", "{\"needcheck\":true}");
        ((EditText) password.getDialog().findViewById(R.id.et_code)).setText("123456");
        assertTrue(api.take("Pocket/PostPayPwdCompare").getBody().readUtf8().contains("paypwd"));
        settle();
        pay = api.take("Pocket/PostPayRedPocket").getBody().readUtf8();
        assertTrue(pay, pay.contains("\"paytype\":1") && pay.contains("\"pocketid\":\"p-10\""));
        settle();
        assertTrue(api.take("Pocket/IsPaySuccess").getPath().contains("payid=pay-2"));
        settle();
        assertEquals("发红包成功...", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesIncompleteOrOutOfLimitPackets() throws Exception {
        binding.etRpMoney.setText("2");
        settle();
        activity.presenter.validateAndSend();
        assertEquals("请填写红包个数", ShadowToast.getTextOfLatestToast());

        api.answer("Pocket/PostPoundage", "{\"total\":1000,\"commission\":0,\"poundage\":0}");
        enterAmounts("2", "500");
        api.take("Pocket/PostPoundage");
        settle();
        activity.presenter.validateAndSend();
        assertEquals("红包最大个数100\n最小个数1", ShadowToast.getTextOfLatestToast());
        assertFalse("nothing sent", api.sent("Pocket/PostRedPocket"));
    }
}
