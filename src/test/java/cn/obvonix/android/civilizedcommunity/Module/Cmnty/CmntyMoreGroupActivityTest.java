/*
 * Tests the community group list opened for ct-1 and the group creation form reached from it. The
 * shared open helper starts the screen with the same extras each time and waits until the list
 * holds exactly one item. Each test must therefore leave one ct-1 group after seeding; groups of
 * other communities are seeded only to be left out. The join test opens the screen twice. The
 * first pass joins through the presenter and checks the dialog. The second checks the joined flag
 * and the member count after a fresh load. The create test follows 创建群组 into the form.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.CreatGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyMoreGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Join one of the community's groups. */
@RunWith(RobolectricTestRunner.class)
public class CmntyMoreGroupActivityTest extends ScreenTest {

    /**
     * Each call builds a new activity. The assertion fails the test when the seeds leave zero or
     * several rows for ct-1 rather than one.
     */
    private ActivityController<CmntyMoreGroupActivity> open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmntyMoreGroupActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "幸福小区").putExtra("type", 0);
        ActivityController<CmntyMoreGroupActivity> controller = Robolectric.buildActivity(CmntyMoreGroupActivity.class, intent).setup();
        CmntyMoreGroupActivity activity = controller.get();
        assertTrue(await(() -> activity.presenter.getListAdapter().getItemCount() == 1));
        return controller;
    }

    @Test
    public void ownersGroupIsJoinedDirectlyByAnOwner() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"幸福小区\"}");
        seed("Auth/PostQuickOwnerAuth", "{\"guid\":\"g-1\",\"phone\":\"13800138000\",\"cmntyid\":\"ct-1\"}"); // an owner of ct-1
        // as a neighbour's CreateGroupPresenter posts it: owners only (join 1)
        seed("Group/PostGroup", "{\"guid\":\"g-2\",\"ctid\":\"ct-1\",\"gname\":\"遛狗群\",\"groupdesc\":\"\",\"gtype\":3,\"join\":1,\"needcheck\":2}");
        // A group in ct-2 under the same creator; open expects exactly one row, so this one must
        // not appear in ct-1's list.
        seed("Group/PostGroup", "{\"guid\":\"g-2\",\"ctid\":\"ct-2\",\"gname\":\"别的群\",\"groupdesc\":\"\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        ActivityController<CmntyMoreGroupActivity> controller = open();
        // Reads the first adapter item, which open has already shown to be the only one.
        CmntyGroupPojo group = (CmntyGroupPojo) controller.get().presenter.getListAdapter().getItems().get(0);
        assertEquals("遛狗群", group.groupname);
        assertFalse(group.isjoin);
        assertEquals(4, group.identy);
        assertEquals("幸福小区", group.cmntyname);
        // The member count is 1 before the join; the reopened list below must show 2.
        assertEquals(1, group.member);

        // Calls the presenter directly rather than tapping a row, so the join path runs without
        // locating the row's view.
        controller.get().presenter.onJoinClick(group);
        // the server says yes: the user is told and offered the group chat
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜您，申请加群成功!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("加入群聊", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.dismiss();
        // The first screen is torn down in full before reopening, so the second open's list comes
        // from a new load, not from this activity's adapter.
        controller.pause().stop().destroy();
        // opened again, the group shows as joined: the stand-in stored the join
        CmntyGroupPojo joined = (CmntyGroupPojo) open().get().presenter.getListAdapter().getItems().get(0);
        assertTrue(joined.isjoin);
        assertEquals(2, joined.member);
    }

    /** Opened as the 小区 page opens it (type 0), its 创建群组 opens a form that offers 普通群: 可建群数 shows the ordinary line. */
    @Test
    public void itsCreateControlOpensAFormThatOffersOrdinaryGroups() throws Exception {
        // A single ct-1 group with gtype 4 is enough for open to find its one row.
        seed("Group/PostGroup", "{\"guid\":\"g-2\",\"ctid\":\"ct-1\",\"gname\":\"遛狗群\",\"groupdesc\":\"\",\"gtype\":4,\"join\":0,\"needcheck\":2}");
        CmntyMoreGroupActivity groups = open().get();
        Touch.tap(Touch.word(groups.findViewById(android.R.id.content), "创建群组"));
        // nextScreen gives the intent the tap started, so the form is built with the extras the
        // group screen set.
        CreatGroupActivity create = Robolectric.buildActivity(CreatGroupActivity.class, nextScreen(groups)).setup().get();
        // No assertion wraps the popup lookup after this tap; the test relies on Touch.word to
        // find the 最多可建5个(0/5) line.
        Touch.tap(Touch.word(create.findViewById(android.R.id.content), "可建群数"));
        // a type-1 form (公开群 only) hides this line
        Touch.word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "最多可建5个(0/5)");
    }
}
