/*
 * Screen tests for identity. They cover the quick resident and owner form with its checks, the
 * auth management cards by community and page, owner auth with its proof form, quick owner auth by
 * a code sent to a matched phone, a merchant application under review, cancelling a resident
 * identity and the owner proof details page. Helpers open each screen with the extras the app's
 * own callers pass: openBrief with a BriefConfig, openOwnerAuth with a community, and
 * authManagement with a community and page. card waits until a page's content exists. Each test
 * seeds server data, drives the screens, then checks what the server recorded and what
 * AppCacheUtils keeps.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthInfoDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BusinessAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.OwnerAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthV2Activity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.Auth.fragment.AuthManageFragment;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.HouseInfoActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAuthManageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBriefAuthBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessAuthBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityHouseinfoBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityQucikAuthV2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.HouseInfoBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAuthBinding;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Identity: the quick resident form and the auth management screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest extends ScreenTest {

    /**
     * Community ct-1 is the default, the one most tests use.
     */
    private BriefAuthActivity openBrief(int type) {
        return openBrief(type, "ct-1");
    }

    private BriefAuthActivity openBrief(int type, String ctid) {
        // The config prefills name, id card and community, so the form itself only needs building,
        // room and, for owners, the extra fields.
        BriefConfig config = new BriefConfig();
        config.setName("张三");
        config.setId("440101199001010011");
        config.setCtname("花园小区");
        config.setCtid(ctid);
        // TYPE chooses the form: 1 asks for building and room only, while 2 also requires area and
        // contract.
        Intent intent = new Intent(RuntimeEnvironment.application, BriefAuthActivity.class)
                .putExtra("BriefConfig", config).putExtra("TYPE", type);
        return Robolectric.buildActivity(BriefAuthActivity.class, intent).setup().get();
    }

    @Test
    public void residentFormIsSentAndRemembered() throws Exception {
        BriefAuthActivity activity = openBrief(1);
        ActivityBriefAuthBinding binding = shown(activity);
        // The community name comes from the config, with no server call needed.
        assertEquals("花园小区", binding.ctnameText.getText().toString());
        binding.itemBuild.getEdit_name().setText("3栋");
        binding.itemRoom.getEdit_name().setText("301");

        // Called directly with a null view instead of through the submit button.
        activity.click(null);

        assertTrue(await(activity::isFinishing));
        // The posted form must carry the config's community, name and id card together with the
        // typed building and room.
        stored("UserInfoV2/GetAuthDweller", "\"cmntyid\":\"ct-1\"", "\"realname\":\"张三\"", "\"idcard\":\"440101199001010011\"",
                "\"build\":\"3栋\"", "\"room\":\"301\"");
        // The room is also kept locally in AuthPrefs after success.
        assertEquals("301", AppCacheUtils.AuthPrefs.getAuthInfo().getRoom());
        assertEquals(2, newest("Auth/GetAllPermissions?cmntyId=ct-1").getIntValue("residentauthed")); // auth management shows a resident
    }

    @Test
    public void ownerFormNeedsRoomAreaAndContract() throws Exception {
        // Type 2 checks room, area and contract in that order. Each click stops at the first empty
        // field with its own toast, and none of them posts.
        BriefAuthActivity activity = openBrief(2);
        ActivityBriefAuthBinding binding = shown(activity);
        binding.itemBuild.getEdit_name().setText("3栋");

        activity.click(null);
        assertEquals("填写房间信息！", ShadowToast.getTextOfLatestToast());
        binding.itemRoom.getEdit_name().setText("301");
        activity.click(null);
        assertEquals("填写房间面积！", ShadowToast.getTextOfLatestToast());
        binding.itemArea.getEdit_name().setText("89");
        activity.click(null);
        assertEquals("填写房产证/合同号/产权证号！", ShadowToast.getTextOfLatestToast());
        // Runs pending tasks first, so any request that had been queued would show up before the
        // check that none was sent.
        idle();
        assertNull(newest("UserInfoV2/GetAuthDweller"));
    }

    @Test
    public void authManagementAsksForThePermissionsOfTheCommunity() throws Exception {
        seed("Auth/PostAllPermissions", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"东区小区\"}");
        // ct-1 is seeded last, so showing ct-2 proves the screen asks by CMNTY_ID rather than
        // showing the newest.
        seed("Auth/PostAllPermissions", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, AuthManageActivity.class).putExtra("CMNTY_ID", "ct-2");
        AuthManageActivity activity = Robolectric.buildActivity(AuthManageActivity.class, intent).setup().get();

        ActivityAuthManageBinding binding = shown(activity);
        assertTrue(await(() -> binding.getAuthInfo() != null));
        // The name that comes back belongs to ct-2.
        assertEquals("东区小区", binding.getAuthInfo().cmntyname);
    }

    /** OwnerAuthUtils.startOwnerAuth: the community's owner-auth state, then the proof form (no quick auth). */
    private OwnerAuthActivity openOwnerAuth(String cmntyId) {
        Intent intent = new Intent(RuntimeEnvironment.application, OwnerAuthActivity.class).putExtra("CMNTY_ID", cmntyId);
        return Robolectric.buildActivity(OwnerAuthActivity.class, intent).setup().get();
    }

    /** A community with no quick-auth record, reached by 立即认证业主, names itself on the owner screen and its proof form. */
    @Test
    public void ownerAuthWithoutQuickAuthOpensTheProofForm() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        // ct-1's detail is the older record, so the owner screen must look up the community by its
        // id.
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"东区小区\"}");
        // Opens on page 2, the owner card.
        AuthManageActivity manage = authManagement("ct-1", 2);
        Touch.tap(Touch.word(card(manage, 2), "立即认证业主"));
        OwnerAuthActivity activity = Robolectric.buildActivity(OwnerAuthActivity.class, nextScreen(manage)).setup().get();
        OwnerAuthBinding binding = shown(activity);
        assertTrue("the owner screen names the community", await(() -> "花园小区".equals(binding.communityNameText.getText().toString())));

        // 业主认证 leads to the proof form as IDNFY_TYPE 1 with the community's id and name.
        Touch.tap(Touch.word(activity.findViewById(android.R.id.content), "业主认证"));

        Intent next = nextScreen(activity);
        assertEquals(CommitIdnfyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("IDNFY_TYPE", -1));
        assertEquals("ct-1", next.getStringExtra("CMNTY_ID"));
        assertEquals("花园小区", next.getStringExtra("CMNTY_NAME"));

        // the form's 共有人数 opens its dialog; two owners show the co-owner's fields, and the proof goes out with togethers 2
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera and storage permissions were granted above, so the upload boxes start their
        // pickers instead of asking.
        CommitIdnfyActivity form = Robolectric.buildActivity(CommitIdnfyActivity.class, next).setup().get();
        View page = form.findViewById(android.R.id.content);
        Touch.word(page, "花园小区"); // the form names the community
        // The co-owner fields are absent while the count is still one.
        assertNull(Touch.find(page, "请输入共有人姓名"));
        Touch.tap(Touch.word(page, "共有人数"));
        // The count dialog lists numbers; the row reading 2 is found by its text, and its parent
        // is the ListView.
        android.widget.TextView two = Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        android.widget.ListView counts = (android.widget.ListView) two.getParent();
        counts.performItemClick(two, counts.getPositionForView(two), 0); // a list row takes its tap after the press shows
        // The picked count now shows on the form, and the co-owner fields appear.
        Touch.word(page, "2");
        Touch.find(page, "请输入共有人姓名").setText("李四");
        Touch.find(page, "请输入共有人身份证号").setText("440101199202020022");
        Touch.find(page, "请输入共有人手机号").setText("13900139000");
        // Each upload box starts a picker for a result. A small file named after the label's
        // length is written to the cache dir, and its file uri is returned as the picked photo.
        for (String box : new String[]{"上传购房合同或营业执照", "上传身份证人像面", "上传身份证国徽面"}) {
            Touch.tap(Touch.word(page, box));
            java.io.File photo = new java.io.File(RuntimeEnvironment.application.getCacheDir(), box.length() + ".jpg");
            java.nio.file.Files.write(photo.toPath(), box.getBytes());
            org.robolectric.Shadows.shadowOf(form).receiveResult(org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
                    android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        }
        String[][] house = {{"请输入楼栋号", "3栋"}, {"请输入房号", "301"}, {"请输入房屋面积", "89"}, {"请输入合同编号", "HT-301"}};
        // Fields are found by their hints and filled in order.
        for (String[] field : house) Touch.word(page, field[0]).setText(field[1]);
        Touch.tap(Touch.word(page, "提交"));
        assertTrue(await(form::isFinishing));
        // The newest proof for g-1 must carry togethers 2, the count picked in the dialog.
        assertEquals(2, newest("UserInfo/GetCheckIdnty?guid=g-1").getIntValue("togethers"));
    }

    /**
     * Against the backend stand-in: the code it sent to the matched phone passes UserInfo/PostCheckCode, a wrong one is
     * refused; a resident before, the owner stays one.
     */
    @Test
    public void quickOwnerAuthByMatchedPhoneMakesMeOwnerAndOpensMyHouses() throws Exception {
        // First becomes a resident of ct-3 through the brief form; the end of this test checks
        // that this resident status survives the owner auth.
        BriefAuthActivity resident = openBrief(1, "ct-3");
        ActivityBriefAuthBinding form = shown(resident);
        form.itemBuild.getEdit_name().setText("3栋");
        form.itemRoom.getEdit_name().setText("301");
        resident.click(null);
        assertTrue(await(resident::isFinishing));
        // ct-3 allows quick auth, with one matched phone and its house.
        seed("Auth/PostUserAuthentication", "{\"cmntyid\":\"ct-3\",\"communityname\":\"花园小区\",\"canquickauth\":true,"
                + "\"matchedinfo\":[{\"phone\":\"13900139000\",\"house\":\"3栋301\"}]}");
        OwnerAuthActivity owner = openOwnerAuth("ct-3");
        OwnerAuthBinding state = shown(owner);
        assertTrue(await(() -> "花园小区".equals(state.communityNameText.getText().toString()))); // the community's owner-auth state came back
        View screen = owner.findViewById(android.R.id.content); // the owner screen shows my real-name check and my name
        assertNotNull(Touch.find(screen, "已认证"));
        assertNotNull(Touch.find(screen, "张三"));
        // quickAuth is called on the presenter directly; it starts the quick-auth screen.
        owner.presenter.quickAuth();
        QucikAuthV2Activity activity = Robolectric.buildActivity(QucikAuthV2Activity.class, nextScreen(owner)).setup().get();
        ActivityQucikAuthV2Binding binding = shown(activity);
        // One row for the single matched phone.
        assertTrue(await(() -> list(binding.contentRecyclerView).getChildCount() == 1)); // the matched phones came back
        binding.contentRecyclerView.getChildAt(0).performClick();
        // Choosing the row, then the left action, sends a code to that phone and shows the code
        // popup.
        binding.leftActionText.performClick();
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().isShowing());
        // Waits until the server has recorded a code for the phone, since sending is asynchronous.
        assertTrue(await(() -> BackendServer.codeFor("13900139000") != null));
        String code = BackendServer.codeFor("13900139000");

        // A code that surely differs: 1111 when 0000 was issued, 0000 otherwise.
        activity.presenter.onCodeEntered(code.equals("0000") ? "1111" : "0000");
        assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing())); // the refusal came back: its loading dialog closed
        // After the refusal no quick owner auth may be recorded and no screen opened.
        assertNull("refused: no owner auth posted", newest("Auth/GetQuickOwnerAuth?cmntyid=ct-3"));
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());

        // The right code records the auth and opens my houses for ct-3.
        activity.presenter.onCodeEntered(code);
        Intent next = nextScreen(activity);
        assertEquals("13900139000", newest("Auth/GetQuickOwnerAuth?cmntyid=ct-3").getString("phone"));
        assertTrue(written("Auth/PostQuickOwnerAuth").startsWith("https://"));
        assertEquals(HouseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct-3", next.getStringExtra("CMNTY_ID"));
        // The local auth status for ct-3 becomes 4 after the quick owner auth.
        assertEquals(4, AppCacheUtils.UserAuthPrefs.getUserAuthStatus("ct-3"));
        assertTrue(activity.isFinishing());

        // my houses show the matched house as passed, and auth management the owner
        HouseInfoActivity houses = Robolectric.buildActivity(HouseInfoActivity.class, next).setup().get();
        ActivityHouseinfoBinding shown = shown(houses);
        // One house, the matched one, shown as 审核通过.
        assertTrue(await(() -> list(shown.recyclerView).getChildCount() == 1));
        HouseInfoBinding house = android.databinding.DataBindingUtil.getBinding(shown.recyclerView.getChildAt(0));
        assertEquals("3栋301", house.buildText.getText().toString());
        assertEquals("审核通过", house.ownersText.getText().toString());
        assertEquals("已实名", shown.tvStatus.getText().toString());
        ActivityAuthManageBinding manage = shown(Robolectric.buildActivity(AuthManageActivity.class,
                new Intent(RuntimeEnvironment.application, AuthManageActivity.class).putExtra("CMNTY_ID", "ct-3")).setup().get());
        assertTrue(await(() -> manage.getAuthInfo() != null));
        // Owner 2 by quick auth, while resident stays 2 from the brief form sent at the start.
        assertEquals(2, manage.getAuthInfo().ownerauthed);
        assertTrue(manage.getAuthInfo().isquickauth);
        assertEquals(2, manage.getAuthInfo().residentauthed);
        assertNotNull(Touch.find(manage.getRoot(), "您已获得居民权益，查看认证信息"));
    }

    /** Two matched phones: the code dialog opened for one, closed, then opened for the other sends its code to the other, whose code passes. */
    @Test
    public void quickOwnerAuthTakesThePhoneChosenAfterClosingTheCodeDialog() throws Exception {
        // Two matched phones; the code must go to the second, the one chosen last.
        seed("Auth/PostUserAuthentication", "{\"cmntyid\":\"ct-3\",\"communityname\":\"花园小区\",\"canquickauth\":true,"
                + "\"matchedinfo\":[{\"phone\":\"13900139000\",\"house\":\"3栋301\"},{\"phone\":\"13700137000\",\"house\":\"5栋502\"}]}");
        OwnerAuthActivity owner = openOwnerAuth("ct-3");
        OwnerAuthBinding state = shown(owner);
        assertTrue(await(() -> "花园小区".equals(state.communityNameText.getText().toString())));
        owner.presenter.quickAuth();
        QucikAuthV2Activity activity = Robolectric.buildActivity(QucikAuthV2Activity.class, nextScreen(owner)).setup().get();
        ActivityQucikAuthV2Binding binding = shown(activity);
        assertTrue(await(() -> list(binding.contentRecyclerView).getChildCount() == 2));
        binding.contentRecyclerView.getChildAt(0).performClick();
        binding.leftActionText.performClick();
        // Back closes only the code dialog, not the screen, so a second row can still be chosen.
        activity.onBackPressed(); // closes the code dialog
        binding.contentRecyclerView.getChildAt(1).performClick();
        binding.leftActionText.performClick();

        // The second phone getting a code shows that the latest choice, not the first, was used.
        assertTrue("the code went to the chosen phone", await(() -> BackendServer.codeFor("13700137000") != null));
        activity.presenter.onCodeEntered(BackendServer.codeFor("13700137000"));
        assertEquals(HouseInfoActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertEquals("13700137000", newest("Auth/GetQuickOwnerAuth?cmntyid=ct-3").getString("phone"));
        // The loading dialog opened for the right code closed after success.
        assertFalse("its loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
    }

    /** Auth management of the community opened on a page (1 merchant, 2 owner, 3 resident), as openAuthManageAtItem does. */
    private AuthManageActivity authManagement(String cmntyId, int page) {
        Intent intent = new Intent(RuntimeEnvironment.application, AuthManageActivity.class).putExtra("CMNTY_ID", cmntyId).putExtra("currentItem", page);
        return Robolectric.buildActivity(AuthManageActivity.class, intent).setup().get();
    }

    /** The card of that page, once the community's states arrived. */
    private View card(AuthManageActivity manage, int page) throws Exception {
        // Rebuilt on every poll, because the fragments are added as the community's states arrive.
        List<Fragment> pages = new ArrayList<>();
        assertTrue(await(() -> {
            pages.clear();
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) if (f instanceof AuthManageFragment) pages.add(f);
            // Waits for exactly four AuthManageFragment pages, with the asked page's view created,
            // so the page numbers 1 to 3 work as list indexes.
            return pages.size() == 4 && pages.get(page).getView() != null;
        }));
        // rl_content is the card inside that page.
        return pages.get(page).getView().findViewById(R.id.rl_content);
    }

    /**
     * The merchant card under review opens the application I posted, which I send again;
     * it shows its merchant type and area by the names the form's pickers showed.
     */
    @Test
    public void merchantCardUnderReviewOpensMyApplicationAndResubmitsIt() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\"}");
        // operator data the form's pickers list (Commercial/GetIndustryList, Initialize/GetProvince)
        seed("Commercial/PostIndustry", "{\"industryid\":\"7\",\"industryname\":\"便利超市\"}");
        seed("Commercial/PostIndustry", "{\"industryid\":\"8\",\"industryname\":\"餐饮美食\"}");
        seed("Initialize/PostProvince", "{\"id\":\"44\",\"name\":\"广东省\",\"cityList\":[{\"id\":\"4401\",\"name\":\"广州市\",\"districtList\":["
                + "{\"id\":\"440105\",\"name\":\"海珠区\"},{\"id\":\"440106\",\"name\":\"天河区\"}]}]}");
        // as BusinessAuthPresenter.onSubmitClick posts them: mine, then a neighbour's in the same community
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-1\",\"bizid\":\"\",\"cmntyid\":\"ct-1\","
                + "\"busname\":\"小卖部\",\"industryid\":\"7\",\"provinceid\":\"44\",\"busaddr\":\"1号\",\"tel\":\"02088886666\",\"phone\":\"13800138000\","
                + "\"label\":\"零售\",\"busperson\":\"张三\",\"idcard\":\"440101199001010011\",\"license\":\"L-1\",\"licenseimg\":\"lic/1.jpg\","
                + "\"cityid\":\"4401\",\"districtid\":\"440106\",\"applyreason\":\"\"}")).getString("commercialid");
        // A neighbour's application in the same community. The card must open mine, identified by
        // the commercialid its seed returned.
        seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"bizid\":\"\",\"cmntyid\":\"ct-1\",\"busname\":\"水果店\"}");
        AuthManageActivity manage = authManagement("ct-1", 1);
        // The merchant card under review offers to open my application.
        Touch.tap(Touch.word(card(manage, 1), "审核中，查看入驻申请信息"));
        Intent next = nextScreen(manage);
        assertEquals(BusinessAuthActivity.class.getName(), next.getComponent().getClassName());
        // The bizid passed on is that of my application, not my neighbour's.
        assertEquals(bizid, next.getStringExtra("bizid"));

        BusinessAuthActivity activity = Robolectric.buildActivity(BusinessAuthActivity.class, next).setup().get();
        ActivityBusinessAuthBinding binding = shown(activity);
        // The form is filled from the server's copy of my application.
        assertTrue("my application shows", await(() -> "小卖部".equals(binding.tradeEdit.getEditTextString())));
        View form = activity.findViewById(android.R.id.content);
        Touch.word(form, "便利超市");
        // The ids 7, 44, 4401 and 440106 must show as the names the pickers list: 便利超市 and
        // 广东省广州市天河区.
        Touch.word(form, "广东省广州市天河区");
        // Submitting needs the agreement box checked.
        binding.agreeCheckBox.setChecked(true);
        Touch.tap(binding.submitButton);

        assertTrue(await(activity::isFinishing));
        assertEquals("提交成功,请等待审核", ShadowToast.getTextOfLatestToast());
        // The resubmitted application keeps its name, licence and community.
        stored("Commercial/CommercialDetail?bizid=" + bizid, "\"busname\":\"小卖部\"", "\"license\":\"L-1\"", "\"cmntyid\":\"ct-1\"");
    }

    /** A resident or a merchant proof alone is under no review, so both cards still ask, and the resident's opens its form. */
    @Test
    public void residentAndMerchantProofsLeaveTheirCardsAsking() throws Exception {
        // as CommitIdnfyActivity posts them (UserInfo/PostCheckIdnty)
        seed("UserInfo/PostCheckIdnty", "{\"guid\":\"g-1\",\"idnfy\":2,\"name\":\"张三\",\"ctid\":\"ct-1\",\"owerphone\":\"13900139000\",\"contracturl\":\"\"}");
        // A resident proof (idnfy 2) and a merchant proof (idnfy 3) for ct-1; neither should turn
        // its card to under review.
        seed("UserInfo/PostCheckIdnty", "{\"guid\":\"g-1\",\"idnfy\":3,\"name\":\"张三\",\"ctid\":\"ct-1\",\"bname\":\"老王超市\",\"baddr\":\"三号楼底商\","
                + "\"btel\":\"0731-88886666\",\"blicenseurl\":\"license/g-1/1.jpg\"}");
        AuthManageActivity manage = authManagement("ct-1", 3);
        View resident = card(manage, 3);
        assertNotNull("the resident card asks", Touch.find(resident, "立即认证居民"));
        // Reading these proofs must raise no error toast.
        assertFalse(ShadowToast.showedToast("未知错误"));
        assertNotNull("the merchant card asks", Touch.find(card(manage, 1), "立即认证小区商户"));

        Touch.tap(Touch.word(resident, "立即认证居民"));
        // The resident card's button opens the brief form.
        assertEquals(BriefAuthActivity.class.getName(), nextScreen(manage).getComponent().getClassName());
    }

    /** After the real-name resident form, 查看认证信息 shows what it sent, and 注销居民身份 removes it. */
    @Test
    public void realNameResidentInfoShowsAndIsCancelled() throws Exception {
        App.getCurrentUser().idcard = "440101199001010011"; // as his real-name auth left it (OwnerAuthUtils.saveAuthedUserInfo): the info shows it
        // Submitted through the form's own button this time, with building 5栋 and room 502.
        BriefAuthActivity form = openBrief(BriefAuthActivity.TYPE_COMPANY);
        ActivityBriefAuthBinding sent = shown(form);
        sent.itemBuild.getEdit_name().setText("5栋");
        sent.itemRoom.getEdit_name().setText("502");
        Touch.tap(sent.btnSubmit);
        assertTrue(await(form::isFinishing));

        AuthManageActivity manage = authManagement("ct-1", 3);
        Touch.tap(Touch.word(card(manage, 3), "您已获得居民权益，查看认证信息"));
        Intent next = nextScreen(manage);
        assertNotNull("查看认证信息 opens the info", next);
        // The info opens in BriefAuthActivity again, filled with what was sent.
        BriefAuthActivity info = Robolectric.buildActivity(BriefAuthActivity.class, next).setup().get();
        ActivityBriefAuthBinding shown = shown(info);
        assertEquals("5栋", shown.itemBuild.getEdit_name().getText().toString());
        assertEquals("502", shown.itemRoom.getEdit_name().getText().toString());

        Touch.tap(Touch.word(info.findViewById(android.R.id.content), "注销居民身份"));
        // Cancelling asks for confirmation in a dialog first.
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认注销"));
        assertTrue("注销成功", await(() -> "注销成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(info.isFinishing());
        assertEquals(2, AppCacheUtils.UserAuthPrefs.getUserAuthStatus("ct-1")); // real-name checked, no longer a resident
        // The server drops resident status to 0 and deletes the dweller record.
        assertEquals(0, newest("Auth/GetAllPermissions?cmntyId=ct-1").getIntValue("residentauthed"));
        assertNull(newest("UserInfoV2/GetDwellerInfo?cmntyid=ct-1"));
    }

    /** The owner proof details page, opened as OwnerAuthUtils.startAuthInfoDetails opens it (no screen calls it), shows the proof of that id. */
    @Test
    public void ownerProofDetailsShowTheProofOfThatId() throws Exception {
        // as CommitIdnfyActivity posts an owner proof (UserInfo/PostCheckIdnty, idnfy 1): mine, then a neighbour's
        String ownerid = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostCheckIdnty", "{\"guid\":\"g-1\",\"idnfy\":1,\"name\":\"张三\","
                + "\"idcard\":\"440101199001010011\",\"ctid\":\"ct-1\",\"build\":\"3栋\",\"room\":\"301\",\"area\":\"89\",\"contracturl\":\"commit/idnfy/1.jpg\","
                + "\"contract\":\"HT-301\",\"togethers\":1,\"idphoto1\":\"commit/idnfy/2.jpg\",\"idphoto2\":\"commit/idnfy/3.jpg\"}")).getString("id");
        // A neighbour's owner proof in the same community; its contract HT-502 must not show.
        seed("UserInfo/PostCheckIdnty", "{\"guid\":\"u-5\",\"idnfy\":1,\"name\":\"李四\",\"ctid\":\"ct-1\",\"build\":\"5栋\",\"room\":\"502\",\"contract\":\"HT-502\"}");
        android.support.v7.app.AppCompatActivity host = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        // Started from a bare host activity with the id of my proof, the same way OwnerAuthUtils
        // is called.
        OwnerAuthUtils.startAuthInfoDetails(host, ownerid);

        AuthInfoDetailsActivity details = Robolectric.buildActivity(AuthInfoDetailsActivity.class, nextScreen(host)).setup().get();
        View screen = details.findViewById(android.R.id.content);
        // Waits for my contract number, then checks that name, building, room and area are shown.
        assertTrue(await(() -> Touch.find(screen, "HT-301") != null));
        Touch.word(screen, "张三");
        Touch.word(screen, "3栋");
        Touch.word(screen, "301");
        Touch.word(screen, "89");
        // The neighbour's proof is not mixed in.
        assertNull(Touch.find(screen, "HT-502"));
    }
}
