package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import android.content.Context;
import android.content.Intent;
import android.location.ILocationManager;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.ApplyCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MapSearchActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityApplyCmntylayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.PlaceInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;


import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job A4.5: apply to add a missing community (ApplyCmntyActivity; the place comes back from MapSearchActivity). */
@RunWith(RobolectricTestRunner.class)
public class ApplyCmntyActivityTest extends ScreenTest {
    private ApplyCmntyActivity activity;
    private ContentActivityApplyCmntylayoutBinding binding;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(ApplyCmntyActivity.class).setup().get();
        binding = (ContentActivityApplyCmntylayoutBinding) activity.binding;
    }

    @Test
    public void filledFormWithMapPlaceIsSubmitted() throws Exception {
        binding.sbs1.setEdit_text("Green Park");
        // what MapSearchActivity posts when a place is picked
        EventBus.getDefault().post(new PlaceInfo(28.2, 112.9, "Road 1", null, null, true));
        assertEquals("Road 1", binding.sbs2.getEditText());
        binding.sbs3.setEdit_text("Li Lei");
        binding.sbs4.setEdit_text("13800138000");

        binding.btnCommit.performClick();
        stored("Community/GetCmntyEnter", "\"cmntyname\":\"Green Park\"", "\"cmntyaddr\":\"Road 1\"", "\"lat\":28.2",
                "\"phone\":\"13800138000\"", "\"identity\":0");
        assertTrue(await(activity::isFinishing));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(9, next.getIntExtra("PUBLIC_TYPE", -1));
    }

    @Test
    public void missingFieldsOrBadPhoneSendNothing() throws Exception {
        binding.btnCommit.performClick();
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());
        binding.sbs1.setEdit_text("Green Park");
        binding.sbs2.setEdit_text("Road 1");
        binding.sbs3.setEdit_text("Li Lei");
        binding.sbs4.setEdit_text("12345");
        binding.btnCommit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(newest("Community/GetCmntyEnter"));
    }

    @Test
    public void mapButtonOpensTheMapByItsWord() throws Exception {
        // the phone's GPS is on (Settings.Secure asks the location service, which answers false under Robolectric)
        ShadowServiceManager.addBinderService(Context.LOCATION_SERVICE, ILocationManager.class, (ILocationManager) Proxy.newProxyInstance(
                ILocationManager.class.getClassLoader(), new Class<?>[]{ILocationManager.class}, (proxy, method, args) -> "isProviderEnabledForUser".equals(method.getName()) ? true : null));
        tap(word(activity.findViewById(android.R.id.content), "地图"));
        assertEquals(MapSearchActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
