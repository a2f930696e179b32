package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RankPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketHelperActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketDialogBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketManageLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A11.2 (grab a packet from the chat's helper, open a grabbed packet), A11.3 (my sent/received packets), A11.4 (rankings). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketScreensTest {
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

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void detailShowsMyShareThenLoadsGrabRecords() throws Exception {
        api.answer("Pocket/GetRedPocketHeadDetail", "{\"pocketid\":\"rp-1\",\"name\":\"Wang\",\"pocketstatus\":1,"
                + "\"getpocketnumber\":2,\"pocketnumber\":5,\"hasgetmoney\":3.5,\"mymoney\":1.25,\"cmntymoney\":0}");
        RedPacketDetailActivity activity = Robolectric.buildActivity(RedPacketDetailActivity.class,
                intent(RedPacketDetailActivity.class).putExtra(RedPacketDetailActivity.RECORDID, new GetRedPacketConfig("rp-1")))
                .setup().get();
        assertTrue(api.take("Pocket/GetRedPocketHeadDetail").getPath().contains("pocketid=rp-1"));
        settle();
        assertTrue(api.take("Pocket/GetRedPocketRecord").getPath().contains("pocketid=rp-1"));
        settle();
        assertEquals("1.25", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void helperFromChatListsPacketsAndGrabbingOneOpensItsDetail() throws Exception {
        api.answer("Pocket/GetRedPocketHelper", "[{\"pocketid\":\"rp-7\",\"name\":\"Wang\",\"sendtime\":1700000000000}]");
        api.answer("Pocket/GetRedPocketStatus", "{\"status\":0}");
        api.answer("Pocket/PostGetRedPocket", "{\"getresult\":true}");
        RedPacketHelperActivity helper = Robolectric.buildActivity(RedPacketHelperActivity.class,
                intent(RedPacketHelperActivity.class).putExtra(RedPacketHelperActivity.GROUP_ID, "grp-1")).setup().get();
        RecordedRequest list = api.take("Pocket/GetRedPocketHelper");
        assertTrue(list.getPath(), (list.getPath() + list.getBody().readUtf8()).contains("grp-1"));
        settle();
        RpDetailPojo packet = (RpDetailPojo) helper.presenter.onAddClicked().getItems().get(0);
        helper.presenter.onItemClick(0, packet);
        String status = api.take("Pocket/GetRedPocketStatus").getPath();
        assertTrue(status, status.contains("rp-7") && status.contains("grp-1"));
        settle();

        GetRedPacketDialog dialog = (GetRedPacketDialog) helper.getSupportFragmentManager()
                .findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        RedPacketDialogBinding2 b = DataBindingUtil.getBinding(dialog.getView());
        b.closeButton.performClick(); // the "open" button
        String grab = api.take("Pocket/PostGetRedPocket").getBody().readUtf8();
        assertTrue(grab, grab.contains("rp-7") && grab.contains("grp-1"));
        settle();
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(helper).getNextStartedActivity();
        assertEquals(RedPacketDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void manageShowsTotalsAndOpensReceivedList() throws Exception {
        api.answer("Pocket/GetPocketTotal", "{\"getmoney\":\"8.00\",\"sendmoney\":\"20.00\",\"sendpocket\":3,\"getpocket\":4}");
        RedPacketManageActivity manage = Robolectric.buildActivity(RedPacketManageActivity.class,
                intent(RedPacketManageActivity.class)).setup().get();
        api.take("Pocket/GetPocketTotal");
        settle();
        RedPacketManageLayoutBinding b = (RedPacketManageLayoutBinding) manage.binding;
        assertEquals("共收到4个红包", b.getRpText.getText().toString());
        assertEquals("共发出3个红包", b.comeRpText.getText().toString());

        manage.presenter.openReceivedList();
        Intent next = Shadows.shadowOf(manage).getNextStartedActivity();
        assertEquals(RedPacketListActivity.class.getName(), next.getComponent().getClassName());
        api.answer("Pocket/MyRecivedRedPocket", "[{\"rpid\":\"r1\",\"title\":\"a\"},{\"rpid\":\"r2\",\"title\":\"b\"}]");
        RedPacketListActivity list = Robolectric.buildActivity(RedPacketListActivity.class, next).setup().get();
        api.take("Pocket/MyRecivedRedPocket");
        settle();
        assertEquals(2, list.presenter.onAddClicked().getItems().size());
    }

    private CtRedPacketSortActivity openRanking(int type) {
        CtRedPacketSortConfig config = new CtRedPacketSortConfig();
        config.title = "小区财富排行榜";
        config.type = type;
        config.cityName = "长沙市";
        return Robolectric.buildActivity(CtRedPacketSortActivity.class,
                intent(CtRedPacketSortActivity.class).putExtra(CtRedPacketSortActivity.CONFIG, config)).setup().get();
    }

    @Test
    public void rankingFollowsTypeAndCityAndPickingReturns() throws Exception {
        api.answer("Pocket/GetRichTop", "[{\"cmntyid\":\"ct-5\",\"cmntyname\":\"Sun\",\"pocketnumber\":150}]");
        CtRedPacketSortActivity rich = openRanking(1);
        RecordedRequest request = api.take("Pocket/GetRichTop");
        assertTrue(request.getPath(), request.getPath().contains("cityname=%E9%95%BF%E6%B2%99%E5%B8%82"));
        settle();
        assertEquals(1, rich.presenter.onAddClicked().getItems().size());
        RankPojo top = (RankPojo) rich.presenter.onAddClicked().getItems().get(0);
        assertEquals("ct-5", top.cmntyid);
        rich.presenter.onItemClick(0, top);
        assertTrue(rich.isFinishing());

        openRanking(0);
        api.take("Pocket/GetRedPocketTop");
    }
}
