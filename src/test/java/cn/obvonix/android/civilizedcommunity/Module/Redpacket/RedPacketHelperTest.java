package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketHelperActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDialogBinding2;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.settle;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;

/** Issue 27 case 1: a packet in the chat's red-packet helper is grabbed by tapping its row. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketHelperTest extends ScreenTest {

    @Test
    public void tappingAPacketRowGrabsIt() throws Exception {
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"50.00\"}");
        JSONObject order = (JSONObject) seed("Pocket/PostRedPocket", "{\"guid\":\"g-1\",\"objectid\":\"ct-1\",\"area\":1,"
                + "\"pockettype\":1,\"pocketnumber\":\"2\",\"pocketmoney\":\"2\",\"totalmoney\":4,\"title\":\"恭喜发财\",\"tipid\":\"1\"}");
        seed("Pocket/PostPayRedPocket", "{\"guid\":\"g-1\",\"paytype\":1,\"pocketid\":\"" + order.getString("pocketid")
                + "\",\"orderid\":\"" + order.getString("orderid") + "\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"phone\":\"13800138002\",\"nickname\":\"g-2\"}");
        AppCacheUtils.UserPrefs.setUserGuid("g-2");
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-2";
        App.setCurrentUser(user);

        RedPacketHelperActivity helper = Robolectric.buildActivity(RedPacketHelperActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), RedPacketHelperActivity.class)
                        .putExtra(RedPacketHelperActivity.GROUP_ID, "grp-1")).setup().get();
        settle();
        RecyclerView rows = list(helper.findViewById(android.R.id.content));
        tap(word(rows.getChildAt(0), "恭喜发财")); // the packet's title, on the card
        settle();
        GetRedPacketDialog dialog = (GetRedPacketDialog) helper.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        ((RedPacketDialogBinding2) DataBindingUtil.getBinding(dialog.getView())).closeButton.performClick(); // the "open" button
        settle();

        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("2.00", newest("UserInfo/GetUserWallet?guid=g-2").getString("remain"));
    }
}
