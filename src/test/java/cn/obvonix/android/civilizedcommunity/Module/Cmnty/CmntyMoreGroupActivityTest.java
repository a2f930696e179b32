package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;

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

import java.util.concurrent.Callable;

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
        final CmntyMoreGroupActivity activity = Robolectric.buildActivity(CmntyMoreGroupActivity.class, intent).setup().get();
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
    }
}
