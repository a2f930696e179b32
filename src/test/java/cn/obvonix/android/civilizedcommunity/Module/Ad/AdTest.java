/*
 * Screen tests for ads as residents meet them. A merchant trend's preview loads the trend asked
 * for and sends a message to its merchant. A refused message leaves the form open. A square banner
 * of the current community opens its link and has its click counted. Most tests seed data and wait
 * with await; the refusal test instead points the environment at a MockWebServer holding one
 * queued error answer.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPayedListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.LeaveMsgToMerchantActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.MyAdsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.PromoteTypeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAdPreviewBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AdPayedListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityDisCoverlayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.LeaveMsgToMerchantBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PromoteTypeBinding;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;

import cn.obvonix.android.civilizedcommunity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Ads: a trend item opened from the life circle, promoting it, a message to its merchant, the square's banner ads. */
@RunWith(RobolectricTestRunner.class)
public class AdTest extends ScreenTest {

    /**
     * A merchant's trend preview (as NoticeRouter opens it) takes a message to its merchant by 留言; 修改 closes it.
     * The older of two merchants' trends (its tid sent as trendsid) shows its own, not the newest.
     */
    @Test
    public void trendPreviewLoadsTheTrendAndTakesAMessageToItsMerchant() throws Exception {
        // Two trends by different merchants; t-1 is the older, so the preview must fetch it by its
        // id rather than show the newest.
        seed("ComntyInfo/PostCmntyBus", "{\"tid\":\"t-1\",\"bguid\":\"b-1\",\"title\":\"开业大促\",\"url\":\"http://shop.example/a\",\"imgs\":[]}");
        seed("ComntyInfo/PostCmntyBus", "{\"tid\":\"t-2\",\"bguid\":\"b-2\",\"title\":\"别家新品\",\"imgs\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.application, AdPreviewActivity.class)
                .putExtra("TYPE", 2).putExtra("ADID", "t-1");
        AdPreviewActivity activity = Robolectric.buildActivity(AdPreviewActivity.class, intent).setup().get();

        ActivityAdPreviewBinding binding = shown(activity);
        assertTrue(await(() -> binding.getAd() != null));
        // With TYPE 2 the preview is titled 推广.
        assertEquals("推广", binding.titleView.getText().toString());
        assertTrue("the older trend's own title shows", await(() -> Touch.find(binding.getRoot(), "开业大促") != null));
        // promoteurl comes from the seeded trend's url field.
        assertEquals("http://shop.example/a", binding.getAd().getPromoteurl());

        // 留言 opens the message form. The stored check below reads comments under b-1, so the form
        // must carry the trend's merchant guid.
        Touch.tap(Touch.word(binding.getRoot(), "留言"));
        Intent open = nextScreen(activity);
        assertEquals(LeaveMsgToMerchantActivity.class.getName(), open.getComponent().getClassName());
        LeaveMsgToMerchantActivity message = Robolectric.buildActivity(LeaveMsgToMerchantActivity.class, open).setup().get();
        View form = message.findViewById(android.R.id.content);
        Touch.word(form, "请输入留言内容").setText("请问周末营业吗");
        Touch.tap(Touch.word(form, "发送"));
        // The form closes once the message was accepted, and the toast reports the same success.
        assertTrue(await(message::isFinishing));
        stored("ComntyInfo/GetCommentToBus?bguid=b-1", "请问周末营业吗");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        // 修改 finishes the preview at once, so this check needs no wait.
        Touch.tap(Touch.word(binding.getRoot(), "修改"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the message form for merchant b-1 and types 7 characters; the counter shows the typed
     * length over the limit, 7/120.
     */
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
    public void refusedMessageKeepsTheScreenOpen() throws Exception {
        MockWebServer refusing = new MockWebServer();
        // One queued answer in the failure shape, status 500 with issuccess false, carrying the
        // info text the toast must show.
        refusing.enqueue(new MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"info\":\"商家不存在\"}"));
        refusing.start();
        try {
            // url("/") gives the mock's base address with its port, which then replaces the host
            // of every request.
            AppCacheUtils.EnvironmentPrefs.setEnvironment(refusing.url("/").toString());
            LeaveMsgToMerchantActivity activity = openMessage();

            // Called directly with a null view rather than through a tap on the send button.
            activity.sendMsgClick(null);

            // The toast joins the failure prefix and the server's info with a space.
            assertTrue(await(() -> "留言失败 商家不存在".equals(ShadowToast.getTextOfLatestToast())));
            // The form stays open so the user can try again.
            assertFalse(activity.isFinishing());
        } finally {
            // Shut down in finally, so a failed assertion still frees the port.
            refusing.shutdown();
        }
    }

    @Test
    public void squareBannerOfTheCommunityOpensItsPageAndCountsTheClick() throws Exception {
        PreferenceHelper.getInstance().put("LATITUDE", 28.2);
        PreferenceHelper.getInstance().put("LONGITUDU", 112.8);
        // Two banners in different communities; only ct-1's may show, and clicking the first child
        // must hit bn-1.
        seed("CommunityV2/PostBanner", "{\"bannerid\":\"bn-1\",\"cmntyid\":\"ct-1\",\"bannerpicurl\":\"http://img.example/b.png\","
                + "\"bannerlinkurl\":\"http://shop.example/sale\"}");
        seed("CommunityV2/PostBanner", "{\"bannerid\":\"bn-2\",\"cmntyid\":\"ct-2\",\"bannerpicurl\":\"http://img.example/c.png\","
                + "\"bannerlinkurl\":\"http://other.example/\"}");
        // CMNTY_ID ct-1 picks whose banners the square shows.
        Intent intent = new Intent(RuntimeEnvironment.application, SquareActivity.class).putExtra("INDEX", 1).putExtra("CMNTY_ID", "ct-1");
        SquareActivity square = Robolectric.buildActivity(SquareActivity.class, intent).setup().get();

        // The first fragment is the discover page; its data binding exposes the banner view.
        View discover = square.getSupportFragmentManager().getFragments().get(0).getView();
        AutoSwitchView banner = ((ContentActivityDisCoverlayoutBinding) DataBindingUtil.getBinding(discover)).autoSwitchView;
        // Waits until the banner is visible and holds at least one page before clicking.
        assertTrue(await(() -> banner.getVisibility() == View.VISIBLE && banner.getChildCount() > 0));
        banner.getChildAt(0).performClick();

        Intent page = nextScreen(square);
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.toUri(0), page.toUri(0).contains("shop.example"));
        // The click is counted under the clicked banner's id, bn-1.
        stored("Lecture/GetClickCount", "bn-1");
    }
}
