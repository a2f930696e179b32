package cn.obvonix.android.civilizedcommunity.Module.User;

import android.content.Intent;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserAddFriendActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.settle;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 32 case 1: a neighbour's details → 加为好友 → the request is sent with its reason. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest extends ScreenTest {

    @Test
    public void friendRequestFromTheUserDetailsIsStored() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-2\",\"nickname\":\"Wang\"}");
        UserDetailsInfoActivity details = Robolectric.buildActivity(UserDetailsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailsInfoActivity.class).putExtra("USER_GUID", "u-2")).setup().get();
        ActivityDetailsInfolayoutBinding shown = (ActivityDetailsInfolayoutBinding) details.binding;
        assertTrue(await(() -> shown.getUserInfo() != null));
        shown.toolbar.showOverflowMenu();
        idle();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(word(menu.getContentView(), "加为好友"));
        settle(); // the list takes the tap once the tap timeout has passed

        Intent next = nextScreen(details);
        assertEquals(UserAddFriendActivity.class.getName(), next.getComponent().getClassName());
        UserAddFriendActivity form = Robolectric.buildActivity(UserAddFriendActivity.class, next).setup().get();
        assertEquals("我是张三", String.valueOf(word(form.findViewById(android.R.id.content), "我是张三").getText()));
        tap(word(form.findViewById(android.R.id.content), "发送"));

        assertEquals("g-1", stored("UserInfo/GetFriend?uid=u-2", "我是张三").getString("guid"));
        assertEquals(RecomSucceedActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
    }
}
