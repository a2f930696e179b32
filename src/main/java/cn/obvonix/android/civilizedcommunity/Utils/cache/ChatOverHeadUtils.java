/*
 * Static helpers read and write ChatOverHeadPojo rows, keyed by their id string, through the DAO
 * from App.dataManager. Lookups query by id and then check the id again in Java. Writes first call
 * exists, which loads every row and scans for a matching id, and then choose between save and
 * insertOrReplace. setOverhead loads the stored row, changes its overhead and writes it back, and
 * reports whether a row with that id was found.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import cn.obvonix.android.civilizedcommunity.Entity.ChatOverHeadPojo;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.db.ChatOverHeadPojoDao;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class ChatOverHeadUtils {
    private ChatOverHeadUtils() {
    }

    public static List<ChatOverHeadPojo> getAll() {
        return App.dataManager.getChatOverHeadDao().loadAll();
    }

    /**
     * Returns the first queried row whose id equals the argument, or null when the query returns
     * no match.
     */
    public static ChatOverHeadPojo getById(String id) {
        List<ChatOverHeadPojo> list = App.dataManager.getChatOverHeadDao().queryBuilder().where(ChatOverHeadPojoDao.Properties.Id.eq(id)).list();
        for (ChatOverHeadPojo pojo : list) {
            if (id.equals(pojo.id)) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * The exists check picks save for a new id and insertOrReplace for a stored one, and both
     * write the same object. Because exists loads the whole table, each call does one full load
     * before the write.
     */
    public static void save(ChatOverHeadPojo chatOverHeadPojo) {
        ChatOverHeadPojoDao chatOverHeadPojoDao = App.dataManager.getChatOverHeadDao();
        if (!exists(chatOverHeadPojo.id)) {
            chatOverHeadPojoDao.save(chatOverHeadPojo);
        } else {
            chatOverHeadPojoDao.insertOrReplace(chatOverHeadPojo);
        }
    }

    /**
     * Nothing is deleted when no stored row has this pojo's id, and no error is raised.
     */
    public static void delete(ChatOverHeadPojo chatOverHeadPojo) {
        ChatOverHeadPojoDao chatOverHeadPojoDao = App.dataManager.getChatOverHeadDao();
        if (exists(chatOverHeadPojo.getId())) {
            chatOverHeadPojoDao.delete(chatOverHeadPojo);
        }
    }

    public static void deleteById(String id) {
        ChatOverHeadPojoDao chatOverHeadPojoDao = App.dataManager.getChatOverHeadDao();
        if (exists(id)) {
            // The row is loaded again by id so that the stored object, not a caller's copy, is
            // passed to deleteInTx.
            chatOverHeadPojoDao.deleteInTx(new ChatOverHeadPojo[]{getById(id)});
        }
    }

    /**
     * Example: with a stored row "a", setOverhead("a", 1) rewrites that row with overhead 1 and
     * returns true. For an unknown id nothing is written and the result is false.
     */
    public static boolean setOverhead(String id, int overhead) {
        ChatOverHeadPojoDao chatOverHeadPojoDao = App.dataManager.getChatOverHeadDao();
        if (exists(id)) {
            ChatOverHeadPojo chatOverHeadPojo = getById(id);
            chatOverHeadPojo.setOverhead(overhead);
            //update overhead
            chatOverHeadPojoDao.insertOrReplace(chatOverHeadPojo);
            return true;
        }
        return false;
    }

    public static void saveAll(List<ChatOverHeadPojo> list) {
        // The whole list goes straight to insertOrReplaceInTx, with none of the per-row exists checks that save
        // makes.
        App.dataManager.getChatOverHeadDao().insertOrReplaceInTx(list);
    }

    /**
     * Loads every row and compares ids in Java instead of querying by id. A null or empty table
     * gives false, and rows with a null id are skipped, so exists(null) is false.
     */
    public static boolean exists(String id) {
        List<ChatOverHeadPojo> list = getAll();
        if (list == null || list.size() == 0) {
            return false;
        }

        for (ChatOverHeadPojo pojo : list) {
            if (pojo.id != null && pojo.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public static void handleMessage(EMMessage message) {
    }

    public static void handleMessages(List<EMMessage> messages) {
    }
}
