package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.ApiServer;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyMoreGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A6.4: join one of the community's groups. */
@RunWith(RobolectricTestRunner.class)
public class CmntyMoreGroupActivityTest {
    private final ApiServer api = new ApiServer();

    @Before
    public void setUp() throws Exception {
        api.start();
        ApiServer.signIn("guid-1");
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
    }

    @Test
    public void openGroupIsJoinedDirectly() {
        api.answer("CommunityV2/GetMoreGroup", "[{\"groupid\":\"g-5\",\"groupname\":\"遛狗群\",\"cmntyid\":\"ct-1\",\"jointype\":0,\"needcheck\":2}]")
                .answer("Group/PostJoinGroup", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmntyMoreGroupActivity.class);
        intent.putExtra("CMNTY_ID", "ct-1");
        intent.putExtra("CMNTY_NAME", "幸福小区");
        intent.putExtra("type", 0);
        ActivityController<CmntyMoreGroupActivity> controller = Robolectric.buildActivity(CmntyMoreGroupActivity.class, intent).setup();
        final CmntyMoreGroupActivity activity = controller.get();
        assertTrue(api.request("CommunityV2/GetMoreGroup").getPath().contains("cmntyid=ct-1"));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.presenter.onAddClicked().getItemCount() == 1;
            }
        }));

        activity.presenter.onJoinClick((CmntyGroupPojo) activity.presenter.onAddClicked().getItems().get(0));
        String join = api.request("Group/PostJoinGroup").getBody().readUtf8();
        assertTrue(join, join.contains("\"gid\":\"g-5\"") && join.contains("\"type\":\"1\""));
        // the server says yes: the user is told and offered the group chat
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            }
        }));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜您，申请加群成功!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("加入群聊", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.dismiss();
        controller.pause().stop().destroy();
    }
}
