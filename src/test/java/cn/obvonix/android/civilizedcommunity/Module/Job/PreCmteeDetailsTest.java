/*
 * Checks PreCmteeDetailsActivity, opened through its static start with community id ct-1, against
 * one seeded PreCmeet/PutPreCmtee record. The first test reads members, notices and files, and
 * follows notice taps, which open different screens by notice type. The second drives the 留言
 * dialog, first empty and then with text.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandidateActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.PreCmteeDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The committee in preparation shows its members, notices and files; a finger on a notice opens it. */
@RunWith(RobolectricTestRunner.class)
public class PreCmteeDetailsTest extends ScreenTest {

    @Test
    public void rowsShowAndANoticeOpensByFinger() throws Exception {
        seedAvatar(); // a picture in the stand-in's file store, which the file row shows
        // The first file carries an img and the second none; the assertions expect only the first
        // to load a picture and carry the 新 tag.
        seed("PreCmeet/PutPreCmtee", "{\"ctid\":\"ct-1\",\"member\":[{\"name\":\"李四\",\"isact\":1},{\"name\":\"王五\",\"isact\":0}],"
                + "\"notifys\":[{\"title\":\"筹备组成立公告\",\"auther\":\"街道办\",\"time\":\"2024-05-01\",\"type\":0,\"notifyid\":\"nf-1\"},"
                + "{\"title\":\"筹备会议\",\"auther\":\"社区\",\"time\":\"2024-05-03\",\"type\":1,\"notifyid\":\"nf-2\"}],"
                + "\"files\":[{\"title\":\"筹备组章程\",\"desc\":\"花园小区\",\"time\":\"2024-05-02\",\"img\":\"http://img.cdn.example/avatar/g-1/me.png\"},"
                + "{\"title\":\"议事规则\",\"desc\":\"花园小区\",\"time\":\"2024-05-04\"}]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // start is checked through the intent it hands to caller; building the screen from that
        // intent tests the extras start puts in.
        PreCmteeDetailsActivity.start(caller, "ct-1");
        Intent open = nextScreen(caller);
        ActivityController<PreCmteeDetailsActivity> screen = Robolectric.buildActivity(PreCmteeDetailsActivity.class, open).setup().visible();
        View content = screen.get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(content, "筹备组章程") != null));
        for (String shown : new String[]{"已激活", "未激活", "街道办", "2024-05-01", "2024-05-02", "花园小区"}) word(content, shown);
        android.widget.ImageView picture = ((View) word(content, "筹备组章程").getParent()).findViewById(R.id.iv_avatar);
        // The loaded picture is cross-faded in, so the drawable becomes a TransitionDrawable whose
        // second layer holds the GlideBitmapDrawable.
        assertTrue("the file's picture loads", await(() -> picture.getDrawable() instanceof android.graphics.drawable.TransitionDrawable // cross-faded in
                && ((android.graphics.drawable.TransitionDrawable) picture.getDrawable()).getDrawable(1).getCurrent() instanceof GlideBitmapDrawable));
        assertEquals("the first file is tagged new", R.id.id_tv_new, word((View) word(content, "筹备组章程").getParent(), "新").getId());
        assertFalse("the second is not", ((View) word(content, "议事规则").getParent()).findViewById(R.id.id_tv_new).isShown());

        tap(word(content, "筹备组成立公告"));
        // A type 0 notice opens CandidateActivity, while the type 1 notice below opens
        // OwerMeetActivity carrying its notifyid as CONFID.
        assertEquals(CandidateActivity.class.getName(), nextScreen(screen.get()).getComponent().getClassName());
        tap(word(content, "筹备会议"));
        Intent meeting = nextScreen(screen.get());
        assertEquals(OwerMeetActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("nf-2", meeting.getStringExtra("CONFID"));
        screen.pause().stop().destroy();
    }

    /** 留言 on the committee's screen: an empty one is refused, a written one is stored as mine and answered 评论成功. */
    @Test
    public void aCommentIsStoredAndAnswered() throws Exception {
        seed("PreCmeet/PutPreCmtee", "{\"ctid\":\"ct-1\",\"member\":[{\"name\":\"李四\",\"isact\":1}],\"notifys\":[],\"files\":[]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PreCmteeDetailsActivity.start(caller, "ct-1");
        ActivityController<PreCmteeDetailsActivity> screen = Robolectric.buildActivity(PreCmteeDetailsActivity.class, nextScreen(caller)).setup().visible();
        View content = screen.get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(content, "已激活") != null));

        tap(word(content, "留言"));
        // Sending with nothing typed is refused with a toast and stores nothing, which newest
        // returning null confirms.
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送"));
        assertEquals("评论的内容不能为空！！！", ShadowToast.getTextOfLatestToast());
        assertNull(newest("PreCmeet/GetCmteeComment"));

        tap(word(content, "留言"));
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The input is found by its hint text and filled with setText.
        word(box, "请输入评论内容").setText("何时开筹备会？");
        tap(word(box, "发送"));
        assertTrue(await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())));
        com.alibaba.fastjson.JSONObject comment = stored("PreCmeet/GetCmteeComment", "何时开筹备会？");
        // The author and time are filled in by the app, not typed: the author is the signed-in
        // account's name and the time must be positive.
        assertEquals("张三", comment.getString("author"));
        assertTrue(comment.getLongValue("time") > 0);
        screen.pause().stop().destroy();
    }
}
