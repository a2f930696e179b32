/*
 * Drives the master screens under Robolectric: a master's page and subscribing to it, the
 * subscription list, a subject's attitudes with replies on one, stating and deleting an attitude,
 * the attitude draft, and voice playback. Each test first seeds server records. It then builds the
 * activity from an explicit or captured intent and acts through Touch lookups and taps. Finally it
 * checks the screen and what the server stored, read back with stored or newest. A started screen
 * is never launched by itself: its intent is taken with nextScreen and built again with
 * Robolectric. This is also how reopening is tested, with a fresh instance that must show stored
 * data rather than in-memory state. The helpers openPublish, reply and openVoice bundle the
 * repeated openings.
 */
package cn.obvonix.android.civilizedcommunity.Module.master;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;


import cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.AttitudeDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterVoiceDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.PublishAttitudeActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.SubjectDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.MusicPlayer;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMasterDetailsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AttitudeDetailsCommentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MasterVoiceDetailsActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PublishAttitudeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetailsBinding;

import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MySubscibeActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Masters and attitudes: a master's page, a subject and stating an attitude on it (the master tab: MasterTabTest). */
@RunWith(RobolectricTestRunner.class)
public class MasterTest extends ScreenTest {

    /**
     * The master's page counts the accounts subscribed, and subscribing there adds one;
     * reopened, the page shows me subscribed, and its 取消订阅 takes my subscription away.
     */
    @Test
    public void masterPageLoadsTheMasterAndSubscribingCountsMe() throws Exception {
        seed("Actor/PostActor", "{\"actorid\":\"a-1\",\"name\":\"王老师\"}");
        seed("Actor/PostActor", "{\"actorid\":\"a-2\",\"name\":\"李老师\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-5\",\"nickname\":\"李四\"}");
        seed("Actor/PostSubscribe", "{\"guid\":\"u-5\",\"actorid\":\"a-1\"}"); // another account, as the subscribe control sends it
        // The actorId extra selects which master the page loads; the same intent is reused below
        // to reopen the page.
        Intent intent = new Intent(RuntimeEnvironment.application, MasterDetailsActivity.class).putExtra("actorId", "a-1");
        MasterDetailsActivity activity = Robolectric.buildActivity(MasterDetailsActivity.class, intent).setup().get();

        ActivityMasterDetailsBinding binding = shown(activity);
        // The binding's masterDetails is filled asynchronously, so the test waits on its name
        // rather than reading it right after setup.
        assertTrue(await(() -> "王老师".equals(binding.getMasterDetails().name)));
        // The lookup is made only for its text, the count before subscribing: one member, from
        // u-5's seeded subscription.
        Touch.word(binding.getRoot(), "1名成员");
        Touch.tap(Touch.word(binding.getRoot(), "订阅"));
        assertTrue(await(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast())));

        // A second instance from the same intent must count 2 members, u-5's and mine, from what
        // the server stored.
        View again = Robolectric.buildActivity(MasterDetailsActivity.class, intent).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(again, "2名成员") != null));
        Touch.tap(Touch.word(again, "取消订阅"));
        assertTrue(await(() -> "取消订阅成功".equals(ShadowToast.getTextOfLatestToast())));
        // After cancelling, the button reads 订阅 again.
        Touch.word(again, "订阅");
        // The stored master record drops back to one subscriber, so cancelling removed only my
        // subscription and not u-5's.
        assertEquals(1, newest("Actor/ActorInfo?actorid=a-1").getIntValue("subscribe"));
    }

    @Test
    public void mySubscriptionsListTheMastersISubscribedTo() throws Exception {
        seed("Actor/PostActorTop", "{\"actorid\":\"a-1\",\"name\":\"王老师\"}");
        seed("Actor/PostActorTop", "{\"actorid\":\"a-2\",\"name\":\"李老师\"}");
        // Only a-1 has a subscription, so the list must hold exactly one master; a-2 appearing
        // would make the size 2.
        seed("Actor/PostSubscribe", "{\"guid\":\"g-1\",\"actorid\":\"a-1\"}"); // as the master's subscribe control sends it
        MySubscibeActivity activity = Robolectric.buildActivity(MySubscibeActivity.class,
                new Intent(RuntimeEnvironment.application, MySubscibeActivity.class)).setup().get();
        // The size check excludes a-2, and the next lines confirm the listed master and its
        // issubscribe flag.
        assertTrue(await(() -> activity.presenter.getListAdapter().getItems().size() == 1));
        MasterListTopPojo master = (MasterListTopPojo) activity.presenter.getListAdapter().getItems().get(0);
        assertEquals("王老师", master.name);
        assertTrue(master.issubscribe);
    }

    /**
     * From a subject's attitudes to one attitude, whose reply shows under it with its author and time;
     * I run a master, so a tap on my fresh reply's avatar opens my master's page.
     */
    @Test
    public void subjectScreenListsItsAttitudesAndAReplyShowsUnderOne() throws Exception {
        // Two subjects each get an attitude, so the s-1 page must filter by subject and list only
        // the one on s-1.
        seed("Actor/PostSubjectDetail", "{\"subjectid\":\"s-1\",\"subjectname\":\"垃圾分类\"}");
        seed("Actor/PostSubjectDetail", "{\"subjectid\":\"s-2\",\"subjectname\":\"停车收费\"}");
        // a-1's guid g-1 is the account the replies below are sent from, which is why tapping my
        // reply's avatar opens master a-1.
        seed("Actor/PostActorTop", "{\"actorid\":\"a-1\",\"name\":\"王老师\",\"guid\":\"g-1\"}"); // the master I run
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-5\",\"nickname\":\"李四\"}");
        seed("Actor/PostActorTop", "{\"actorid\":\"a-5\",\"name\":\"李老师\",\"guid\":\"u-5\"}"); // the master 李四 runs: his attitude's row offers 订阅
        // seed returns the stored record, so the attitude's server-assigned attid can be read to
        // query its replies later.
        String attid = ((JSONObject) seed("Actor/PostActAttitude", "{\"guid\":\"u-5\",\"subjectid\":\"s-1\",\"content\":\"支持分类\"}")).getString("attid");
        seed("Actor/PostActAttitude", "{\"guid\":\"u-5\",\"subjectid\":\"s-2\",\"content\":\"反对收费\"}");
        Intent intent = new Intent(RuntimeEnvironment.application, SubjectDetailsActivity.class)
                .putExtra("id", "s-1").putExtra("title", "垃圾分类");
        SubjectDetailsActivity activity = Robolectric.buildActivity(SubjectDetailsActivity.class, intent).setup().get();

        SubjectDetailsBinding binding = shown(activity);
        // The subject binding is set asynchronously; both its presence and its subjectname are
        // awaited before the list is read.
        assertTrue(await(() -> binding.getSubject() != null && "垃圾分类".equals(binding.getSubject().subjectname)));
        List<?> attitudes = ((RecyclerAdapter<?>) list(binding.getRoot()).getAdapter()).getItems();
        assertTrue(await(() -> !attitudes.isEmpty()));
        // Exactly one: the s-2 attitude must not be listed on s-1's page.
        assertEquals(1, attitudes.size());
        assertEquals("支持分类", ((AttitudeListTopPojo) attitudes.get(0)).content);

        // Tapping the attitude's text starts the details screen, which is then built from the
        // captured intent.
        Touch.tap(Touch.word(list(binding.getRoot()), "支持分类"));
        Intent open = nextScreen(activity);
        AttitudeDetailsActivity details = Robolectric.buildActivity(AttitudeDetailsActivity.class, open).setup().get();
        View screen = details.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "评论") != null));
        assertNull(Touch.find(screen, "删除")); // another's attitude
        // The reply helper returns the intent from tapping my reply's avatar; since g-1 runs
        // master a-1, it targets that master's page with actorId a-1.
        Intent author = reply(details, "同意");
        assertEquals(MasterDetailsActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("a-1", author.getStringExtra("actorId"));
        // back on the subject page, the attitude's row counts my reply and keeps its 订阅, also redrawn for my like there
        assertTrue(await(() -> Touch.find(list(binding.getRoot()), "回复 1") != null));
        // The 订阅 offer for a-5's master must survive the row being redrawn for the reply count.
        Touch.word(list(binding.getRoot()), "订阅");
        // The like is given on the details screen, yet it must show up on the subject page's row.
        Touch.tap(Touch.word(screen, "赞同"));
        assertTrue(await(() -> Touch.find(list(binding.getRoot()), "1") != null)); // the like counted on the row
        // After the like redraw, both the 订阅 offer and the reply count remain on the row.
        Touch.word(list(binding.getRoot()), "订阅");
        Touch.word(list(binding.getRoot()), "回复 1");

        // The replies list is the first RecyclerView on the details screen.
        RecyclerView replies = list(screen);
        Touch.word(replies, "张三"); // its author
        // 大咖 shows beside the author, matching the isactor flag stored on the reply below.
        Touch.word(replies, "大咖");
        // 刚刚 is the relative time shown for a reply just sent.
        Touch.word(replies, "刚刚");
        // stored finds the reply record returned for this attitude's replies that contains the
        // text 同意.
        JSONObject reply = stored("Actor/GetActReply?attid=" + attid, "同意");
        assertEquals("g-1", reply.getString("uguid"));
        assertEquals("张三", reply.getString("name"));
        assertEquals("a-1", reply.getString("actorid")); // as the reopened attitude lists it
        assertTrue(reply.getBooleanValue("isactor"));
        // sendtime is in epoch milliseconds, and the reply must have been stamped within the last
        // 60 000 ms.
        assertTrue(System.currentTimeMillis() - reply.getLongValue("sendtime") < 60000);

        // opened again, the attitude and its row on the subject count the reply stored
        View again = Robolectric.buildActivity(AttitudeDetailsActivity.class, open).setup().get().findViewById(android.R.id.content);
        // A fresh details instance must count the stored reply, not only the one added on screen.
        assertTrue(await(() -> Touch.find(again, "回复 1") != null));
        // A fresh subject page built from the original intent must also show 回复 1 for the
        // attitude's row.
        View subject = Robolectric.buildActivity(SubjectDetailsActivity.class, intent).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(subject, "回复 1") != null));
    }

    /**
     * Every call builds a new form with the same extras. The draft saved by one instance is read
     * back by the next under subject s-1 and type 3, the key checked in
     * attitudeIsPostedForTheSubject.
     */
    private ActivityController<PublishAttitudeActivity> openPublish() {
        Intent intent = new Intent(RuntimeEnvironment.application, PublishAttitudeActivity.class)
                .putExtra("id", "s-1").putExtra("type", 3).putExtra("CMNTY_ID", "");
        return Robolectric.buildActivity(PublishAttitudeActivity.class, intent).setup();
    }

    /** Taps 评论 on the attitude, sends the reply, and once it shows taps its author's avatar: the screen that opens. */
    private static Intent reply(AttitudeDetailsActivity details, String text) throws Exception {
        // The screen is re-read from the activity each call, so the helper works for any attitude
        // details instance.
        View screen = details.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "评论") != null));
        Touch.tap(Touch.word(screen, "评论"));
        // The comment box lives in the dialog's own window, so its hint and send button are looked
        // up under that decor view and not the activity's.
        View dialog = details.presenter.getCommentDialog().getDialog().getWindow().getDecorView();
        ((EditText) Touch.word(dialog, "请输入回复内容")).setText(text);
        Touch.tap(Touch.word(dialog, "发送"));
        // The reply is only tapped once it appears in the list, since the send completes
        // asynchronously.
        assertTrue(await(() -> Touch.find(list(screen), text) != null));
        // findBinding on the reply text's view gives that row's binding, whose avatar view is what
        // opens the author's page.
        Touch.tap(((AttitudeDetailsCommentBinding) DataBindingUtil.findBinding(Touch.word(list(screen), text))).avatar);
        return nextScreen(details);
    }

    /** Stated from the open subject page, the attitude shows there; my reply on it, a resident's, opens my page. */
    @Test
    public void attitudeIsPostedForTheSubject() throws Exception {
        // Only the subject is seeded; the attitude is created through the form.
        seed("Actor/PostSubjectDetail", "{\"subjectid\":\"s-1\",\"subjectname\":\"垃圾分类\"}");
        Intent subjectIntent = new Intent(RuntimeEnvironment.application, SubjectDetailsActivity.class).putExtra("id", "s-1").putExtra("title", "垃圾分类");
        SubjectDetailsActivity open = Robolectric.buildActivity(SubjectDetailsActivity.class, subjectIntent).setup().get();
        View page = open.findViewById(android.R.id.content);
        // 发表态度 only appears once the page has loaded, hence the wait before tapping it.
        assertTrue(await(() -> Touch.find(page, "发表态度") != null));
        Touch.tap(Touch.word(page, "发表态度"));
        // The form is built from the intent the subject page started, so it carries that page's
        // extras.
        PublishAttitudeActivity activity = Robolectric.buildActivity(PublishAttitudeActivity.class, nextScreen(open)).setup().get();
        PublishAttitudeBinding binding = shown(activity);
        binding.contentEdit.setText("支持分类");
        // Posting is asynchronous; the form finishing is the sign it succeeded.
        Touch.tap(Touch.word(activity.findViewById(android.R.id.content), "发表"));

        assertTrue(await(activity::isFinishing));
        assertTrue(await(() -> Touch.find(list(page), "支持分类") != null)); // on the subject page still open
        stored("Actor/GetActAttitude?subjectid=s-1", "\"content\":\"支持分类\"", "\"name\":\"张三\"", "\"uguid\":\"g-1\""); // its author, as the rows read it
        // After a successful post, the draft under s-1 and type 3 reads back empty.
        assertEquals("", AppCacheUtils.AttitudePrefs.getAttitudeData("s-1", 3));

        // the subject counts the attitudes; I am offered mine, not a new form, and it opens with 删除
        String attid = newest("Actor/GetActAttitude?subjectid=s-1").getString("attid");
        seed("Actor/PostActAttitude", "{\"guid\":\"u-5\",\"subjectid\":\"s-1\",\"content\":\"反对分类\"}"); // another's, after mine
        SubjectDetailsActivity subject = Robolectric.buildActivity(SubjectDetailsActivity.class, subjectIntent).setup().get();
        View screen = subject.findViewById(android.R.id.content);
        // A fresh page counts both attitudes, mine and the one added after it.
        assertTrue(await(() -> Touch.find(screen, "态度( 2 )") != null));
        Touch.tap(Touch.word(screen, "查看我的态度"));
        Intent opened = nextScreen(subject);
        assertEquals(AttitudeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(attid, opened.getStringExtra("attid"));
        AttitudeDetailsActivity details = Robolectric.buildActivity(AttitudeDetailsActivity.class, opened).setup().get();
        View mine = details.findViewById(android.R.id.content);
        // 删除 is offered only on my own attitude; the other test asserts its absence on another's.
        assertTrue(await(() -> Touch.find(mine, "删除") != null));
        // No master is seeded for g-1 here, so my reply's avatar opens the user page with
        // USER_GUID g-1 rather than a master's page.
        Intent author = reply(details, "我先说");
        assertEquals(UserDetailsInfoActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("g-1", author.getStringExtra("USER_GUID"));
        Touch.tap(Touch.word(mine, "删除"));
        // The confirm dialog's button has the same label as the page's, so it is looked up under
        // the dialog's decor view.
        Touch.tap(Touch.word(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // After deletion, the newest stored attitude on s-1 is the other account's.
        assertEquals("反对分类", newest("Actor/GetActAttitude?subjectid=s-1").getString("content"));
    }

    @Test
    public void unsentTextIsKeptAsDraftAndEmptyTextIsNotSent() throws Exception {
        ActivityController<PublishAttitudeActivity> first = openPublish();
        PublishAttitudeBinding binding = shown(first.get());
        // Posting with empty content must be refused before any request is made.
        Touch.tap(Touch.word(first.get().findViewById(android.R.id.content), "发表"));
        assertEquals("请输入态度的内容", ShadowToast.getTextOfLatestToast());
        // newest returns null here: no attitude was stored at all.
        assertNull(newest("Actor/GetActAttitude"));

        binding.contentEdit.setText("还没写完");
        // Only pausing the form, not destroying it, is needed for the text to be kept as a draft.
        first.pause();
        // A fresh form opened with the same extras restores the unsent text into its editor.
        PublishAttitudeBinding again = shown(openPublish().get());
        assertEquals("还没写完", again.contentEdit.getText().toString());
    }

    /**
     * A voice played on its page and left (the page stops it); on another voice's page a finger on
     * that page's bar leaves the first voice still.
     */
    @Test
    public void aBarMovesOnlyItsOwnVoice() throws Exception {
        String[] urls = {"https://voice.example/c-1.mp3", "https://voice.example/c-2.mp3"};
        for (int i = 0; i < 2; i++) {
            // Two lessons are seeded, each 60 seconds long with its own voice URL.
            seed("Actor/PostActClass", "{\"classid\":\"c-" + (i + 1) + "\",\"title\":\"第" + (i + 1) + "课\",\"name\":\"王老师\",\"voicetime\":60,\"voiceurl\":\"" + urls[i] + "\"}");
            // Robolectric's ShadowMediaPlayer needs media info registered for a data source before
            // a player uses it: 60 000 ms long, with a 0 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(urls[i]), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        ActivityController<MasterVoiceDetailsActivity> first = openVoice("c-1");
        MasterVoiceDetailsActivityBinding one = shown(first.get());
        // Tapping the avatar in the play bar starts the first lesson's voice.
        Touch.tap(one.playBar.findViewById(R.id.iv_voice_avatar));
        assertTrue(await(() -> MusicPlayer.getInstance().getState() == MusicPlayer.STATE_STARTED));
        // The full teardown leaves the page. MusicPlayer is a shared singleton, so its idle state
        // afterwards shows the page stopped it.
        first.pause().stop().destroy();
        assertEquals(MusicPlayer.STATE_IDLE, MusicPlayer.getInstance().getState());

        MasterVoiceDetailsActivityBinding two = shown(openVoice("c-2").get());
        View bar = two.playBar.findViewById(R.id.pb_audio_playing);
        // The tap lands at the centre of the second page's progress bar.
        Touch.tap(bar, bar.getWidth() / 2f, bar.getHeight() / 2f);
        // Ten idle rounds let any queued playback work run before the state is read.
        for (int i = 0; i < 10; i++) idle();
        // Still idle: the bar on the second page must not resume or seek the first lesson's voice.
        assertEquals(MusicPlayer.STATE_IDLE, MusicPlayer.getInstance().getState());
    }

    /**
     * The controller is returned rather than the activity so the caller can drive its lifecycle.
     */
    private ActivityController<MasterVoiceDetailsActivity> openVoice(String classId) throws Exception {
        ActivityController<MasterVoiceDetailsActivity> voice = Robolectric.buildActivity(MasterVoiceDetailsActivity.class,
                new Intent(RuntimeEnvironment.application, MasterVoiceDetailsActivity.class).putExtra("classId", classId)).setup();
        // shown is called inside the wait on every check, and the wait only succeeds once the
        // binding carries the requested classid.
        assertTrue(await(() -> {
            MasterVoiceDetailsActivityBinding binding = shown(voice.get());
            return binding.getVoiceDetails() != null && classId.equals(binding.getVoiceDetails().classid);
        }));
        return voice;
    }
}
