package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ChangeNickNameAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ClearCacheActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.InviteActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SetPayTypeAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SurveryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserSettingActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityFeedBackLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.InviteBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs A22.2-A22.6 (profile, invite, surveys, feedback, cache) and A12.5 (pay password entry). */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    private final FakeServer api = new FakeServer();

    @Before
    public void setUp() throws Exception {
        api.start();
        FakeServer.signIn("g-1");
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String subtitle(View row) {
        return ((TextView) row.findViewById(R.id.subtitle)).getText().toString();
    }

    @Test
    public void profileShowsUserAndSavesNewNickname() throws Exception {
        api.answer("UserInfo/GetUserInfo", "{\"guid\":\"g-1\",\"nickname\":\"Lin\",\"phone\":\"13800138000\",\"sex\":1}");
        UserSettingActivity activity = open(UserSettingActivity.class);
        api.take("UserInfo/GetUserInfo");
        settle();
        // the screen inflates its own binding, so its rows are looked up by id
        View nick = activity.findViewById(R.id.sb_nick);
        assertEquals("Lin", subtitle(nick));
        assertEquals("女", subtitle(activity.findViewById(R.id.sb_sex)));

        nick.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChangeNickNameAct.class.getName(), request.getComponent().getClassName());
        shadow.receiveResult(request, ChangeNickNameAct.RESULT_NICKNAME, new Intent().putExtra(ChangeNickNameAct.EXTRA_NICKNAME, "Ada"));
        assertEquals("Ada", subtitle(nick));

        api.answer("UserInfo/PostUserInfo", "null");
        activity.finishedClick(null);
        assertTrue(api.take("UserInfo/PostUserInfo").getBody().readUtf8().contains("\"nickname\":\"Ada\""));
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inviteShowsMyCodeAndSubmitsFriendsCode() throws Exception {
        api.answer("UserInfo/GetUserInviteCode", "{\"code\":\"AB12\"}");
        InviteActivity activity = open(InviteActivity.class);
        api.take("UserInfo/GetUserInviteCode");
        settle();
        InviteBinding b = (InviteBinding) activity.binding;
        assertEquals("AB12", b.confirmText.getText().toString());

        api.answer("UserInfo/PostInviteCode", "null");
        b.codeEdit.setText("ZZ99");
        b.cancelText.performClick();
        assertTrue(api.take("UserInfo/PostInviteCode").getBody().readUtf8().contains("\"code\":\"ZZ99\""));
        settle();
        assertEquals("已提交", b.cancelText.getText().toString());
        assertFalse(b.cancelText.isEnabled());
    }

    @Test
    public void feedbackNeedsAValidPhoneAndPostsTheText() throws Exception {
        FeedBackActivity activity = open(FeedBackActivity.class);
        ContentActivityFeedBackLayoutBinding b = (ContentActivityFeedBackLayoutBinding) activity.binding;
        assertEquals("13800138000", b.phoneEditText.getText().toString());
        b.phoneEditText.setText("123");
        b.contentEditText.setText("电梯坏了");
        b.commitButton.performClick();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(api.sent("UserInfo/PostResponseInfo"));

        api.answer("UserInfo/PostResponseInfo", "null");
        b.phoneEditText.setText("13800138000");
        b.commitButton.performClick();
        String body = api.take("UserInfo/PostResponseInfo").getBody().readUtf8();
        assertTrue(body, body.contains("\"reposecontent\":\"电梯坏了\""));
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void surveysListForAllCommunities() throws Exception {
        api.answer("Survey/GetSurveyList", "{\"result\":[{\"SMID\":\"s1\",\"Url\":\"http://x/s?a=1@@@b=2\"}]}");
        // as SurveryActivity.startDefault, which the mine tab calls
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveryActivity.class)
                .putExtra("cmntyid", "").putExtra("type", 1);
        Robolectric.buildActivity(SurveryActivity.class, intent).setup();
        String path = api.take("Survey/GetSurveyList").getPath();
        assertTrue(path, path.contains("type=1") && path.contains("pageindex=1"));
    }

    @Test
    public void clearCacheEndsOnTheDoneState() throws Exception {
        ClearCacheActivity activity = open(ClearCacheActivity.class);
        for (int i = 0; i < 100 && activity.findViewById(R.id.tv_succeed).getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_succeed).getVisibility());
    }

    @Test
    public void payPasswordEntryFollowsWhetherOneIsSet() throws Exception {
        api.answer("Pocket/GetUserHasPwd", "null");
        SetPayTypeAct activity = open(SetPayTypeAct.class);
        api.take("Pocket/GetUserHasPwd");
        settle();
        assertEquals("重置密码", ((TextView) activity.findViewById(R.id.sb_secret).findViewById(R.id.title)).getText().toString());
    }
}
