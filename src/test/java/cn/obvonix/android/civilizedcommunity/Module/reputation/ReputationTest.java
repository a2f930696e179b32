/*
 * Drives the reputation screens under Robolectric against answers seeded per backend path,
 * following the chain from the Mine tab's card to MyReputationActivity, then to
 * ReputationChangeActivity and its tabs, and also checking the level and rule pages. Each screen
 * is built from the Intent the previous screen started, so the extras checked at one step are what
 * the next step runs with. One test points the environment at its own MockWebServer and holds the
 * refusal back until the page is up, to show that a failed refresh leaves the opened value in
 * place. lists finds the ViewPager's current page by its fragment tag.
 */
package cn.obvonix.android.civilizedcommunity.Module.reputation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.MyReputationActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationChangeActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationLevelActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationRuleActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.databinding.MyReputationBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationLevelBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RuleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My reputation: the Mine card's level, the value, and the level / change pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class ReputationTest extends ScreenTest {

    /**
     * Builds and fully sets up MyReputationActivity with the honor extra, as the Mine card would
     * pass it, so the value is on screen before any answer to the page's own refresh arrives.
     */
    private MyReputationActivity open(int honor) {
        Intent intent = new Intent(RuntimeEnvironment.application, MyReputationActivity.class).putExtra("honor", honor);
        return Robolectric.buildActivity(MyReputationActivity.class, intent).setup().get();
    }

    /**
     * The Mine card names the level whose range holds my honor, and opens my reputation with it;
     * there the page shows the honor the account holds now, the cached user keeps it, and it opens the changes;
     * there each tab lists my own reputation changes.
     */
    @Test
    public void mineCardNamesMyLevelAndOpensMyReputation() throws Exception {
        // Two level ranges are seeded, 0–99 and 100–199; with honor 120 seeded below, only the
        // second range holds it, so the card is expected to show 达人.
        seed("UserInfoV2/PostHonorLv", "{\"name\":\"新秀\",\"minscore\":0,\"maxscore\":99}");
        seed("UserInfoV2/PostHonorLv", "{\"name\":\"达人\",\"minscore\":100,\"maxscore\":199}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"honor\":120}");
        // With phone cleared, the Mine tab takes the profile as not loaded, so the honor it shows
        // comes from the PostUserInfo answer and not from the cached user.
        App.getCurrentUser().phone = null; // profile not loaded yet: the tab asks the server
        ActivityController<MapActtivity> controller = mineTab();
        try {
            MapActtivity home = controller.get();
            View card = home.findViewById(android.R.id.content);
            // The card fills in only after the answers arrive, so the word is polled for before it
            // is tapped.
            assertTrue(await(() -> Touch.find(card, "达人") != null));
            Touch.tap(Touch.word(card, "达人"));
            Intent mine = nextScreen(home);
            assertEquals(MyReputationActivity.class.getName(), mine.getComponent().getClassName());
            // The card passes on the honor it showed, 120, and not a freshly fetched one.
            assertEquals(120, mine.getIntExtra("honor", 0));

            // Reseeding with 150 before the page is built means the page must fetch again rather
            // than trust the extra; 150 still falls in 100–199, so the level name stays 达人.
            seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"honor\":150}"); // earned since the card was shown
            MyReputationActivity reputation = Robolectric.buildActivity(MyReputationActivity.class, mine).setup().get();
            MyReputationBinding binding = shown(reputation);
            assertTrue(await(() -> "150".equals(binding.tvHonor.getText().toString())));
            // The refreshed honor is expected in the in-memory user and, below, in the persisted
            // user JSON; that JSON is written later, hence the await.
            assertEquals(150, CommunityUtils.getUserInfo().honor);
            assertEquals("达人", CommunityUtils.getUserInfo().honorlv);
            assertTrue(await(() -> String.valueOf(AppCacheUtils.UserPrefs.getUserInfo()).contains("\"honor\":150")));
            Touch.tap(Touch.word(reputation.findViewById(android.R.id.content), "声望变化"));
            Intent change = nextScreen(reputation);
            assertEquals(ReputationChangeActivity.class.getName(), change.getComponent().getClassName());

            // every tab lists only my records (the operator's UserInfoV2/PostHonorRecord), 奖励 and 扣罚 those of their type
            seed("UserInfoV2/PostHonorRecord", "{\"guid\":\"g-1\",\"type\":1,\"title\":\"发帖\",\"score\":\"+2\"}");
            // Two records for g-1, one of type 1 and one of type 2, and one type 1 record for g-2
            // that no tab may show.
            seed("UserInfoV2/PostHonorRecord", "{\"guid\":\"g-1\",\"type\":2,\"title\":\"违规\",\"score\":\"-5\"}");
            seed("UserInfoV2/PostHonorRecord", "{\"guid\":\"g-2\",\"type\":1,\"title\":\"签到\",\"score\":\"+1\"}");
            ReputationChangeActivity changes = Robolectric.buildActivity(ReputationChangeActivity.class, change).setup().get();
            View tabs = changes.findViewById(android.R.id.content);
            // The first tab shows both types of the user's own records, so both g-1 titles appear
            // and g-2's 签到 does not.
            assertTrue(await(() -> lists(changes, "发帖") && lists(changes, "违规")));
            assertFalse(lists(changes, "签到"));
            // Each tap switches the ViewPager, and lists then looks at the newly current page,
            // which may still be loading; this is why every negative check follows an await.
            Touch.tap(Touch.word(tabs, "奖励"));
            assertTrue(await(() -> lists(changes, "发帖")));
            assertFalse(lists(changes, "违规") || lists(changes, "签到"));
            Touch.tap(Touch.word(tabs, "扣罚"));
            assertTrue(await(() -> lists(changes, "违规")));
            assertFalse(lists(changes, "发帖"));
        } finally {
            // Destroys the home screen even when an assertion fails, so it does not outlive the
            // test.
            controller.destroy();
        }
    }

    /** Whether the page of the tab the changes screen shows now lists the word. */
    private static boolean lists(ReputationChangeActivity changes, String word) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // current item's fragment is found by rebuilding that tag; a page not yet created, or one
        // without a view, counts as not listing the word.
        int tab = ((ViewPager) changes.findViewById(R.id.vp_view)).getCurrentItem();
        Fragment page = changes.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_view + ":" + tab);
        return page != null && page.getView() != null && Touch.find(page.getView(), word) != null;
    }

    /**
     * The page is opened with honor 7, and its refresh gets a refusal (status 500, issuccess
     * false); the page must keep showing 7.
     */
    @Test
    public void failedRefreshKeepsTheValueTheScreenWasOpenedWith() throws Exception {
        MockWebServer refusing = new MockWebServer();
        // The dispatcher thread blocks on this latch, so the answer cannot arrive before the
        // screen is built and showing 7.
        CountDownLatch answer = new CountDownLatch(1); // the refusal is held back until the screen is open
        refusing.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                answer.await();
                return new MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"message\":\"err\",\"data\":null}");
            }
        });
        refusing.start();
        // Sends the page's requests to this server instead of the seeded answers.
        AppCacheUtils.EnvironmentPrefs.setEnvironment(refusing.url("/").toString());
        MyReputationBinding binding = shown(open(7));

        // Blocks until the page's refresh request has reached the server, and only then releases
        // the answer.
        refusing.takeRequest();
        answer.countDown();
        // the screen drops the refusal and shows nothing of it: wait until it is posted to the screen's thread, then run it
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && Shadows.shadowOf(Looper.getMainLooper()).isIdle(); ) Thread.sleep(30);
        // If the main looper stayed idle for the full 20 seconds, the refusal was never posted,
        // and the test fails here instead of passing on an untouched view.
        assertFalse(Shadows.shadowOf(Looper.getMainLooper()).isIdle());
        idle();
        // This runs after idle has executed the posted refusal handling, so "7" shows that the
        // refusal left the value alone.
        assertEquals("7", binding.tvHonor.getText().toString());
        refusing.shutdown();
    }

    @Test
    public void levelPageListsTheLevels() throws Exception {
        // Two levels are seeded, so the adapter is expected to hold exactly two rows.
        seed("UserInfoV2/PostHonorLv", "{\"level\":\"LV1\",\"minscore\":0}");
        seed("UserInfoV2/PostHonorLv", "{\"level\":\"LV2\",\"minscore\":100}");
        ReputationLevelActivity activity = Robolectric.buildActivity(ReputationLevelActivity.class,
                new Intent(RuntimeEnvironment.application, ReputationLevelActivity.class)).setup().get();

        ReputationLevelBinding binding = shown(activity);
        // The adapter is set only when the answer arrives, so both its presence and its count are
        // polled.
        assertTrue(await(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 2));
    }

    @Test
    public void rulePageListsTheCommonAndTheCommunityReputations() throws Exception {
        seed("UserInfoV2/PostHonor", "{\"title\":\"发帖\",\"score\":2}");
        // The second record carries the list marker cmntyhonorlist, which the assertion below
        // expects to file it under the community reputations and not the common ones.
        seed("UserInfoV2/PostHonor", "{\"title\":\"缴物业费\",\"score\":5,\"list\":\"cmntyhonorlist\"}");
        // as the reputation page's rule entry opens it (HonorView)
        ReputationRuleActivity rules = Robolectric.buildActivity(ReputationRuleActivity.class,
                new Intent(RuntimeEnvironment.application, ReputationRuleActivity.class)).setup().get();
        // The first fragment in the activity's manager is taken as the rules page; its binding is
        // read back from its root view.
        Fragment common = rules.getSupportFragmentManager().getFragments().get(0);
        assertTrue(await(() -> common.getView() != null && ((RuleBinding) DataBindingUtil.getBinding(common.getView())).recyclerView.getAdapter() != null));
        // a header and the common reputations, a header and the community's
        assertEquals(4, ((RuleBinding) DataBindingUtil.getBinding(common.getView())).recyclerView.getAdapter().getItemCount());
    }
}
