/*
 * Keeps a short history of searched communities in greenDAO's SearchCmntyPojoDao. saveSearchCmnty
 * removes earlier rows with the same cmntyid before it inserts, so each community is stored once.
 * getSearchHistory and getLatestSearch read newest-first by Id descending.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.db.SearchCmntyPojoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchCmntyDbHelper {


    /**
     * Query the recent History of searching
     *
     * @return List<SearchCmntyPojo>
     */
    public static List<SearchCmntyPojo> getSearchHistory() {
        // Gives at most three rows, highest Id first.
        SearchCmntyPojoDao dao = App.dataManager.getSearchCmntyPojoDao();
        final QueryBuilder<SearchCmntyPojo> cmntyPojoQueryBuilder = dao.queryBuilder();
        cmntyPojoQueryBuilder.offset(0).limit(3)
                .orderDesc(SearchCmntyPojoDao.Properties.Id);
        return cmntyPojoQueryBuilder.list();
    }

    /**
     * Runs the same three-row, Id-descending query as getSearchHistory and returns its first
     * element. Returns null when the table is empty.
     */
    public static SearchCmntyPojo getLatestSearch() {
        SearchCmntyPojoDao dao = App.dataManager.getSearchCmntyPojoDao();
        final QueryBuilder<SearchCmntyPojo> cmntyPojoQueryBuilder = dao.queryBuilder();
        cmntyPojoQueryBuilder.offset(0).limit(3)
                .orderDesc(SearchCmntyPojoDao.Properties.Id);
        List<SearchCmntyPojo> latest = cmntyPojoQueryBuilder.list();
        if (latest == null || latest.size() == 0) {
            return null;
        } else {
            return latest.get(0);
        }
    }

    /**
     * Removing the earlier rows first keeps one row per cmntyid, and insert then adds the new one.
     * With history [A, B], saving B again deletes the old B and inserts a fresh row. B then sorts
     * first when its new Id is the highest.
     */
    public static void saveSearchCmnty(SearchCmntyPojo searchCmntyPojo) {
        SearchCmntyPojoDao dao = App.dataManager.getSearchCmntyPojoDao();
        QueryBuilder<SearchCmntyPojo> queryBuilder = dao.queryBuilder();
        queryBuilder.where(SearchCmntyPojoDao.Properties.Cmntyid.eq(searchCmntyPojo.cmntyid));
        List<SearchCmntyPojo> existingPojos = queryBuilder.list();

        if (existingPojos != null && existingPojos.size() != 0) {
            deleteSearchCmntys(existingPojos);
        }

        dao.insert(searchCmntyPojo);
    }

    /**
     * Delete a collection of search history entries
     *
     * @param users
     */
    public static void deleteSearchCmntys(List<SearchCmntyPojo> users) {
        SearchCmntyPojoDao dao = App.dataManager.getSearchCmntyPojoDao();
        if (users != null) {
            // Deletes the whole list in one transaction, and a null list is ignored.
            dao.deleteInTx(users);
        }
    }
}
