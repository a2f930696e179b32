package cn.obvonix.android.civilizedcommunity.Module.Business;

import android.content.Intent;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessIntrodutionActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessMerchantsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.NearByBusinessActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessIntroductionLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessMerchantsLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.NearByBusinessBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A9 merchants: nearby merchants by industry, a merchant's page and reviewing it, running my shop. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest extends ScreenTest {

    @Test
    public void nearbyMerchantsHaveOneTabPerIndustry() throws Exception {
        answers.put("Commercial/GetIndustryList", ok("{\"result\":[{\"industryid\":\"i-1\",\"industryname\":\"餐饮\"},"
                + "{\"industryid\":\"i-2\",\"industryname\":\"家政\"}]}"));
        answers.put("Commercial/CommercialList", ok("{\"result\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.application, NearByBusinessActivity.class).putExtra("ctname", "花园");
        NearByBusinessActivity activity = Robolectric.buildActivity(NearByBusinessActivity.class, intent).setup().get();

        request("Commercial/GetIndustryList");
        NearByBusinessBinding binding = shown(activity);
        assertEquals("花园", binding.ctnameText.getText().toString());
        assertEquals(2, binding.tabLayout.getTabCount());
        TextView second = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.text);
        assertEquals("家政", second.getText().toString());
    }

    @Test
    public void merchantPageLoadsTheMerchantAndItsReviews() throws Exception {
        answers.put("Commercial/UserCommercialInfo", ok("{\"busname\":\"小店\",\"commentcount\":1}"));
        answers.put("Commercial/GetCommercialComment", ok("{\"result\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.application, BusinessDetailsActivity.class).putExtra("businessId", "b-1");
        Robolectric.buildActivity(BusinessDetailsActivity.class, intent).setup();

        assertEquals("b-1", request("Commercial/UserCommercialInfo").getRequestUrl().queryParameter("bizid"));
        assertEquals("b-1", request("Commercial/GetCommercialComment").getRequestUrl().queryParameter("bizid"));
    }

    private CommercialCommentActivity openReview() {
        Intent intent = new Intent(RuntimeEnvironment.application, CommercialCommentActivity.class)
                .putExtra("cname", "小店").putExtra("bid", "b-1");
        return Robolectric.buildActivity(CommercialCommentActivity.class, intent).setup().get();
    }

    @Test
    public void reviewIsPostedForTheMerchant() throws Exception {
        answers.put("Commercial/PostComment", ok("{\"id\":\"c-1\",\"nickname\":\"张三\",\"content\":\"服务很好，价格也公道\"}"));
        CommercialCommentActivity activity = openReview();
        ActivityCommercialCommentBinding binding = shown(activity);
        assertEquals("商家店名：小店", binding.titleText.getText().toString());
        binding.etContent.setText("服务很好，价格也公道");

        binding.submitButton.performClick();

        RecordedRequest r = request("Commercial/PostComment");
        String body = r.getBody().readUtf8();
        assertTrue(body, body.contains("\"commercialid\":\"b-1\"") && body.contains("服务很好，价格也公道"));
        assertTrue(await(activity::isFinishing));
    }

    @Test
    public void reviewShorterThanTenCharactersIsNotSent() throws Exception {
        ActivityCommercialCommentBinding binding = shown(openReview());
        binding.etContent.setText("还行");

        binding.submitButton.performClick();
        idle();

        assertEquals("不能少于10个字", ShadowToast.getTextOfLatestToast());
        assertFalse(requests.stream().anyMatch(r -> r.getPath().contains("PostComment")));
    }

    @Test
    public void myShopShowsItsDetailAndSavesANewIntro() throws Exception {
        answers.put("Commercial/CommercialDetail", ok("{\"busname\":\"小店\",\"redpocketcount\":3,\"totalcount\":12,"
                + "\"intro\":\"老字号\",\"imgs\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.application, BusinessMerchantsActivity.class).putExtra("ADID", "b-1");
        BusinessMerchantsActivity shop = Robolectric.buildActivity(BusinessMerchantsActivity.class, intent).setup().get();

        String sent = request("Commercial/CommercialDetail").getPath();
        assertTrue(sent, sent.contains("b-1"));
        BusinessMerchantsLayoutBinding page = shown(shop);
        assertEquals("小店", page.tvAdName.getText().toString());
        assertEquals("3个", page.tvRedpocketCount.getText().toString());

        page.stvThird.performClick();
        Intent edit = nextScreen(shop);
        assertEquals(BusinessIntrodutionActivity.class.getName(), edit.getComponent().getClassName());
        BusinessIntrodutionActivity editor = Robolectric.buildActivity(BusinessIntrodutionActivity.class, edit).setup().get();
        BusinessIntroductionLayoutBinding form = shown(editor);
        assertEquals("老字号", form.etContent.getText().toString());
        form.etContent.setText("老字号，三十年手艺");
        form.submitButton.performClick();

        String body = request("Commercial/PostCommercialIntro").getBody().readUtf8();
        assertTrue(body, body.contains("b-1") && body.contains("三十年手艺"));
        assertTrue(await(editor::isFinishing));
    }
}
