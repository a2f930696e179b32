package cn.obvonix.android.civilizedcommunity.Module.Ad;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.LeaveMsgToMerchantActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAdPreviewBinding;
import cn.obvonix.android.civilizedcommunity.databinding.LeaveMsgToMerchantBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A10 ads: a trend item opened from the life circle, and a message to its merchant. */
@RunWith(RobolectricTestRunner.class)
public class AdTest extends ScreenTest {

    @Test
    public void trendPreviewLoadsTheTrend() throws Exception {
        answers.put("ComntyInfo/GetCmntyBus", ok("{\"title\":\"开业大促\",\"url\":\"http://shop.example/a\",\"imgs\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.application, AdPreviewActivity.class)
                .putExtra("TYPE", 2).putExtra("ADID", "t-1");
        AdPreviewActivity activity = Robolectric.buildActivity(AdPreviewActivity.class, intent).setup().get();

        JSONObject data = new JSONObject(request("ComntyInfo/GetCmntyBus").getRequestUrl().queryParameter("data"));
        assertEquals("t-1", data.getString("trendsid"));
        assertEquals("g-1", data.getString("guid"));
        ActivityAdPreviewBinding binding = shown(activity);
        assertEquals("推广", binding.titleView.getText().toString());
        assertEquals("开业大促", binding.getAd().getTitle());
        assertEquals("http://shop.example/a", binding.getAd().getPromoteurl());
    }

    private LeaveMsgToMerchantActivity openMessage() {
        Intent intent = new Intent(RuntimeEnvironment.application, LeaveMsgToMerchantActivity.class)
                .putExtra(LeaveMsgToMerchantActivity.EXTRA_BGUID, "b-1")
                .putExtra(LeaveMsgToMerchantActivity.EXTRA_MSG_TYPE, LeaveMsgToMerchantActivity.TYPE_MERCHANT_MESSAGE);
        LeaveMsgToMerchantActivity activity = Robolectric.buildActivity(LeaveMsgToMerchantActivity.class, intent).setup().get();
        LeaveMsgToMerchantBinding binding = shown(activity);
        binding.messageContent.setText("请问周末营业吗");
        assertEquals("7/120", binding.contentLength.getText().toString());
        return activity;
    }

    @Test
    public void messageReachesTheMerchant() throws Exception {
        answers.put("ComntyInfo/PutCommentToBus", "{\"status\":200,\"issuccess\":true,\"info\":\"\"}");
        LeaveMsgToMerchantActivity activity = openMessage();

        activity.sendMsgClick(null);

        JSONObject body = new JSONObject(request("ComntyInfo/PutCommentToBus").getBody().readUtf8());
        assertEquals("请问周末营业吗", body.getString("msg"));
        assertEquals("b-1", body.getString("bguid"));
        assertTrue(await(activity::isFinishing));
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedMessageKeepsTheScreenOpen() throws Exception {
        answers.put("ComntyInfo/PutCommentToBus", "{\"status\":500,\"issuccess\":false,\"info\":\"商家不存在\"}");
        LeaveMsgToMerchantActivity activity = openMessage();

        activity.sendMsgClick(null);
        request("ComntyInfo/PutCommentToBus");

        assertEquals("留言失败 商家不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
