/*
 * Exercises the cache helpers against greenDAO tables reached through the shared App.dataManager.
 * Both that manager and the signed-in guid in preferences outlive a single test, so tearDown
 * empties each touched table and resets the guid. The message test switches the guid mid-test,
 * because the helpers scope reads and deletes to the account signed in at the time.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojoV2;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.db.CommunityDaoMaster;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** greenDAO round trips through the cache helpers, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    /**
     * Without this, rows and the guid from one test would leak into the counts of the next.
     */
    @After
    public void tearDown() {
        App.dataManager.getUserInfoPojoDao().deleteAll();
        App.dataManager.getMsgPojoDao().deleteAll();
        App.dataManager.getSearchCmntyPojoDao().deleteAll();
        App.dataManager.getGroupDao().deleteAll();
        App.dataManager.getMessagePojoV2Dao().deleteAll();
        AppCacheUtils.UserPrefs.setUserGuid("");
    }

    @Test
    public void groupIsAddedOnceAndReplacedWhenSavedAgain() {
        GroupPojo group = new GroupPojo();
        group.gid = "grp-1";
        group.gname = "业主群";
        GroupUtils.save(group);
        assertEquals("业主群", GroupUtils.getByGid("grp-1").gname);

        group.gname = "三期业主群";
        // Saving the same gid again must replace the row: the count stays 1, and the new name is
        // read back.
        GroupUtils.save(group);
        assertEquals(1, GroupUtils.getAll().size());
        assertEquals("三期业主群", GroupUtils.getByGid("grp-1").gname);
    }

    @Test
    public void userWithoutGuidIsStoredUnderItsUidAndFoundAgain() throws Exception {
        // The guid argument is empty, so saving is expected to file the user under its uid
        // instead.
        UserInfoPojo pojo = UserInfoDbHelper.createUser("", "小王", null, 1, "13800138000", 0, true);
        pojo.uid = "u-1";
        UserInfoDbHelper.saveUser(pojo);
        // saveUser may finish after it returns, so the main looper is run every 20 ms, for up to
        // 20 seconds, until the row is visible.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !UserInfoDbHelper.hasUser("u-1"); ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        UserInfoPojo stored = UserInfoDbHelper.findByPhone("13800138000");
        assertNotNull(stored);
        // The stored guid equals the uid, u-1, because no guid was given.
        assertEquals("u-1", stored.guid);
        assertEquals("小王", UserInfoDbHelper.findByGuid("u-1").nickname);
        // The user was created with identity 1, so only the query for that identity finds it.
        assertEquals(1, UserInfoDbHelper.getUsersByIdentity(1).size());
        assertTrue(UserInfoDbHelper.getUsersByIdentity(2).isEmpty());

        UserInfoDbHelper.deleteUser(stored);
        assertFalse(UserInfoDbHelper.hasUser("u-1"));
        assertNull(UserInfoDbHelper.findByGuid("u-1"));
    }

    @Test
    public void messagesBelongToTheAccountSignedInWhenSaved() {
        AppCacheUtils.UserPrefs.setUserGuid("g-a");
        // m-1 is saved while g-a is signed in; its own guid g-other does not decide its owner,
        // since hasMsg finds it for g-a.
        MsgDbHelper.saveMsg(msg("m-1", 0, "g-other"));
        // m-2 is marked read (isread 1), so only m-1 counts as unread.
        MsgDbHelper.saveMsg(msg("m-2", 1, null));
        assertEquals(1, MsgDbHelper.getUnreadCount());
        assertTrue(MsgDbHelper.hasMsg("m-1"));

        AppCacheUtils.UserPrefs.setUserGuid("g-b");
        // Under g-b neither message is visible, and deleting m-1 fails because it is not found for
        // this account.
        assertEquals(0, MsgDbHelper.getUnreadCount());
        assertFalse(MsgDbHelper.hasMsg("m-1"));
        assertFalse(MsgDbHelper.deleteMsg(MsgDbHelper.findByMsgId("m-1")));

        AppCacheUtils.UserPrefs.setUserGuid("g-a");
        // Back under g-a the delete succeeds, leaving only the read m-2: zero unread and one
        // message.
        assertTrue(MsgDbHelper.deleteMsg(MsgDbHelper.findByMsgId("m-1")));
        assertEquals(0, MsgDbHelper.getUnreadCount());
        assertEquals(1, MsgDbHelper.getUserMsgs().size());
    }

    @Test
    public void searchHistoryKeepsEachCommunityOnceNewestThreeFirst() {
        // c-2 is saved twice; the second save moves it to the newest place instead of adding a
        // row.
        for (String id : new String[]{"c-1", "c-2", "c-3", "c-4", "c-2"}) {
            SearchCmntyPojo pojo = new SearchCmntyPojo();
            pojo.cmntyid = id;
            SearchCmntyDbHelper.saveSearchCmnty(pojo);
        }
        List<SearchCmntyPojo> history = SearchCmntyDbHelper.getSearchHistory();
        // The history returns the newest three, newest first: c-2 (saved again last), c-4, c-3.
        // c-1 stays in the table but is not returned, which gives 4 rows.
        assertEquals(3, history.size());
        assertEquals("c-2", history.get(0).cmntyid);
        assertEquals("c-4", history.get(1).cmntyid);
        assertEquals("c-3", history.get(2).cmntyid);
        assertEquals(4, App.dataManager.getSearchCmntyPojoDao().count());
    }

    /** An app update that raises the schema version (DatabaseHelper.onUpgrade) keeps the search history. */
    @Test
    public void searchHistoryOutlivesAnUpgrade() {
        SearchCmntyPojo pojo = new SearchCmntyPojo();
        pojo.cmntyid = "c-1";
        SearchCmntyDbHelper.saveSearchCmnty(pojo);
        // Calls onUpgrade directly on the open database, from one version below the current
        // schema, as an app update would.
        new DatabaseHelper(RuntimeEnvironment.getApplication(), "community.db").onUpgrade(
                (SQLiteDatabase) App.dataManager.getDatabase().getRawDatabase(), CommunityDaoMaster.SCHEMA_VERSION - 1, CommunityDaoMaster.SCHEMA_VERSION);
        assertEquals("c-1", SearchCmntyDbHelper.getLatestSearch().cmntyid);
    }

    /** One stored unread count per message type: the total adds them up. */
    @Test
    public void unreadCountAddsUpTheStoredCountOfEachType() {
        // Counts are stored as strings per type: "2" for type 4 and "3" for type 5 add up to 5.
        App.dataManager.getMessagePojoV2Dao().insert(new MessagePojoV2(null, 4, "2"));
        App.dataManager.getMessagePojoV2Dao().insert(new MessagePojoV2(null, 5, "3"));
        assertEquals(5, MessageUtils.getV2UnreadCount());
        assertEquals("3", MessageUtils.getUnreadCountByType(5));
    }

    /**
     * Builds a message with only id, read flag and guid set, the fields the message test depends
     * on.
     */
    private static MsgPojo msg(String id, int isread, String guid) {
        MsgPojo pojo = new MsgPojo();
        pojo.msgid = id;
        pojo.isread = isread;
        pojo.guid = guid;
        return pojo;
    }
}
