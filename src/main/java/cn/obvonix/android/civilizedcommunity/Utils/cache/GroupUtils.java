/*
 * Static helpers for GroupPojo rows keyed by gid. They cover lookups, saves that call containsGid
 * to choose insert or insertOrReplace, and conversions from GroupDetailPojo and CmntyGroupPojo.
 * The RxJava wrappers run saves or field updates through ObservableSchedulers' transformer or the
 * io scheduler instead of the caller's flow. setDisturb and setMemberCount load a row by gid,
 * change one field and write the whole row back.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.db.GroupPojoDao;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import java.util.List;

import rx.functions.Func1;
import rx.Observable;
import rx.Subscriber;

public class GroupUtils {

    private GroupUtils() {
    }

    /**
     * Returns every row with this gid, so duplicates can be seen.
     */
    public static List<GroupPojo> getGroupsByGid(String gid) {
        return App.dataManager.getGroupDao().queryBuilder().where(GroupPojoDao.Properties.Gid.eq(gid)).list();
    }

    /**
     * Returns the first queried row whose gid equals the argument, or null.
     */
    public static GroupPojo getByGid(String gid) {
        List<GroupPojo> groupPojoList = App.dataManager.getGroupDao().queryBuilder().where(GroupPojoDao.Properties.Gid.eq(gid)).list();
        for (GroupPojo pojo : groupPojoList) {
            if (gid.equals(pojo.gid)) {
                return pojo;
            }
        }
        return null;
    }

    public static List<GroupPojo> getAll() {
        return App.dataManager.getGroupDao().loadAll();
    }

    /**
     * 根据gid获取第一个GroupPojo,当出现同一个gid多个GroupPojo时
     */
    public static GroupPojo getFirstByGid(String gid) {
        // Unlike getByGid, the gid is not rechecked in Java; a null or empty result gives null.
        List<GroupPojo> groups = App.dataManager.getGroupDao().queryBuilder().where(GroupPojoDao.Properties.Gid.eq(gid)).list();
        if (groups != null && groups.size() > 0) {
            return groups.get(0);
        } else
            return null;
    }

    /**
     * Uses contains, not equals: a stored gid "12345" matches the argument "234", and an empty
     * argument matches any row. Stored rows must have a non-null gid, and an empty table gives
     * false.
     */
    public static boolean containsGid(String gid) {
        List<GroupPojo> groupPojos = getAll();
        for (GroupPojo pojo : groupPojos) {
            if (pojo != null && pojo.getGid().contains(gid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * insert is used when containsGid finds no match, and insertOrReplace otherwise.
     */
    public static void save(GroupPojo pojo) {
        //判断gid是否有效
        if (TextUtils.isEmpty(pojo.gid)) {
            return;
        }
        GroupPojoDao dao = App.dataManager.getGroupDao();
        if (!containsGid(pojo.getGid())) {
            dao.insert(pojo);
        } else {
            dao.insertOrReplace(pojo);
        }
    }

    /**
     * 保存群信息
     */
    public static void saveDetail(GroupDetailPojo pojo) {
        GroupPojoDao dao = App.dataManager.getGroupDao();
        // Only gid, gname, gavatar and gtype are copied, so the other fields of the written row
        // keep their defaults. Unlike save, an empty gid is not rejected.
        GroupPojo groupPojo = new GroupPojo();
        groupPojo.gid = pojo.gid;
        groupPojo.gname = pojo.gname;
        groupPojo.gavatar = pojo.gavatar;
        groupPojo.gtype = pojo.gtype;
        if (!containsGid(groupPojo.gid)) {
            dao.insert(groupPojo);
        } else {
            dao.insertOrReplace(groupPojo);
        }
    }

    /**
     * Each element goes through save, with its own full-table scan and its empty-gid check.
     */
    public static void saveAll(List<GroupPojo> list) {
        for (GroupPojo pojo : list) {
            save(pojo);
        }
    }

    /**
     * Deletes only when containsGid matches, by the same substring rule.
     */
    public static void delete(GroupPojo pojo) {
        GroupPojoDao dao = App.dataManager.getGroupDao();
        if (containsGid(pojo.getGid())) {
            dao.delete(pojo);
        }
    }

    public static void deleteByGid(final String gid) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                List<GroupPojo> userList = App.dataManager.getGroupDao().queryBuilder().where(GroupPojoDao.Properties.Gid.eq(gid)).list();
            }
        }).compose(ObservableSchedulers.getTransformer()).subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

    public static void deleteAll(List<GroupPojo> pojos) {
        for (GroupPojo pojo : pojos) {
            delete(pojo);
        }
    }

    /**
     * member is stored as a string, so 25 becomes "25". Because save is used at the end, an empty
     * groupid writes nothing.
     */
    public static void saveCommunityGroup(CmntyGroupPojo groupPojo, String ctname) {
        //创建一个群Group
        GroupPojo pojo = new GroupPojo();
        //设置群名
        pojo.setGname(groupPojo.groupname);
        pojo.setCtname(ctname);
        //设置群id
        pojo.setGid(groupPojo.groupid);
        //取得头像
        pojo.setGavatar(groupPojo.avatar);
        //取得群成员
        pojo.setGmembers(String.valueOf(groupPojo.member));
        //取得群类型
        pojo.setGtype(groupPojo.gtype);
        pojo.setIsdistb(groupPojo.isdistb);
        pojo.setIspublic(groupPojo.ispublic);
        save(pojo);
    }

    /**
     * 保存社区群
     */
    public static void saveCommunityGroups(List<CmntyGroupPojo> list, final String ctname) {
        // Each save runs in map on the io thread, and onNext runs on the main thread after each
        // one. An exception ends the stream at onError, which does nothing, so the remaining
        // groups are not saved.
        Observable.from(list).map(new Func1<CmntyGroupPojo, CmntyGroupPojo>() {
            @Override
            public CmntyGroupPojo call(CmntyGroupPojo cmntyGroupPojo) {
                saveCommunityGroup(cmntyGroupPojo, ctname);
                return cmntyGroupPojo;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<CmntyGroupPojo>() {

            @Override
            public void onNext(CmntyGroupPojo cmntyGroupPojo) {
                onSaved(cmntyGroupPojo);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }


            public void onSaved(CmntyGroupPojo pojo) {
            }
        });
    }

    /**
     * 保存群
     */
    public static void saveCommunityGroupAsync(CmntyGroupPojo groupPojo, final String ctname) {
        // The save happens in onNext, so it runs on whichever thread the shared transformer
        // observes on.
        Observable.just(groupPojo).compose(ObservableSchedulers.getTransformer()).subscribe(new Subscriber<CmntyGroupPojo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CmntyGroupPojo cmntyGroupPojo) {
                saveGroup(cmntyGroupPojo);
            }

            public void saveGroup(CmntyGroupPojo pojo) {
                saveCommunityGroup(pojo, ctname);
            }
        });
    }

    /**
     * All the work happens inside call; nothing is emitted, and an unknown gid changes nothing.
     */
    public static void setDisturb(final String gid, final boolean disturb) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                GroupPojo groupPojo = getByGid(gid);
                if (groupPojo != null) {
                    GroupPojoDao groupPojoDao = App.dataManager.getGroupDao();
                    groupPojo.isdistb = disturb;
                    groupPojoDao.insertOrReplace(groupPojo);
                }
            }
        }).compose(ObservableSchedulers.getTransformer()).subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

    /**
     * The count is stored as a string, so 8 becomes "8". No row is written when the gid is
     * unknown.
     */
    public static void setMemberCount(final String gid, final int count) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                GroupPojo groupPojo = getByGid(gid);
                if (groupPojo != null) {
                    GroupPojoDao groupPojoDao = App.dataManager.getGroupDao();
                    groupPojo.gmembers = String.valueOf(count);
                    groupPojoDao.insertOrReplace(groupPojo);
                }
            }
        }).compose(ObservableSchedulers.getTransformer()).subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

    /**
     * Same result as getByGid, including the Java equality check.
     */
    public static GroupPojo getGroup(String gid) {
        return getByGid(gid);
    }

    /**
     * Same result as getFirstByGid, so the gid is not rechecked in Java.
     */
    public static GroupPojo findGroup(String gid) {
        return getFirstByGid(gid);
    }
}
