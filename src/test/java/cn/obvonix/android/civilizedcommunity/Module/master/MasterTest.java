package cn.obvonix.android.civilizedcommunity.Module.master;

import android.content.Intent;


import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.PublishAttitudeActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.SubjectDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMasterDetailsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PublishAttitudeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A18 masters and attitudes: a master's page, a subject and stating an attitude on it (the master tab: MasterTabTest). */
@RunWith(RobolectricTestRunner.class)
public class MasterTest extends ScreenTest {

    @Test
    public void masterPageLoadsTheMaster() throws Exception {
        answers.put("Actor/ActorInfo", ok("{\"actorid\":\"a-1\",\"name\":\"王老师\",\"subscribe\":3}"));
        Intent intent = new Intent(RuntimeEnvironment.application, MasterDetailsActivity.class).putExtra("actorId", "a-1");
        MasterDetailsActivity activity = Robolectric.buildActivity(MasterDetailsActivity.class, intent).setup().get();

        assertEquals("a-1", request("Actor/ActorInfo").getRequestUrl().queryParameter("actorid"));
        ActivityMasterDetailsBinding binding = shown(activity);
        assertEquals("王老师", binding.getMasterDetails().name);
    }

    @Test
    public void subjectScreenShowsTheSubjectAndItsAttitudes() throws Exception {
        answers.put("Actor/GetSubjectDetail", ok("{\"subjectid\":\"s-1\",\"subjectname\":\"垃圾分类\",\"attcount\":1,"
                + "\"mineactorinfo\":{}}"));
        Intent intent = new Intent(RuntimeEnvironment.application, SubjectDetailsActivity.class)
                .putExtra("id", "s-1").putExtra("title", "垃圾分类");
        SubjectDetailsActivity activity = Robolectric.buildActivity(SubjectDetailsActivity.class, intent).setup().get();

        assertEquals("s-1", request("Actor/GetSubjectDetail").getRequestUrl().queryParameter("subjectid"));
        SubjectDetailsBinding binding = shown(activity);
        assertEquals("垃圾分类", binding.getSubject().subjectname);
        RecordedRequest list = request("Actor/GetSubejectAttitude");
        assertEquals("s-1", list.getRequestUrl().queryParameter("subjectid"));
        assertEquals("1", list.getRequestUrl().queryParameter("ordertype"));
    }

    private ActivityController<PublishAttitudeActivity> openPublish() {
        Intent intent = new Intent(RuntimeEnvironment.application, PublishAttitudeActivity.class)
                .putExtra("id", "s-1").putExtra("type", 3).putExtra("CMNTY_ID", "");
        return Robolectric.buildActivity(PublishAttitudeActivity.class, intent).setup();
    }

    @Test
    public void attitudeIsPostedForTheSubject() throws Exception {
        answers.put("Actor/PostActAttitude", ok("{\"id\":\"att-9\"}"));
        PublishAttitudeActivity activity = openPublish().get();
        PublishAttitudeBinding binding = shown(activity);
        binding.contentEdit.setText("支持分类");

        activity.presenter.publish();

        String body = request("Actor/PostActAttitude").getBody().readUtf8();
        assertTrue(body, body.contains("\"content\":\"支持分类\"") && body.contains("\"subjectid\":\"s-1\""));
        assertTrue(await(activity::isFinishing));
        assertEquals("", AppCacheUtils.AttitudePrefs.getAttitudeData("s-1", 3));
    }

    @Test
    public void unsentTextIsKeptAsDraftAndEmptyTextIsNotSent() throws Exception {
        ActivityController<PublishAttitudeActivity> first = openPublish();
        PublishAttitudeBinding binding = shown(first.get());
        first.get().presenter.publish();
        assertEquals("请输入态度的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(requests.stream().anyMatch(r -> r.getPath().contains("PostActAttitude")));

        binding.contentEdit.setText("还没写完");
        first.pause();
        PublishAttitudeBinding again = shown(openPublish().get());
        assertEquals("还没写完", again.contentEdit.getText().toString());
    }
}
