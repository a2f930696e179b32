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

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 87 item 4: the committee in preparation shows its members, notices and files; a finger on a notice opens it. */
@RunWith(RobolectricTestRunner.class)
public class PreCmteeDetailsTest extends ScreenTest {

    @Test
    public void rowsShowAndANoticeOpensByFinger() throws Exception {
        seedAvatar(); // a picture in the stand-in's file store, which the file row shows
        seed("PreCmeet/PutPreCmtee", "{\"ctid\":\"ct-1\",\"member\":[{\"name\":\"李四\",\"isact\":1},{\"name\":\"王五\",\"isact\":0}],"
                + "\"notifys\":[{\"title\":\"筹备组成立公告\",\"auther\":\"街道办\",\"time\":\"2024-05-01\",\"type\":0,\"notifyid\":\"nf-1\"},"
                + "{\"title\":\"筹备会议\",\"auther\":\"社区\",\"time\":\"2024-05-03\",\"type\":1,\"notifyid\":\"nf-2\"}],"
                + "\"files\":[{\"title\":\"筹备组章程\",\"desc\":\"花园小区\",\"time\":\"2024-05-02\",\"img\":\"http://img.cdn.example/avatar/g-1/me.png\"},"
                + "{\"title\":\"议事规则\",\"desc\":\"花园小区\",\"time\":\"2024-05-04\"}]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PreCmteeDetailsActivity.start(caller, "ct-1");
        Intent open = nextScreen(caller);
        ActivityController<PreCmteeDetailsActivity> screen = Robolectric.buildActivity(PreCmteeDetailsActivity.class, open).setup().visible();
        View content = screen.get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(content, "筹备组章程") != null));
        for (String shown : new String[]{"已激活", "未激活", "街道办", "2024-05-01", "2024-05-02", "花园小区"}) word(content, shown);
        android.widget.ImageView picture = ((View) word(content, "筹备组章程").getParent()).findViewById(R.id.iv_avatar);
        assertTrue("the file's picture loads", await(() -> picture.getDrawable() instanceof android.graphics.drawable.TransitionDrawable // cross-faded in
                && ((android.graphics.drawable.TransitionDrawable) picture.getDrawable()).getDrawable(1).getCurrent() instanceof GlideBitmapDrawable));
        assertEquals("the first file is tagged new", R.id.id_tv_new, word((View) word(content, "筹备组章程").getParent(), "新").getId());
        assertFalse("the second is not", ((View) word(content, "议事规则").getParent()).findViewById(R.id.id_tv_new).isShown());

        tap(word(content, "筹备组成立公告"));
        assertEquals(CandidateActivity.class.getName(), nextScreen(screen.get()).getComponent().getClassName());
        tap(word(content, "筹备会议"));
        Intent meeting = nextScreen(screen.get());
        assertEquals(OwerMeetActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("nf-2", meeting.getStringExtra("CONFID"));
        screen.pause().stop().destroy();
    }
}
