package cn.obvonix.android.civilizedcommunity.Module.Auth;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBriefAuthBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A3 identity: the quick resident form and the auth management screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest extends ScreenTest {

    private BriefAuthActivity openBrief(int type) {
        BriefConfig config = new BriefConfig();
        config.setName("张三");
        config.setId("440101199001010011");
        config.setCtname("花园小区");
        config.setCtid("ct-1");
        Intent intent = new Intent(RuntimeEnvironment.application, BriefAuthActivity.class)
                .putExtra("BriefConfig", config).putExtra("TYPE", type);
        return Robolectric.buildActivity(BriefAuthActivity.class, intent).setup().get();
    }

    @Test
    public void residentFormIsSentAndRemembered() throws Exception {
        answers.put("UserInfoV2/PostAuthDweller", ok("{\"cmntyid\":\"ct-1\",\"room\":\"301\"}"));
        BriefAuthActivity activity = openBrief(1);
        ActivityBriefAuthBinding binding = shown(activity);
        assertEquals("花园小区", binding.ctnameText.getText().toString());
        binding.itemBuild.getEdit_name().setText("3栋");
        binding.itemRoom.getEdit_name().setText("301");

        activity.click(null);

        JSONObject body = new JSONObject(request("UserInfoV2/PostAuthDweller").getBody().readUtf8());
        assertEquals("ct-1", body.getString("cmntyid"));
        assertEquals("张三", body.getString("realname"));
        assertEquals("440101199001010011", body.getString("idcard"));
        assertEquals("3栋", body.getString("build"));
        assertEquals("301", body.getString("room"));
        assertTrue(await(activity::isFinishing));
        assertEquals("301", AppCacheUtils.AuthPrefs.getAuthInfo().getRoom());
    }

    @Test
    public void ownerFormNeedsRoomAreaAndContract() throws Exception {
        BriefAuthActivity activity = openBrief(2);
        ActivityBriefAuthBinding binding = shown(activity);
        binding.itemBuild.getEdit_name().setText("3栋");

        activity.click(null);
        assertEquals("填写房间信息！", ShadowToast.getTextOfLatestToast());
        binding.itemRoom.getEdit_name().setText("301");
        activity.click(null);
        assertEquals("填写房间面积！", ShadowToast.getTextOfLatestToast());
        binding.itemArea.getEdit_name().setText("89");
        activity.click(null);
        assertEquals("填写房产证/合同号/产权证号！", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(requests.stream().anyMatch(r -> r.getPath().contains("PostAuthDweller")));
    }

    @Test
    public void authManagementAsksForThePermissionsOfTheCommunity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, AuthManageActivity.class).putExtra("CMNTY_ID", "ct-2");
        Robolectric.buildActivity(AuthManageActivity.class, intent).setup();

        assertEquals("ct-2", request("Auth/GetAllPermissions").getRequestUrl().queryParameter("cmntyId"));
    }
}
