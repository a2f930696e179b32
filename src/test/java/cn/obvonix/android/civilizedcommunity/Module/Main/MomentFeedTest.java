/*
 * Drives two user flows in Robolectric on top of the ScreenTest base. The first publishes a moment
 * from the square feed: the feed's share control opens the send form, the form hands its content
 * and picture to the upload service, and the post is then read back and expected in a freshly
 * built feed. The second sets a device location and checks that the map screen's title, the stored
 * city and the city picker all name the same city. setUp writes a community name and a
 * latitude/longitude pair into preferences before each test, so both tests start from the same
 * stored state. The find helper walks a view tree to reach the feed's data binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapBinding;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendMomentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentActivityBinding;
import cn.obvonix.android.civilizedcommunity.service.UploadImageService;

import com.alibaba.fastjson.JSONObject;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A moment published from the moments feed goes out for the current community; the main map names the located city. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest extends ScreenTest {

    /**
     * Runs before each test; the stored community name is the one the send form's community
     * subtitle is later expected to show.
     */
    @Before
    public void setUp() throws Exception {
        AppCacheUtils.CmntyPrefs.setCmntyName("幸福小区"); // the community the home page shows
        // Both values are stored as Double, and the key spellings, LONGITUDU included, are kept
        // exactly as written; any other spelling would store under a different key.
        PreferenceHelper.getInstance().put("LATITUDE", Double.valueOf(28.226894)); // as the launcher stores them
        PreferenceHelper.getInstance().put("LONGITUDU", Double.valueOf(112.879248));
    }

    @Test
    public void momentPublishedFromTheFeedIsPostedForTheCurrentCommunity() throws Exception {
        // This intent is reused at the end to rebuild the feed, so its INDEX 1 and CMNTY_ID ct-1
        // extras govern both feed instances; ct-1 is the community id the posted moment is later
        // expected to carry.
        Intent square = new Intent(RuntimeEnvironment.getApplication(), SquareActivity.class).putExtra("INDEX", 1).putExtra("CMNTY_ID", "ct-1");
        SquareActivity feed = Robolectric.buildActivity(SquareActivity.class, square).setup().get();
        // The binding is searched for from the content root downward, since it may sit on a
        // descendant rather than on the content view itself; a null here fails at the reflective
        // read below.
        MomentActivityBinding page = find(feed.findViewById(android.R.id.content));
        // shareButton is read by reflection through getDeclaredField and setAccessible, so
        // renaming that binding field breaks this lookup with NoSuchFieldException at run time,
        // not at compile time.
        java.lang.reflect.Field share = MomentActivityBinding.class.getDeclaredField("shareButton"); // the publish entry
        share.setAccessible(true);
        ((View) share.get(page)).performClick();
        // getNextStartedActivity pops the intent the click started; if the click started nothing
        // it returns null and the component read on the next line throws.
        Intent open = Shadows.shadowOf(feed).getNextStartedActivity();
        assertEquals(SendMomentAct.class.getName(), open.getComponent().getClassName());

        SendMomentAct send = Robolectric.buildActivity(SendMomentAct.class, open).setup().get();
        // The send form's binding is reached through a BaseActivity cast and narrowed to the send
        // form's own binding type.
        ActivitySendMomentBinding form = (ActivitySendMomentBinding) ((BaseActivity) send).binding;
        assertEquals("幸福小区", form.settingButtonCmntyName.getSubTitleText());
        form.etContent.setText("楼下修好了路灯");
        // The image path is added straight into the chooser's path list, skipping any picker, so
        // the submit below has one picture to hand on.
        form.multiPicChooseView.getImgPaths().add("https://img.example/lamp.jpg");
        // Submitting is expected to start UploadImageService; its intent is taken from the
        // application shadow, and the service is created and given one start command by hand
        // (flags 0, start id 1), since Robolectric does not run started services by itself.
        send.presenter.onAddClicked();
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UploadImageService.class, upload).create().startCommand(0, 1);

        // A one-element array lets the lambda below keep the post it found, because a lambda may
        // only capture effectively final locals, not assign to them.
        JSONObject[] posted = new JSONObject[1];
        // await is handed a condition and its result asserted true; the condition stores what
        // newest returns for the guid g-1 query and holds once that is non-null.
        assertTrue(await(() -> (posted[0] = newest("Circle/GetCircle?guid=g-1")) != null));
        assertEquals("楼下修好了路灯", posted[0].getString("content"));
        // The posted cmntyid must equal the CMNTY_ID extra given to the feed, ct-1, not the stored
        // community name.
        assertEquals("ct-1", posted[0].getString("cmntyid"));

        // back on the feed, the published moment shows with its author
        SquareActivity again = Robolectric.buildActivity(SquareActivity.class, square).setup().get();
        // A fresh feed built from the same intent must list a MomentPojo whose nickname is the
        // expected author's; items of other types are passed over by the instanceof check.
        assertTrue(await(() -> listed(again.findViewById(android.R.id.content)).stream().anyMatch(m -> m instanceof MomentPojo && "张三".equals(((MomentPojo) m).getNickname()))));
    }

    /** The device's fix names its city: the map's title, the stored city and the province switch's current city. */
    @Test
    public void locatedDeviceNamesItsCity() throws Exception {
        // The app data service is bound and the location is set before MapActtivity is built.
        bindAppDataService();
        locate(30.6598, 104.0633); // in 成都市

        ActivityController<MapActtivity> main = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            // The map view is the root view of the first fragment the activity's fragment manager
            // holds; the title binding is read from that root.
            View map = main.get().getSupportFragmentManager().getFragments().get(0).getView();
            // The stored city is awaited first; only after it names the city is the map's title
            // compared.
            assertTrue(await(() -> "成都市".equals(AppCacheUtils.LocationPrefs.getCity())));
            assertEquals("成都市", String.valueOf(((ActivityMapBinding) DataBindingUtil.getBinding(map)).adTitle.getText()));
            ((ActivityMapBinding) DataBindingUtil.getBinding(map)).titleText.performClick(); // the province switch
            // The title click is expected to start SwitchCityActivity; that intent is replayed
            // into a real instance so the picker's content can be searched for the city.
            Intent pick = Shadows.shadowOf(main.get()).getNextStartedActivity();
            SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class, pick).setup().get();
            assertNotNull(Touch.find(cities.findViewById(android.R.id.content), "成都市"));
        } finally {
            // Destroying the controller in finally runs even when an assertion above fails.
            main.destroy();
        }
    }

    /**
     * Depth-first search for the first MomentActivityBinding: it checks the view's own binding,
     * then recurses into each child of a ViewGroup in index order and returns the first match. A
     * leaf without that binding, or a whole tree without one, yields null.
     */
    private static MomentActivityBinding find(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof MomentActivityBinding) return (MomentActivityBinding) binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MomentActivityBinding found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
