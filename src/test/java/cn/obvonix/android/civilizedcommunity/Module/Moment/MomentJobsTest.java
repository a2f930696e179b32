/*
 * Exercises the moments features end to end: checking and handing a new moment to the upload
 * service, opening a moment by id and commenting, a double-tapped life-post comment, the publish
 * menu, a neighbour's posts by tab, changing the my-moments cover, and the discover page's
 * category filter and refresh. Test data goes onto the backend through post and seed; results are
 * checked both on screen, via the Touch and list helpers, and in the backend's records via stored,
 * newest and read. Most screens load asynchronously, so assertions wait with await before reading
 * lists.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment;

import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.DisCoverFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.PostDtailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.IssueActivity;
import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetFileActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;
import android.view.View;
import org.robolectric.annotation.Config;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendMomentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentDetailsBinding;
import cn.obvonix.android.civilizedcommunity.service.UploadImageService;


import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browsing the moments feed, publishing a moment, opening a moment and commenting on it, and my moments' cover. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest extends ScreenTest {

    /** Posts a moment as SendMomentAct's uploader does, for user g-2; answers its circleid. */
    private String post(int type, String content) throws Exception {
        // The content is pasted into the JSON text unescaped, so it must hold no quotes or
        // backslashes; the answer's circleid, for example for post(1, "周末一起打球"), is what the
        // details test puts in its intent.
        return ((com.alibaba.fastjson.JSONObject) seed("Circle/PostCircle", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":" + type
                + ",\"content\":\"" + content + "\",\"img\":[]}")).getString("circleid");
    }

    @Test
    public void publishChecksTheTextAndPicturesThenHandsTheMomentToTheUploader() {
        // These are the extras the editor reads when it opens; the ct-1 given as CTID is checked
        // later on the built MomentPojo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMomentAct.class);
        intent.putExtra("isFromUserCenter", false);
        intent.putExtra("momentType", 0);
        intent.putExtra("ctname", "幸福小区");
        intent.putExtra("CTID", "ct-1");
        SendMomentAct activity = Robolectric.buildActivity(SendMomentAct.class, intent).setup().get();
        ActivitySendMomentBinding form = (ActivitySendMomentBinding) activity.binding;

        // onAddClicked checks empty text first and then missing pictures; each failed check only
        // shows a toast, so the test walks through both before the valid submit.
        activity.presenter.onAddClicked();
        assertEquals("写下此刻的想法", ShadowToast.getTextOfLatestToast());
        form.etContent.setText("楼下修好了路灯");
        activity.presenter.onAddClicked();
        assertEquals("无图无真相...", ShadowToast.getTextOfLatestToast());

        // A path added straight to the chooser's list counts as a picked picture; only that path
        // is checked on the MomentPojo below.
        form.multiPicChooseView.getImgPaths().add("/sdcard/lamp.jpg");
        activity.presenter.onAddClicked();
        // Publishing does not post by itself: it starts UploadImageService with the moment as a
        // serializable extra, and Robolectric records that start for inspection.
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadImageService.class.getName(), upload.getComponent().getClassName());
        MomentPojo moment = (MomentPojo) upload.getSerializableExtra("momentPojo");
        assertEquals("楼下修好了路灯", moment.getContent());
        assertEquals("ct-1", moment.getCmntyid());
        assertEquals("/sdcard/lamp.jpg", moment.getListimg().get(0).getImg());
        // The editor finishes right after the hand-off, without waiting for the upload.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void momentOpensFromItsIdAndTakesAComment() throws Exception {
        String id = post(1, "周末一起打球");
        // A second moment makes sure the details screen shows the one named by circleid, not
        // merely the only one.
        post(1, "别的动态");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailsAct.class);
        intent.putExtra("circleid", id);
        intent.putExtra("isFromUserCenter", true);
        MomentDetailsAct activity = Robolectric.buildActivity(MomentDetailsAct.class, intent).setup().get();
        final MomentDetailsBinding detail = (MomentDetailsBinding) activity.binding;

        assertTrue(await(() -> {
            // executePendingBindings applies queued binding changes now; without it a poll could
            // read stale text after the data had already arrived.
            detail.executePendingBindings();
            return "周末一起打球".equals(detail.contentText.getText().toString().trim());
        }));

        detail.replyEdit.setText("算我一个");
        view(detail, "submitButton").performClick(); // 发送
        // The stored comment must be top-level (parentid 0) and carry the signed-in user g-1 with
        // that user's nickname, so the sender comes from the current user.
        stored("Circle/GetCircleComment?circleid=" + id, "算我一个", "\"parentid\":\"0\"", "\"nickname\":\"张三\"", "\"uguid\":\"g-1\"");
        // newest reads the latest answer for the details query, whose listcomment must now include
        // the new comment.
        assertTrue(String.valueOf(newest("Circle/GetCircleDetail?circleid=" + id).get("listcomment")).contains("算我一个")); // the moment's comments
        // Exactly one row, so the comment was added once and the adapter was refreshed.
        assertTrue(await(() -> detail.commentsList.getAdapter() != null && detail.commentsList.getAdapter().getItemCount() == 1));
    }

    /** A comment on a life post whose 发送 is tapped twice before the answer comes is posted once and shown once. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void lifePostCommentSentTwiceQuicklyIsPostedOnce() throws Exception {
        UserInfoDbHelper.saveUser(cn.obvonix.android.civilizedcommunity.base.App.getCurrentUser()); // as sign-in keeps the account
        // The wait makes sure the saved user is readable before the screen opens.
        assertTrue(await(() -> UserInfoDbHelper.hasUser("g-1")));
        // The post is built from JSON as a list row would deserialize it, with only tid and uidnfy
        // set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDtailsAct.class).putExtra("LifeCirclePojo", // as the life circle's row opens it
                cn.obvonix.android.civilizedcommunity.callback.JsonUtils.fromJson("{\"tid\":\"t-1\",\"uidnfy\":1}", LifeCirclePojo.class));
        View screen = Robolectric.buildActivity(PostDtailsAct.class, intent).setup().get().findViewById(android.R.id.content);
        word(screen, "请输入评论内容").setText("路灯修好了");
        // Two taps with nothing between them act as a double tap before the first request answers.
        tap(word(screen, "发送"));
        tap(word(screen, "发送"));
        okhttp3.Dispatcher okGo = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // The wait ends only when OkGo has no call in flight and the list has grown past the
        // post's own row, so a second request still running cannot slip past the count.
        assertTrue(await(() -> okGo.runningCallsCount() == 0 && list(screen).getAdapter().getItemCount() > 1));
        // After idling, a row added by a late duplicate answer would already show in the count
        // below.
        idle();
        assertEquals(2, list(screen).getAdapter().getItemCount()); // the post and its comment
        // One stored comment on the backend means the second tap never produced a second post.
        assertEquals(1, ((java.util.List<?>) read("ComntyInfo/GetComment")).size());
    }

    /** An owner not yet authenticated picks 发布生活 on the publish menu, and its editor opens at his community. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void publishMenuOpensTheEditorForAnOwnerNotYetAuthenticated() throws Exception {
        // Set before the menu opens so the screen sees the unauthenticated state from the start.
        cn.obvonix.android.civilizedcommunity.base.App.getCurrentUser().isauth = 0;
        // Records ct-1 as the user's last community: the menu shows its name, which the wait uses
        // to know loading is done, and passes its id as CTID.
        seed("Index/PostMyLastCmnty", "{\"ctid\":\"ct-1\",\"ctname\":\"幸福小区\"}");
        IssueActivity menu = Robolectric.buildActivity(IssueActivity.class, new Intent(RuntimeEnvironment.getApplication(), IssueActivity.class)).setup().get();
        View screen = menu.findViewById(android.R.id.content);
        assertTrue(await(() -> find(screen, "幸福小区") != null));
        tap(word(screen, "发布生活"));
        Intent editor = nextScreen(menu);
        assertEquals(SendMomentAct.class.getName(), editor.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from type 0, the life type expected here.
        assertEquals(0, editor.getIntExtra("momentType", -1));
        assertEquals("ct-1", editor.getStringExtra("CTID"));
    }

    /** The contents of the posts the user details' tab shown now lists, once its list came. */
    private static String tabPosts(UserDetailsInfoActivity details) throws Exception {
        android.support.v4.view.ViewPager pager = ((ActivityDetailsInfolayoutBinding) details.binding).viewPager;
        // instantiateItem on the current position returns the fragment the adapter already holds
        // there, which is the tab shown after a tap.
        android.support.v4.app.Fragment tab = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // A newly selected tab loads its posts asynchronously; a tab that stays empty makes this
        // wait time out.
        assertTrue(await(() -> tab.getView() != null && !listed(tab.getView()).isEmpty()));
        StringBuilder contents = new StringBuilder();
        // Each content is followed by ';', so two posts A and B give "A;B;" in list order.
        for (Object post : listed(tab.getView())) contents.append(((MyReleasePojo) post).content).append(';');
        return contents.toString();
    }

    /** A neighbour's details list his posts by tab, 全部 all of them, any other tab only those of its type. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void userDetailsTabsListOnlyThePostsOfTheirType() throws Exception {
        post(0, "周末一起打球"); // 生活
        post(1, "出一辆自行车"); // 闲置转让
        // A bare activity serves as the launcher so the intent start() fires can be taken with
        // nextScreen and the details screen built from it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailsInfoActivity.start(from, "g-2"); // as a tap on his avatar opens it
        UserDetailsInfoActivity details = Robolectric.buildActivity(UserDetailsInfoActivity.class, nextScreen(from)).setup().get();
        View tabs = ((ActivityDetailsInfolayoutBinding) details.binding).tabLayout;
        // 全部 lists newest first: the type 1 post, written second, comes before the type 0 one.
        assertEquals("出一辆自行车;周末一起打球;", tabPosts(details));
        tap(word(tabs, "生活"));
        assertEquals("周末一起打球;", tabPosts(details));
        tap(word(tabs, "闲置转让"));
        assertEquals("出一辆自行车;", tabPosts(details));
    }

    /** The cover of my moments' header, once the screen's list came. */
    private static android.widget.ImageView cover(MyReleaseActivity release) throws Exception {
        // The cover sits in the list's header, which exists only once the list has loaded; the
        // wait covers that.
        assertTrue(await(() -> list(release.findViewById(android.R.id.content)).findViewById(R.id.iv_back) != null));
        return list(release.findViewById(android.R.id.content)).findViewById(R.id.iv_back);
    }

    /**
     * My moments → the cover → 从相册选择: one picture is picked, uploaded and
     * posted as the new cover, kept on my account; on the next visit the cover shows, fetched from the stand-in's file store.
     */
    @Test
    public void coverPickedFromTheAlbumIsUploadedAndShowsOnTheNextVisit() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // Writes a real 8x8 PNG so the upload has an actual image file to read.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", cover);
        MyReleaseActivity release = Robolectric.buildActivity(MyReleaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyReleaseActivity.class)).setup().get();
        tap(cover(release));
        // The option sheet is a bottom dialog fragment found by its default tag.
        tap(word(release.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG).getView(), "从相册选择"));
        // Lets the sheet's click run and start the picker before the started intent is read.
        idle();
        Intent picker = Shadows.shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertFalse(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)); // one picture
        assertEquals("true", picker.getStringExtra("crop")); // cropped by the system picker
        // Answers the picker as the system would, with the PNG's file Uri, which begins the upload
        // and the cover change.
        Shadows.shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));

        // The key stored on the account starts with backimg/; the URL kept locally must end with
        // the same key.
        String key = stored("UserInfo/GetUserInfo?guid=g-1", "\"backgroud\":\"backimg/").getString("backgroud"); // kept on the account
        assertTrue(await(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(CommunityUtils.getUserInfo().backgroud.endsWith("/" + key));

        // A fresh activity has to read the cover from the account, so showing it proves it was
        // kept rather than held in the first screen.
        MyReleaseActivity next = Robolectric.buildActivity(MyReleaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyReleaseActivity.class)).setup().get();
        android.widget.ImageView shown = cover(next);
        // Glide may wrap the image in a TransitionDrawable for its fade, whose layer 1 is the new
        // image; either way the check looks at the loaded bitmap.
        assertTrue("the cover loads from the stand-in", await(() -> (shown.getDrawable() instanceof android.graphics.drawable.TransitionDrawable // cross-faded in
                ? ((android.graphics.drawable.TransitionDrawable) shown.getDrawable()).getDrawable(1) : shown.getDrawable()).getCurrent() instanceof GlideBitmapDrawable));
    }

    /** The 主页面's 业主圈: 全部 opens the categories, a pick names itself there and lists only its moments; 刷新 asks for both lists again with the pick, listing what was written since, also after a failed reload; 会议资料 opens the meeting files. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the screen Touch lays the pager out on
    public void discoverCategoryPickListsItsMomentsAndItsButtonsShowTheirWords() throws Exception {
        // One moment of each type in ct-1, so the unfiltered list holds two and the 闲置物品 pick one.
        post(0, "周末一起打球");
        post(1, "出一辆自行车"); // 闲置物品
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().visible();
        try {
            tap(word(main.get().findViewById(R.id.tablayout_user), "业主圈"));
            Screen.drawFrames(main.get().findViewById(android.R.id.content));
            // get() fails here if the 业主圈 tab did not attach its fragment.
            android.support.v4.app.Fragment discover = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DisCoverFragment).findFirst().get();
            View page = discover.getView();
            assertTrue(await(() -> listed(page).size() == 2));
            android.widget.TextView title = word(page, "全部");
            tap(title);
            // The category choices open in a PopupWindow; Robolectric keeps the latest one, whose
            // content view holds the words to tap.
            tap(word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "闲置物品"));
            assertEquals("闲置物品", title.getText().toString());
            assertTrue(await(() -> listed(page).size() == 1 && "出一辆自行车".equals(((MomentPojo) listed(page).get(0)).getContent())));
            // 刷新 asks the stand-in again for both lists (新鲜发现, 附近发现) with the category chosen
            okhttp3.mockwebserver.MockWebServer down = new okhttp3.mockwebserver.MockWebServer();
            // Starting binds a local port and gives a URL; after shutdown nothing listens there,
            // so each request to that URL fails at connect.
            down.start();
            down.shutdown(); // a server that refuses to connect
            // A Supplier rebuilds the stream on each call, since a stream can be consumed once and
            // the child fragments are read again on every poll.
            java.util.function.Supplier<java.util.stream.Stream<View>> listPages = () -> discover.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MomentFragment).map(android.support.v4.app.Fragment::getView);
            java.util.concurrent.Callable<Boolean> failed = () -> listPages.get().allMatch(v -> find(v, "搜寻不到您的内容哦") != null); // both lists' page on a failed load
            // Neither list shows the empty text yet, so its later appearance comes from the
            // failing server.
            assertFalse(failed.call());
            // Points the app's requests at the dead URL; it is switched back to the backend's url
            // once both lists show the failure.
            AppCacheUtils.EnvironmentPrefs.setEnvironment(down.url("/").toString());
            tap(word(page, "刷新")); // both lists fail, and a later 刷新 still reloads them
            assertTrue(await(failed));
            AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
            // Both moments are written after the page loaded, so they can appear only if 刷新 asks
            // the backend again.
            post(1, "出一张书桌"); // written by another owner since the page opened
            post(0, "今晚停水");
            tap(word(page, "刷新"));
            java.util.concurrent.Callable<String> lists = () -> listPages.get()
                    .map(v -> listed(v).stream().map(m -> ((MomentPojo) m).getContent()).collect(java.util.stream.Collectors.joining(",")))
                    .collect(java.util.stream.Collectors.joining(" | "));
            // The wait's own result is not asserted; the assertEquals below reports the actual
            // lists if they never matched.
            await(() -> lists.call().equals("出一张书桌,出一辆自行车 | 出一张书桌,出一辆自行车"));
            // Both lists show only the two type 1 moments, newest first; 今晚停水, type 0, stays out,
            // so the pick is kept across the refresh.
            assertEquals("出一张书桌,出一辆自行车 | 出一张书桌,出一辆自行车", lists.call());
            tap(word(page, "会议资料"));
            assertEquals(MeetFileActivity.class.getName(), nextScreen(main.get()).getComponent().getClassName());
        } finally {
            // Destroyed in finally so the visible main activity is torn down even after a failed
            // assertion.
            main.destroy();
        }
    }
}
