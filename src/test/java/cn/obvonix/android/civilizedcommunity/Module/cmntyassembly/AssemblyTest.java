package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyHomeActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyTitleListActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.PublishActivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.IdeaDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.PublishAttitudeActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblySponsorDiscussionListActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSponsorDiscussionList2Binding;
import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.commitIssueActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.TitleDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserPublishActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserDiscussListFragment;
import cn.obvonix.android.civilizedcommunity.Module.User.friend.FriendsListFragment;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeImageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeTextBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeEmojiBinding;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyTitleListBinding;

import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyListTitleBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadAssemblyDetails2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadIdeaDetailsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AssemblyDetailsAttitudeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AssemblyTitleItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AssemblyVoteItemBinding;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.R;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSONObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Community assembly: the hall, the topic list and publishing a topic or vote. */
@RunWith(RobolectricTestRunner.class)
public class AssemblyTest extends ScreenTest {
    /** The topic pages a test opened without closing them: their presenters leave the event bus with them. */
    private static final java.util.List<ActivityController<TitleDetailsActivity>> topics = new java.util.ArrayList<>();

    @After
    public void closeTopics() {
        for (ActivityController<TitleDetailsActivity> topic : topics) topic.destroy();
        topics.clear();
    }

    @Test
    public void hallLoadsTheMessagesOfTheCommunity() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        // a picture, uploaded as the hall uploads it, and its key posted as the hall posts it
        java.io.File picture = java.io.File.createTempFile("hall", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        String[] key = new String[1];
        QiniuUploader.uploadImageIfNeeded(picture.getPath(), "cmntyAssembly", new UploadCallback() {
            @Override
            public void onUploadError(String uploaded) {
                key[0] = uploaded;
            }
        });
        assertTrue(await(() -> key[0] != null));
        seed("Discuss/PostImageMessage", "{\"cmntyid\":\"ct-1\",\"height\":\"8\",\"width\":\"8\",\"imgurl\":\"" + key[0] + "\"}");
        // as the hall's input posts them
        seed("Discuss/PostDiscussMessage", "{\"cmntyid\":\"ct-1\",\"content\":\"大家好\"}");
        seed("Discuss/PostDiscussMessage", "{\"cmntyid\":\"ct-2\",\"content\":\"别的小区\"}");
        topic("g-2", "ct-1", "停车位", 0);
        topic("g-2", "ct-2", "别的议题", 0);
        vote("ct-1", "装电梯");
        seed("Group/PostGroup", "{\"guid\":\"g-2\",\"ctid\":\"ct-1\",\"gname\":\"议事群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        Intent intent = new Intent(RuntimeEnvironment.application, CmntyAssemblyHomeActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "花园");
        CmntyAssemblyHomeActivity activity = Robolectric.buildActivity(CmntyAssemblyHomeActivity.class, intent).setup().get();

        assertTrue(await(() -> activity.presenter.adapter.getItems().size() == 4));
        assertEquals("花园小区", ((CmntyAssemblyHomeBinding) shown(activity)).getHomePojo().cmntyname);
        assertEquals("图,大家好,停车位,装电梯,", rows(activity)); // in the order sent: ct-1's topic and vote below its messages
        CmntyAssemblyHomePojo hall = ((CmntyAssemblyHomeBinding) shown(activity)).getHomePojo();
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(hall.discusscount, hall.votecount, hall.groupcount)); // ct-1's topics, votes, groups
        // the picture row loads the picture from the stand-in's file store
        android.view.View content = activity.findViewById(android.R.id.content);
        assertTrue(await(() -> row(content, CmntyAssemblyHomeImageBinding.class) != null));
        android.widget.ImageView image = (android.widget.ImageView) Screen.view(row(content, CmntyAssemblyHomeImageBinding.class), "imageLeft");
        assertTrue(await(() -> image.getDrawable() instanceof android.graphics.drawable.TransitionDrawable // cross-faded from the placeholder
                && ((android.graphics.drawable.TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable));
    }

    /** Each hall row shows only its sender's side (avatar, text or picture), its own text, a picture once. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void hallRowsShowOnlyTheirSendersSide() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-5\",\"realname\":\"王五\",\"nickname\":\"王五\"}");
        seed("Discuss/PostDiscussMessage", "{\"guid\":\"g-5\",\"cmntyid\":\"ct-1\",\"content\":\"明天停水\"}"); // 王五's, as his hall posts them
        seed("Discuss/PostImageMessage", "{\"guid\":\"g-5\",\"cmntyid\":\"ct-1\",\"height\":\"8\",\"width\":\"8\",\"imgurl\":\"x.png\"}");
        android.support.v4.app.FragmentActivity home = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator.openCmntyAssemblyHome(home, "ct-1", "花园小区");
        CmntyAssemblyHomeActivity hall = Robolectric.buildActivity(CmntyAssemblyHomeActivity.class, nextScreen(home)).setup().get();
        android.view.View content = hall.findViewById(android.R.id.content);
        assertTrue(await(() -> hall.presenter.adapter.getItems().size() == 2));
        Screen.find(content, cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu.class).getPrimaryMenu().getEditText().setText("今晚业主群开会吗");
        Touch.tap(Touch.word(content, "发送"));
        assertTrue(await(() -> hall.presenter.adapter.getItems().size() == 3));

        android.support.v7.widget.RecyclerView rows = list(content);
        assertEquals(3, rows.getChildCount()); // 王五's picture and text, my text
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row instanceof CmntyAssemblyHomeTextBinding) {
                CmntyAssemblyHomeTextBinding text = (CmntyAssemblyHomeTextBinding) row;
                boolean mine = text.getItem().sentbyself;
                android.widget.TextView own = mine ? text.rightText : text.leftText, other = mine ? text.leftText : text.rightText;
                assertEquals(mine ? "今晚业主群开会吗" : "明天停水", own.isShown() ? own.getText().toString() : "(hidden)");
                assertTrue("the other side's text shows: " + other.getText(), !other.isShown());
                assertTrue("both avatars show", !(text.leftAvatar.isShown() && text.rightAvatar.isShown()));
            } else if (row instanceof CmntyAssemblyHomeImageBinding) {
                assertTrue("the picture shows twice", Screen.view(row, "imageLeft").isShown() != Screen.view(row, "imageRight").isShown());
                assertTrue("both avatars show", Screen.view(row, "thumbView").isShown() != Screen.view(row, "avatarView").isShown());
            }
        }
    }

    /** The owner assembly's add button, tapped by its word, opens the issue form once its notice is confirmed. */
    @Test
    public void ownerAssemblyAddButtonOpensTheIssueForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, OwnerAssemblyActivity.class) // as ActivityNavigator.openOwnerAssembly opens it
                .putExtra("CMNTY_ID", "ct-1").putExtra("cmntyName", "花园").putExtra("committeein", false);
        OwnerAssemblyActivity seats = Robolectric.buildActivity(OwnerAssemblyActivity.class, intent).setup().get();
        Touch.tap(Touch.word(seats.findViewById(android.R.id.content), "发起业主大会"));
        Touch.tap(Touch.word(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        Intent form = nextScreen(seats);
        assertEquals(commitIssueActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ct-1", form.getStringExtra("CMNTY_ID"));
    }

    /** An issue launched from the owner assembly's add button lists on the 议事 tabs and counts in the header. */
    @Test
    public void anIssueLaunchedFromTheAssemblyListsOnItsTabsAndCountsInTheHeader() throws Exception {
        // another owner's issue, sent on to the committee (status 3): launched, no longer in progress
        String sent = ((JSONObject) seed("launchCongress/SubmitCongress", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"title\":\"物业续聘\",\"content\":\"续聘\"}")).getString("lcid");
        seed("launchCongress/SubmitToCommittee", "{\"lcid\":\"" + sent + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, OwnerAssemblyActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("cmntyName", "花园").putExtra("committeein", false);
        commitIssueActivity form = launchIssue(intent);
        assertTrue(await(form::isFinishing));

        // the assembly opened again: its header counts both issues, its 议事 opens the list on 进行中的
        android.view.View list = openDiscussions(intent, "2次发起");
        assertEquals("更换电梯", tab(list, "进行中的"));
        assertEquals("更换电梯,物业续聘", tab(list, "全部发起"));
        assertEquals("更换电梯", tab(list, "我发起的"));

        // another owner signs in on this device: the issue is not among his own
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        android.view.View loginForm = login.findViewById(android.R.id.content);
        Touch.word(loginForm, "请输入手机号码").setText("13900139000");
        Touch.tap(Touch.word(loginForm, "获取验证码"));
        assertTrue(await(() -> BackendServer.codeFor("13900139000") != null));
        Touch.word(loginForm, "请输入验证码").setText(BackendServer.codeFor("13900139000"));
        Touch.tap(Touch.word(loginForm, "登录"));
        assertTrue(await(() -> !"g-1".equals(UserUtils.getGuid())));
        list = openDiscussions(intent, "2次发起");
        assertEquals("更换电梯,物业续聘", tab(list, "全部发起"));
        assertEquals("", tab(list, "我发起的"));
    }

    /** The 议事 list closed twice and opened again: the closed lists' pages leave the event bus, and an issue launched then lists on the open one. */
    @Test
    public void closedDiscussionListsLeaveTheEventBus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, OwnerAssemblyActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("cmntyName", "花园").putExtra("committeein", false);
        java.util.List<Object> closed = new java.util.ArrayList<>();
        ActivityController<OwnerAssemblySponsorDiscussionListActivity> list = null;
        for (int i = 0; i < 3; i++) {
            if (list != null) list.pause().stop().destroy();
            OwnerAssemblyActivity seats = Robolectric.buildActivity(OwnerAssemblyActivity.class, intent).setup().get();
            assertTrue(await(() -> ((cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblyActivityBinding) shown(seats)).getCongress() != null));
            Touch.tap(Touch.word(seats.findViewById(android.R.id.content), "议事"));
            list = Robolectric.buildActivity(OwnerAssemblySponsorDiscussionListActivity.class, nextScreen(seats)).setup();
            if (i < 2) {
                for (android.support.v4.app.Fragment page : list.get().getSupportFragmentManager().getFragments()) {
                    if (page instanceof cn.obvonix.android.civilizedcommunity.base.BaseFragment) closed.add(((cn.obvonix.android.civilizedcommunity.base.BaseFragment) page).presenter);
                }
            }
        }
        assertFalse(closed.isEmpty());
        for (Object page : closed) assertFalse("a closed list's page still listens", org.greenrobot.eventbus.EventBus.getDefault().isRegistered(page));

        android.view.View open = list.get().findViewById(android.R.id.content);
        commitIssueActivity form = launchIssue(intent);
        assertTrue(await(form::isFinishing));
        assertEquals("更换电梯", tab(open, "全部发起"));
        list.pause().stop().destroy();
    }

    /** Opens the owner assembly, waits for its header's count, and taps its 议事: the list screen it opens. */
    private android.view.View openDiscussions(Intent intent, String count) throws Exception {
        OwnerAssemblyActivity seats = Robolectric.buildActivity(OwnerAssemblyActivity.class, intent).setup().get();
        android.view.View header = seats.findViewById(android.R.id.content);
        assertTrue("header shows " + count, await(() -> Touch.find(header, count) != null));
        Touch.tap(Touch.word(header, "议事"));
        return Robolectric.buildActivity(OwnerAssemblySponsorDiscussionListActivity.class, nextScreen(seats)).setup().get().findViewById(android.R.id.content);
    }

    /** Taps the list's tab by its word; the titles its page shows once loaded, newest first ("" when it shows 搜寻不到您的内容哦). */
    private static String tab(android.view.View list, String word) throws Exception {
        Touch.tap(Touch.word(list, word));
        android.support.v4.view.ViewPager pager = list.findViewById(R.id.viewpage);
        android.view.View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertTrue(await(() -> Touch.find(page, "搜寻不到您的内容哦") != null || !listed(page).isEmpty()));
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list(page).getChildCount(); i++) {
            ItemSponsorDiscussionList2Binding row = android.databinding.DataBindingUtil.getBinding(list(page).getChildAt(i));
            titles.append(i > 0 ? "," : "").append(((android.widget.TextView) Screen.view(row, "titleView")).getText());
        }
        return titles.toString();
    }

    /** Creates a vote as PublishActivity posts it; answers its id. */
    private String vote(String cmntyid, String title) throws Exception {
        return ((JSONObject) seed("Discuss/PostMicroVote", "{\"guid\":\"g-1\",\"cmntyid\":\"" + cmntyid + "\",\"title\":\"" + title
                + "\",\"content\":\"是否同意\",\"jointype\":0,\"seetype\":0,\"voteitems\":[\"同意\",\"反对\"]}")).getString("id");
    }

    /** The list's row bound with the binding type, laid out. */
    private static <B> B row(android.view.View screen, Class<B> type) {
        android.support.v7.widget.RecyclerView rows = list(screen);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            Object binding = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(i));
            if (type.isInstance(binding)) return type.cast(binding);
        }
        return null;
    }

    /**
     * In a hall holding a text row, a vote launched there and opened from its hall row: a choice on it shows each item's
     * share and mine there, on its hall row when back in the hall, and among the votes I joined; a topic launched there
     * shows on its hall row the opinion given on it.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aChoiceOnAVoteShowsEachItemsShareAndMineThereAndAmongTheVotesIJoined() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\",\"nickname\":\"李四\"}"); // another owner of ct-1
        seed("Discuss/PostDiscussMessage", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"content\":\"明天停水\"}");
        CmntyAssemblyHomeActivity hall = openHall();
        android.view.View rows = hall.findViewById(android.R.id.content);
        launch(hall, "发起投票", "请输入投票标题", "装电梯", "请输入投票内容", "是否同意", "请输入投票选项一", "同意", "请输入投票选项二", "反对");
        TitleDetailsActivity detail = openFromHall(hall, "装电梯");
        android.view.View content = detail.findViewById(android.R.id.content);
        assertTrue(await(() -> row(content, HeadAssemblyDetails2Binding.class) != null));
        answered(); // its opinion list, loaded after its head: its answer landing during the tap loses the tap
        Touch.tap(Touch.word(content, "同意"));
        Touch.tap(Touch.word(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认投票"));

        android.view.View view = row(content, HeadAssemblyDetails2Binding.class).voteView;
        assertTrue(await(() -> "100.0%".contentEquals(((android.widget.TextView) view.findViewById(R.id.tv_first_percent)).getText())));
        assertEquals("0.0%", ((android.widget.TextView) view.findViewById(R.id.tv_second_percent)).getText().toString());
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.iv_first_chosen).getVisibility());
        // back in the hall, the vote's row shows it voted, with my choice
        android.view.View voted = row(rows, AssemblyVoteItemBinding.class).voteItemsView;
        assertTrue("the vote's hall row shows no choice", voted.isShown());
        assertEquals("100.0%", ((android.widget.TextView) voted.findViewById(R.id.tv_first_percent)).getText().toString());
        assertEquals(android.view.View.VISIBLE, voted.findViewById(R.id.iv_first_chosen).getVisibility());

        // among my discussions, the ones I joined (我参与的) show the vote with its shares and my choice
        ActivityController<UserPublishActivity> screen = Robolectric.buildActivity(UserPublishActivity.class,
                new Intent(RuntimeEnvironment.application, UserPublishActivity.class)).setup();
        try {
            UserDiscussListFragment joined = ((FriendsListFragment) screen.get().presenter.getFragments().get(1)).presenter;
            assertTrue(await(() -> joined.getAdapter().getItems().size() == 1));
            UserDiscussPojo row = joined.getAdapter().getItems().get(0);
            assertTrue(row.hasvote);
            android.view.View shown = list(joined.getRecyclerView()).getChildAt(0);
            assertEquals("100.0%", ((android.widget.TextView) shown.findViewById(R.id.tv_first_percent)).getText().toString());
            assertEquals(android.view.View.VISIBLE, shown.findViewById(R.id.iv_first_chosen).getVisibility());
        } finally {
            screen.destroy();
        }

        // a topic launched in the hall: an opinion given on it, opened from its hall row, counts on that row
        launch(hall, "发起议事", "请输入议题标题", "停车位", "请输入议题内容", "划线停车");
        TitleDetailsActivity topic = openFromHall(hall, "停车位");
        assertTrue(await(() -> "停车位".equals(topic.presenter.getTitleDetails().title)));
        Touch.tap(((cn.obvonix.android.civilizedcommunity.databinding.ActivityTitleDetailsBinding) shown(topic)).publishText);
        PublishAttitudeActivity form = Robolectric.buildActivity(PublishAttitudeActivity.class, nextScreen(topic)).setup().get();
        Touch.word(form.findViewById(android.R.id.content), "说说你的建议…").setText("画线");
        Touch.tap(Touch.word(form.findViewById(android.R.id.content), "发表"));
        assertTrue(await(form::isFinishing));
        assertEquals("1", ((android.widget.TextView) row(rows, AssemblyTitleItemBinding.class).likeView.findViewById(R.id.tv_commnt_count)).getText().toString());
    }

    /** A topic and a vote launched in the hall show as its rows to another owner, and to me in the hall opened again; each opens its page. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aTopicAndAVoteLaunchedInTheHallShowToOthersAndOpenTheirPages() throws Exception {
        seed("Discuss/PostDiscussMessage", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"content\":\"明天停水\"}");
        CmntyAssemblyHomeActivity hall = openHall();
        launch(hall, "发起议事", "请输入议题标题", "停车位", "请输入议题内容", "划线停车");
        launch(hall, "发起投票", "请输入投票标题", "装电梯", "请输入投票内容", "是否同意", "请输入投票选项一", "同意", "请输入投票选项二", "反对");
        for (String[] owner : new String[][] {{"g-2", "李四"}, {"g-1", "张三"}}) {
            signInVerified(owner[0], owner[1]);
            CmntyAssemblyHomeActivity again = openHall();
            assertEquals("明天停水,停车位,装电梯,", rows(again));
            for (String title : new String[] {"停车位", "装电梯"}) {
                android.view.View page = openFromHall(again, title).findViewById(android.R.id.content);
                assertTrue(title + " does not show on its page", await(() -> Touch.find(page, title) != null));
            }
        }
    }

    /** A topic opened from the hall by two accounts reads their reads on its page, on its hall row once reloaded and on its record. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aTopicOpenedFromTheHallCountsEachRead() throws Exception {
        topic("g-2", "ct-1", "停车位", 0);
        for (String[] owner : new String[][] {{"g-1", "张三"}, {"g-2", "李四"}}) {
            signInVerified(owner[0], owner[1]);
            android.view.View page = openFromHall(openHall(), "停车位").findViewById(android.R.id.content);
            String count = "阅读 " + (owner[0].equals("g-1") ? 1 : 2);
            assertTrue("the page does not show " + count, await(() -> Touch.find(page, count) != null));
        }
        answered();
        android.view.View row = row(openHall().findViewById(android.R.id.content), AssemblyTitleItemBinding.class).likeView;
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.tv_read_count)).getText().toString());
        assertEquals(2, newest("Discuss/MicroDiscussList?cmntyid=ct-1").getIntValue("readcount"));
    }

    /** In an empty hall (搜寻不到您的内容哦), the first topic launched there shows, and a finger on it opens its page. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void theFirstTopicLaunchedInAnEmptyHallOpensItsPage() throws Exception {
        CmntyAssemblyHomeActivity hall = enterHall();
        assertTrue(await(() -> Touch.find(hall.findViewById(android.R.id.content), "搜寻不到您的内容哦") != null));
        launch(hall, "发起议事", "请输入议题标题", "停车位", "请输入议题内容", "划线停车");
        TitleDetailsActivity topic = openFromHall(hall, "停车位");
        assertTrue(await(() -> "停车位".equals(topic.presenter.getTitleDetails().title)));
    }

    /** Taps the hall's word for a vote or topic, fills its form by finger (hint, text, ...) and taps 发布, until the form closes. */
    private static void launch(CmntyAssemblyHomeActivity hall, String word, String... fields) throws Exception {
        Touch.tap(Touch.word(hall.findViewById(android.R.id.content), word));
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, nextScreen(hall)).setup().get();
        for (int i = 0; i < fields.length; i += 2) Touch.word(form.findViewById(android.R.id.content), fields[i]).setText(fields[i + 1]);
        Touch.tap(Touch.word(form.findViewById(android.R.id.content), "发布"));
        assertTrue(await(form::isFinishing));
    }

    /** Taps the hall's row by its title: the vote or topic page it opens. */
    private static TitleDetailsActivity openFromHall(CmntyAssemblyHomeActivity hall, String title) throws Exception {
        android.view.View rows = hall.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(rows, title) != null));
        Touch.tap(Touch.word(rows, title));
        Intent page = nextScreen(hall);
        assertNotNull("the tap on " + title + " opens no page", page);
        return open(page);
    }

    private static TitleDetailsActivity open(Intent topic) {
        topics.add(Robolectric.buildActivity(TitleDetailsActivity.class, topic).setup());
        return topics.get(topics.size() - 1).get();
    }

    /** Creates a topic as PublishActivity posts it; answers its id. */
    private String topic(String guid, String cmntyid, String title, int seetype) throws Exception {
        return ((JSONObject) seed("Discuss/PostCreateMicroDiscuss", "{\"guid\":\"" + guid + "\",\"cmntyid\":\"" + cmntyid
                + "\",\"title\":\"" + title + "\",\"content\":\"内容\",\"type\":1,\"seetype\":" + seetype + "}")).getString("id");
    }

    /** The topic list of ct-1, once it shows its topics. */
    private CmntyAssemblyTitleListActivity openTopics(int topics) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, CmntyAssemblyTitleListActivity.class)
                .putExtra("info", new PublishAssemblyPojo("ct-1", "花园", 1)).putExtra("count", 3);
        CmntyAssemblyTitleListActivity activity =
                Robolectric.buildActivity(CmntyAssemblyTitleListActivity.class, intent).setup().get();
        assertTrue(await(() -> activity.presenter.adapter.getItems().size() == topics));
        return activity;
    }

    @Test
    public void topicListOpensTheTappedTopic() throws Exception {
        String id = topic("g-2", "ct-1", "停车位", 0);
        topic("g-2", "ct-2", "别的议题", 0);
        CmntyAssemblyTitleListActivity activity = openTopics(1);
        CmntyAssemblyTitleListBinding binding = shown(activity);
        assertEquals("微议题(3)", binding.titleText.getText().toString());
        CmntyAssemblyTitleListPojo row = (CmntyAssemblyTitleListPojo) activity.presenter.adapter.getItems().get(0);

        activity.presenter.onItemClick(0, row);
        Intent next = nextScreen(activity);
        assertEquals(TitleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, ((PublishAssemblyPojo) next.getSerializableExtra("info")).assemblyId);
        assertEquals(1, row.readcount);
    }

    @Test
    public void ownersOnlyTopicStaysClosedForAResident() throws Exception {
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(3, "ct-1");
        topic("g-2", "ct-1", "维修基金", 1);
        CmntyAssemblyTitleListActivity activity = openTopics(1);
        CmntyAssemblyTitleListPojo row = (CmntyAssemblyTitleListPojo) activity.presenter.adapter.getItems().get(0);

        activity.presenter.onItemClick(0, row);
        idle();
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(0, row.readcount);
    }

    /**
     * With 李四's two opinions before mine, the topic page shows three: two replies to the second raise its 回复 there, a like
     * given on the third shows on its row, 删除 of mine removes its row and no other.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void anOpinionGivenOnATopicIsListedThereAndOpensItsDetail() throws Exception {
        String id = topic("g-2", "ct-1", "停车位", 0);
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\",\"nickname\":\"李四\"}"); // another owner of ct-1
        String[] his = new String[2];
        for (int i = 0; i < 2; i++) his[i] = ((JSONObject) seed("Discuss/PostMicroOpinion", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"discussid\":\""
                + id + "\",\"content\":\"" + (i == 0 ? "装充电桩" : "错峰停车") + "\"}")).getString("opinionid");
        seed("Discuss/PostDiscussMessage", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"content\":\"明天停水\"}");
        CmntyAssemblyHomeActivity hall = openHall(); // 议事厅 → 议题 → the topic
        Touch.tap(Touch.word(hall.findViewById(android.R.id.content), "议题(1)"));
        CmntyAssemblyTitleListActivity list = Robolectric.buildActivity(CmntyAssemblyTitleListActivity.class, nextScreen(hall)).setup().get();
        assertTrue(await(() -> Touch.find(list.findViewById(android.R.id.content), "停车位") != null));
        topic("g-2", "ct-1", "别的议题", 0);
        Touch.tap(Touch.word(list.findViewById(android.R.id.content), "停车位"));
        ActivityController<TitleDetailsActivity> screen = Robolectric.buildActivity(TitleDetailsActivity.class, nextScreen(list)).setup();
        TitleDetailsActivity topic = screen.get();
        assertTrue(await(() -> topic.presenter.getTitleDetails().title != null)); // an empty record until the topic comes
        assertEquals("停车位", topic.presenter.getTitleDetails().title);

        Touch.tap(Touch.word(topic.findViewById(android.R.id.content), "发布建议"));
        Intent publish = nextScreen(topic);
        assertEquals("ct-1", publish.getStringExtra("CMNTY_ID"));
        PublishAttitudeActivity form = Robolectric.buildActivity(PublishAttitudeActivity.class, publish).setup().get();
        Touch.word(form.findViewById(android.R.id.content), "说说你的建议…").setText("划线停车");
        Touch.tap(Touch.word(form.findViewById(android.R.id.content), "发表"));
        JSONObject given = stored("Discuss/GetMicroOpinion?discussid=" + id, "\"cmntyid\":\"ct-1\"", "划线停车");
        assertTrue(await(form::isFinishing));

        assertEquals(3, topic.presenter.getTitleDetails().opinioncount);
        android.view.View page = topic.findViewById(android.R.id.content);
        assertEquals("划线停车 回复 0 赞 0,错峰停车 回复 0 赞 0,装充电桩 回复 0 赞 0,", opinions(page)); // mine on top

        // two replies to the second, from its page
        ActivityController<IdeaDetailsActivity> idea = openIdea(topic, "错峰停车");
        for (String text : new String[] {"同意", "附议"}) {
            Touch.tap(Touch.word(idea.get().findViewById(android.R.id.content), "评论"));
            android.view.View reply = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Screen.find(reply, android.widget.EditText.class).setText(text);
            Touch.tap(Touch.word(reply, "发送"));
            stored("Discuss/MicroOpinionReplyList?opinionid=" + his[1], text);
            assertTrue(await(() -> Touch.find(idea.get().findViewById(android.R.id.content), text) != null));
        }
        idea.destroy();
        assertEquals("划线停车 回复 0 赞 0,错峰停车 回复 2 赞 0,装充电桩 回复 0 赞 0,", opinions(page));

        // a like on the third, from its page
        ActivityController<IdeaDetailsActivity> liked = openIdea(topic, "装充电桩");
        Touch.tap(Touch.word(liked.get().findViewById(android.R.id.content), "赞同"));
        stored("Common/LikeOrNotLikeList?objectid=" + his[0], "\"islike\":\"1\"");
        assertTrue(await(() -> "1".contentEquals(((android.widget.TextView) liked.get().findViewById(R.id.tv_like)).getText())));
        liked.destroy();
        assertEquals("划线停车 回复 0 赞 0,错峰停车 回复 2 赞 0,装充电桩 回复 0 赞 1,", opinions(page));

        // 删除 on my own opinion's page (only there it shows) removes its row, and no other
        ActivityController<IdeaDetailsActivity> mine = openIdea(topic, "划线停车");
        assertEquals(given.getString("opinionid"), ((PublishAssemblyPojo) mine.getIntent().getSerializableExtra("info")).ideaId);
        Touch.tap(Touch.word(mine.get().findViewById(android.R.id.content), "删除"));
        Touch.tap(Touch.word(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(await(mine.get()::isFinishing));
        await(() -> !opinions(page).contains("划线停车"));
        assertEquals("错峰停车 回复 2 赞 0,装充电桩 回复 0 赞 1,", opinions(page));
        assertFalse(String.valueOf(read("Discuss/MicroOpinionList?discussid=" + id)).contains("划线停车"));
        mine.destroy();
        screen.destroy();

        // opened again, the list's row and the topic count the opinions stored
        CmntyAssemblyTitleListActivity again = openTopics(2);
        android.view.View rows = again.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(rows, "停车位") != null));
        CmntyAssemblyListTitleBinding parking = android.databinding.DataBindingUtil.findBinding(Touch.word(rows, "停车位"));
        assertEquals("2", ((android.widget.TextView) parking.likeView.findViewById(R.id.tv_commnt_count)).getText().toString());
        Touch.tap(Touch.word(rows, "停车位"));
        TitleDetailsActivity back = open(nextScreen(again));
        android.view.View reopened = back.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(reopened, "建议 2") != null));
        assertTrue(await(() -> opinions(reopened).startsWith("错峰停车 回复 2 "))); // the replies stored count on its row
        // its row keeps the read of its first opening, and its page opened again counts its replies
        AssemblyDetailsAttitudeBinding read = android.databinding.DataBindingUtil.findBinding(Touch.word(reopened, "错峰停车"));
        assertEquals("阅读数 1", ((android.widget.TextView) read.itemInfo.findViewById(R.id.tv_read)).getText().toString());
        ActivityController<IdeaDetailsActivity> opened = openIdea(back, "错峰停车");
        assertTrue("its page does not read 回复( 2 )", await(() -> Touch.find(opened.get().findViewById(android.R.id.content), "回复( 2 )") != null));
        opened.destroy();
    }

    /** Taps the opinion's row on the topic page by its text: its page, once it shows the opinion. */
    private static ActivityController<IdeaDetailsActivity> openIdea(TitleDetailsActivity topic, String text) throws Exception {
        Touch.tap(Touch.word(topic.findViewById(android.R.id.content), text));
        ActivityController<IdeaDetailsActivity> idea = Robolectric.buildActivity(IdeaDetailsActivity.class, nextScreen(topic)).setup();
        android.view.View content = idea.get().findViewById(android.R.id.content);
        assertTrue(await(() -> row(content, HeadIdeaDetailsBinding.class) != null && row(content, HeadIdeaDetailsBinding.class).getIdeaDetails() != null));
        answered(); // its replies, loaded after its head, likewise
        return idea;
    }

    /** Runs the main looper until the requests the screens sent have answered and their answers have run. */
    private static void answered() throws Exception {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        assertTrue(await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0));
        idle();
    }

    /** The topic page's opinion rows, top to bottom: each its text, its 回复 and its likes (赞), and a comma. */
    private static String opinions(android.view.View page) {
        android.support.v7.widget.RecyclerView rows = list(page);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(i));
            if (!(row instanceof AssemblyDetailsAttitudeBinding) || rows.getChildAdapterPosition(rows.getChildAt(i)) < 0) continue; // not a row going out
            android.view.View info = ((AssemblyDetailsAttitudeBinding) row).itemInfo;
            shown.append(((AssemblyDetailsAttitudeBinding) row).contentText.getText()).append(' ').append(((android.widget.TextView) info.findViewById(R.id.tv_reply)).getText())
                    .append(" 赞 ").append(((android.widget.TextView) info.findViewById(R.id.tv_like)).getText()).append(',');
        }
        return shown.toString();
    }

    @Test
    public void myDiscussionsListMineAndJoinedAndOpenTheTappedTopic() throws Exception {
        String id = topic("g-1", "ct-1", "停车位", 0);
        topic("g-2", "ct-1", "别人的议题", 0);
        vote("ct-1", "装电梯"); // a later vote of mine
        // as MinePresenter (mine tab entry 25) opens it through ActivityNavigator.openUserPublish
        ActivityController<UserPublishActivity> screen = Robolectric.buildActivity(UserPublishActivity.class,
                new Intent(RuntimeEnvironment.application, UserPublishActivity.class)).setup();
        try {
            UserDiscussListFragment mine = ((FriendsListFragment) screen.get().presenter.getFragments().get(0)).presenter;
            assertTrue(await(() -> mine.getAdapter().getItems().size() == 2));
            assertEquals(2, mine.getAdapter().getItems().get(0).type); // the vote, newest
            assertEquals(1, mine.getAdapter().getItems().get(1).type); // the topic

            mine.onItemClick(1, mine.getAdapter().getItems().get(1));
            Intent next = nextScreen(screen.get());
            assertEquals(TitleDetailsActivity.class.getName(), next.getComponent().getClassName());
            PublishAssemblyPojo info = (PublishAssemblyPojo) next.getSerializableExtra("info");
            assertEquals(id, info.assemblyId);
            assertEquals("ct-1", info.cmntyId);
        } finally {
            screen.destroy();
        }
    }

    private PublishActivity openPublish(int type) {
        Intent intent = new Intent(RuntimeEnvironment.application, PublishActivity.class)
                .putExtra("info", new PublishAssemblyPojo("ct-1", "花园", type));
        return Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
    }

    @Test
    public void publishedTopicIsPostedAndTheScreenCloses() throws Exception {
        PublishActivity activity = openPublish(1);
        activity.presenter.getPojo().title = "绿化";
        activity.presenter.getPojo().content = "增加树木";

        activity.presenter.submit();
        stored("Discuss/MicroDiscussList?cmntyid=ct-1&pageindex=1&pagesize=10", "\"title\":\"绿化\"", "\"content\":\"增加树木\"");
        assertTrue(await(() -> activity.isFinishing()));
    }

    @Test
    public void publishedVoteIsStoredWithItsOptions() throws Exception {
        PublishActivity activity = openPublish(2);
        activity.presenter.getPojo().title = "装电梯";
        activity.presenter.getPojo().content = "是否同意";
        activity.presenter.getPojo().voteTitle1 = "同意";
        activity.presenter.getPojo().voteTitle2 = "反对";

        activity.presenter.submit();
        assertTrue(await(activity::isFinishing));
        stored("Discuss/GetMicroVoteList?cmntyid=ct-1&pageindex=1&pagesize=10", "装电梯", "同意", "反对");
    }

    @Test
    public void incompleteFormsAreRefusedBeforeAnyRequest() throws Exception {
        PublishActivity activity = openPublish(2);
        activity.presenter.submit();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        activity.presenter.getPojo().title = "装电梯";
        activity.presenter.getPojo().content = "是否同意";
        activity.presenter.getPojo().voteTitle1 = "同意";
        activity.presenter.submit();
        assertEquals("投票选项是必须要填的哦", ShadowToast.getTextOfLatestToast());

        activity.presenter.getPojo().voteTitle2 = "反对";
        activity.presenter.getPojo().content = new String(new char[501]).replace('\0', '字');
        activity.presenter.submit();
        assertEquals("输入的内容不能超过500字", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(newest("Discuss/GetCreateMicroDiscuss"));
    }

    /**
     * Below a history taller than the screen, the message the owner sends in the hall scrolls into view;
     * wholly, a text and a picture, once his avatar and the picture have loaded; a big
     * expression shows its own picture.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aMessageSentBelowALongHallHistoryShowsOnScreen() throws Exception {
        seedAvatar();
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-5\",\"realname\":\"王五\",\"nickname\":\"王五\"}");
        for (int i = 0; i < 20; i++) seed("Discuss/PostDiscussMessage", "{\"guid\":\"g-5\",\"cmntyid\":\"ct-1\",\"content\":\"第" + i + "条\"}");
        CmntyAssemblyHomeActivity hall = openHall();
        android.view.View content = hall.findViewById(android.R.id.content);
        assertTrue("all rows fit on the screen", Touch.find(content, "第0条") == null || Touch.find(content, "第19条") == null);
        send(hall, "今晚业主群开会吗");
        assertTrue(await(() -> Touch.find(content, "今晚业主群开会吗") != null));
        CmntyAssemblyHomeTextBinding text = android.databinding.DataBindingUtil.findBinding(Touch.word(content, "今晚业主群开会吗"));
        android.widget.ImageView avatar = text.leftAvatar.isShown() ? text.leftAvatar : text.rightAvatar;
        assertTrue("the avatar did not load", await(() -> loaded(avatar)));
        assertTrue("the sent message is not wholly on screen", wholly(Touch.word(content, "今晚业主群开会吗")));

        // a picture, picked by finger on 图片 and sent as the hall sends it
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "hall.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        Touch.tap(Touch.word(content, "图片"));
        Intent picker = org.robolectric.Shadows.shadowOf(hall).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(hall).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) text.getRoot().getParent();
        CmntyAssemblyHomeImageBinding[] sent = new CmntyAssemblyHomeImageBinding[1];
        assertTrue(await(() -> { // its row laid out, its picture and avatar loaded
            for (int i = 0; i < rows.getChildCount(); i++) {
                Object row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(i));
                if (row instanceof CmntyAssemblyHomeImageBinding) sent[0] = (CmntyAssemblyHomeImageBinding) row;
            }
            return sent[0] != null && loaded(sent[0].avatarView) && loaded((android.widget.ImageView) Screen.view(sent[0], "imageRight"));
        }));
        Screen.drawFrames(content); // the frames after it loaded
        assertTrue("the sent picture is not wholly on screen", wholly(Screen.view(sent[0], "imageRight")));

        // a big expression, tapped by finger in 表情 (after the small emojis), shows its own picture, not ic_mrlg
        Touch.tap(Touch.word(content, "表情"));
        android.widget.GridView faces = Screen.find(content, android.widget.GridView.class);
        int big = 0;
        while (((EaseEmojicon) faces.getItemAtPosition(big)).getEmojiText() != null) big++;
        EaseEmojicon expression = (EaseEmojicon) faces.getItemAtPosition(big);
        Touch.tap(faces.getChildAt(big - faces.getFirstVisiblePosition()));
        Screen.settle(); // the grid takes the tap once the lifted finger's pressed state has passed
        CmntyAssemblyHomeEmojiBinding[] emoji = new CmntyAssemblyHomeEmojiBinding[1];
        assertTrue("the big expression shows ic_mrlg", await(() -> (emoji[0] = row(content, CmntyAssemblyHomeEmojiBinding.class)) != null && loaded(emoji[0].contentImageAlt)));
        assertEquals(expression.getIcon(), (int) org.robolectric.util.ReflectionHelpers.getField(emoji[0].contentImageAlt.getTag(), "model")); // what Glide loaded
        assertTrue(String.valueOf(read("Discuss/DiscussMessages?cmntyid=ct-1")).contains("\"content\":\"" + expression.getIdentityCode() + "\""));
    }

    /** Whether the view shows what Glide loaded (cross-faded from its placeholder or not), not its placeholder. */
    private static boolean loaded(android.widget.ImageView view) {
        android.graphics.drawable.Drawable shown = view.getDrawable();
        if (shown instanceof android.graphics.drawable.TransitionDrawable) shown = ((android.graphics.drawable.TransitionDrawable) shown).getDrawable(1);
        return shown instanceof com.bumptech.glide.load.resource.drawable.GlideDrawable;
    }

    /** Whether the whole view lies within the visible screen. */
    private static boolean wholly(android.view.View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.width() == view.getWidth();
    }

    /**
     * The hall reads in the order sent, newest at the bottom, opened by another account and reopened; a
     * finger scrolling the list down and back up to its top loads the older page above.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void hallReadsInTheOrderSentWithOlderPagesAtTheTop() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        StringBuilder sent = new StringBuilder();
        for (int i = 1; i <= 20; i++) { // earlier messages; the hall asks 20 a page, so 旧1-旧5 fall on its second page
            seed("Discuss/PostDiscussMessage", "{\"guid\":\"g-5\",\"cmntyid\":\"ct-1\",\"content\":\"旧" + i + "\"}");
            sent.append("旧").append(i).append(",");
        }
        CmntyAssemblyHomeActivity hall = openHall();
        for (String text : new String[] {"大家好", "楼下的车挡住消防通道了", "谁的车请挪一下"}) {
            send(hall, text);
            sent.append(text).append(",");
        }
        seed("Discuss/PostImageMessage", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"height\":\"8\",\"width\":\"8\",\"imgurl\":\"x.png\"}");
        sent.append("图,");
        signInVerified("g-2", "李四");
        hall = openHall();
        assertEquals(sent.substring(sent.indexOf("旧5,")), rows(hall));
        send(hall, "好的");
        sent.append("好的,");

        CmntyAssemblyHomeActivity again = openHall();
        assertEquals(sent.substring(sent.indexOf("旧6,")), rows(again));
        android.view.View root = Touch.word(again.findViewById(android.R.id.content), "发送").getRootView();
        drag(root, 1000, 700, 800, 900, 1000); // the list 300 px on, then back to its top (hiding the input menu)
        assertTrue(await(() -> again.presenter.adapter.getItems().size() == 25));
        assertEquals(sent.toString(), rows(again));
        drag(root, 1000, 900, 800, 700); // on again, bringing the input menu back
        send(again, "收到");
    }

    /** A finger put down at the first height, moved through the others and lifted where it ends. */
    private static void drag(android.view.View root, int... ys) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= ys.length; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * i, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == ys.length ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 540, ys[Math.min(i, ys.length - 1)], 0));
            idle();
        }
    }

    /** The hall of ct-1 as ActivityNavigator opens it, once its first page shows. */
    private CmntyAssemblyHomeActivity openHall() throws Exception {
        CmntyAssemblyHomeActivity hall = enterHall();
        assertTrue(await(() -> !hall.presenter.adapter.getItems().isEmpty()));
        return hall;
    }

    /** The hall of ct-1 as ActivityNavigator opens it. */
    private static CmntyAssemblyHomeActivity enterHall() throws Exception {
        android.support.v4.app.FragmentActivity home = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator.openCmntyAssemblyHome(home, "ct-1", "花园小区");
        return Robolectric.buildActivity(CmntyAssemblyHomeActivity.class, nextScreen(home)).setup().get();
    }

    /** Types the text in the hall's input and sends it by finger on 发送, until its row is appended. */
    private void send(CmntyAssemblyHomeActivity hall, String text) throws Exception {
        int before = hall.presenter.adapter.getItems().size();
        android.view.View content = hall.findViewById(android.R.id.content);
        Screen.find(content, cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu.class).getPrimaryMenu().getEditText().setText(text);
        Touch.tap(Touch.word(content, "发送"));
        assertTrue(await(() -> hall.presenter.adapter.getItems().size() == before + 1));
    }

    /** The hall's rows in order, each its text (图 for a picture, a topic's or vote's title) and a comma. */
    private static String rows(CmntyAssemblyHomeActivity hall) {
        return hall.presenter.adapter.getItems().stream().map(row -> (row.type == 7 ? "图" : row.type == 1 ? row.discussmessage.title
                : row.type == 2 ? row.vote.title : row.content) + ",").collect(java.util.stream.Collectors.joining());
    }
}
