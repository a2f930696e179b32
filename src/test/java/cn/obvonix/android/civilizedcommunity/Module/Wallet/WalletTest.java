package cn.obvonix.android.civilizedcommunity.Module.Wallet;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.InComePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.InComeAndExpenseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.MoneyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.fragment.WalletFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.MoneyDetailsLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.WalletBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A12.1 (wallet balance, mine or the community's) and A12.2 (income/expense list and one record). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final FakeServer api = new FakeServer();

    @Before
    public void setUp() throws Exception {
        api.start();
        FakeServer.signIn("g-1");
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
    }

    private WalletBinding openWallet(WalletConfig config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra(WalletActivity.WALLETCONFIG, config);
        return (WalletBinding) Robolectric.buildActivity(WalletActivity.class, intent).setup().get().binding;
    }

    @Test
    public void myWalletAndCommunityWalletShowTheirBalance() throws Exception {
        api.answer("UserInfo/GetUserWallet", "{\"remain\":\"12.50\",\"rank\":3}");
        WalletBinding mine = openWallet(new WalletConfig(5, "", "我的钱包"));
        api.take("UserInfo/GetUserWallet");
        settle();
        mine.executePendingBindings();
        assertEquals("12.50", mine.textMoney.getText().toString());

        api.answer("Community/CommunityWallet", "{\"remain\":\"900.00\",\"rank\":7}");
        WalletConfig community = new WalletConfig(4, "", "Sun公共钱包");
        community.ctid = "ct-1";
        WalletBinding shared = openWallet(community);
        assertTrue(api.take("Community/CommunityWallet").getPath().contains("cmntyId=ct-1"));
        settle();
        shared.executePendingBindings();
        assertEquals("900.00", shared.textMoney.getText().toString());
        assertEquals("财富排名:7名", shared.textMallLabel.getText().toString());
    }

    @Test
    public void incomeTabsListRecordsAndOneOpensItsDetail() throws Exception {
        api.answer("Pocket/GetUserBalOfPayList", "[{\"recordid\":\"rec-1\",\"title\":\"红包\",\"money\":\"5.00\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InComeAndExpenseActivity.class)
                .putExtra(InComeAndExpenseActivity.INCOMEANDEXPENSE, new WalletConfig(5, "", "我的钱包"));
        InComeAndExpenseActivity list = Robolectric.buildActivity(InComeAndExpenseActivity.class, intent).setup().get();
        Set<String> types = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            String path = api.take("Pocket/GetUserBalOfPayList").getPath();
            assertTrue(path, path.contains("datatype=1"));
            types.add(path.replaceAll(".*[?&]type=(\\d).*", "$1"));
        }
        assertEquals(3, types.size());
        settle();

        WalletFragment all = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletFragment) all = (WalletFragment) f;
        }
        InComePojo record = (InComePojo) all.presenter.onAddClicked().getItems().get(0);
        all.presenter.onItemClick(0, record);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(MoneyDetailsActivity.class.getName(), next.getComponent().getClassName());

        api.answer("Pocket/GetUserBalOfPayDetail", "{\"direction\":0,\"amount\":\"5.00\",\"remain\":\"17.50\","
                + "\"remark\":\"抢到红包\",\"paycode\":\"PC1\",\"bustype\":\"红包\",\"buscode\":\"B1\",\"tradetime\":\"1500000000\"}");
        MoneyDetailsActivity detail = Robolectric.buildActivity(MoneyDetailsActivity.class, next).setup().get();
        RecordedRequest request = api.take("Pocket/GetUserBalOfPayDetail");
        assertTrue(request.getPath(), request.getPath().contains("imcomeid=rec-1"));
        settle();
        MoneyDetailsLayoutBinding b = (MoneyDetailsLayoutBinding) detail.binding;
        assertEquals("+5.00", ((TextView) b.tvMoney.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("收入", ((TextView) b.tvDirection.findViewById(R.id.tv_text)).getText().toString());
    }
}
