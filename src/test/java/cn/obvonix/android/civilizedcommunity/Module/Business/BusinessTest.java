package cn.obvonix.android.civilizedcommunity.Module.Business;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BusinessItemPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BCommentDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessIntrodutionActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessMerchantsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessPictureActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentListAct;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.SearchCommercialActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ServiceManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ToggledActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MapSearchActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.MomentCommentDialog;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBCommentDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetails2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessIntroductionLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessMerchantsLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityMapSearchlayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SearchCommercialBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ToggledActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Merchants: nearby merchants by industry, a merchant's page and reviewing it, running my shop. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest extends ScreenTest {

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the screen Touch lays the window out on, so the review below the header stays laid out
    public void merchantPageLoadsTheMerchantAndItsReviews() throws Exception {
        // the area picker's operator data (Initialize/GetProvince), and a merchant registered as Auth's merchant form posts it
        // (BusinessAuthPresenter: its province, city and district picked there), reviewed as CommercialCommentActivity posts it
        seed("Initialize/PostProvince", "{\"id\":\"43\",\"name\":\"湖南省\",\"cityList\":[{\"id\":\"4301\",\"name\":\"长沙市\",\"districtList\":["
                + "{\"id\":\"430104\",\"name\":\"岳麓区\"}]},{\"id\":\"4309\",\"name\":\"益阳市\",\"districtList\":[]}]}");
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"busname\":\"小店\","
                + "\"busaddr\":\"桃子湖路1号\",\"intro\":\"老字号\",\"provinceid\":\"43\",\"cityid\":\"4301\",\"districtid\":\"430104\"}")).getString("commercialid");
        seed("Commercial/PostAddOrUpdateLabel", "{\"bizid\":\"" + bizid + "\",\"label\":\"餐饮,小吃\"}"); // as the merchant's label form sends it
        seed("Commercial/PostCommercial", "{\"guid\":\"g-3\",\"busname\":\"别的店\",\"intro\":\"新开张\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"张三\"}");
        String reviewId = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostComment", "{\"guid\":\"g-1\",\"commercialid\":\"" + bizid
                + "\",\"parentid\":\"0\",\"content\":\"服务很好，价格也公道\",\"imgs\":[]}")).getString("id");
        // a neighbour likes the review (its 赞, LikeView type 4) and replies to it
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"nickname\":\"王五\",\"avatar\":\"http://img.cdn.example/avatar/g-2/a.png\"}");
        seed("Commercial/PostCommentLike", "{\"guid\":\"g-2\",\"commentid\":\"" + reviewId + "\"}");
        seed("Commercial/PostComment", "{\"guid\":\"g-2\",\"commercialid\":\"" + reviewId + "\",\"parentid\":\"" + reviewId + "\",\"content\":\"谢谢惠顾\"}"); // as the review's reply box posts it
        // a newer review, listed first: the one above is the second row under the header
        seed("Commercial/PostComment", "{\"guid\":\"g-1\",\"commercialid\":\"" + bizid + "\",\"parentid\":\"0\",\"content\":\"菜量很足，环境也干净整洁\",\"imgs\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.application, BusinessDetailsActivity.class).putExtra("businessId", bizid);
        BusinessDetailsActivity page = Robolectric.buildActivity(BusinessDetailsActivity.class, intent).setup().get();

        ActivityBusinessDetails2Binding shownPage = shown(page);
        BusinessDetailsCommentPojo[] review = new BusinessDetailsCommentPojo[1];
        assertTrue(await(() -> shownPage.recyclerView.getAdapter() != null && (review[0] = (BusinessDetailsCommentPojo) ((BaseDataBindingAdapter<?>)
                shownPage.recyclerView.getAdapter()).getItems().stream().filter(BusinessDetailsCommentPojo.class::isInstance).skip(1).findFirst().orElse(null)) != null));
        assertEquals("服务很好，价格也公道", review[0].content);
        View screen = page.findViewById(android.R.id.content);
        Touch.word(screen, "商户简介：老字号");
        assertEquals(2, ((RecyclerView) shownPage.recyclerView.getRecyclerView().findViewById(R.id.recyclerView_tag)).getAdapter().getItemCount()); // the merchant's two labels

        // the header shows the address the form posted, and 地图 opens the map at it;
        // its marker stands at the centre of the city the form picked (长沙市 in cities.tsv)
        Touch.word(screen, "桃子湖路1号");
        Touch.tap(Touch.word(screen, "地图"));
        assertNotEquals("地址出错！", ShadowToast.getTextOfLatestToast());
        Intent map = nextScreen(page);
        assertEquals(MapSearchActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("桃子湖路1号", map.getStringExtra("addr"));
        MapSearchActivity mapPage = Robolectric.buildActivity(MapSearchActivity.class, map).setup().get();
        com.amap.api.maps.AMap aMap = ((ContentActivityMapSearchlayoutBinding) shown(mapPage)).mapView.getMap();
        View shownMap = mapPage.findViewById(android.R.id.content);
        Touch.word(shownMap, "桃子湖路1号");
        assertTrue("the map shows the merchant's marker", await(() -> aMap.getMapScreenMarkers().size() == 1));
        assertEquals(new com.amap.api.maps.model.LatLng(28.228272, 112.938888), aMap.getMapScreenMarkers().get(0).getPosition());
        assertNotEquals("位置查询失败！", ShadowToast.getTextOfLatestToast());

        // the review opens with its liker's avatar and the neighbour's reply; the second review tapped opens itself
        Touch.tap(Touch.word(screen, "服务很好，价格也公道"));
        Intent next = nextScreen(page);
        assertEquals(BCommentDetailAct.class.getName(), next.getComponent().getClassName());
        BCommentDetailAct detail = Robolectric.buildActivity(BCommentDetailAct.class, next).setup().get();
        View shownDetail = detail.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(shownDetail, "王五回复张三：谢谢惠顾") != null));
        Touch.word(shownDetail, "服务很好，价格也公道");
        ActivityBCommentDetailBinding lists = android.databinding.DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        assertEquals(1, lists.likesView.getAdapter().getItemCount()); // the liker's avatar
    }

    /**
     * A review liked by two accounts through its 赞, each signed in, shows both likes counted and the reader's
     * own like when reopened; its detail shows the two likers' avatars side by side.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void reviewLikedByTwoAccountsShowsItsCountAndTheReadersLikeAndBothLikers() throws Exception {
        seedAvatar();
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-3\",\"busname\":\"小店\"}")).getString("commercialid");
        seed("Commercial/PostComment", "{\"guid\":\"g-3\",\"commercialid\":\"" + bizid + "\",\"parentid\":\"0\",\"content\":\"服务很好，价格也公道\",\"imgs\":[]}");
        likeReview(bizid, "0", "1");
        signInVerified("g-2", "李四");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"avatar\":\"http://img.cdn.example/avatar/g-2/a.png\"}"); // as the settings save it
        likeReview(bizid, "1", "2");

        BusinessDetailsActivity page = likeReview(bizid, "2", null); // reopened: both likes, his own among them
        Touch.tap(Touch.word(page.findViewById(android.R.id.content), "服务很好，价格也公道"));
        BCommentDetailAct detail = Robolectric.buildActivity(BCommentDetailAct.class, nextScreen(page)).setup().get();
        ActivityBCommentDetailBinding review = android.databinding.DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        assertEquals("2", ((TextView) review.likeView.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(((CheckBox) review.likeView.findViewById(R.id.cb_like)).isChecked());
        Touch.find(review.getRoot(), "服务很好，价格也公道"); // lays the screen out
        assertEquals(2, review.likesView.getChildCount());
        int[] first = new int[2], second = new int[2];
        review.likesView.getChildAt(0).getLocationInWindow(first);
        review.likesView.getChildAt(1).getLocationInWindow(second);
        assertTrue(first[0] + " and " + second[0], first[0] != second[0] && second[0] + review.likesView.getChildAt(1).getWidth() <= 1080
                && review.likesView.getChildAt(1).getWidth() > 0);
    }

    /** On a review's detail a finger on 评论 opens the reply box, whose reply shows under the review, and one on 赞 likes it. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void reviewDetailsCommentAndLikeWordsTakeAReplyAndALike() throws Exception {
        BusinessDetailsActivity page = reviewedShop();
        String bizid = page.getIntent().getStringExtra("businessId");
        View screen = page.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "服务很好，价格也公道") != null));
        Touch.tap(Touch.word(screen, "服务很好，价格也公道"));
        BCommentDetailAct detail = Robolectric.buildActivity(BCommentDetailAct.class, nextScreen(page)).setup().get();
        View shownDetail = detail.findViewById(android.R.id.content);
        String reviews = "Commercial/GetCommercialComment?bizid=" + bizid + "&type=0&pagesize=10&pageindex=1";

        Touch.tap(Touch.word(shownDetail, "评论"));
        View box = replyBox(detail);
        Touch.word(box, "回复李四").setText("谢谢惠顾，欢迎再来");
        Touch.tap(Touch.word(box, "发送"));
        assertTrue(await(() -> Touch.find(shownDetail, "张三回复李四：谢谢惠顾，欢迎再来") != null));
        stored(reviews, "\"content\":\"谢谢惠顾，欢迎再来\"", "\"uguid\":\"g-1\"");

        Touch.tap(Touch.word(shownDetail, "赞"));
        ActivityBCommentDetailBinding review = android.databinding.DataBindingUtil.findBinding(detail.findViewById(R.id.toolbar));
        assertTrue(await(() -> "1".equals(((TextView) review.likeView.findViewById(R.id.tv_count)).getText().toString())
                && ((CheckBox) review.likeView.findViewById(R.id.cb_like)).isChecked()));
        stored(reviews, "\"likes\":1", "\"currentlike\":true");
    }

    /** The keyboard's 发送 key in the reply box posts the reply, as its 发送 button does. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void theKeyboardsSendKeyPostsAReply() throws Exception {
        BusinessDetailsActivity page = reviewedShop();
        View screen = page.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "服务很好，价格也公道") != null));
        Touch.tap(Touch.word(screen, "服务很好，价格也公道"));
        BCommentDetailAct detail = Robolectric.buildActivity(BCommentDetailAct.class, nextScreen(page)).setup().get();
        View shownDetail = detail.findViewById(android.R.id.content);
        Touch.tap(Touch.word(shownDetail, "评论"));
        TextView input = Touch.word(replyBox(detail), "回复李四");
        input.setText("谢谢惠顾");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertTrue(await(() -> Touch.find(shownDetail, "张三回复李四：谢谢惠顾") != null));
    }

    /**
     * A review written while the merchant page stands stopped is counted there on its return, in
     * 用户评价, and not in its reviews' 有图 tab, as it has no picture.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void reviewWrittenFromTheMerchantPageIsCountedOnItsReturn() throws Exception {
        Intent shop = reviewedShop().getIntent();
        ActivityController<BusinessDetailsActivity> controller = Robolectric.buildActivity(BusinessDetailsActivity.class, shop).setup();
        View screen = controller.get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "用户评价(1)") != null));
        controller.pause().stop(); // covered by the review screen, as 写评价 opens it
        CommercialCommentActivity write = Robolectric.buildActivity(CommercialCommentActivity.class, new Intent(RuntimeEnvironment.application,
                CommercialCommentActivity.class).putExtra("cname", "小店").putExtra("bid", shop.getStringExtra("businessId"))).setup().get();
        ActivityCommercialCommentBinding form = shown(write);
        form.etContent.setText("菜量很足，环境也干净整洁");
        form.submitButton.performClick();
        assertTrue(await(write::isFinishing));
        controller.restart().resume();

        assertTrue(await(() -> Touch.find(screen, "用户评价(2)") != null));
        Touch.tap(Touch.word(screen, "用户评价(2)"));
        ActivityCommercialCommentListBinding tabs = shown(Robolectric.buildActivity(CommercialCommentListAct.class, nextScreen(controller.get())).setup().get());
        Touch.word(tabs.tabLayout, "全部（2）");
        Touch.word(tabs.tabLayout, "有图"); // no count: none with pictures
    }

    /** The merchant search opened before any location is stored (a fresh install) lists the merchants its word names. */
    @Test
    public void merchantSearchBeforeAnyLocationIsStoredListsTheMerchants() throws Exception {
        PreferenceHelper.getInstance().put("LATITUDE", null);
        PreferenceHelper.getInstance().put("LONGITUDU", null);
        seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"busname\":\"老王面馆\"}");
        SearchCommercialActivity search = Robolectric.buildActivity(SearchCommercialActivity.class,
                new Intent(RuntimeEnvironment.application, SearchCommercialActivity.class)).setup().get();
        SearchCommercialBinding binding = shown(search);
        binding.searchView.setQuery("面馆", true);
        assertTrue(await(() -> listed(binding.getRoot()).size() == 1));
    }

    /** The merchant page, opened with the review's 赞 showing the count shown; then, unless liked is null, tapped until it shows liked. */
    private BusinessDetailsActivity likeReview(String bizid, String shown, String liked) throws Exception {
        BusinessDetailsActivity page = Robolectric.buildActivity(BusinessDetailsActivity.class,
                new Intent(RuntimeEnvironment.application, BusinessDetailsActivity.class).putExtra("businessId", bizid)).setup().get();
        View screen = page.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "赞") != null));
        View like = (View) Touch.word(screen, "赞").getParent();
        TextView count = like.findViewById(R.id.tv_count);
        assertEquals(shown, count.isShown() ? count.getText().toString() : "0");
        assertEquals(liked == null, ((CheckBox) like.findViewById(R.id.cb_like)).isChecked()); // the reader's own like shows as given
        if (liked == null) return page;
        Touch.tap(Touch.word(like, "赞"));
        assertTrue(await(() -> liked.equals(count.getText().toString()) && ((CheckBox) like.findViewById(R.id.cb_like)).isChecked()));
        return page;
    }

    private CommercialCommentActivity openReview() {
        Intent intent = new Intent(RuntimeEnvironment.application, CommercialCommentActivity.class)
                .putExtra("cname", "小店").putExtra("bid", "b-1");
        return Robolectric.buildActivity(CommercialCommentActivity.class, intent).setup().get();
    }

    @Test
    public void reviewIsPostedForTheMerchant() throws Exception {
        CommercialCommentActivity activity = openReview();
        ActivityCommercialCommentBinding binding = shown(activity);
        assertEquals("商家店名：小店", binding.titleText.getText().toString());
        binding.etContent.setText("服务很好，价格也公道");

        binding.submitButton.performClick();

        stored("Commercial/GetCommercialComment?bizid=b-1&type=0&pagesize=10&pageindex=1", "服务很好，价格也公道");
        assertTrue(await(activity::isFinishing));
    }

    @Test
    public void reviewShorterThanTenCharactersIsNotSent() throws Exception {
        ActivityCommercialCommentBinding binding = shown(openReview());
        binding.etContent.setText("还行");

        binding.submitButton.performClick();
        idle();

        assertEquals("不能少于10个字", ShadowToast.getTextOfLatestToast());
        assertNull(newest("Commercial/GetComment"));
    }

    /**
     * The Mine tab's 我的商户 opens my shop, whose rows and button all show and take their taps by word;
     * my merchant as the merchant form wrote it loads whole, and 发红包 gives the page's own answer;
     * 商家图片 opens the page of its pictures.
     */
    @Test
    public void myShopShowsItsDetailAndSavesANewIntro() throws Exception {
        // my merchant as Auth's merchant form posts it, and a picture as its pictures page posts it (BusinessImagePage)
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-1\",\"busname\":\"小店\",\"intro\":\"老字号\"}")).getString("commercialid");
        seed("Commercial/PostAddCommercialImage", "{\"bizid\":\"" + bizid + "\",\"imgs\":[{\"url\":\"business/g-1/1.jpg\",\"order\":1}]}");
        seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"busname\":\"别的店\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"bizid\":\"" + bizid + "\",\"bizname\":\"小店\",\"bizstatus\":2}"); // my merchant, approved
        App.getCurrentUser().phone = null; // profile not loaded yet: the tab asks the server
        ActivityController<MapActtivity> controller = mineTab();
        try {
            MapActtivity home = controller.get();
            View card = home.findViewById(android.R.id.content);
            assertTrue(await(() -> Touch.find(card, "我的商户") != null));
            Touch.tap(Touch.word(card, "我的商户"));
            BusinessMerchantsActivity shop = Robolectric.buildActivity(BusinessMerchantsActivity.class, nextScreen(home)).setup().get();

            View screen = shop.findViewById(android.R.id.content);
            assertTrue("用户评价 shows its count", await(() -> Touch.find(screen, "0条") != null));
            assertEquals("小店", ((BusinessMerchantsLayoutBinding) shown(shop)).tvAdName.getText().toString());
            for (String row : new String[]{"商家信息", "服务标签", "服务管理", "用户评价"}) Touch.word(screen, row);
            Touch.tap(Touch.word(screen, "发红包"));
            assertEquals("您还没有服务小区范围", ShadowToast.getTextOfLatestToast());

            Touch.tap(Touch.word(screen, "商家图片"));
            Intent pictures = nextScreen(shop);
            assertEquals(BusinessPictureActivity.class.getName(), pictures.getComponent().getClassName());
            BusinessPictureActivity picturePage = Robolectric.buildActivity(BusinessPictureActivity.class, pictures).setup().get();
            assertEquals(2, listed(picturePage.findViewById(android.R.id.content)).size()); // its picture and the add cell
            // two pictures added there are stored, one record each, and the page says 设置成功
            Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
            Touch.tap(Touch.word(picturePage.findViewById(android.R.id.content), "添加图片"));
            Intent picker = Shadows.shadowOf(picturePage).getNextStartedActivityForResult().intent;
            android.content.ClipData picked = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(picture("2.jpg")));
            picked.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(picture("3.jpg"))));
            Intent result = new Intent();
            result.setClipData(picked);
            Shadows.shadowOf(picturePage).receiveResult(picker, android.app.Activity.RESULT_OK, result);
            assertTrue(await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(3, newest("Commercial/CommercialDetail?bizid=" + bizid).getJSONArray("imgs").size());

            Touch.tap(Touch.word(screen, "商家简介"));
            Intent edit = nextScreen(shop);
            assertEquals(BusinessIntrodutionActivity.class.getName(), edit.getComponent().getClassName());
            BusinessIntrodutionActivity editor = Robolectric.buildActivity(BusinessIntrodutionActivity.class, edit).setup().get();
            BusinessIntroductionLayoutBinding form = shown(editor);
            assertEquals("老字号", form.etContent.getText().toString());
            form.etContent.setText("老字号，三十年手艺");
            form.submitButton.performClick();

            stored("Commercial/CommercialDetail?bizid=" + bizid, "三十年手艺");
            assertTrue(await(editor::isFinishing));
        } finally {
            controller.destroy();
        }
    }

    /**
     * My shop's service management opens the community map, which names the community nearest the device; its
     * 确定 opens owner authentication at that community, 重新定位 locates the device again and marks and names the communities there,
     * and its search card, 搜索小区, opens the community search.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void serviceManagementMapAuthenticatesAtTheNearestCommunityRelocatesAndSearches() throws Exception {
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-1\",\"busname\":\"小店\"}")).getString("commercialid");
        nearCommunities();
        // as my shop's 服务管理 opens it (BusinessDetailPage.onItemAction 5)
        ServiceManageActivity manage = Robolectric.buildActivity(ServiceManageActivity.class, new Intent(RuntimeEnvironment.application,
                ServiceManageActivity.class).putExtra("bzid", bizid).putExtra("isFromRp", false)).setup().get();
        Touch.tap(Touch.word(manage.findViewById(android.R.id.content), "选择小区"));
        ToggledActivity map = Robolectric.buildActivity(ToggledActivity.class, nextScreen(manage)).setup().get();
        View screen = map.findViewById(android.R.id.content);
        com.amap.api.maps.AMap aMap = ((ToggledActivityBinding) shown(map)).mapView.getMap();
        assertTrue(await(() -> Touch.find(screen, "岳麓小区") != null));

        Touch.tap(Touch.word(screen, "确定"));
        Intent auth = nextScreen(map);
        assertEquals(AuthManageActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("ct-7", auth.getStringExtra("CMNTY_ID"));

        locate(28.2552, 112.9388); // the owner walks to 星沙小区
        Touch.tap(Touch.word(screen, "重新定位"));
        assertTrue(await(() -> Touch.find(screen, "星沙小区") != null && aMap.getMapScreenMarkers().stream()
                .filter(m -> m.getTitle() != null).map(com.amap.api.maps.model.Marker::getTitle).collect(java.util.stream.Collectors.toList())
                .equals(java.util.Collections.singletonList("星沙小区"))));

        Touch.tap(Touch.word(screen, "搜索小区"));
        Intent search = nextScreen(map);
        assertEquals(SerachCmntyActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("TYPE", -1));
    }

    private static java.io.File picture(String name) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.application.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), ("picture " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void merchantSearchListsOnlyTheMerchantsNamedByTheWord() throws Exception {
        PreferenceHelper.getInstance().put("LATITUDE", Double.valueOf(28.226894)); // as the launcher stores them
        PreferenceHelper.getInstance().put("LONGITUDU", Double.valueOf(112.879248));
        seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"busname\":\"老王面馆\"}");
        seed("Commercial/PostCommercial", "{\"guid\":\"g-3\",\"busname\":\"花店\"}");
        // as the merchants tab's search entry opens it (BusinessTabPresenter)
        SearchCommercialActivity search = Robolectric.buildActivity(SearchCommercialActivity.class,
                new Intent(RuntimeEnvironment.application, SearchCommercialActivity.class)).setup().get();
        SearchCommercialBinding binding = shown(search);
        binding.searchView.setQuery("面馆", true);
        assertTrue(await(() -> listed(binding.getRoot()).size() == 1));
        assertEquals("老王面馆", ((BusinessItemPojo) listed(binding.getRoot()).get(0)).busname);
    }

    /** The reviews' 有图 tab lists only the reviews posted with pictures; it draws the review's picture. */
    @Test
    public void reviewsTabWithPicturesListsOnlyTheReviewsWithPictures() throws Exception {
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"busname\":\"小店\"}")).getString("commercialid");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"张三\"}");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "files/CommercialCommentImage/g-1/1.jpg") // as the uploader puts it
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray())).build()).execute().close();
        // as CommercialCommentActivity posts them (CommentPublishPresenter: the uploaded pictures' keys as imgs)
        seed("Commercial/PostComment", "{\"guid\":\"g-1\",\"commercialid\":\"" + bizid + "\",\"parentid\":\"\",\"content\":\"菜量很足，环境也干净整洁\","
                + "\"imgs\":[{\"img\":\"CommercialCommentImage/g-1/1.jpg\",\"width\":0,\"height\":0}]}");
        seed("Commercial/PostComment", "{\"guid\":\"g-1\",\"commercialid\":\"" + bizid + "\",\"parentid\":\"\",\"content\":\"服务很好，价格也公道\",\"imgs\":[]}");
        // the merchant page's review count opens them (BusinessCommentFragment.onHeaderItemClick 4)
        BusinessDetailsActivity page = Robolectric.buildActivity(BusinessDetailsActivity.class,
                new Intent(RuntimeEnvironment.application, BusinessDetailsActivity.class).putExtra("businessId", bizid)).setup().get();
        View screen = page.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "用户评价(2)") != null));
        Touch.tap(Touch.word(screen, "用户评价(2)"));
        CommercialCommentListAct reviews = Robolectric.buildActivity(CommercialCommentListAct.class, nextScreen(page)).setup().get();
        ActivityCommercialCommentListBinding tabs = shown(reviews);

        Touch.tap(Touch.word(tabs.tabLayout, "有图（1）"));
        assertEquals(1, tabs.viewPager.getCurrentItem());
        Fragment withPictures = reviews.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type", -1) == 1).findFirst().get();
        assertTrue(await(() -> !listed(withPictures.getView()).isEmpty()));
        assertEquals(1, listed(withPictures.getView()).size());
        assertEquals("菜量很足，环境也干净整洁", ((BusinessDetailsCommentPojo) listed(withPictures.getView()).get(0)).content);
        View grid = withPictures.getView().findViewById(R.id.layout_nine_grid);
        assertTrue("the review's picture is drawn", await(() -> { // Glide draws when frames run
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            android.widget.ImageView picture = cn.obvonix.android.civilizedcommunity.Module.Screen.find(grid, android.widget.ImageView.class);
            return picture != null && picture.getDrawable() != null // the file store's picture, squared to its cell
                    && picture.getDrawable().getCurrent() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
        }));
    }

    /**
     * In 用户评价 a review's 评论 opens its reply box, whose reply shows under the review and is stored, and its
     * 赞 likes it (shown and stored); the merchant page's review row opens the reply box by its 评论 too. Beside 评论 stands how many
     * replies the review has: 3 seeded, 4 after the reply, and 4 when 用户评价 is opened again.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void reviewsTakeTheirReplyAndLikeByWord() throws Exception {
        BusinessDetailsActivity page = reviewedShop();
        String bizid = page.getIntent().getStringExtra("businessId");
        String reviewsRead = "Commercial/GetCommercialComment?bizid=" + bizid + "&type=0&pagesize=10&pageindex=1";
        String reviewId = newest(reviewsRead).getString("id");
        for (String reply : new String[] {"同意", "确实不错", "下次再去"}) // three replies, as the review's reply box posts them
            seed("Commercial/PostComment", "{\"guid\":\"g-2\",\"commercialid\":\"" + reviewId + "\",\"parentid\":\"" + reviewId + "\",\"content\":\"" + reply + "\"}");
        View screen = page.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "用户评价(1)") != null));
        Touch.tap(Touch.word(screen, "用户评价(1)"));
        Intent reviewsScreen = nextScreen(page);
        CommercialCommentListAct reviews = Robolectric.buildActivity(CommercialCommentListAct.class, reviewsScreen).setup().get();
        View list = reviews.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(list, "评论") != null));
        assertEquals("3", replies(list));

        Touch.tap(Touch.word(list, "评论"));
        View box = replyBox(reviews);
        ((android.widget.EditText) Touch.word(box, "回复李四")).setText("谢谢推荐");
        Touch.tap(Touch.word(box, "发送"));
        assertTrue(await(() -> Touch.find(list, "张三回复李四：谢谢推荐") != null));
        stored(reviewsRead, "\"content\":\"谢谢推荐\"", "\"uguid\":\"g-1\"");
        assertEquals("4", replies(list));
        View reopened = Robolectric.buildActivity(CommercialCommentListAct.class, reviewsScreen).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(reopened, "评论") != null));
        assertEquals("4", replies(reopened));

        View like = (View) Touch.word(list, "赞").getParent();
        Touch.tap(Touch.word(like, "赞"));
        assertTrue(await(() -> "1".equals(((TextView) like.findViewById(R.id.tv_count)).getText().toString())
                && ((CheckBox) like.findViewById(R.id.cb_like)).isChecked()));
        stored(reviewsRead, "\"likes\":1", "\"currentlike\":true");

        Touch.tap(Touch.word(screen, "评论")); // the merchant page's row
        Touch.word(replyBox(page), "回复李四");
    }

    /**
     * On the merchant page a finger on a review's reply answers it (回复王五：); the page opened again shows the
     * answer under the review, and the answer to that too, and beside 评论 the review's whole thread: 3.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void repliesToAReviewsRepliesStayInItsThread() throws Exception {
        Intent shop = reviewedShop().getIntent();
        String reviewId = newest("Commercial/GetCommercialComment?bizid=" + shop.getStringExtra("businessId") + "&type=0&pagesize=10&pageindex=1").getString("id");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"nickname\":\"王五\"}");
        String replyId = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostComment", "{\"guid\":\"g-2\",\"commercialid\":\"" + reviewId
                + "\",\"parentid\":\"" + reviewId + "\",\"content\":\"同意\"}")).getString("id"); // as the review's reply box posts it
        BusinessDetailsActivity page = Robolectric.buildActivity(BusinessDetailsActivity.class, shop).setup().get();
        View screen = page.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "王五回复李四：同意") != null));
        Touch.tap(Touch.word(screen, "王五回复李四：同意"));
        View box = replyBox(page);
        Touch.word(box, "回复王五：").setText("谢谢支持");
        Touch.tap(Touch.word(box, "发送"));
        assertTrue(await(() -> Touch.find(screen, "张三回复王五：谢谢支持") != null));
        // stored under the reply it answers, as the reply box posts it (commercialid and parentid the reply's); 王五 answers it in turn
        String answerId = stored("Commercial/GetCommercialComment?bizid=" + replyId + "&type=0&pagesize=10&pageindex=1",
                "\"parentid\":\"" + replyId + "\"", "\"content\":\"谢谢支持\"").getString("id");
        seed("Commercial/PostComment", "{\"guid\":\"g-2\",\"commercialid\":\"" + answerId + "\",\"parentid\":\"" + answerId + "\",\"content\":\"不客气\"}");

        page.finish(); // left, and opened again
        View reopened = Robolectric.buildActivity(BusinessDetailsActivity.class, shop).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(reopened, "评论") != null));
        assertEquals("3", replies(reopened));
        Touch.word(reopened, "张三回复王五：谢谢支持");
        Touch.word(reopened, "王五回复张三：不客气");
    }

    /** 小店's page, holding 李四's (g-3) review 服务很好，价格也公道, read by 张三 (g-1). */
    private BusinessDetailsActivity reviewedShop() throws Exception {
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-3\",\"busname\":\"小店\"}")).getString("commercialid");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-3\",\"nickname\":\"李四\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"张三\"}");
        seed("Commercial/PostComment", "{\"guid\":\"g-3\",\"commercialid\":\"" + bizid + "\",\"parentid\":\"0\",\"content\":\"服务很好，价格也公道\",\"imgs\":[]}");
        return Robolectric.buildActivity(BusinessDetailsActivity.class,
                new Intent(RuntimeEnvironment.application, BusinessDetailsActivity.class).putExtra("businessId", bizid)).setup().get();
    }

    /** The count beside the first review's 评论 ("" when none shows). */
    private static String replies(View screen) {
        TextView count = ((View) Touch.word(screen, "评论").getParent()).findViewById(R.id.tv_count);
        return count.isShown() ? count.getText().toString() : "";
    }

    /** The reply box (MomentCommentDialog) the screen shows now. */
    private static View replyBox(android.support.v7.app.AppCompatActivity screen) {
        android.support.v4.app.Fragment box = screen.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        assertTrue("the reply box opens", box instanceof MomentCommentDialog);
        return ((android.support.v4.app.DialogFragment) box).getDialog().getWindow().getDecorView();
    }

    /** A review whose picture fails to upload says so and closes its loading; sent again with the picture there, it is posted. */
    @Test
    public void reviewWhosePictureFailedToUploadIsSentAgain() throws Exception {
        CommercialCommentActivity activity = openReview();
        ActivityCommercialCommentBinding binding = shown(activity);
        binding.etContent.setText("服务很好，价格也公道");
        java.io.File file = picture("review.jpg");
        binding.multiPicChooseView.getImgPaths().add(file.getPath()); // as the picker hands it back
        assertTrue(file.delete()); // gone before it is sent: its upload fails
        binding.submitButton.performClick();
        assertTrue(await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        picture("review.jpg");
        binding.submitButton.performClick();
        stored("Commercial/GetCommercialComment?bizid=b-1&type=0&pagesize=10&pageindex=1", "服务很好，价格也公道", "CommercialCommentImage/");
        assertTrue(await(activity::isFinishing));
    }

    /** On my shop's 商家图片 a picture just added, long-pressed and deleted, is deleted alone: the shop keeps its other picture. */
    @Test
    public void aPictureJustAddedToMyShopIsDeletedAlone() throws Exception {
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-1\",\"busname\":\"小店\"}")).getString("commercialid");
        seed("Commercial/PostAddCommercialImage", "{\"bizid\":\"" + bizid + "\",\"imgs\":[{\"url\":\"business/g-1/1.jpg\",\"order\":1}]}");
        android.app.Activity mine = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BusinessMerchantsActivity.start(mine, bizid); // as the Mine tab's 我的商户 opens it
        BusinessMerchantsActivity shop = Robolectric.buildActivity(BusinessMerchantsActivity.class, nextScreen(mine)).setup().get();
        View screen = shop.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "0条") != null));
        Touch.tap(Touch.word(screen, "商家图片"));
        BusinessPictureActivity picturePage = Robolectric.buildActivity(BusinessPictureActivity.class, nextScreen(shop)).setup().get();
        View page = picturePage.findViewById(android.R.id.content);
        Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Touch.tap(Touch.word(page, "添加图片"));
        Intent picker = Shadows.shadowOf(picturePage).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.setClipData(android.content.ClipData.newRawUri("", android.net.Uri.fromFile(picture("2.jpg"))));
        Shadows.shadowOf(picturePage).receiveResult(picker, android.app.Activity.RESULT_OK, result);
        assertTrue(await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));

        View added = list(page).getLayoutManager().findViewByPosition(1);
        added.findViewById(R.id.img_photo).performLongClick();
        Touch.tap(added.findViewById(R.id.img_delete));
        assertTrue(await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        com.alibaba.fastjson.JSONArray left = newest("Commercial/CommercialDetail?bizid=" + bizid).getJSONArray("imgs");
        assertEquals(1, left.size());
        assertEquals("business/g-1/1.jpg", left.getJSONObject(0).getString("url"));
    }
}
