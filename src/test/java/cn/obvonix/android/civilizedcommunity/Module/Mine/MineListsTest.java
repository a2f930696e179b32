package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.FollowJoinPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AddressActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FollowJoinedcmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.HouseInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyGroupListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.FollowJoinFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityHouseinfoBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static cn.obvonix.android.civilizedcommunity.Module.Mine.FakeServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A3.8 (my houses), A4.8 (followed/joined communities), A6.8 (my groups), A6.9 (friends),
 * A6.10 (a user's profile), A8.4 (my published moments). */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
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
    public void houseInfoShowsOwnerAndHouses() throws Exception {
        api.answer("Auth/GetHouseInfo", "{\"cmntyname\":\"Sun\",\"realname\":\"Lin\",\"realnameauthed\":true,"
                + "\"result\":[{\"id\":\"h1\",\"build\":\"3栋201\",\"name\":\"Lin\",\"status\":2}]}");
        HouseInfoActivity activity = Robolectric.buildActivity(HouseInfoActivity.class,
                intent(HouseInfoActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().get();
        assertTrue(api.take("Auth/GetHouseInfo").getPath().contains("cmntyid=ct-1"));
        settle();
        ActivityHouseinfoBinding b = (ActivityHouseinfoBinding) activity.binding;
        assertEquals("Sun", b.tvCmntyName.getText().toString());
        assertEquals("已实名", b.tvStatus.getText().toString());
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void followedAndJoinedTabsLoadAndOwnedCommunityOpensHouses() throws Exception {
        api.answer("CommunityV2/GetMineCommunity", "[{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Sun\",\"identy\":1}]");
        FollowJoinedcmntyActivity activity = Robolectric.buildActivity(FollowJoinedcmntyActivity.class,
                intent(FollowJoinedcmntyActivity.class)).setup().get();
        String first = api.take("CommunityV2/GetMineCommunity").getPath();
        String second = api.take("CommunityV2/GetMineCommunity").getPath();
        assertTrue(first + second, (first + second).contains("type=1") && (first + second).contains("type=2"));
        settle();
        FollowJoinFragment joined = (FollowJoinFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FollowJoinPojo community = new FollowJoinPojo();
        community.cmntyid = "ct-1";
        community.identy = 1;
        joined.presenter.onItemClick(0, community);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct-1", next.getStringExtra("CMNTY_ID"));
    }

    @Test
    public void myGroupsLoadCreatedAndJoined() throws Exception {
        Robolectric.buildActivity(MyGroupListActivity.class, intent(MyGroupListActivity.class)).setup();
        String first = api.take("Group/GetMyGroup").getPath();
        String second = api.take("Group/GetMyGroup").getPath();
        assertTrue(first + second, (first + second).contains("type=1") && (first + second).contains("type=0"));
    }

    @Test
    public void friendsListAsksForMyFriends() throws Exception {
        api.answer("UserInfo/GetMyFriend", "{\"result\":[{\"uid\":\"u-2\",\"realname\":\"Wang\"}]}");
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                intent(AddressActivity.class).putExtra("TYPE", 0)).setup().get();
        String path = api.take("UserInfo/GetMyFriend").getPath();
        assertTrue(path, path.contains("idnfy=0") && path.contains("guid=g-1"));
        settle();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, ((PullRecyclerView) page.getView().findViewById(R.id.recylerview)).getAdapter().getItemCount());
    }

    @Test
    public void userDetailsShowOthersButMineRedirects() throws Exception {
        api.answer("UserInfo/GetUserInfo", "{\"guid\":\"u-2\",\"nickname\":\"Wang\",\"usertag\":\"律师\",\"attcount\":5}");
        UserDetailsInfoActivity other = Robolectric.buildActivity(UserDetailsInfoActivity.class,
                intent(UserDetailsInfoActivity.class).putExtra("USER_GUID", "u-2")).setup().get();
        assertTrue(api.take("UserInfo/GetUserInfo").getPath().contains("uid=u-2"));
        settle();
        assertEquals("律师", ((ActivityDetailsInfolayoutBinding) other.binding).tvBiaoqian.getText().toString());

        UserDetailsInfoActivity mine = Robolectric.buildActivity(UserDetailsInfoActivity.class,
                intent(UserDetailsInfoActivity.class).putExtra("USER_GUID", "g-1")).setup().get();
        assertEquals(MyReleaseActivity.class.getName(),
                Shadows.shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void myReleasesListMyOwnPosts() throws Exception {
        api.answer("Circle/GetUserCircleList", "{\"result\":[{\"circleid\":\"c1\",\"content\":\"hello\",\"day\":3,\"month\":5}]}");
        MyReleaseActivity activity = Robolectric.buildActivity(MyReleaseActivity.class, intent(MyReleaseActivity.class)).setup().get();
        String path = api.take("Circle/GetUserCircleList").getPath();
        assertTrue(path, path.contains("getguid=g-1") && path.contains("type=99"));
        settle();
        assertEquals("hello", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }
}
