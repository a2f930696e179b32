/*
 * Robolectric tests that open the wallet screens over data posted first through ScreenTest's seed,
 * and check what they show. The first test opens the wallet twice through openWallet, once for the
 * user's own wallet and once for community ct-1. Each time it polls with await until the bound
 * balance text appears. The second test seeds a red packet that g-1 pays and then takes one share
 * of. It then checks the income/expense tabs, two records' amounts and balances, and the detail
 * screen that a record's click opens.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.InComePojo;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.InComeAndExpenseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.MoneyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.WalletActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.fragment.WalletFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.MoneyDetailsLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.WalletBinding;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet balance (mine or the community's), and the income/expense list and one record. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ScreenTest {

    /**
     * Passes the config as the WalletActivity.WALLETCONFIG extra; setup() takes the activity
     * through create, start and resume, so the returned binding is already attached to a running
     * screen.
     */
    private WalletBinding openWallet(WalletConfig config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)
                .putExtra(WalletActivity.WALLETCONFIG, config);
        return (WalletBinding) Robolectric.buildActivity(WalletActivity.class, intent).setup().get().binding;
    }

    @Test
    public void myWalletAndCommunityWalletShowTheirBalance() throws Exception {
        // Two personal wallets are seeded; the own-wallet screen must show g-1's 12.50, not u-2's
        // record that was seeded later.
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"12.50\",\"rank\":3}");
        seed("UserInfo/PostUserWallet", "{\"guid\":\"u-2\",\"remain\":\"9.00\",\"rank\":1}"); // another account's, newer
        seed("Community/PostCommunityWallet", "{\"cmntyid\":\"ct-1\",\"remain\":\"900.00\",\"rank\":7}");
        seed("Community/PostCommunityWallet", "{\"cmntyid\":\"ct-2\",\"remain\":\"5.00\",\"rank\":1}");
        WalletBinding mine = openWallet(new WalletConfig(5, "", "我的钱包"));
        assertTrue(await(() -> {
            // Flushes pending data-binding updates before each poll, so the text read is the
            // latest loaded balance and not a stale one.
            mine.executePendingBindings();
            return "12.50".equals(mine.textMoney.getText().toString());
        }));

        WalletConfig community = new WalletConfig(4, "", "Sun公共钱包");
        // Selects ct-1 out of the two community wallets, so the expected balance is 900.00 and not
        // ct-2's 5.00.
        community.ctid = "ct-1";
        WalletBinding shared = openWallet(community);
        assertTrue(await(() -> {
            shared.executePendingBindings();
            return "900.00".equals(shared.textMoney.getText().toString());
        }));
        // The seeded rank 7 of ct-1 appears inside the label text.
        assertEquals("财富排名:7名", shared.textMallLabel.getText().toString());
    }

    @Test
    public void incomeTabsListRecordsAndOneOpensItsDetail() throws Exception {
        // g-1 pays a 4-yuan packet from its balance (an expense) and takes one of its shares (a later income)
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"12.50\"}");
        // seed answers the created order as JSON; its pocketid and orderid feed the pay and take
        // requests below. Two shares of 2 give a totalmoney of 4.
        JSONObject order = (JSONObject) seed("Pocket/PostRedPocket", "{\"guid\":\"g-1\",\"objectid\":\"ct-1\",\"area\":1,"
                + "\"pockettype\":1,\"pocketnumber\":\"2\",\"pocketmoney\":\"2\",\"totalmoney\":4,\"title\":\"恭喜发财\",\"tipid\":\"1\"}");
        seed("Pocket/PostPayRedPocket", "{\"guid\":\"g-1\",\"paytype\":1,\"pocketid\":\"" + order.getString("pocketid")
                + "\",\"orderid\":\"" + order.getString("orderid") + "\"}");
        seed("Pocket/PostGetRedPocket", "{\"guid\":\"g-1\",\"pocketid\":\"" + order.getString("pocketid") + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InComeAndExpenseActivity.class)
                .putExtra(InComeAndExpenseActivity.INCOMEANDEXPENSE, new WalletConfig(5, "", "我的钱包"));
        InComeAndExpenseActivity list = Robolectric.buildActivity(InComeAndExpenseActivity.class, intent).setup().get();
        // Waits until the three WalletFragment tabs together hold 4 records: 2 in the all tab,
        // plus 1 each in the income and expense tabs.
        assertTrue(await(() -> list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WalletFragment)
                .mapToInt(f -> ((WalletFragment) f).presenter.getListAdapter().getItems().size()).sum() == 4)); // the three tabs' records

        // the three tabs (types 0 all, 1 income, 2 expense): each lists what its type selects
        List<Integer> sizes = new ArrayList<>();
        WalletFragment all = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof WalletFragment)) continue;
            int size = ((WalletFragment) f).presenter.getListAdapter().getItems().size();
            sizes.add(size);
            // Only the all tab holds both records, so the tab with 2 items is taken as the all
            // tab.
            if (size == 2) all = (WalletFragment) f;
        }
        Collections.sort(sizes);
        assertEquals(Arrays.asList(1, 1, 2), sizes);
        // Item 1 of the all tab is the earlier expense (direction 1). Its amount is 4 plus a 2%
        // fee of 0.08, so 4.08, and its balance is 12.50 − 4.08 = 8.42.
        InComePojo record = (InComePojo) all.presenter.getListAdapter().getItems().get(1);
        assertEquals(1, record.direction);
        assertEquals("4.08", record.amount); // 4 yuan and the 2% fee
        assertEquals("8.42", record.remain);
        record = (InComePojo) all.presenter.getListAdapter().getItems().get(0);
        // Calls the presenter's click handler directly for item 0, the later income, instead of
        // tapping a row.
        all.presenter.onItemClick(0, record);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(MoneyDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Builds the detail screen from the exact intent the list started, so it receives the
        // record that was clicked.
        MoneyDetailsActivity detail = Robolectric.buildActivity(MoneyDetailsActivity.class, next).setup().get();
        MoneyDetailsLayoutBinding b = (MoneyDetailsLayoutBinding) detail.binding;
        // Each detail field is an included layout whose value sits in its tv_text child. The
        // income shows as +2.00, and the balance after it is 8.42 + 2.00 = 10.42.
        assertTrue(await(() -> "+2.00".equals(((TextView) b.tvMoney.findViewById(R.id.tv_text)).getText().toString())));
        assertEquals("收入", ((TextView) b.tvDirection.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("10.42", ((TextView) b.tvMoneyAfter.findViewById(R.id.tv_text)).getText().toString());
    }
}
