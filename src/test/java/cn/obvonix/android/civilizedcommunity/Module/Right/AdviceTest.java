/*
 * Robolectric tests of the committee advice and complaint screens against backend data created
 * with seed(). The flow starts at the committee page and its form, where a submission lands as a
 * Suggest/GetSuggest record checked with stored(). It continues through 我的建议 / 我的投诉 lists, which
 * show only the signed-in account's entries, to the detail page with its comments and rating
 * dialog. Other tests cover the committee's lists of owners' advice and resolutions and the
 * meeting data. Each screen is built from the Intent the previous screen started, captured with
 * nextScreen() or getNextStartedActivity(), so the extras checked are the ones real navigation
 * passes. The helpers myList, tab, titles, detail, comment and page reach a given screen or tab
 * and read back what it lists.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyCommitteeDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwnerAdviceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.ResotDecActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.AdviceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommentsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.CommitAdviceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetDataActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MyAdceListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.RecverListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.MyAdceListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAdviceDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AdviceDetailHeadBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CommitAdviceBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityMeetDatalayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Advice and complaints to the committee, my advice, its detail and rating, meeting data. */
@RunWith(RobolectricTestRunner.class)
public class AdviceTest extends ScreenTest {

    /** The owner has no auth status stored. */
    @Override
    protected Integer authStatus() {
        // Returning null makes the signed-in owner start with no stored auth status. Tests that
        // need another account switch with signInVerified.
        return null;
    }

    /** The form as the committee details page starts it (CommitAdviceActivity.start). */
    private CommitAdviceActivity openForm(int type, Integer index) {
        // A bare Activity acts as the launcher, so the Intent that start() fires can be read back
        // from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Without an index the form opens with no complaint target. With one, the target is
        // preset; openForm(1, 3) below ends up sending toobject 物业.
        if (index == null) CommitAdviceActivity.start(home, type);
        else CommitAdviceActivity.start(home, type, index);
        // The form is built from the exact Intent start() produced, so its extras are the ones the
        // real entry point sets.
        return Robolectric.buildActivity(CommitAdviceActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void committeePageOfTheCommunityOpensTheAdviceForm() throws Exception {
        // Committee data for ct-1, the community the committee page loads when opened for it.
        seed("CommunityV2/PostCommitteeInfo", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\",\"mainname\":\"王五\",\"status\":1}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the community home page opens it.
        ActivityNavigator.openCmntyCommitteeDetails(home, "ct-1", "花园小区");
        CmntyCommitteeDetailsActivity committee = Robolectric.buildActivity(CmntyCommitteeDetailsActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        // The title is the community name followed by 业委会, and it only appears once the committee
        // data has loaded.
        assertTrue(await(() -> "花园小区业委会".equals(((TextView) committee.findViewById(R.id.tv_title)).getText().toString())));
        RecyclerView grid = committee.findViewById(R.id.rv_content);
        // The committee grid has seven entries. The one at adapter position 3 opens the advice
        // form.
        assertEquals(7, grid.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition only returns a holder for a laid-out row. That is why
        // the grid is read after the title has loaded.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent form = nextScreen(committee);
        assertEquals(CommitAdviceActivity.class.getName(), form.getComponent().getClassName());
        // Type 0 is the same type the form submits as advice to 业委会 in the next test.
        assertEquals(0, form.getIntExtra(CommitAdviceActivity.EXTRA_PUBLIC_TYPE, -1));
    }

    @Test
    public void ownerSubmitsAnAdviceToTheCommittee() throws Exception {
        CommitAdviceActivity activity = openForm(0, null);
        CommitAdviceBinding binding = shown(activity);
        // contactInput holds the body text here, which the stored record below confirms as the
        // content.
        binding.titleInput.setText("路灯坏了");
        binding.contactInput.setText("三号楼门口的路灯不亮");

        // Submits through the presenter directly, the same call the form's button leads to.
        activity.presenter.submit();

        // Waits for one stored record holding every fragment. The phone number was never typed, so
        // the form filled it in from the signed-in account.
        stored("Suggest/GetSuggest", "路灯坏了", "三号楼门口的路灯不亮", "\"toobject\":\"业委会\"", "\"type\":0", "\"cmntyid\":\"ct-1\"", "13800138000");
        assertTrue(await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aComplaintNeedsATarget() throws Exception {
        CommitAdviceActivity activity = openForm(1, null);
        CommitAdviceBinding binding = shown(activity);
        binding.titleInput.setText("噪音");
        binding.contactInput.setText("夜间施工");
        activity.presenter.submit();
        // The missing-target toast comes straight from validation, before any request.
        assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());
        // Runs pending tasks so any request that submit had queued would have reached the backend
        // before the no-record check.
        idle();
        assertNull(newest("Suggest/GetSuggest"));

        // Index 3 presets the complaint target, so the same title and content now pass validation.
        CommitAdviceActivity preset = openForm(1, 3);
        binding = shown(preset);
        binding.titleInput.setText("噪音");
        binding.contactInput.setText("夜间施工");
        preset.presenter.submit();
        stored("Suggest/GetSuggest", "\"toobject\":\"物业\"", "\"type\":1");
    }

    /** 我的建议 and 我的投诉 list the signed-in account's own only, those it sent as not public too, and a finger on a row opens its detail. */
    @Test
    public void myComplaintsListOpensTheDetailWhereTheOwnerRatesIt() throws Exception {
        // as the advice form posts them (AdviceFormPresenter): the server adds code, status and submittime
        String code = ((com.alibaba.fastjson.JSONObject) seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":1,"
                + "\"title\":\"噪音\",\"content\":\"夜间施工\",\"toobject\":\"物业\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}")).getString("code");
        // A second complaint from g-1, seeded after the first, so it is listed before it.
        seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":1,\"title\":\"漏水\",\"content\":\"楼顶漏水\",\"toobject\":\"物业\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}");
        // A suggestion from g-1. It must appear only on the advice tab.
        seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":0,\"title\":\"路灯\",\"content\":\"路灯坏了\",\"toobject\":\"业委会\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}");
        // 李四's, sent as not public
        seed("Suggest/PostSuggest", "{\"uguid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":1,\"title\":\"电梯常坏\",\"content\":\"二号楼电梯\",\"toobject\":\"物业\",\"contact\":\"13900139000\",\"ispublic\":false,\"img\":\"\"}");
        // Another account's not-public suggestion and complaint. They must stay out of g-1's lists
        // and appear in that account's own.
        seed("Suggest/PostSuggest", "{\"uguid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":0,\"title\":\"绿化带垃圾\",\"content\":\"没人清理\",\"toobject\":\"业委会\",\"contact\":\"13900139000\",\"ispublic\":false,\"img\":\"\"}");
        // myList(true) opens on the complaints tab, but both tabs are read through tab() by their
        // type argument.
        MyAdceListActivity list = myList(true);
        MyAdceListFragment complaints = tab(list, 1);
        // Newest first: 漏水 was seeded after 噪音.
        assertTrue(await(() -> titles(complaints).equals(java.util.Arrays.asList("漏水", "噪音")))); // his two complaints, not the suggestion nor 李四's
        assertTrue(await(() -> titles(tab(list, 0)).equals(java.util.Collections.singletonList("路灯"))));
        Touch.tap(Touch.word(complaints.getView(), "噪音"));
        Intent open = nextScreen(list);
        assertNotNull("a finger on 噪音 opens nothing", open);
        assertEquals(AdviceDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail gets type 1 and the server-assigned code of the tapped complaint, not the row
        // position.
        assertEquals(1, open.getIntExtra("TYPE", -1));
        assertEquals(code, open.getStringExtra("CODE"));

        AdviceDetailActivity detail = Robolectric.buildActivity(AdviceDetailActivity.class, open).setup().get();
        ActivityAdviceDetailBinding binding = shown(detail);
        // The detail's list header is its first child. It only exists once the list has laid out,
        // hence the wait.
        assertTrue(await(() -> list(binding.cmtsRecyclerView).getChildCount() > 0));
        AdviceDetailHeadBinding head = DataBindingUtil.getBinding(list(binding.cmtsRecyclerView).getChildAt(0));
        assertEquals("噪音", head.getAdvice().title);
        // The first button opens the comments screen for the same advice code.
        binding.firstButton.performClick();
        Intent comments = nextScreen(detail);
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(code, comments.getStringExtra("CODE"));

        // The second button opens the rating dialog. Confirming without a pick sends rate 1, the
        // default 满意.
        binding.secondButton.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.tv_ensure).performClick();
        stored("Suggest/GetRate", "\"code\":\"" + code + "\"", "\"rate\":1");
        // After rating, the button switches to 已评价.
        assertTrue(await(() -> "已评价".equals(binding.secondButton.getText().toString())));

        // Switches to the other account, whose lists must show its own not-public entries.
        signInVerified("g-2", "李四");
        // myList(false) opens on the advice tab, and each tab is again read by type.
        MyAdceListActivity his = myList(false);
        assertTrue(await(() -> titles(tab(his, 0)).equals(java.util.Collections.singletonList("绿化带垃圾"))));
        assertTrue(await(() -> titles(tab(his, 1)).equals(java.util.Collections.singletonList("电梯常坏"))));
    }

    /** A rating dialog opened again after 不满意 and 取消 sends what it shows (满意 by default), not the cancelled pick. */
    @Test
    public void aReopenedRatingDialogSendsWhatItShows() throws Exception {
        String code = ((com.alibaba.fastjson.JSONObject) seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":1,"
                + "\"title\":\"噪音\",\"content\":\"夜间施工\",\"toobject\":\"物业\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}")).getString("code");
        // as a row of 我的投诉 opens it (MyAdceListFragment)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AdviceDetailActivity.class).putExtra("TYPE", 1).putExtra("CODE", code);
        // Opens the detail with the same extras a 我的投诉 row passes: type 1 and the advice's code.
        android.view.View screen = Robolectric.buildActivity(AdviceDetailActivity.class, open).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "夜间施工") != null));
        Touch.tap(Touch.word(screen, "去评价"));
        android.view.View first = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks 不满意 and then cancels, so the first dialog sends nothing.
        Touch.tap(Touch.word(first, "不满意"));
        Touch.tap(Touch.word(first, "取消"));
        Touch.tap(Touch.word(screen, "去评价"));
        // The reopened dialog shows 满意 again, and confirming it must send rate 1, not the
        // cancelled 不满意.
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        stored("Suggest/GetRate", "\"code\":\"" + code + "\"", "\"rate\":1");
    }

    /** 我的建议's detail shows the advice's two pictures in its pager, and a finger on the shown one opens it big. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void myAdviceDetailShowsItsPictures() throws Exception {
        // two pictures, uploaded as the advice form uploads them (AdviceFormPresenter), their keys posted as it posts them
        java.util.List<String> paths = new java.util.ArrayList<>();
        // Writes two real 8×8 RGB PNG files with the JDK's ImageIO, so the uploader has actual
        // image files to send.
        for (int i = 0; i < 2; i++) {
            java.io.File picture = java.io.File.createTempFile("advice", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
            paths.add(picture.getPath());
        }
        java.util.List<String> keys = new java.util.ArrayList<>();
        // Uploads both files under the "advice" prefix. Only the success callback is overridden,
        // and it collects the returned keys.
        QiniuUploader.uploadImages(paths, "advice", new UploadCallback() {
            @Override
            public void onUploadSuccess(java.util.List<String> uploaded) {
                keys.addAll(uploaded);
            }
        });
        // The keys arrive asynchronously, so the test waits for both before building the advice.
        assertTrue(await(() -> keys.size() == 2));
        // The keys are joined with commas into img, the form in which the detail later finds two
        // pictures.
        seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":0,\"title\":\"路灯\",\"content\":\"路灯坏了\",\"toobject\":\"业委会\","
                + "\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"" + String.join(",", keys) + "\"}");
        MyAdceListActivity list = myList(false);
        MyAdceListFragment advices = tab(list, 0);
        assertTrue(await(() -> titles(advices).equals(java.util.Collections.singletonList("路灯"))));
        Touch.tap(Touch.word(advices.getView(), "路灯"));
        AdviceDetailActivity detail = Robolectric.buildActivity(AdviceDetailActivity.class, nextScreen(list)).setup().get();
        ActivityAdviceDetailBinding binding = shown(detail);
        assertTrue(await(() -> list(binding.cmtsRecyclerView).getChildCount() > 0));
        AdviceDetailHeadBinding head = DataBindingUtil.getBinding(list(binding.cmtsRecyclerView).getChildAt(0));
        android.support.v4.view.ViewPager pager = head.viewPager;
        // One page per comma-separated key: two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertNotNull(Touch.find(detail.findViewById(android.R.id.content), "路灯坏了")); // laid out on the screen
        // The @Config qualifiers give the screen a size, so the pager gets real dimensions. A zero
        // height would leave its pages untappable.
        assertTrue("the pager is " + pager.getWidth() + "x" + pager.getHeight(), pager.getHeight() > 0);
        android.view.View shownPage = null;
        // ViewPager lays its pages side by side and scrolls between them. The page whose left edge
        // equals scrollX is the one on screen. If none matches, shownPage stays null.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shownPage = pager.getChildAt(i);
        // Tapping the shown page's image must start the big-image pager.
        Touch.tap(shownPage.findViewById(R.id.image));
        Intent big = nextScreen(detail);
        assertNotNull("a finger on the picture opens nothing", big);
        assertEquals(BigImagePagerActivity.class.getName(), big.getComponent().getClassName());
    }

    /** 我的建议 (or 我的投诉, on its second tab), as the committee page opens it (CmntyCommitteeDetailsPresenter). */
    private static MyAdceListActivity myList(boolean complaints) {
        // Starts the list through the same static entry the committee page uses. The screen is
        // then built from the Intent it fired.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MyAdceListActivity.startFromAdvice(home, complaints);
        return Robolectric.buildActivity(MyAdceListActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The list's tab of the type (0 suggestions, 1 complaints). */
    private static MyAdceListFragment tab(MyAdceListActivity list, int type) {
        // Finds the tab by its TYPE_KEY argument rather than by position, so the tab order does
        // not matter.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyAdceListFragment && f.getArguments().getInt(MyAdceListFragment.TYPE_KEY) == type) return (MyAdceListFragment) f;
        }
        throw new AssertionError("no tab of type " + type);
    }

    /** The titles the tab lists, in its order. */
    private static java.util.List<String> titles(MyAdceListFragment tab) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        // Each listed row is cast to AdvicePojo.Result, and titles keep the order the tab shows
        // them in.
        for (Object row : listed(tab.getView())) titles.add(((AdvicePojo.Result) row).title);
        return titles;
    }

    /** The committee's list of owners' advice shows its items, and an item opens its detail with that item;
     * another account's comment (去评论) shows its text in that advice's detail, and in no other advice's or complaint's. */
    @Test
    public void ownersAdviceListShowsItsItems() throws Exception {
        // as the advice form posts them (AdviceFormPresenter); the server adds the code
        String code = ((com.alibaba.fastjson.JSONObject) seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":0,\"title\":\"路灯坏了\","
                + "\"content\":\"三号楼门口的路灯不亮\",\"toobject\":\"业委会\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}")).getString("code");
        // A second advice of the same account, used to check that comments stay with their own
        // advice.
        String other = ((com.alibaba.fastjson.JSONObject) seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":0,\"title\":\"楼道脏\","
                + "\"content\":\"没人打扫\",\"toobject\":\"业委会\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}")).getString("code");
        // A complaint, used to check that no advice's comment shows in a complaint's detail.
        String complaint = ((com.alibaba.fastjson.JSONObject) seed("Suggest/PostSuggest", "{\"uguid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":1,\"title\":\"噪音\","
                + "\"content\":\"夜间施工\",\"toobject\":\"物业\",\"contact\":\"13800138000\",\"ispublic\":true,\"img\":\"\"}")).getString("code");
        // The committee's received-advice entries link each title to its advice code. The two
        // advices have adcetype 1, the complaint adcetype 3.
        seed("CmteeJob/PostRecvAdce", "{\"list\":\"recvadce\",\"ctid\":\"ct-1\",\"adceid\":\"" + code + "\",\"title\":\"路灯坏了\",\"time\":\"2024-05-01\",\"dotype\":0,\"adcetype\":1}");
        seed("CmteeJob/PostRecvAdce", "{\"list\":\"recvadce\",\"ctid\":\"ct-1\",\"adceid\":\"" + other + "\",\"title\":\"楼道脏\",\"time\":\"2024-05-02\",\"dotype\":0,\"adcetype\":1}");
        seed("CmteeJob/PostRecvAdce", "{\"list\":\"recvadce\",\"ctid\":\"ct-1\",\"adceid\":\"" + complaint + "\",\"title\":\"噪音\",\"time\":\"2024-05-03\",\"dotype\":0,\"adcetype\":3}");
        // The comments are written by g-2, another verified account, whose name the stored comment
        // must carry.
        signInVerified("g-2", "李四");
        // TYPE_ADVICE selects the owners' advice list of this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerAdviceActivity.class)
                .putExtra(OwnerAdviceActivity.EXTRA_PUBLIC_TYPE, OwnerAdviceActivity.TYPE_ADVICE);
        OwnerAdviceActivity activity = Robolectric.buildActivity(OwnerAdviceActivity.class, intent).setup().get();
        android.view.View screen = activity.findViewById(android.R.id.content);

        assertTrue(await(() -> Touch.find(screen, "路灯坏了") != null));
        // The list also offers 新的建议.
        assertNotNull(Touch.find(screen, "新的建议"));
        AdviceDetailActivity detail = detail(activity, "路灯坏了");
        android.view.View shownDetail = detail.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(shownDetail, "三号楼门口的路灯不亮") != null));
        assertNotNull(Touch.find(shownDetail, "路灯坏了"));
        comment(detail, "已联系物业维修");
        assertTrue(await(() -> Touch.find(shownDetail, "已联系物业维修") != null)); // its comment row
        // The stored comment list for this code must hold the text and the commenter's name.
        stored("Suggest/GetCommentList?code=" + code, "\"comment\":\"已联系物业维修\"", "李四");

        // A comment on the second advice shows only there. Reopening the first advice then shows
        // only its own comment.
        AdviceDetailActivity second = detail(activity, "楼道脏");
        comment(second, "明天安排保洁");
        assertTrue(await(() -> Touch.find(second.findViewById(android.R.id.content), "明天安排保洁") != null));
        assertNull(Touch.find(second.findViewById(android.R.id.content), "已联系物业维修"));
        android.view.View again = detail(activity, "路灯坏了").findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(again, "已联系物业维修") != null));
        assertNull(Touch.find(again, "明天安排保洁"));
        // The complaint's detail, used to check that it gets neither advice's comment.
        android.view.View complaintDetail = detail(activity, "噪音").findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(complaintDetail, "夜间施工") != null));
        // Reads OkGo's underlying OkHttp dispatcher, so the test can tell when the complaint's
        // requests are done.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // No running calls means the complaint's comment request has been answered.
        assertTrue(await(() -> calls.runningCallsCount() == 0)); // its comments answered
        // Runs the pending main-thread work that applies that answer to the list, so the empty
        // check below is final.
        idle();
        assertTrue(listed(complaintDetail).isEmpty()); // no comment row, neither advice's
    }

    /** The detail a finger on the row's title opens from the committee's list. */
    private static AdviceDetailActivity detail(OwnerAdviceActivity list, String title) throws Exception {
        // Taps the row's title in the list and builds the detail from the Intent it started, after
        // checking it targets AdviceDetailActivity.
        Touch.tap(Touch.word(list.findViewById(android.R.id.content), title));
        Intent open = nextScreen(list);
        assertEquals(AdviceDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(AdviceDetailActivity.class, open).setup().get();
    }

    /** 去评论 on the detail, the text typed on the comment screen it opens, sent with 提交. */
    private static void comment(AdviceDetailActivity detail, String text) throws Exception {
        // 去评论 opens the comments screen for this advice. The text is typed into its input and sent
        // with 提交.
        Touch.tap(Touch.word(detail.findViewById(android.R.id.content), "去评论"));
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, nextScreen(detail)).setup().get();
        android.view.View form = comments.findViewById(android.R.id.content);
        Touch.word(form, "请输入评论内容").setText(text);
        Touch.tap(Touch.word(form, "提交"));
        // The comments screen finishes once the comment is sent. The wait keeps the next step from
        // running before then.
        assertTrue(await(comments::isFinishing));
    }

    /** The committee's list of owners' resolutions opens the detail of the resolution tapped;
     * the detail's 接收人 opens its receivers list. */
    @Test
    public void ownersResolutionOpensItsDetail() throws Exception {
        // rs-1 has two receivers, one with isvote 0 (unread) and one with isvote 1 (acknowledged).
        seed("CmteeJob/PostRecvResot", "{\"list\":\"recvresot\",\"ctid\":\"ct-1\",\"resotid\":\"rs-1\",\"title\":\"更换电梯\",\"time\":\"2024-05-01\","
                + "\"dotype\":0,\"recver\":\"业委会\",\"resottile\":\"更换电梯\",\"cmntyname\":\"花园小区\",\"resotnum\":\"第1号\",\"decrat\":\"决议内容\","
                + "\"recvers\":[{\"name\":\"王五\",\"guid\":\"u-2\",\"isvote\":0},{\"name\":\"赵六\",\"guid\":\"u-3\",\"isvote\":1}]}");
        // rs-2 is a second resolution whose text must not leak into rs-1's detail.
        seed("CmteeJob/PostRecvResot", "{\"list\":\"recvresot\",\"ctid\":\"ct-1\",\"resotid\":\"rs-2\",\"title\":\"续聘物业\",\"time\":\"2024-05-02\","
                + "\"dotype\":1,\"recver\":\"业委会\",\"resottile\":\"续聘物业\",\"cmntyname\":\"花园小区\",\"resotnum\":\"第2号\",\"decrat\":\"决议内容\",\"recvers\":[]}");
        // TYPE_REPLY selects the resolutions list of the same screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerAdviceActivity.class)
                .putExtra(OwnerAdviceActivity.EXTRA_PUBLIC_TYPE, OwnerAdviceActivity.TYPE_REPLY);
        OwnerAdviceActivity activity = Robolectric.buildActivity(OwnerAdviceActivity.class, intent).setup().get();
        android.view.View screen = activity.findViewById(android.R.id.content);

        assertTrue(await(() -> Touch.find(screen, "更换电梯") != null));
        Touch.tap(Touch.word(screen, "更换电梯"));
        Intent detail = nextScreen(activity);
        assertEquals(ResotDecActivity.class.getName(), detail.getComponent().getClassName());
        ResotDecActivity resolution = Robolectric.buildActivity(ResotDecActivity.class, detail).setup().get();
        android.view.View shownDetail = resolution.findViewById(android.R.id.content);
        // The resolution number appears once the detail has loaded. The check after it makes sure
        // rs-2's title is absent.
        assertTrue(await(() -> Touch.find(shownDetail, "第1号") != null));
        assertNotNull(Touch.find(shownDetail, "更换电梯"));
        assertNull(Touch.find(shownDetail, "续聘物业"));

        Touch.tap(Touch.word(shownDetail, "接收人"));
        Intent receivers = nextScreen(resolution);
        assertEquals(RecverListActivity.class.getName(), receivers.getComponent().getClassName());
        RecverListActivity list = Robolectric.buildActivity(RecverListActivity.class, receivers).setup().get();
        android.view.View shownReceivers = list.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(shownReceivers, "王五") != null)); // 未读

        // 全选 and 提醒 lie on the 未读 page, whose owners they remind, and not on 已知悉
        android.view.View unread = page(list, "王五");
        Touch.word(unread, "提醒");
        // 全选 selects the one unread receiver, so the confirm button counts 1.
        Touch.tap(Touch.word(unread, "全选"));
        Touch.word(unread, "确认提醒（1）");
        // Switches to the 已知悉 page, which must offer neither select-all nor reminding.
        Touch.tap(Touch.word(shownReceivers, "已知悉"));
        android.view.View known = page(list, "赵六");
        assertNull(Touch.find(known, "全选"));
        assertNull(Touch.find(known, "提醒"));
    }

    /** The page of the receivers list that shows this owner. */
    private static android.view.View page(RecverListActivity list, String owner) {
        // Only fragments with a view are searched. The first page showing the owner wins.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && Touch.find(page.getView(), owner) != null) return page.getView();
        }
        throw new AssertionError("no page shows " + owner);
    }

    @Test
    public void committeeMeetingDataIsShown() throws Exception {
        // Meeting data with number "3", from which the screen builds its 第3届业主委员会 heading.
        seed("Conference/PostConfrInfo", "{\"cmntyid\":\"ct-1\",\"number\":\"3\",\"manager\":\"王五\",\"membercount\":7,\"premembercount\":2,"
                + "\"addr\":\"会所二楼\",\"memberlist\":[{\"name\":\"王五\",\"duty\":1}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The community name goes in through start and is shown unchanged.
        MeetDataActivity.start(home, "花园小区");
        MeetDataActivity activity = Robolectric.buildActivity(MeetDataActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        ContentActivityMeetDatalayoutBinding binding = shown(activity);
        // The heading appears only after the meeting data has loaded, hence the wait.
        assertTrue(await(() -> "第3届业主委员会".equals(binding.tvNumber.getText().toString())));
        assertEquals("花园小区", binding.tvCtname.getText().toString());
    }
}
