/*
 * Checks the property home of community ct-1 and the two paths out of it. `openHome` launches
 * PropertyHomeActivity the way a host page does, through ActivityNavigator, and builds the started
 * intent. `neighboursCompany` seeds a company of community ct-2 with one vote, which sets the top
 * entry and ranks. With no company, `onJoinClick` leads to the registration form. With a company,
 * it leads to its details, where monthly tickets are spent and the stored totals then show on
 * every screen. `authStatus` is overridden to null for this class.
 */
package cn.obvonix.android.civilizedcommunity.Module.property;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;

import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyEnterActivity;
import cn.obvonix.android.civilizedcommunity.Module.property.activity.PropertyHomeActivity;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.PropertyDetailsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PropertyEnterBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PropertyHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Property home of a community, registering its property company. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest extends ScreenTest {

    /** The owner has no auth status stored. */
    @Override
    protected Integer authStatus() {
        // Null means no auth status is stored when a test starts. The second test stores one
        // itself.
        return null;
    }

    /** A neighbouring community's company (operator data: three monthly tickets for each owner), which got one of the owner's votes. */
    private void neighboursCompany() throws Exception {
        // Community ct-2 "东区" and its company pc-2 "金牌物业" with three monthly tickets.
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"东区\"}");
        seed("Property/PostPropertyDetail", "{\"cmntyid\":\"ct-2\",\"propertycmntyid\":\"pc-2\",\"propertyname\":\"金牌物业\",\"supportcount\":3}");
        seed("Property/PostPropertyVote", "{\"guid\":\"g-1\",\"propertycmntyid\":\"pc-2\"}"); // as PropertyDetailPresenter votes
    }

    /** The property home of ct-1, as the community home opens it. */
    private PropertyHomeActivity openHome() throws Exception {
        // A bare AppCompatActivity serves as the launching page. Its next started intent is the
        // one the navigator issued.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the community home page opens it.
        ActivityNavigator.openPropertyHome(home, "ct-1", "花园小区");
        PropertyHomeActivity activity = Robolectric.buildActivity(PropertyHomeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        return activity;
    }

    @Test
    public void ownerRegistersTheCommunitysPropertyCompany() throws Exception {
        neighboursCompany();
        PropertyHomeActivity activity = openHome(); // ct-1 has no company yet: the top one shows
        PropertyHomeBinding binding = shown(activity);
        assertTrue(await(() -> "金牌物业".equals(binding.propertyText.getText().toString())));
        // The top company's community name comes from the ct-2 record, and `joined` is false
        // because ct-1 has no company seeded.
        assertEquals("东区", binding.getHomePojo().topcmntyname);
        assertTrue(!binding.getHomePojo().joined);

        // For a community without a company, the join click opens the registration form.
        activity.presenter.onJoinClick();
        Intent enter = nextScreen(activity);
        assertEquals(PropertyEnterActivity.class.getName(), enter.getComponent().getClassName());
        PropertyEnterActivity form = Robolectric.buildActivity(PropertyEnterActivity.class, enter).setup().get();
        PropertyEnterBinding fields = shown(form);
        fields.inputPropertyName.setInputContent("好管家物业");
        fields.inputLocation.setInputContent("花园路1号");
        fields.inputContactName.setInputContent("赵六");
        // "123" fails the phone check, and submit shows the phone error toast. A mobile number is
        // entered next.
        fields.inputContactPhone.setInputContent("123");
        tap(word(form.findViewById(android.R.id.content), "提交")); // the submit shows its word
        assertEquals("请输入正确的手机号或者是固定电话", ShadowToast.getTextOfLatestToast());
        fields.inputContactPhone.setInputContent("13900139000");
        tap(word(form.findViewById(android.R.id.content), "提交"));

        // The stored application must carry ct-1, the entered company name and the corrected
        // phone.
        stored("Property/GetApplyProperty", "\"cmntyid\":\"ct-1\"", "\"propertyname\":\"好管家物业\"", "\"phone\":\"13900139000\"");
        assertTrue(await(() -> "提交申请成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the success toast the form is finishing.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aJoinedCompanyOpensItsDetailsWhereAnOwnerGivesItAMonthlyTicket() throws Exception {
        // Stores auth status 5 for ct-1 before any screen opens.
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(5, "ct-1");
        // the company's record: three monthly tickets for each owner
        seed("Property/PostPropertyDetail", "{\"cmntyid\":\"ct-1\",\"propertycmntyid\":\"pc-1\",\"propertyname\":\"好管家物业\",\"supportcount\":3}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        neighboursCompany();
        PropertyHomeActivity activity = openHome();
        assertTrue(await(() -> ((PropertyHomeBinding) shown(activity)).getHomePojo() != null));
        assertEquals(2, ((PropertyHomeBinding) shown(activity)).getHomePojo().rank); // no vote yet, after 金牌物业
        activity.presenter.onJoinClick();
        Intent details = nextScreen(activity);
        assertEquals(PropertyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the company id pc-1 and the community ct-1.
        assertEquals("pc-1", details.getStringExtra("propertyId"));
        assertEquals("ct-1", details.getStringExtra("CMNTY_ID"));

        PropertyDetailsActivity page = Robolectric.buildActivity(PropertyDetailsActivity.class, details).setup().get();
        PropertyDetailsBinding binding = shown(page);
        // Starts at 3 remaining. Each "投月票" takes one: 3 → 2 → 1, so `monthtotal` ends at 2.
        assertTrue(await(() -> "（剩余3张月票）".equals(binding.tvSupportCount.getText().toString())));
        // The lookup itself is the check: the header must show the community name in brackets.
        word(binding.getRoot(), "（花园小区）"); // the header names the company's community
        tap(word(binding.getRoot(), "投月票"));
        // The first vote must reach the stored Property/GetPropertyVote record for pc-1 before the
        // count is awaited.
        stored("Property/GetPropertyVote", "\"propertycmntyid\":\"pc-1\"");
        assertTrue(await(() -> "（剩余2张月票）".equals(binding.tvSupportCount.getText().toString())));
        tap(word(binding.getRoot(), "投月票"));
        assertTrue(await(() -> "（剩余1张月票）".equals(binding.tvSupportCount.getText().toString())));
        assertEquals(2, binding.getPropertyDetails().monthtotal);

        // opened again, the details, the ranking of every community's companies and the home follow the votes stored
        PropertyDetailsBinding again = shown(Robolectric.buildActivity(PropertyDetailsActivity.class, details).setup().get());
        assertTrue(await(() -> "（剩余1张月票）".equals(again.tvSupportCount.getText().toString())));
        // Reopened, pc-1's total of 2 beats pc-2's single vote, so it ranks 1 and is the top name.
        // `month` equals the current calendar month.
        assertEquals(2, again.getPropertyDetails().total);
        assertEquals(1, again.getPropertyDetails().rank);
        assertEquals(java.time.LocalDate.now().getMonthValue(), again.getPropertyDetails().month);
        assertEquals("好管家物业", again.getPropertyDetails().topname);
        java.util.List<?> ranks = (java.util.List<?>) read("Property/GetPropertyRank?type=0&cmntyid=ct-1");
        // The ranking holds both companies, pc-1 first with total 2.
        assertEquals(2, ranks.size());
        com.alibaba.fastjson.JSONObject top = (com.alibaba.fastjson.JSONObject) ranks.get(0);
        assertEquals("好管家物业", top.getString("propertyname"));
        assertEquals(2, top.getIntValue("total"));
        assertEquals(1, top.getIntValue("rank"));
        PropertyHomeBinding home = shown(openHome());
        // A fresh home waits until rank 1 is shown, then reads the month total of 2.
        assertTrue(await(() -> home.getHomePojo() != null && home.getHomePojo().rank == 1));
        assertEquals(2, home.getHomePojo().monthtotal);
    }
}
