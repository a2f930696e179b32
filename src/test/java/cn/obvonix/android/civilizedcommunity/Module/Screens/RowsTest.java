package cn.obvonix.android.civilizedcommunity.Module.Screens;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.fragment.AuthManageFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyFriendMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity.CmntyAssemblyHomeActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBriefAuthBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeTextBinding;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 21, case 3: rows and headers whose taps and texts go through the project's adapters. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest extends ScreenTest {

    @Test
    public void messageTabRowsOpenTheirListAndShowTheirTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InitAppDataService.class),
                Robolectric.buildService(InitAppDataService.class).create().get().onBind(null));
        EMClient.getInstance().logout(true);
        EMMessage sent = EMMessage.createTxtSendMessage("明天见", "13800000007");
        EMClient.getInstance().chatManager().saveMessage(sent);
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            MapActtivity activity = controller.get();
            ActivityMapMainBinding tabs = DataBindingUtil.findBinding(activity.findViewById(R.id.vp));
            view(tabs, "messageTab").performClick();
            final RecyclerView[] list = new RecyclerView[1];
            assertTrue(await(() -> (list[0] = activity.findViewById(R.id.recylerview)) != null && list[0].getAdapter() != null));
            list(list[0]);
            idle();
            list(list[0]);

            TextView time = (TextView) view(DataBindingUtil.getBinding(list[0].getChildAt(2)), "tvTime");
            TextView expected = new TextView(activity); // formatted as the message centre's rows format it
            DataBindingAdapters.bindMessageTime(expected, String.valueOf(sent.getMsgTime()));
            assertEquals(expected.getText().toString(), time.getText().toString());
            assertTrue(!time.getText().toString().equals(String.valueOf(sent.getMsgTime())));
            list[0].getChildAt(0).performClick(); // 新的好友
            Intent next = nextScreen(activity);
            assertEquals(CmntyFriendMessagesActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(4, next.getIntExtra("dataType", -1));
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void residentCardOpensTheFormAndTheFormIsSent() throws Exception {
        seed("Auth/PostAllPermissions", "{\"cmntyId\":\"ct-1\",\"cmntyname\":\"花园小区\",\"realnameauthed\":1,"
                + "\"residentauthed\":0,\"ownerauthed\":0,\"commercialauthed\":0,\"serviceauthed\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthManageActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("currentItem", 3);
        AuthManageActivity manage = Robolectric.buildActivity(AuthManageActivity.class, intent).setup().get();
        List<Fragment> pages = new ArrayList<>();
        assertTrue(await(() -> {
            pages.clear();
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                if (f instanceof AuthManageFragment) pages.add(f);
            }
            return pages.size() == 4 && pages.get(3).getView() != null;
        }));
        RecyclerView cards = pages.get(3).getView().findViewById(R.id.rl_content);
        list(cards);
        ((ViewGroup) cards.getChildAt(0)).getChildAt(1).performClick(); // the header's "立即认证" card

        Intent form = nextScreen(manage);
        assertEquals(BriefAuthActivity.class.getName(), form.getComponent().getClassName());
        BriefAuthActivity brief = Robolectric.buildActivity(BriefAuthActivity.class, form).setup().get();
        ActivityBriefAuthBinding binding = DataBindingUtil.findBinding(brief.findViewById(R.id.bt_commit));
        binding.etIdcard.setText("440101199001010011");
        binding.itemBuild.getEdit_name().setText("3栋");
        binding.itemRoom.getEdit_name().setText("301");
        binding.btnSubmit.performClick();

        assertTrue(await(brief::isFinishing));
        JSONObject sent = newest("UserInfoV2/GetAuthDweller?cmntyid=ct-1");
        assertEquals("张三", sent.getString("realname"));
        assertEquals("3栋", sent.getString("build"));
        assertEquals("301", sent.getString("room"));
    }

    @Test
    public void hallShowsTheTextsSentThere() throws Exception {
        seed("Discuss/PostDiscussMessages", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\",\"discusscount\":0,\"result\":[],\"noticelist\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmntyAssemblyHomeActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "花园小区");
        CmntyAssemblyHomeActivity hall = Robolectric.buildActivity(CmntyAssemblyHomeActivity.class, intent).setup().get();
        idle();

        EaseChatInputMenu.PrimaryMenu menu = find(hall.findViewById(android.R.id.content), EaseChatInputMenu.class).getPrimaryMenu();
        menu.getEditText().setText("晚上开会");
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof Button && "发送".contentEquals(((Button) child).getText())) child.performClick();
        }

        RecyclerView list = find(find(hall.findViewById(android.R.id.content), RefreshRecyclerView.class), RecyclerView.class);
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        list(list);
        View row = list.getChildAt(list.getChildCount() - 1);
        CmntyAssemblyHomeTextBinding text = DataBindingUtil.getBinding(row);
        assertEquals("晚上开会", text.rightText.getText().toString());
        assertEquals("晚上开会", newest("Discuss/GetDiscussMessage?cmntyid=ct-1").getString("content"));
    }
}
