/*
 * Runs the screens of the Mine area in Robolectric against records stored through the base class's
 * seed calls under the app's request paths, then asserts on what each screen lists or which screen
 * it opens. Most tests seed first, build the screen from an explicit intent, and wrap their checks
 * in await with a condition, because lists fill only after loading. The intent that a tap started
 * is read back through nextScreen or the activity's shadow. Tests that build MapActtivity destroy
 * it in finally. The private helpers build intents, find a community's row, flatten the text a
 * view shows, seed an accepted friendship, and read the text of a tab's list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.FollowJoinPojo;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.BriefAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.databinding.FollowItemBodyBinding;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AddressActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FollowJoinedcmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.HouseInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.AuthenticationSuccessActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyGroupListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.FollowJoinFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.GroupsFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.CustomerServiceActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityHouseinfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My houses, followed/joined communities, my groups, friends,
 * a user's profile, my published moments, the customer service's common problems. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends ScreenTest {

    /**
     * Explicit intent for the given screen class, resolved against the Robolectric application
     * context, with no extras.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void houseInfoShowsOwnerAndHouses() throws Exception {
        // Two records are seeded under the same path for different communities; the intent asks
        // for ct-1, so only Sun, with its one house, is expected to show.
        seed("Auth/PostHouseInfo", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"cmntyname\":\"Sun\",\"realname\":\"Lin\",\"realnameauthed\":true,"
                + "\"result\":[{\"id\":\"h1\",\"build\":\"3栋201\",\"name\":\"Lin\",\"status\":2}]}");
        seed("Auth/PostHouseInfo", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-2\",\"cmntyname\":\"Moon\",\"result\":[]}");
        HouseInfoActivity activity = Robolectric.buildActivity(HouseInfoActivity.class,
                intent(HouseInfoActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().get();
        ActivityHouseinfoBinding b = (ActivityHouseinfoBinding) activity.binding;
        // Waits for the community name, so the status text and the item count are read only after
        // the load.
        assertTrue(await(() -> "Sun".equals(b.tvCmntyName.getText().toString())));
        // realnameauthed true in the ct-1 record is expected to read as 已实名 on the status view.
        assertEquals("已实名", b.tvStatus.getText().toString());
        // The single house in ct-1's result gives one adapter item; the empty result of ct-2 must
        // add none.
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
    }

    /**
     * A proof of 我的房产 opened from its row is read-only while under review; refused by the
     * reviewer it shows the reason and, its room changed, is sent again with its stored pictures and its ownerid, under review again.
     */
    @Test
    public void houseProofUnderReviewIsLockedAndARefusedOneIsSentAgain() throws Exception {
        // as CommitIdnfyActivity posts an owner proof (UserInfo/PostCheckIdnty idnfy 1), its pictures' keys as the uploader stored them
        String ownerid = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostCheckIdnty", "{\"guid\":\"g-1\",\"idnfy\":1,\"name\":\"张三\",\"ctid\":\"ct-1\","
                + "\"build\":\"3栋\",\"room\":\"301\",\"area\":89.0,\"contracturl\":\"commit/idnfy/g-1/c.jpg\",\"contract\":\"HT-301\",\"togethers\":1,"
                + "\"idphoto1\":\"commit/idnfy/g-1/f.jpg\",\"idphoto2\":\"commit/idnfy/g-1/b.jpg\"}")).getString("id");
        HouseInfoActivity houses = Robolectric.buildActivity(HouseInfoActivity.class, intent(HouseInfoActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().get();
        ActivityHouseinfoBinding b = shown(houses);
        // Exactly one row is expected: the owner proof seeded for ct-1.
        assertTrue(await(() -> list(b.recyclerView).getChildCount() == 1));
        // The row is found by its label, the build 3栋 joined with the room 301.
        Touch.tap(Touch.word(b.recyclerView, "3栋301"));
        // The started intent is replayed into a controller, so the screen can later be taken
        // through pause, stop and destroy in that order.
        ActivityController<CommitIdnfyActivity> review = Robolectric.buildActivity(CommitIdnfyActivity.class, nextScreen(houses)).setup();
        android.view.View locked = review.get().findViewById(android.R.id.content);
        // The returned view is unused; the call is made for its lookup of the pending-approval
        // notice.
        Touch.word(locked, "您的认证正在审核中，请耐心等待...");
        // No 提交 control may be present while the proof awaits approval; find gives null when no
        // view shows that text.
        assertEquals("under review: no 提交", null, Touch.find(locked, "提交"));
        review.pause().stop().destroy();

        // Status 3 with a reason, seeded under the proof's id, is the refusal that the next
        // opening must show.
        seed("Auth/PostCheckIdnty", "{\"id\":\"" + ownerid + "\",\"status\":3,\"reason\":\"照片不清晰\"}"); // the reviewer refuses it
        Touch.tap(Touch.word(b.recyclerView, "3栋301"));
        CommitIdnfyActivity form = Robolectric.buildActivity(CommitIdnfyActivity.class, nextScreen(houses)).setup().get();
        android.view.View fields = form.findViewById(android.R.id.content);
        Touch.word(fields, "您的认证未通过审核，原因是：照片不清晰,请重新提交申请！");
        // The view that shows 301 is found by its text and rewritten to 302; this is the one
        // change before sending again.
        Touch.word(fields, "301").setText("302");
        Touch.tap(Touch.word(fields, "提交"));

        // stored is handed the guid's proof query and the new room 302; the record it returns is
        // taken as what the second submit sent.
        com.alibaba.fastjson.JSONObject sent = stored("UserInfo/GetCheckIdnty?guid=g-1", "302");
        assertEquals(AuthenticationSuccessActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        // The id is the one returned by the first submission, so the refused proof is sent again
        // rather than a new one created.
        assertEquals("the proof sent before, changed", ownerid, sent.getString("id")); // by the ownerid sent
        // Status 1 once more: pending approval again.
        assertEquals("under review again", 1, sent.getIntValue("status"));
        // The picture keys must equal those of the first submission, in contract, front, back
        // order joined with single spaces.
        assertEquals("commit/idnfy/g-1/c.jpg commit/idnfy/g-1/f.jpg commit/idnfy/g-1/b.jpg",
                sent.getString("contracturl") + " " + sent.getString("idphoto1") + " " + sent.getString("idphoto2"));
        // The list still holds one row, now labelled with room 302.
        assertTrue(await(() -> list(b.recyclerView).getChildCount() == 1 && Touch.find(b.recyclerView, "3栋302") != null));
    }

    /** The row of the list that names the community. */
    private static android.view.View row(android.view.View page, String cmntyname) {
        // Only the children currently laid out are scanned; each is expected to carry a
        // FollowItemBodyBinding, whose name text is compared with the community name.
        android.support.v7.widget.RecyclerView rows = list(page);
        for (int i = 0; i < rows.getChildCount(); i++) {
            FollowItemBodyBinding row = android.databinding.DataBindingUtil.getBinding(rows.getChildAt(i));
            if (cmntyname.equals(row.nameText.getText().toString())) return rows.getChildAt(i);
        }
        // Throwing AssertionError, rather than returning null, makes a missing row fail with the
        // name it looked for.
        throw new AssertionError("no row names " + cmntyname);
    }

    /** 已加入 lists the communities I am authenticated in (owner, resident), 已关注 the one I followed; a row opens my houses or my resident info. */
    @Test
    public void followedAndJoinedTabsListMyCommunitiesAndOpenMyAuth() throws Exception {
        // the communities' records (operator data, as the community home reads them)
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Sun\",\"addr\":\"1 Sun Road\"}");
        // Three community records supply the names and addresses that the two tabs are expected to
        // show.
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"Moon\",\"addr\":\"2 Moon Road\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-3\",\"cmntyname\":\"Lake\",\"addr\":\"3 Lake Road\"}");
        // as the search's 关注 (CmntySearchPresenter), the quick owner auth (QuickAuthV2Presenter) and the resident form (BriefAuthActivity) post them
        seed("Index/PostFollowCmnty", "{\"guid\":\"g-1\",\"ctid\":\"ct-2\",\"followed\":\"1\"}");
        // The quick owner auth for ct-1 is expected to give the 业主 row and the resident record for
        // ct-3 the 住户 row, while the follow of ct-2 gives the single followed community.
        seed("Auth/PostQuickOwnerAuth", "{\"guid\":\"g-1\",\"phone\":\"13800138000\",\"cmntyid\":\"ct-1\"}");
        seed("UserInfoV2/PostAuthDweller", "{\"guid\":\"g-1\",\"uguid\":\"g-1\",\"cmntyid\":\"ct-3\",\"realname\":\"张三\",\"idcard\":\"440101199001010011\","
                + "\"build\":\"3栋\",\"room\":\"301\",\"area\":\"\",\"contract\":\"\"}");
        FollowJoinedcmntyActivity activity = Robolectric.buildActivity(FollowJoinedcmntyActivity.class,
                intent(FollowJoinedcmntyActivity.class)).setup().get();
        // Fragments are collected in the fragment manager's order, which the indexes below take as
        // 已加入 first and 已关注 second.
        java.util.List<Fragment> tabs = new java.util.ArrayList<>(); // 已加入, 已关注
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof FollowJoinFragment) tabs.add(f);
        // Both tab views must exist before listed reads them; the joined tab expects two items
        // (ct-1 and ct-3), the followed tab one (ct-2).
        assertTrue("my communities listed", await(() -> tabs.stream().allMatch(t -> t.getView() != null) && listed(tabs.get(0).getView()).size() == 2
                && listed(tabs.get(1).getView()).size() == 1));
        // The followed item carries its community's name and address from the seeded detail
        // record, Moon and 2 Moon Road.
        FollowJoinPojo followed = (FollowJoinPojo) listed(tabs.get(1).getView()).get(0);
        assertEquals("Moon", followed.cmntyname);
        assertEquals("2 Moon Road", followed.addr);
        android.view.View joined = tabs.get(0).getView();
        // The results are unused; the calls look up the role label shown in each row.
        Touch.word(row(joined, "Sun"), "业主");
        Touch.word(row(joined, "Lake"), "住户");

        Touch.tap(Touch.word(row(joined, "Sun"), "查看详情"));
        // An owner row is expected to open HouseInfoActivity with that row's community id as
        // CMNTY_ID.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ct-1", next.getStringExtra("CMNTY_ID"));
        Touch.tap(Touch.word(row(joined, "Lake"), "查看详情"));
        next = nextScreen(activity);
        assertEquals(BriefAuthActivity.class.getName(), next.getComponent().getClassName());
        // A resident row is expected to open the resident form with a BriefConfig extra whose room
        // is the seeded 301.
        assertEquals("301", ((BriefConfig) next.getSerializableExtra("BriefConfig")).getRoom());
    }

    /** The customer-service dialog (the main screen's 客服) and its 其他问题 lists the common problems, each row in its own 48dp; a row opens its answer page. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void customServiceRowsEachShowAndOpenTheirAnswer() throws Exception {
        // One problem type and two common problems are seeded; the second problem seeded is
        // expected at the top of the list.
        seed("UserInfo/PostProblemType", "{\"tagname\":\"账号问题\"}");
        seed("UserInfo/PostCommonProblem", "{\"title\":\"如何认证业主\",\"lcid\":\"l-1\"}");
        seed("UserInfo/PostCommonProblem", "{\"title\":\"红包怎么领\",\"lcid\":\"l-2\"}");
        // the main screen's 客服 (its menu's code 9) shows the customer-service dialog
        bindAppDataService();
        ActivityController<MapActtivity> home = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        try {
            Touch.tap(Touch.word(home.get().findViewById(android.R.id.content), "客服"));
            // The latest dialog shown is the customer-service one; its decor view is searched for
            // 其他问题.
            Touch.tap(Touch.word(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他问题"));
            CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class, nextScreen(home.get())).setup().get();
            android.view.View page = activity.findViewById(android.R.id.content);
            // Waits for the title seeded last, which the list is expected to show first.
            assertTrue(await(() -> Touch.find(page, "红包怎么领") != null)); // the newest first
            for (String title : new String[]{"红包怎么领", "如何认证业主"}) {
                // Each title's parent row must measure exactly 48 pixels high; at Robolectric's
                // default mdpi density one dp is one pixel, so this checks the 48dp row height.
                assertEquals(title, 48, ((android.view.View) Touch.word(page, title).getParent()).getHeight());
            }

            Touch.tap(Touch.word(page, "如何认证业主"));
            Intent answer = nextScreen(activity);
            assertEquals(WBViewActivity.class.getName(), answer.getComponent().getClassName());
            assertEquals("如何认证业主", answer.getStringExtra(WBViewActivity.TITLE_KEY));
            // The answer page's URL must end with the tapped row's lcid query, l-1 for 如何认证业主.
            assertTrue(answer.getStringExtra(WBViewActivity.URL_KEY).endsWith("?lcid=l-1"));
        } finally {
            home.destroy(); // the home listens for app events that later tests post
        }
    }

    @Test
    public void myGroupsLoadCreatedAndJoined() throws Exception {
        // a group the user created (as CreateGroupPresenter posts it) and one of a neighbour's the user joined
        seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"我的群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        // The neighbour's group id is read from the seed reply's groupid, so the join below can
        // name it.
        String other = ((com.alibaba.fastjson.JSONObject) seed("Group/PostGroup", "{\"guid\":\"g-2\",\"ctid\":\"ct-1\",\"gname\":\"邻居群\",\"gtype\":3,\"join\":0,\"needcheck\":2}")).getString("groupid");
        // g-1 joins the neighbour's group by that id, with type 1.
        seed("Group/PostJoinGroup", "{\"guid\":\"g-1\",\"gid\":\"" + other + "\",\"type\":\"1\"}");
        MyGroupListActivity activity = Robolectric.buildActivity(MyGroupListActivity.class, intent(MyGroupListActivity.class)).setup().get();
        java.util.List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof GroupsFragment) tabs.add(f); // created, joined
        // Each tab must list exactly one group: the created tab 我的群, the joined tab 邻居群.
        assertTrue(await(() -> tabs.stream().allMatch(t -> t.getView() != null && listed(t.getView()).size() == 1)));
        assertEquals("我的群", ((GroupPojo) listed(tabs.get(0).getView()).get(0)).gname);
        assertEquals("邻居群", ((GroupPojo) listed(tabs.get(1).getView()).get(0)).gname);
    }

    /** The texts the view shows, joined. */
    private static String texts(android.view.View view) {
        // A TextView gives its text plus a trailing space; any other ViewGroup gives its
        // children's texts concatenated depth first, and a leaf that is not a TextView gives an
        // empty string.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** A friend request (UserInfo/PostFriend) that the asked account agreed to (UserInfo/ConfirmFriend status 1). */
    private void befriend(String from, String to) throws Exception {
        // The request's id from the seed reply becomes the friendcode of the confirmation, which
        // is sent as the asked account, to, with status 1.
        String id = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"" + from + "\",\"uid\":\"" + to + "\",\"mark\":\"\",\"type\":\"0\"}")).getString("id");
        seed("UserInfo/ConfirmFriend", "{\"guid\":\"" + to + "\",\"status\":\"1\",\"friendcode\":\"" + id + "\"}");
    }

    @Test
    public void friendsListShowsTheFriendsOwnNames() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-2\",\"realname\":\"王五\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-4\",\"realname\":\"赵六\"}");
        // as FriendApplyPresenter asks and FriendRequestPresenter answers: two neighbours agreed to g-1, u-4 also to someone else
        befriend("g-1", "u-2");
        befriend("g-1", "u-4");
        // u-4 also accepted g-3, but that friendship belongs to g-3 and must not add to g-1's
        // list.
        befriend("g-3", "u-4");
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                intent(AddressActivity.class).putExtra("TYPE", 0)).setup().get();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // Exactly two friends of g-1 are expected, u-2 and u-4.
        assertTrue(await(() -> page.getView() != null && listed(page.getView()).size() == 2));
        // The names are checked in the flattened text of the list rather than in its items.
        String shown = texts(list(page.getView()));
        assertTrue(shown, shown.contains("王五") && shown.contains("赵六"));
    }

    @Test
    public void friendsFollowedAndFollowersTabsListTheirAccounts() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-2\",\"nickname\":\"王五\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-3\",\"nickname\":\"赵六\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-4\",\"nickname\":\"钱七\"}");
        befriend("g-1", "u-2");
        // u-4 following g-1 makes u-4 one of g-1's followers, while g-1 following u-3 makes u-3 an
        // account g-1 follows.
        seed("UserInfoV2/PostFocus", "{\"guid\":\"u-4\",\"focusuguid\":\"g-1\"}"); // as UserDetailsActivity follows
        seed("UserInfoV2/PostFocus", "{\"guid\":\"g-1\",\"focusuguid\":\"u-3\"}"); // g-1 signed in last
        // as the Mine tab opens it (menu code 27)
        cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity friends = Robolectric.buildActivity(
                cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity.class,
                intent(cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity.class).putExtra("position", 0)).setup().get();
        // The tab order is friends, followed, followers, and each tab is expected to list exactly
        // one account, by name.
        String[] expected = {"王五", "赵六", "钱七"}; // 好友, 关注, 粉丝
        android.support.v4.view.ViewPager pager = ((cn.obvonix.android.civilizedcommunity.databinding.UserFriendsBinding) shown(friends)).viewPager;
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            String name = expected[tab];
            // instantiateItem hands back the adapter's fragment for that page, so its view can be
            // read once it has been created.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            // name is copied into a local each loop, so the lambda captures an effectively final
            // value.
            assertTrue(name, await(() -> page.getView() != null && listed(page.getView()).size() == 1
                    && name.equals(((cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo) listed(page.getView()).get(0)).name)));
        }
    }

    /** The texts the tab's list shows, its header's included, laid out. */
    private static String shownIn(Fragment page) {
        // Reads the tab's RecyclerView through list and flattens its text, header rows included.
        return texts(list(page.getView()));
    }

    @Test
    public void groupsAndBlacklistTabsListMyGroupsAndTheAccountsIBlocked() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"花园小区\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-3\",\"nickname\":\"赵六\"}");
        // as CreateGroupPresenter and CmntyGroupFragment post them: g-1 created one group and joined a neighbour's open one
        seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"我的群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        // The returned group id lets g-1 join u-3's group; u-3 is also the account blocked below.
        String other = ((com.alibaba.fastjson.JSONObject) seed("Group/PostGroup", "{\"guid\":\"u-3\",\"ctid\":\"ct-1\",\"gname\":\"邻居群\",\"gtype\":3,\"join\":0,\"needcheck\":2}")).getString("groupid");
        seed("Group/PostJoinGroup", "{\"guid\":\"g-1\",\"gid\":\"" + other + "\",\"type\":\"1\"}");
        seed("UserInfoV2/PostBlack", "{\"guid\":\"g-1\",\"blackuguid\":\"u-3\"}"); // as UserDetailsActivity blocks
        cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity friends = Robolectric.buildActivity(
                cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity.class,
                intent(cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity.class).putExtra("position", 3)).setup().get();
        android.support.v4.view.ViewPager pager = ((cn.obvonix.android.civilizedcommunity.databinding.UserFriendsBinding) shown(friends)).viewPager;
        // Tab 3 holds the groups and tab 4 the blacklist; position 3 in the intent opens the
        // screen on the groups tab.
        Fragment groups = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        // Waits until the joined group's name shows, then rereads the whole text for the counts
        // and the other names.
        assertTrue(await(() -> groups.getView() != null && list(groups.getView()) != null && shownIn(groups).contains("邻居群")));
        String shown = shownIn(groups);
        // The headers must show one created and one joined group, and the created group's
        // community name must appear as well.
        assertTrue(shown, shown.contains("我创建的(1)") && shown.contains("我加入的(1)") && shown.contains("我的群") && shown.contains("花园小区"));

        pager.setCurrentItem(4);
        Fragment blocked = (Fragment) pager.getAdapter().instantiateItem(pager, 4);
        // Exactly one blocked account is expected, u-3.
        assertTrue(await(() -> blocked.getView() != null && listed(blocked.getView()).size() == 1));
        assertEquals("赵六", ((cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo) listed(blocked.getView()).get(0)).name);
    }

    @Test
    public void userDetailsShowOthersButMineRedirects() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-2\",\"nickname\":\"Wang\",\"usertag\":\"律师\",\"attcount\":5}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-3\",\"nickname\":\"Zhao\",\"usertag\":\"医生\"}");
        UserDetailsInfoActivity other = Robolectric.buildActivity(UserDetailsInfoActivity.class,
                intent(UserDetailsInfoActivity.class).putExtra("USER_GUID", "u-2")).setup().get();
        // For another user's guid the screen stays and shows that user's tag.
        assertTrue(await(() -> "律师".equals(((ActivityDetailsInfolayoutBinding) other.binding).tvBiaoqian.getText().toString())));

        // The signed-in guid g-1 is expected to start MyReleaseActivity instead and finish this
        // screen.
        UserDetailsInfoActivity mine = Robolectric.buildActivity(UserDetailsInfoActivity.class,
                intent(UserDetailsInfoActivity.class).putExtra("USER_GUID", "g-1")).setup().get();
        assertEquals(MyReleaseActivity.class.getName(),
                Shadows.shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.isFinishing());
    }

    /** My releases list my own posts, and the send control opens the post form. */
    @Test
    public void myReleasesListMyOwnPosts() throws Exception {
        // posted as SendMomentAct's uploader posts them: one of mine, then a neighbour's
        seed("Circle/PostCircle", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"type\":1,\"content\":\"hello\",\"img\":[]}");
        // The neighbour's post, from g-2, must not appear in the list.
        seed("Circle/PostCircle", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":1,\"content\":\"not mine\",\"img\":[]}");
        // opened from 我的, as a user opens it
        ActivityController<MapActtivity> home = mineTab();
        try {
            // Waits until the 我的发布 entry can be found before tapping it.
            assertTrue(await(() -> Touch.find(home.get().findViewById(android.R.id.content), "我的发布") != null));
            Touch.tap(Touch.word(home.get().findViewById(android.R.id.content), "我的发布"));
            MyReleaseActivity activity = Robolectric.buildActivity(MyReleaseActivity.class, nextScreen(home.get())).setup().get();
            // tv_content can be absent until the list loads, so the condition checks for null
            // before reading its text.
            assertTrue(await(() -> activity.findViewById(R.id.tv_content) != null
                    && "hello".equals(((TextView) activity.findViewById(R.id.tv_content)).getText().toString())));
            // the row is dated by its release
            java.time.LocalDate today = java.time.LocalDate.now();
            // findBinding walks up from tv_content to the row's binding, whose day and month views
            // are read.
            cn.obvonix.android.civilizedcommunity.databinding.MyReleaseItemBinding row = android.databinding.DataBindingUtil.findBinding(activity.findViewById(R.id.tv_content));
            // The day is shown as a plain number with no leading zero, and the month as its number
            // followed by 月.
            assertEquals(String.valueOf(today.getDayOfMonth()), row.daysText.getText().toString());
            assertEquals(today.getMonthValue() + "月", row.monthText.getText().toString());

            // the send control, tapped by its word, opens the post form
            Touch.tap(Touch.word(activity.findViewById(android.R.id.content), "发布"));
            assertEquals(SendMomentAct.class.getName(), nextScreen(activity).getComponent().getClassName());
        } finally {
            home.destroy(); // the home listens for app events that later tests post
        }
    }

    /** My releases the server refuses show the retry footer, without the footer's empty-list line. */
    @Test
    public void refusedReleasesShowTheRetryFooterWithoutTheEmptyLine() throws Exception {
        // A local MockWebServer answers every request with a refusal body; five are queued, so up
        // to five requests get one.
        okhttp3.mockwebserver.MockWebServer refusing = new okhttp3.mockwebserver.MockWebServer();
        for (int i = 0; i < 5; i++) refusing.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"message\":\"稍后再试\",\"data\":null}"));
        refusing.start();
        try {
            // The app's environment is pointed at the mock server's root URL, so the screen's
            // requests go there.
            cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.EnvironmentPrefs.setEnvironment(refusing.url("/").toString());
            MyReleaseActivity activity = Robolectric.buildActivity(MyReleaseActivity.class, intent(MyReleaseActivity.class)).setup().get();
            android.view.View page = activity.findViewById(android.R.id.content);
            assertTrue(await(() -> Touch.find(page, "出错了,请点击重试") != null));
            // From the retry text's binding root, its parent must carry the footer's binding.
            android.view.View error = android.databinding.DataBindingUtil.findBinding(Touch.word(page, "出错了,请点击重试")).getRoot();
            cn.obvonix.android.civilizedcommunity.databinding.FootRefreshRecyclerviewBinding foot = android.databinding.DataBindingUtil.getBinding((android.view.View) error.getParent());
            assertTrue(foot.getRoot().isShown());
            // The footer's rootView child is GONE, so its empty-list line stays hidden while the
            // retry text shows.
            assertEquals(android.view.View.GONE, foot.rootView.getVisibility());
        } finally {
            // Shut down in finally, so the server stops even when an assertion fails.
            refusing.shutdown();
        }
    }
}
