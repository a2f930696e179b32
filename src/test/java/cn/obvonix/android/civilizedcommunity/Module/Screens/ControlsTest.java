package cn.obvonix.android.civilizedcommunity.Module.Screens;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandateInfoActivity;
import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ChangeNickNameAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.PostDtailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 21, case 1: buttons joined to their screens' handlers, tapped as the screens show them. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest extends ScreenTest {

    @Test
    public void signatureIsConfirmedAndSentWithTheSupport() throws Exception {
        String mid = ((JSONObject) seed("Conference/PostRegister", "{\"realname\":\"李四\",\"job\":\"教师\",\"politics\":1}")).getString("mid");
        Activity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityNavigator.openCandateInfo(list, mid, "nt-4", 1);
        CandateInfoActivity candidate = Robolectric.buildActivity(CandateInfoActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        final ActivityCadateInfolayoutBinding binding = android.databinding.DataBindingUtil.findBinding(candidate.findViewById(R.id.tv_name));
        assertTrue(await(() -> "李四".contentEquals(binding.tvName.getText())));

        binding.tvSignature.performClick();
        Intent open = Shadows.shadowOf(candidate).getNextStartedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, open).setup().get();
        PaintView pad = find(draw.findViewById(R.id.tablet_view), PaintView.class);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 90, 0));
        draw.findViewById(R.id.tv_confirm).performClick();

        ShadowActivity drawn = Shadows.shadowOf(draw);
        assertEquals(100, drawn.getResultCode());
        assertTrue(draw.isFinishing());
        Shadows.shadowOf(candidate).receiveResult(open, 100, drawn.getResultIntent());
        binding.checkBox.performClick();
        binding.btnAction.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();

        assertTrue(await(candidate::isFinishing));
        JSONObject sign = newest("Conference/GetSign?mid=" + mid);
        assertEquals("nt-4", sign.getString("noticeid"));
        assertTrue(sign.getString("signimg"), sign.getString("signimg").startsWith("Signatrue/g-1/"));
    }

    @Test
    public void postDetailCommentIsSent() throws Exception {
        UserInfoDbHelper.saveUser(CommunityUtils.getUserInfo()); // as the login stores the signed-in user
        assertTrue(await(() -> UserInfoDbHelper.getCurrentUser() != null));
        LifeCirclePojo post = JSON.parseObject("{\"tid\":\"tr-1\",\"uidnfy\":1}", LifeCirclePojo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDtailsAct.class).putExtra("LifeCirclePojo", post);
        PostDtailsAct detail = Robolectric.buildActivity(PostDtailsAct.class, intent).setup().get();
        idle();

        find(detail.findViewById(android.R.id.content), EditText.class).setText("楼道灯修好了");
        detail.findViewById(R.id.bt_send).performClick();

        assertTrue(await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject stored = newest("ComntyInfo/GetCommentDetail?trendsid=tr-1");
        assertEquals("楼道灯修好了", stored.getString("cmtscotnt"));
    }

    @Test
    public void groupNicknameIsSaved() throws Exception {
        seed("Group/PostGroupInfo", "{\"gid\":\"gr-1\",\"gname\":\"三号楼\",\"gidnfy\":3,\"gtype\":1,\"membercount\":12,\"avatar\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailAct.class).putExtra("userId", "gr-1");
        GroupDetailAct detail = Robolectric.buildActivity(GroupDetailAct.class, intent).setup().get();
        final GroupDetailBinding binding = (GroupDetailBinding) detail.binding;
        assertTrue(await(() -> binding.getGroupDetail() != null));

        binding.nicknameButton.performClick();
        Intent open = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ChangeNickNameAct.class.getName(), open.getComponent().getClassName());
        ChangeNickNameAct nick = Robolectric.buildActivity(ChangeNickNameAct.class, open).setup().get();
        ((EditText) nick.findViewById(R.id.rt_nickname)).setText("老张");
        nick.findViewById(R.id.tv_finished).performClick();
        assertTrue(nick.isFinishing());
        Shadows.shadowOf(detail).receiveResult(open, Shadows.shadowOf(nick).getResultCode(), Shadows.shadowOf(nick).getResultIntent());

        assertTrue(await(() -> newest("Group/GetNickInGroup?groupid=gr-1") != null));
        assertEquals("老张", newest("Group/GetNickInGroup?groupid=gr-1").getString("nickname"));
    }
}
