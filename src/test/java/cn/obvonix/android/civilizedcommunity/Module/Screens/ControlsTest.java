/*
 * Robolectric tests that drive the app's screens through their own controls: each builds an
 * activity from the intent a real caller would send, taps a word or performs a click, and checks
 * what follows. The result shows up as the next started intent, a toast, a dialog fragment under
 * the bottom-dialog tag, or the newest record the backend holds. Records a screen loads are seeded
 * before the screen is built, because loading starts during setup. Asynchronous loads and sends
 * are awaited by polling rather than assumed done after one idle. Granted permissions, the latest
 * toast, the latest popup and the current user's info live in the application and the default
 * event bus, so tests read and set them there.
 */
package cn.obvonix.android.civilizedcommunity.Module.Screens;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BusinessAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AboutActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.InviteActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.TestActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.MomentCommentDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.CommitIdnfyBinding;
import cn.obvonix.android.civilizedcommunity.databinding.InviteBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDialogBinding2;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandateInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentDetailsBinding;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ChangeNickNameAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.PostDtailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.PublishAttitudeActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.SubjectDetailsActivity;
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetailsBinding;
import android.support.v7.app.AppCompatActivity;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.PaintView;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCadateInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupDetailBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Buttons joined to their screens' handlers show their words and are tapped as the screens show them. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest extends ScreenTest {

    @Test
    public void signatureIsConfirmedAndSentWithTheSupport() throws Exception {
        // seed returns the created record as a JSONObject, and its generated mid is kept. The
        // screen is opened with it, and the stored signature is later looked up by it.
        String mid = ((JSONObject) seed("Conference/PostRegister", "{\"realname\":\"李四\",\"job\":\"教师\",\"politics\":1}")).getString("mid");
        // A bare FragmentActivity serves as the caller, so the intent ActivityNavigator starts is
        // captured by its shadow and can be replayed into the real screen.
        Activity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The notice id "nt-4" passed here is the one later checked as the stored sign's noticeid.
        ActivityNavigator.openCandateInfo(list, mid, "nt-4", 1);
        // Building from the captured intent gives the candidate screen exactly the extras that
        // navigation put in.
        CandateInfoActivity candidate = Robolectric.buildActivity(CandateInfoActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // findBinding from a child view resolves the binding of the layout that view belongs to,
        // so the activity needs no binding field for the test to reach it.
        final ActivityCadateInfolayoutBinding binding = android.databinding.DataBindingUtil.findBinding(candidate.findViewById(R.id.tv_name));
        // The name arrives only after the seeded record loads, so this polls for it. Clicking
        // earlier would act on an unloaded page.
        assertTrue(await(() -> "李四".contentEquals(binding.tvName.getText())));

        // The intent is taken off the candidate's shadow before the drawing screen is built. It is
        // reused later to hand the drawing's result back.
        binding.tvSignature.performClick();
        Intent open = Shadows.shadowOf(candidate).getNextStartedActivity();
        // Storage permission is granted before the drawing screen's setup runs, so the screen
        // finds it already granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, open).setup().get();
        // The PaintView at or under the tablet container is the surface the strokes go to.
        PaintView pad = find(draw.findViewById(R.id.tablet_view), PaintView.class);
        // One gesture shares downTime t: down at (10,10), move to (120,80) 50 ms later, up at
        // (200,90) at 100 ms. The pad therefore holds a stroke before confirm is tapped.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 90, 0));
        draw.findViewById(R.id.tv_confirm).performClick();

        ShadowActivity drawn = Shadows.shadowOf(draw);
        // Confirming sets result code 100 and finishes the drawing screen. The same code is then
        // delivered to the candidate screen.
        assertEquals(100, drawn.getResultCode());
        assertTrue(draw.isFinishing());
        // receiveResult matches the request by the intent that opened the drawing screen. It calls
        // the candidate's result handler as if the user came back with the signature.
        Shadows.shadowOf(candidate).receiveResult(open, 100, drawn.getResultIntent());
        // The checkbox is ticked before the action button, and the commit in the dialog that
        // button shows is what sends the support with the signature.
        binding.checkBox.performClick();
        binding.btnAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();

        // The candidate screen finishes once the send completes, so waiting for that ensures
        // newest then sees the stored sign.
        assertTrue(await(candidate::isFinishing));
        JSONObject sign = newest("Conference/GetSign?mid=" + mid);
        assertEquals("nt-4", sign.getString("noticeid"));
        // The upload path is expected under the id g-1, the guid the like below is also stored
        // under. The path itself is the failure message.
        assertTrue(sign.getString("signimg"), sign.getString("signimg").startsWith("Signatrue/g-1/"));
    }

    @Test
    public void postDetailCommentIsSent() throws Exception {
        UserInfoDbHelper.saveUser(CommunityUtils.getUserInfo()); // as the login stores the signed-in user
        // The save is polled until getCurrentUser returns the user, so the detail screen is built
        // only after the user can be read.
        assertTrue(await(() -> UserInfoDbHelper.getCurrentUser() != null));
        // Only tid and uidnfy are set; "tr-1" is the key the stored comment is later looked up
        // under as trendsid.
        LifeCirclePojo post = JSON.parseObject("{\"tid\":\"tr-1\",\"uidnfy\":1}", LifeCirclePojo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDtailsAct.class).putExtra("LifeCirclePojo", post);
        PostDtailsAct detail = Robolectric.buildActivity(PostDtailsAct.class, intent).setup().get();
        // idle runs the main looper's pending tasks so the screen's first load settles before text
        // is typed.
        idle();

        // The first EditText under the content view is taken as the comment box.
        find(detail.findViewById(android.R.id.content), EditText.class).setText("楼道灯修好了");
        detail.findViewById(R.id.bt_send).performClick();

        // Sending is asynchronous, so the success toast is awaited before the stored comment is
        // read.
        assertTrue(await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject stored = newest("ComntyInfo/GetCommentDetail?trendsid=tr-1");
        assertEquals("楼道灯修好了", stored.getString("cmtscotnt"));
    }

    @Test
    public void groupNicknameIsSaved() throws Exception {
        // The group is seeded before the screen is built. Its gid matches the "userId" extra the
        // screen is opened with.
        seed("Group/PostGroupInfo", "{\"gid\":\"gr-1\",\"gname\":\"三号楼\",\"gidnfy\":3,\"gtype\":1,\"membercount\":12,\"avatar\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailAct.class).putExtra("userId", "gr-1");
        GroupDetailAct detail = Robolectric.buildActivity(GroupDetailAct.class, intent).setup().get();
        final GroupDetailBinding binding = (GroupDetailBinding) detail.binding;
        // The detail is bound only after the group loads, so the nickname button is clicked after
        // that.
        assertTrue(await(() -> binding.getGroupDetail() != null));

        binding.nicknameButton.performClick();
        Intent open = Shadows.shadowOf(detail).getNextStartedActivity();
        // The started intent is checked to name ChangeNickNameAct before that screen is built from
        // it.
        assertEquals(ChangeNickNameAct.class.getName(), open.getComponent().getClassName());
        ChangeNickNameAct nick = Robolectric.buildActivity(ChangeNickNameAct.class, open).setup().get();
        ((EditText) nick.findViewById(R.id.rt_nickname)).setText("老张");
        nick.findViewById(R.id.tv_finished).performClick();
        assertTrue(nick.isFinishing());
        // Whatever result code and intent the nickname screen set are forwarded unchanged, so the
        // group screen sees what the nickname screen really returned.
        Shadows.shadowOf(detail).receiveResult(open, Shadows.shadowOf(nick).getResultCode(), Shadows.shadowOf(nick).getResultIntent());

        // Saving the nickname is a request, and newest returns null until the record exists, so it
        // is polled first.
        assertTrue(await(() -> newest("Group/GetNickInGroup?groupid=gr-1") != null));
        assertEquals("老张", newest("Group/GetNickInGroup?groupid=gr-1").getString("nickname"));
    }

    /** The re-login, About, invite and share-sheet controls name what they do. */
    @Test
    public void signInAboutInviteAndShareSheetControlsShowTheirWords() throws Exception {
        // assertSame checks that the word a finger would find sits on the very control with that
        // id, not on some other view reading the same text.
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, new Intent()).setup().get();
        View signIn = sign.findViewById(android.R.id.content);
        assertSame(sign.findViewById(R.id.tv_getcode), Touch.find(signIn, "获取验证码")); // the controls SignActivityTest taps
        assertSame(sign.findViewById(R.id.btn_signin), Touch.find(signIn, "登录"));
        assertNull(Touch.find(signIn, "进入首页")); // shown when the guide opens it (type 3) only

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, new Intent()).setup().get();
        View rows = about.findViewById(android.R.id.content);
        // Each word is also the assertion message, so a failure names the missing row.
        for (String word : new String[]{"服务协议", "当前版本", "检查更新", "客服电话"}) assertNotNull(word, Touch.find(rows, word));
        // The privacy row starts a web view screen; its title extra carries the row's word.
        tap(rows, "隐私协议");
        assertEquals("隐私协议", nextScreen(about).getStringExtra(WBViewActivity.TITLE_KEY));

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, new Intent()).setup().get();
        View page = invite.findViewById(android.R.id.content);
        assertSame(((InviteBinding) invite.binding).cancelText, Touch.find(page, "提交")); // the submit MineProfileTest sends a code with
        tap(page, "分享");
        // The share sheet is a dialog fragment kept under the default bottom-dialog tag, and the
        // search is limited to its view.
        View sheet = invite.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG).getView();
        for (String word : new String[]{"微信好友", "朋友圈", "QQ", "短信", "通讯录"}) assertNotNull(word, Touch.find(sheet, word));
        tap(sheet, "复制链接");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must be the invite share URL, as the copy button put
        // it there.
        assertEquals(ApiUrls.ShareUrls.yqyShareUrl, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /** The map's ranking word and the home's red-packet entry open their screens; the grab dialog's open button has its word. */
    @Test
    public void redPacketControlsOpenTheRankingAndTheSendForm() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\",\"congressinfo\":{}}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"isservice\":true}");
        CommunityUtils.getUserInfo().isservice = true; // the home shows its red-packet entry to service accounts
        // The data service is bound before the map activity is built.
        bindAppDataService();
        // The controller is kept so the finally block destroys the map activity even when an
        // assertion fails.
        ActivityController<MapActtivity> main = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            MapActtivity activity = main.get();
            // The word is tapped in the first fragment's view, the map page.
            tap(activity.getSupportFragmentManager().getFragments().get(0).getView(), "小区财富排行榜");
            Intent rank = nextScreen(activity);
            assertEquals(CtRedPacketSortActivity.class.getName(), rank.getComponent().getClassName());
            // The ranking screen is opened with a config of type 1.
            assertEquals(1, ((CtRedPacketSortConfig) rank.getParcelableExtra(CtRedPacketSortActivity.CONFIG)).type);

            EventBus.getDefault().post(new InputHolder2("ct-1", true)); // a community picked on the map opens its home
            ViewPager pager = activity.findViewById(R.id.vp);
            // The pager's adapter item at the current index is taken as the home page the event
            // switched to.
            CmntyHomeFragment2 home = (CmntyHomeFragment2) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            // The home is ready once its root view exists and the message icon's container is
            // visible. The entry is tapped only after that.
            assertTrue(await(() -> home.rootView != null && ((View) ((CmntyHomeFragmentBinding2) DataBindingUtil.getBinding(home.rootView)).messageIcon.getParent()).getVisibility() == View.VISIBLE));
            tap(home.rootView, "发红包");
            assertEquals(SendRedPacketActivity.class.getName(), nextScreen(activity).getComponent().getClassName());

            // The packet is from 李四 with an empty second argument and id rp-1.
            GetRedPacketConfig packet = new GetRedPacketConfig("李四", "", "rp-1");
            packet.rpStatus = new RpStatusPojo(); // status 0: not opened yet
            GetRedPacketDialog.create(activity).setConfig(packet).showDialog();
            // idle lets the dialog fragment's transaction commit, so the tag lookup below finds
            // it.
            idle();
            // The dialog's binding is read from its fragment view to reach the close button.
            RedPacketDialogBinding2 dialog = DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG).getView());
            assertSame(dialog.closeButton.getParent(), Touch.find(dialog.getRoot(), "开").getParent()); // on the button RedPacketScreensTest opens the packet with
        } finally {
            main.destroy();
        }
    }

    /** The square's type title, the feed's publish word and the cover dialog's options. */
    @Test
    public void momentControlsOpenTheTypesThePublishFormAndThePicker() throws Exception {
        // INDEX 1 and community ct-1 are the extras the square opens with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareActivity.class).putExtra("INDEX", 1).putExtra("CMNTY_ID", "ct-1");
        SquareActivity square = Robolectric.buildActivity(SquareActivity.class, intent).setup().get();
        tap(square.findViewById(android.R.id.content), "全部");
        // Tapping the type title shows a popup window, which the application's shadow records as
        // the latest.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // feedPage narrows the tap to the moments feed layout, and 发布 there starts SendMomentAct.
        tap(feedPage(square.findViewById(android.R.id.content)), "发布");
        assertEquals(SendMomentAct.class.getName(), nextScreen(square).getComponent().getClassName());

        // Storage and camera are granted before the release screen starts, so its cover picker can
        // be offered.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MyReleaseActivity release = Robolectric.buildActivity(MyReleaseActivity.class, new Intent()).setup().get();
        // The cover view appears only after loading, so it is polled for before it is clicked.
        assertTrue(await(() -> release.findViewById(R.id.iv_back) != null));
        release.findViewById(R.id.iv_back).performClick(); // the cover of my releases
        idle();
        // The cover options are a bottom-dialog fragment; 从相册选择 must start a GET_CONTENT picker.
        View options = release.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG).getView();
        assertNotNull(Touch.find(options, "拍照"));
        tap(options, "从相册选择");
        assertEquals(Intent.ACTION_GET_CONTENT, nextScreen(release).getAction());
    }

    /** Before the owner signs, the manifesto's button says what it does and refuses an unsigned page. */
    @Test
    public void manifestoSigningButtonShowsItsWordBeforeSigning() throws Exception {
        // The notice is seeded before the screen is built, so its first load finds it.
        seed("CongressV2/PostNotice", "{\"confrname\":\"发起业主大会\",\"congressid\":\"cg-2\",\"submit\":0}");
        // The screen takes its arguments as one HashMap extra under "map", built here from
        // key/value pairs. noticeid is empty and the types are 8.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        for (String[] kv : new String[][]{{"congressid", "cg-2"}, {"noticeid", ""}, {"noticetype", "8"}, {"sendtype", "1"},
                {"CMNTY_ID", "ct-1"}, {"activityType", "8"}, {"CMNTY_NAME", "花园"}}) map.put(kv[0], kv[1]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartOwnerMeetActivity.class).putExtra("map", map);
        StartOwnerMeetActivity activity = Robolectric.buildActivity(StartOwnerMeetActivity.class, intent).setup().get();
        // The initiator count reads "(0)" once loading has finished. The button checks wait for
        // that.
        assertTrue(await(() -> "(0)".contentEquals(((TextView) activity.findViewById(R.id.tv_initiator_count)).getText())));

        assertFalse(activity.findViewById(R.id.button_second).isShown()); // shown once signed
        tap(activity.findViewById(android.R.id.content), "确认签名");
        // With nothing drawn, the confirm word only shows this toast.
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
    }

    /** The proof forms name their photo boxes and fields; a box's word opens the picker. */
    @Test
    public void proofFormsNameTheirPhotoBoxesAndFields() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CommitIdnfyActivity owner = proof(CommitIdnfyActivity.TYPE_OWNER);
        View form = owner.findViewById(android.R.id.content);
        // The owner form must show each of these photo-box prompts.
        for (String word : new String[]{"上传房产证照片", "上传身份证国徽面", "上传购房合同或营业执照"}) assertNotNull(word, Touch.find(form, word));
        assertFalse(((CommitIdnfyBinding) DataBindingUtil.findBinding(form.findViewById(R.id.toolbar))).ibSelectBack.isShown()); // deletes a picked photo
        tap(form, "上传身份证人像面");
        // Tapping a photo box's word starts a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, nextScreen(owner).getAction());

        View residentForm = proof(CommitIdnfyActivity.TYPE_RESIDENT).findViewById(android.R.id.content);
        // The phone field is found by its hint. A name in place of digits makes submit refuse with
        // the phone-number toast.
        Touch.find(residentForm, "请输入业主手机号码").setText("李四");
        tap(residentForm, "提交");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        NameAuthActivity realName = Robolectric.buildActivity(NameAuthActivity.class, new Intent(app, NameAuthActivity.class)).setup().get();
        assertNotNull(Touch.find(realName.findViewById(android.R.id.content), "上传身份证人像面"));
        tap(realName.findViewById(android.R.id.content), "上传身份证国徽面");
        assertEquals(Intent.ACTION_GET_CONTENT, nextScreen(realName).getAction());
        // A small file in the cache dir stands for the picked photo; its file URI is returned as
        // the pick's data.
        java.io.File photo = new java.io.File(app.getCacheDir(), "back.jpg");
        java.nio.file.Files.write(photo.toPath(), "photo".getBytes());
        // The started-for-result intent carries the request code, so the result reaches the
        // handler for the back-side box.
        Shadows.shadowOf(realName).receiveResult(Shadows.shadowOf(realName).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        idle();
        assertNull(Touch.find(realName.findViewById(android.R.id.content), "上传身份证国徽面")); // the picked photo in its box
        tap(realName.findViewById(android.R.id.content), "删除");
        // Deleting the photo brings the box's prompt back.
        assertNotNull(Touch.find(realName.findViewById(android.R.id.content), "上传身份证国徽面"));

        // as AuthManagePermissionFragment opens it (OwnerAuthUtils.startBusinessAuth)
        BusinessAuthActivity merchant = Robolectric.buildActivity(BusinessAuthActivity.class, new Intent(app, BusinessAuthActivity.class)
                .putExtra("type", 1).putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "花园小区").putExtra("fromType", 1)).setup().get();
        // The merchant form opened with fromType 1 shows the name field, its hint and the agree
        // label.
        View merchantForm = merchant.findViewById(android.R.id.content);
        for (String word : new String[]{"商家名称", "请输入商家名称", "同意代理申请"}) assertNotNull(word, Touch.find(merchantForm, word));
        assertNull(Touch.find(merchantForm, "已同意代理申请")); // the label of the merchant's own view (fromType 2)
        tap(merchantForm, "上传营业执照照片");
        // The licence box's word also starts a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, nextScreen(merchant).getAction());
    }

    /** The API switch page's choices sit in their group; switching opens the map, and requests keep going to the host setting. */
    @Test
    public void apiSwitchOpensTheMapAndKeepsTheHostSetting() throws Exception {
        TestActivity page = Robolectric.buildActivity(TestActivity.class, new Intent()).setup().get();
        View screen = page.findViewById(android.R.id.content);
        // The page must show the test option and the add and delete controls.
        for (String word : new String[]{"测试环境", "添加", "删除"}) assertNotNull(word, Touch.find(screen, word));
        tap(screen, "切换环境");
        // Switching with nothing chosen only shows this toast.
        assertEquals("请选择需要切换的环境", ShadowToast.getTextOfLatestToast());

        // Choosing the production option confirms with a toast naming its host.
        tap(screen, "正式环境");
        assertEquals("当前环境也切换成: http://api.host.example/", ShadowToast.getTextOfLatestToast());
        tap(screen, "切换环境");
        assertEquals(MapActtivity.class.getName(), nextScreen(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
        // Even after switching, the stored environment stays equal to the test backend's URL, so
        // requests keep reaching it.
        assertEquals(backend.url(), AppCacheUtils.EnvironmentPrefs.getEnvironment());
    }

    /** The sign-up list's support button and a moment's like and comment controls name what they do. */
    @Test
    public void supportLikeAndCommentControlsShowTheirWords() throws Exception {
        // The deadline is a window from 24 h before now (86400000 ms) to 24 h after, formatted
        // "yyyy/MM/dd HH:mm:ss" and joined by 至. This keeps sign-up open whenever the test runs.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        seed("Conference/PostRegNotice", "{\"ctid\":\"ct-1\",\"confrid\":\"cf-2\",\"issign\":0,\"ischeck\":0,\"ctitle\":\"筹备组公告\",\"cdeadline\":\""
                + f.format(new java.util.Date(now - 86400000L)) + "至" + f.format(new java.util.Date(now + 86400000L)) + "\"}");
        // The registration belongs to confrid cf-2 and is by g-2, with 3 supporters.
        seed("Conference/PostRegister", "{\"confrid\":\"cf-2\",\"guid\":\"g-2\",\"mid\":\"m-1\",\"realname\":\"李四\",\"supporters\":3}");
        CandidateActivity candidates = Robolectric.buildActivity(CandidateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CandidateActivity.class)).setup().get(); // the preparatory group's sign-up
        View list = candidates.findViewById(android.R.id.content);
        // The tab titles appear after loading, so 已报名 is polled for.
        assertTrue(await(() -> Touch.find(list, "已报名") != null));
        ((CandidateLayoutBinding) shown(candidates)).viewPager.setCurrentItem(1, false); // swiped to 已报名
        // The row's support word shows only once the second page has loaded its list.
        assertTrue(await(() -> Touch.find(list, "去支持") != null));
        tap(list, "去支持");
        // The support must be recorded with this mid and confrid.
        stored("Conference/GetSupport", "\"mid\":\"m-1\"", "\"confrid\":\"cf-2\"");
        assertTrue(Touch.find(list, "已支持") != null); // the row shows the support at once
        assertTrue(Touch.find(list, "去支持") == null);
        stored("Conference/GetRegList?confrid=cf-2", "\"supporters\":1"); // the stand-in counts the supports it took

        // The moment is posted by g-2, and its generated circleid is kept to open and later look
        // up the like.
        String id = ((JSONObject) seed("Circle/PostCircle", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":1,\"content\":\"周末一起打球\",\"img\":[]}")).getString("circleid");
        Activity feed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MomentDetailsAct.startWithCircleId(feed, id);
        // The intent startWithCircleId started on the bare activity is replayed to build the
        // detail screen.
        MomentDetailsAct detail = Robolectric.buildActivity(MomentDetailsAct.class, Shadows.shadowOf(feed).getNextStartedActivity()).setup().get();
        View page = detail.findViewById(android.R.id.content);
        MomentDetailsBinding moment = (MomentDetailsBinding) detail.binding;
        assertTrue(await(() -> moment.getMoment() != null && "周末一起打球".equals(moment.getMoment().getContent()))); // loaded
        tap(page, "赞");
        // The like is stored under g-1, the signed-in user, not under g-2 who posted.
        stored("Circle/GetCircleLike?circleid=" + id, "\"guid\":\"g-1\"");
        assertTrue(await(() -> Touch.find(page, "1") != null)); // the likes counted beside the word
        tap(page, "评论");
        // 评论 opens the comment dialog as the bottom-dialog fragment.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG) instanceof MomentCommentDialog);
    }

    /** The red-packet form's fee line reads the commission in yuan a packet and the fee rate in percent. */
    @Test
    public void redPacketFeeLineReadsInYuanAndPercent() throws Exception {
        RedPacketConfig config = new RedPacketConfig();
        config.objId = "ct-1";
        config.typeString = "花园小区";
        // The form gets community ct-1, its name and pageType 1 through the config extra.
        config.pageType = 1;
        SendRedPacketActivity form = Robolectric.buildActivity(SendRedPacketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class).putExtra(SendRedPacketActivity.REDCONFIG, config)).setup().get();
        View screen = form.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "推广佣金 0.00 元/个，手续费 2%") != null)); // the stand-in's rates: 0 yuan a packet, 2% of the amount
    }

    /** A master's subject offers 发表态度, which opens the attitude form (the property entry's 提交 is tapped in PropertyTest). */
    @Test
    public void subjectsPublishControlOpensTheAttitudeForm() throws Exception {
        // A bare AppCompatActivity serves as the caller so the navigator's intent is captured.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The subject is seeded before navigation, so the screen loads it on setup.
        seed("Actor/PostSubjectDetail", "{\"subjectid\":\"s-1\",\"subjectname\":\"垃圾分类\",\"mineactorinfo\":{}}");
        ActivityNavigator.openSubjectDetails(home, "s-1", "垃圾分类"); // as a master's subject list opens it
        SubjectDetailsActivity subject = Robolectric.buildActivity(SubjectDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        View page = subject.findViewById(android.R.id.content);
        // 发表态度 is tapped only after the subject has bound.
        assertTrue(await(() -> ((SubjectDetailsBinding) shown(subject)).getSubject() != null));
        tap(page, "发表态度");
        Intent publish = nextScreen(subject);
        assertEquals(PublishAttitudeActivity.class.getName(), publish.getComponent().getClassName());
        // The subject id s-1 goes to the attitude form as the "id" extra.
        assertEquals("s-1", publish.getStringExtra("id"));
    }

    /**
     * Builds the proof form of the given type for community ct-1, as the auth entry would open it.
     */
    private CommitIdnfyActivity proof(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitIdnfyActivity.class)
                .putExtra(CommitIdnfyActivity.EXTRA_IDNFY_TYPE, type).putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "花园小区");
        return Robolectric.buildActivity(CommitIdnfyActivity.class, intent).setup().get();
    }

    /** The moments feed page (activity_moment) under the view. */
    private static View feedPage(View view) {
        // Depth-first search in child order, returning the first view whose binding is the moments
        // feed binding, or null when none is found. The instanceof check in the loop condition
        // stops at leaf views, which have no children.
        if (DataBindingUtil.getBinding(view) instanceof MomentActivityBinding) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View page = feedPage(((ViewGroup) view).getChildAt(i));
            if (page != null) return page;
        }
        return null;
    }

    /** Taps the middle of the word as a finger does: the touch goes to whatever control lies under it. */
    private static void tap(View root, String word) throws InterruptedException {
        // idle after the touch lets click handlers and the work they post finish before the caller
        // asserts.
        Touch.tap(Touch.word(root, word));
        idle();
    }
}
