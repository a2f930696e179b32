package cn.obvonix.android.civilizedcommunity.Module.Main;

import android.app.Application;
import android.content.ComponentName;
import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.Menu;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MapFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.MoneyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.MiMessageReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A0 main hub: MapActtivity opens on the map tab; the tab bar and a chosen community switch pages. */
@RunWith(RobolectricTestRunner.class)
public class MapActtivityTest {

    private BackendServer backend;
    private ActivityController<MapActtivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0).start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
        // Robolectric does not bind services itself: hand out the binder InitAppDataService returns.
        Application app = RuntimeEnvironment.getApplication();
        InitAppDataService service = Robolectric.buildService(InitAppDataService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, InitAppDataService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // leaves no page on the (static) EventBus and no MapActtivity on the ActivityStack for later tests
        if (controller != null) controller.destroy();
        backend.stop();
    }

    @Test
    public void tabsSwitchPagesAndChosenCommunityOpensHome() {
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapActtivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp);
        ActivityMapMainBinding binding = DataBindingUtil.findBinding(pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(binding.messageIcon.isShown()); // the tab bar is on screen
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MapFragment);

        binding.getPresenter().switchTab(4);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(binding.messageIcon.isSelected());
        assertTrue(pagerItem(pager) instanceof MsgFragment);
        assertEquals(4, EventBus.getDefault().getStickyEvent(IndexFlagHolder.class).index);

        EventBus.getDefault().post(new InputHolder2("ct-3", true));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pagerItem(pager) instanceof CmntyHomeFragment2);
    }

    @Test
    public void messageTabListsSummariesAndChatsAndDeletesAChat() throws Exception {
        EMClient.getInstance().logout(true); // chats other tests left in the in-memory store
        EMMessage sent = EMMessage.createTxtSendMessage("see you at the meeting", "13800000007");
        EMClient.getInstance().chatManager().saveMessage(sent);
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapActtivity activity = controller.get();
        ActivityMapMainBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.vp));
        binding.getPresenter().switchTab(4);
        RecyclerView list = null;
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.recylerview);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView chat = list.getChildAt(2).findViewById(R.id.tv_description);
        assertEquals("see you at the meeting", chat.getText().toString());

        // long press on the chat -> "delete conversation"
        Menu menu = (Menu) Class.forName("com.android.internal.view.menu.ContextMenuBuilder")
                .getConstructor(Context.class).newInstance(activity);
        list.getChildAt(2).createContextMenu((ContextMenu) menu);
        menu.performIdentifierAction(R.id.delete_conversation, 0);
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        assertNull(EMClient.getInstance().chatManager().getConversation("13800000007"));
    }

    @Test
    public void clickedPushNotificationOpensItsScreen() throws Exception {
        AppCacheUtils.UserPrefs.setUserGuid("guid-1");
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MiPushMessage push = JSON.parseObject("{'title':'零钱到账','content':'{\"MessageType\":306,\"Id\":\"rec-5\",\"UniqueId\":\"u-5\"}'}",
                MiPushMessage.class, Feature.SupportNonPublicField);
        new MiMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), push);
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertEquals(MoneyDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rec-5", next.getStringExtra(MoneyDetailsActivity.RECORDID));
    }

    private static Object pagerItem(ViewPager pager) {
        return ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
