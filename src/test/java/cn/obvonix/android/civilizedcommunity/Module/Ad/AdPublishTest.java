/*
 * Screen tests for making and promoting ads. A trend item's preview leads through 推广 to the list
 * of paid promote types, then a type to its prices, and a price to its dialog and on to the
 * merchant's ads. The paid list of the precise slot is checked on its own. An ad written on the
 * publish screen is read back from the server and in MyAdsActivity. Each test seeds server data
 * with ScreenTest's seed, builds each next activity with Robolectric from the intent the previous
 * screen started, and uses await where server answers arrive later.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;

import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPayedListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.MyAdsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.PromoteTypeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SendNotityTrendActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAdPreviewBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendNotityTrendBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Promoting a trend item carries its id to the paid slots; a made ad is stored and previewed. */
@RunWith(RobolectricTestRunner.class)
public class AdPublishTest extends ScreenTest {

    /** 推广 opens the paid slots with the item's id; a slot's price opens the price dialog. */
    @Test
    public void promoteCarriesTheItemToThePaidSlotsWhosePriceOpensItsDialog() throws Exception {
        // The trend the preview loads by its ADID; its title is how the test knows the right item
        // arrived.
        seed("ComntyInfo/PostCmntyBus", "{\"tid\":\"t-1\",\"title\":\"开业大促\"}");
        // the operator's promote types and, for each product, its prices, each under its own write
        seed("Advert/PostAdvertType", "{\"prdctid\":\"p-2\",\"type\":2,\"price\":9.9,\"desc\":\"顶置\"}");
        seed("Advert/PostAdvertType", "{\"prdctid\":\"p-1\",\"type\":1,\"price\":19.9,\"desc\":\"首页\"}");
        // Each product gets its own price, so the type list must still count two rows: types, not
        // prices.
        seed("Advert/PostAdvertPrice", "{\"prdctid\":\"p-2\",\"money\":9.9,\"day\":30}");
        seed("Advert/PostAdvertPrice", "{\"prdctid\":\"p-1\",\"money\":19.9,\"day\":30}");
        // TYPE 2 with ADID t-1 opens the preview of the seeded trend; the same id must later reach
        // the slot list as the adid extra.
        Intent intent = new Intent(RuntimeEnvironment.application, AdPreviewActivity.class).putExtra("TYPE", 2).putExtra("ADID", "t-1");
        AdPreviewActivity preview = Robolectric.buildActivity(AdPreviewActivity.class, intent).setup().get();
        ActivityAdPreviewBinding binding = shown(preview);
        // Checks the title too, so a stale or different ad in the binding does not pass.
        assertTrue(await(() -> binding.getAd() != null && "开业大促".equals(binding.getAd().getTitle())));

        Touch.tap(Touch.word(binding.getRoot(), "推广"));
        // A tap only records the activity it would start; the intent is taken from it and built by
        // hand as the next screen.
        Intent slots = nextScreen(preview);
        assertEquals(AdPayedListActivity.class.getName(), slots.getComponent().getClassName());
        assertEquals("t-1", slots.getStringExtra("adid"));
        AdPayedListActivity list = Robolectric.buildActivity(AdPayedListActivity.class, slots).setup().get();
        View rows = list.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(rows, "普通推广") != null));
        assertEquals("the types, not their prices", 2, Screen.find(rows, RecyclerView.class).getAdapter().getItemCount());
        Touch.tap(Touch.word(rows, "普通推广"));
        PromoteTypeActivity promote = Robolectric.buildActivity(PromoteTypeActivity.class, nextScreen(list)).setup().get();
        View slot = promote.findViewById(android.R.id.content);
        // The tapped type leads to p-1's price, money 19.9 for day 30, shown as 19.9元/30天.
        assertTrue(await(() -> Touch.find(slot, "19.9元/30天") != null));
        Touch.tap(Touch.word(slot, "19.9元/30天"));
        // The dialog is found by its fragment tag; its tv_add then leads on to MyAdsActivity.
        assertNotNull(promote.getSupportFragmentManager().findFragmentByTag("AdPriceDialog"));
        slot.findViewById(R.id.tv_add).performClick();
        assertEquals(MyAdsActivity.class.getName(), nextScreen(promote).getComponent().getClassName());
    }

    /** The 精准推送 slot lists its prices, which arrive after its page is built, as rows to pick. */
    @Test
    public void preciseSlotListsItsPrices() throws Exception {
        // One precise type with two prices, 5 for 7 days and 15 for 30, so the price list must
        // reach two rows.
        seed("Advert/PostAdvertType", "{\"prdctid\":\"p-3\",\"type\":3,\"price\":5,\"desc\":\"精准\"}");
        seed("Advert/PostAdvertPrice", "{\"prdctid\":\"p-3\",\"money\":5,\"day\":7}");
        seed("Advert/PostAdvertPrice", "{\"prdctid\":\"p-3\",\"money\":15,\"day\":30}");
        Intent intent = new Intent(RuntimeEnvironment.application, AdPayedListActivity.class).putExtra("adid", "t-1");
        AdPayedListActivity list = Robolectric.buildActivity(AdPayedListActivity.class, intent).setup().get();
        View rows = list.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(rows, "精准推送") != null));
        Touch.tap(Touch.word(rows, "精准推送"));

        PromoteTypeActivity promote = Robolectric.buildActivity(PromoteTypeActivity.class, nextScreen(list)).setup().get();
        View slot = promote.findViewById(android.R.id.content);
        // Awaited rather than checked once, because the prices arrive only after the page and its
        // adapter are built.
        assertTrue("both prices are rows", await(() -> list(slot).getAdapter().getItemCount() == 2));
    }

    /** An ad's preview, as a made ad opens it, takes 留言 before its detail arrived without closing. */
    @Test
    public void adPreviewTakesMessageTapBeforeItsDetail() throws Exception {
        // Nothing is seeded for ad-1, so the tap below comes before any detail can be shown.
        Intent intent = new Intent(RuntimeEnvironment.application, AdPreviewActivity.class)
                .putExtra("TYPE", AdPreviewActivity.TYPE_AD).putExtra("ADID", "ad-1");
        AdPreviewActivity preview = Robolectric.buildActivity(AdPreviewActivity.class, intent).setup().get();

        Touch.tap(Touch.word(preview.findViewById(android.R.id.content), "留言"));

        // No screen started and not finishing: a tap before the detail arrives does nothing.
        assertNull(org.robolectric.Shadows.shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void madeAdIsStoredAndPreviewed() throws Exception {
        // as BusinessInfoActivity.makeAdClick opens it
        Intent intent = new Intent(RuntimeEnvironment.application, SendNotityTrendActivity.class).putExtra("PUBLISH_TYPE", 3);
        SendNotityTrendActivity make = Robolectric.buildActivity(SendNotityTrendActivity.class, intent).setup().get();
        ActivitySendNotityTrendBinding binding = shown(make);
        binding.etContent.setText("周末全场八折");
        binding.etUrl.setText("http://shop.example/sale");

        // Sending stores the ad and opens its preview as TYPE_AD with the new, non-empty ADID.
        binding.tvSend.performClick();
        Intent preview = nextScreen(make);
        assertEquals(AdPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(AdPreviewActivity.TYPE_AD, preview.getIntExtra("TYPE", -1));
        assertTrue(preview.getStringExtra("ADID").length() > 0);
        // The first entry is the ad just sent, since no other ad was seeded in this test.
        JSONArray ads = (JSONArray) read("Advert/GetMyAdvert");
        assertEquals("周末全场八折", ads.getJSONObject(0).getString("content"));

        MyAdsActivity mine = Robolectric.buildActivity(MyAdsActivity.class).setup().get(); // as the merchant page's 我的广告 opens it
        View list = mine.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(list, "未发布") != null)); // adstatus 1
        String time = ads.getJSONObject(0).getString("time");
        // The stored time must start with today's yyyy-MM-dd date, and the list must show that
        // exact string. ROOT locale keeps the digits ASCII.
        assertTrue(time, time.startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date())));
        assertNotNull(Touch.find(list, time));
    }
}
