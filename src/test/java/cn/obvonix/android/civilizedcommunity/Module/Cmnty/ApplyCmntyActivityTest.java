/*
 * Tests for the form that applies to add a community. Two tests fill in the name and open
 * MapSearchActivity through openMapAt, which fakes the device's position and GPS state. They pick
 * a place and submit, then check the stored application against the fragments expected for that
 * place. A third test checks the validation toasts and that nothing is posted. The map tests run
 * against the form activity built in setUp, whose binding they fill directly.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import android.content.Context;
import android.content.Intent;
import android.location.ILocationManager;
import android.view.View;
import android.widget.SearchView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.ApplyCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MapSearchActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityApplyCmntylayoutBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;


import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Apply to add a missing community (ApplyCmntyActivity; the place is picked on MapSearchActivity, opened by 地图). */
@RunWith(RobolectricTestRunner.class)
public class ApplyCmntyActivityTest extends ScreenTest {
    private ApplyCmntyActivity activity;
    private ContentActivityApplyCmntylayoutBinding binding;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(ApplyCmntyActivity.class).setup().get();
        // The form's fields are reached through the activity's binding, cast to the layout's
        // generated binding type.
        binding = (ContentActivityApplyCmntylayoutBinding) activity.binding;
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void placePickedNearThePointOnTheMapIsSubmittedWithItsPosition() throws Exception {
        binding.sbs1.setEdit_text("Green Park");
        ActivityController<MapSearchActivity> map = openMapAt(28.2282, 112.9388);
        // the places near the device's point, as the reverse geocode answers them: the point under its address
        View page = map.get().findViewById(android.R.id.content);
        // The entry text shows each coordinate to five decimals (28.2282 becomes 28.22820).
        // await's result is not asserted here; the word lookup on the next line is what requires
        // the entry.
        await(() -> find(page, "纬度28.22820 经度112.93880") != null);
        tap(word(page, "纬度28.22820 经度112.93880"));
        // Picking a place finishes the map page, handing the choice back to the form.
        assertTrue(map.get().isFinishing());
        // The map page is torn down before the form is inspected.
        map.destroy();

        View form = activity.findViewById(android.R.id.content);
        // The form now shows the picked place's address text.
        word(form, "纬度28.22820 经度112.93880");
        tap(word(form, "提交"));
        // The coordinates are stored as given (28.2282, 112.9388). The phone 13800138000 was never
        // typed on this form, so the record must take it from elsewhere; identity is expected as
        // 0.
        stored("Community/GetCmntyEnter", "\"cmntyname\":\"Green Park\"", "\"cmntyaddr\":\"纬度28.22820 经度112.93880\"",
                "\"lat\":28.2282", "\"lon\":112.9388", "\"phone\":\"13800138000\"", "\"identity\":0");
        assertTrue(await(activity::isFinishing));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // After submitting, the form starts a next screen whose PUBLIC_TYPE extra must be 9.
        assertEquals(9, next.getIntExtra("PUBLIC_TYPE", -1));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void placeSearchedByItsWordOnTheMapComesBackWithItsPosition() throws Exception {
        binding.sbs1.setEdit_text("Green Park");
        ActivityController<MapSearchActivity> map = openMapAt(28.2282, 112.9388);
        View page = map.get().findViewById(android.R.id.content);
        await(() -> find(page, "纬度28.22820 经度112.93880") != null);
        word(page, "纬度28.22820 经度112.93880"); // located: the search keeps to the device's city
        ((SearchView) map.get().findViewById(R.id.sv)).setQuery("长沙", true);
        await(() -> find(page, "长沙市") != null);
        tap(word(page, "长沙市"));
        map.destroy();

        View form = activity.findViewById(android.R.id.content);
        word(form, "长沙市");
        tap(word(form, "提交"));
        // These coordinates (28.228272, 112.938888) differ from the device point (28.2282,
        // 112.9388), so the stored position must come from the search result, not from the device.
        stored("Community/GetCmntyEnter", "\"cmntyaddr\":\"长沙市\"", "\"lat\":28.228272", "\"lon\":112.938888"); // 长沙市's centre
    }

    @Test
    public void missingFieldsOrBadPhoneSendNothing() throws Exception {
        // With every field empty, the first failing check is the community name.
        binding.btnCommit.performClick();
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());
        binding.sbs1.setEdit_text("Green Park");
        binding.sbs2.setEdit_text("Road 1");
        binding.sbs3.setEdit_text("Li Lei");
        // A five-digit number fails the phone check after the other three fields pass.
        binding.sbs4.setEdit_text("12345");
        binding.btnCommit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Pending work is run first, so any delayed post would be stored before the check that
        // none was made.
        idle();
        assertNull(newest("Community/GetCmntyEnter"));
    }

    /** With the device at the point (the phone's GPS on, location allowed), taps 地图 and opens the map page it starts. */
    private ActivityController<MapSearchActivity> openMapAt(double latitude, double longitude) throws Exception {
        // Sets the position the map page will read as the device's.
        locate(latitude, longitude);
        // Settings.Secure asks the location service whether GPS is on, which answers false under Robolectric
        ShadowServiceManager.addBinderService(Context.LOCATION_SERVICE, ILocationManager.class, (ILocationManager) Proxy.newProxyInstance(
                ILocationManager.class.getClassLoader(), new Class<?>[]{ILocationManager.class}, (proxy, method, args) -> "isProviderEnabledForUser".equals(method.getName()) ? true : null));
        tap(word(activity.findViewById(android.R.id.content), "地图"));
        Intent open = nextScreen(activity);
        assertEquals(MapSearchActivity.class.getName(), open.getComponent().getClassName());
        // The controller is returned already set up, so callers can read the page and later
        // destroy it.
        return Robolectric.buildActivity(MapSearchActivity.class, open).setup();
    }
}
