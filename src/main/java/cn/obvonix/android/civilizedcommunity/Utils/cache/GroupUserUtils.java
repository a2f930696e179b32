/*
 * Static helpers for GroupUserPojo rows, looked up by gid, by uid, by uid and gid together, or by
 * phone. Writes call exists, which loads every row and compares uid only, and then choose save or
 * insertOrReplace. The batch methods loop over the single-row ones. fetchGroupUser serves a member
 * from the database when one is stored; otherwise it requests the member from the server, posts a
 * GroupMemberHolder on EventBus and saves the result.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.db.GroupUserPojoDao;
import cn.obvonix.android.civilizedcommunity.event.GroupMemberHolder;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupUserUtils {

    private GroupUserUtils() {
    }

    /**
     * Returns every stored member of the group, or an empty list when none match.
     */
    public static List<GroupUserPojo> getAllByGid(String gid) {
        return App.dataManager.getGroupUserDao().queryBuilder().where(GroupUserPojoDao.Properties.Gid.eq(gid)).list();
    }

    public static List<GroupUserPojo> getAll() {
        return App.dataManager.getGroupUserDao().loadAll();
    }


    /**
     * Because gid is not filtered, the match can come from any group; the first row with an equal
     * uid is returned, or null.
     */
    public static GroupUserPojo getByUid(String uid) {
        List<GroupUserPojo> groupUserPojoList = App.dataManager.getGroupUserDao().queryBuilder().where(GroupUserPojoDao.Properties.Uid.eq(uid)).list();
        for (GroupUserPojo pojo : groupUserPojoList) {
            if (uid.equals(pojo.uid)) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * The two where calls combine with AND, so only a row matching both uid and gid is returned.
     * The result is null when there is none.
     */
    public static GroupUserPojo getByUidAndGid(String uid, String gid) {
        org.greenrobot.greendao.query.QueryBuilder<GroupUserPojo> qb = App.dataManager.getGroupUserDao().queryBuilder();
        qb.where(GroupUserPojoDao.Properties.Uid.eq(uid));
        qb.where(GroupUserPojoDao.Properties.Gid.eq(gid));
        List<GroupUserPojo> groupUserPojoList = qb.list();
        for (GroupUserPojo pojo : groupUserPojoList) {
            if (uid.equals(pojo.uid)) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * Returns the first row whose phone equals the argument, or null.
     */
    public static GroupUserPojo getByPhone(String phone) {
        List<GroupUserPojo> list = App.dataManager.getGroupUserDao().queryBuilder().where(GroupUserPojoDao.Properties.Phone.eq(phone)).list();
        for (GroupUserPojo pojo : list) {
            if (phone.equals(pojo.getPhone())) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * Same lookup as getByPhone, but it returns just that row's uid, or null when no row matches.
     */
    public static String getUidByPhone(String phone) {
        List<GroupUserPojo> list = App.dataManager.getGroupUserDao().queryBuilder().where(GroupUserPojoDao.Properties.Phone.eq(phone)).list();
        for (GroupUserPojo pojo : list) {
            if (phone.equals(pojo.getPhone())) {
                return pojo.uid;
            }
        }
        return null;
    }

    /**
     * Existence is judged by uid alone across all groups, so a uid stored for one group counts as
     * existing when saving the same uid for another.
     */
    public static void save(GroupUserPojo pojo) {
        GroupUserPojoDao dao = App.dataManager.getGroupUserDao();
        if (!exists(pojo.getUid())) {
            dao.save(pojo);
        } else {
            dao.insertOrReplace(pojo);
        }
    }

    /**
     * Each element makes its own full-table scan in exists, so a list of 3 causes 3 loadAll calls
     * plus 3 writes.
     */
    public static void saveAll(List<GroupUserPojo> list) {
        for (GroupUserPojo pojo : list) {
            save(pojo);
        }
    }

    /**
     * The delete runs only when some stored row has the same uid.
     */
    public static void delete(GroupUserPojo pojo) {
        GroupUserPojoDao dao = App.dataManager.getGroupUserDao();
        if (exists(pojo.getUid())) {
            dao.delete(pojo);
        }
    }

    public static void deleteAll(List<GroupUserPojo> list) {
        for (GroupUserPojo pojo : list) {
            delete(pojo);
        }
    }

    /**
     * Every stored row must have a non-null uid, since getUid().equals is called on each one.
     */
    private static boolean exists(String uid) {
        List<GroupUserPojo> list = getAll();
        for (GroupUserPojo pojo : list) {
            if (pojo.getUid().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the member is stored, the event is posted at once and no request is made. Otherwise the
     * request runs without a loading indicator, and on failure nothing is posted, so subscribers
     * get no event.
     */
    public static void fetchGroupUser(final String uid, final String gid, final Boolean silenced) {
        //判断数据库中是否有成员信息
        GroupUserPojo pojo = GroupUserUtils.getByUidAndGid(uid, gid);
        if (pojo != null) {
            //发送事件
            org.greenrobot.eventbus.EventBus.getDefault().post(new GroupMemberHolder(pojo, silenced));
            Logger2.log("from db");
        } else {
            RequestHelper.executeWithLoading(App.getAppContext(),
                    new BaseRequest() {
                        @Override
                        public String getUrl() {
                            return "https://v2api.service-host.example/api/app/Group/GetGroupMemberDetail";
                        }

                        @Override
                        public Class getResponseClass() {
                            return GroupUserPojo.class;
                        }

                        @Override
                        public int getPriority() {
                            return 10;
                        }

                        @Override
                        public int getRequestId() {
                            return 115;
                        }

                        @Override
                        public Object getRawParams() {
                            // The uid is sent under the key "guid".
                            Map<String, Object> params = new HashMap<>();
                            params.put("guid", uid);
                            params.put("gid", gid);
                            return params;
                        }
                    }, new ResponseCallback<GroupUserPojo>() {
                        @Override
                        public void onSuccess(GroupUserPojo groupUserPojo, int id) {
                            Logger2.log("from net");
                            //发送事件
                            org.greenrobot.eventbus.EventBus.getDefault().post(new GroupMemberHolder(groupUserPojo, silenced));
                            //保存数据到数据库
                            save(groupUserPojo);
                        }

                        @Override
                        public void onErrorMessage(String msg) {
                        }
                    }, new LoadingConfig() {
                        @Override
                        public boolean shouldShowLoading() {
                            return false;
                        }
                    });
        }
    }
}
