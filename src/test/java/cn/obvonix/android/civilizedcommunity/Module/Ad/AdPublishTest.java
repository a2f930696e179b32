package cn.obvonix.android.civilizedcommunity.Module.Ad;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;

import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPayedListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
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
import static org.junit.Assert.assertTrue;

/** A10.2 promoting a trend item carries its id to the paid slots; A10.3 a made ad is stored and previewed. */
@RunWith(RobolectricTestRunner.class)
public class AdPublishTest extends ScreenTest {

    @Test
    public void promoteCarriesTheItemToThePaidSlots() throws Exception {
        seed("ComntyInfo/PostCmntyBus", "{\"trendsid\":\"t-1\",\"title\":\"开业大促\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, AdPreviewActivity.class).putExtra("TYPE", 2).putExtra("ADID", "t-1");
        AdPreviewActivity preview = Robolectric.buildActivity(AdPreviewActivity.class, intent).setup().get();
        ActivityAdPreviewBinding binding = shown(preview);
        assertTrue(await(() -> binding.getAd() != null && "开业大促".equals(binding.getAd().getTitle())));

        binding.callButton.performClick();
        Intent slots = nextScreen(preview);
        assertEquals(AdPayedListActivity.class.getName(), slots.getComponent().getClassName());
        assertEquals("t-1", slots.getStringExtra("adid"));
    }

    @Test
    public void madeAdIsStoredAndPreviewed() throws Exception {
        // as BusinessInfoActivity.makeAdClick opens it
        Intent intent = new Intent(RuntimeEnvironment.application, SendNotityTrendActivity.class).putExtra("PUBLISH_TYPE", 3);
        SendNotityTrendActivity make = Robolectric.buildActivity(SendNotityTrendActivity.class, intent).setup().get();
        ActivitySendNotityTrendBinding binding = shown(make);
        binding.etContent.setText("周末全场八折");
        binding.etUrl.setText("http://shop.example/sale");

        binding.tvSend.performClick();
        Intent preview = nextScreen(make);
        assertEquals(AdPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(AdPreviewActivity.TYPE_AD, preview.getIntExtra("TYPE", -1));
        assertTrue(preview.getStringExtra("ADID").length() > 0);
        JSONArray ads = (JSONArray) read("Advert/GetMyAdvert");
        assertEquals("周末全场八折", ads.getJSONObject(0).getString("content"));
    }
}
