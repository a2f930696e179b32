/*
 * Stores a group as a greenDAO entity that can also be data-bound and serialized. Once a
 * DaoSession is attached through __setDaoSession, the instance can lazily load its member rows and
 * can delete, refresh or update itself through its own DAO. Without a session those calls throw
 * DaoException. The session and DAO fields are transient, so a deserialized copy stays detached
 * until a session is attached again.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import cn.obvonix.android.civilizedcommunity.db.DaoSession;
import cn.obvonix.android.civilizedcommunity.db.GroupPojoDao;
import cn.obvonix.android.civilizedcommunity.db.GroupUserPojoDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class GroupPojo extends BaseObservable implements Serializable {

    /**
     * Pinned, so deserialization checks this value rather than one computed from the class
     * structure.
     */
    static final long serialVersionUID = 41L;

    public String gid;

    public String gavatar;

    public String gname;

    public int gtype;//普通群为1，关联群为2

    /**
     * A plain string kept apart from groupUsers; the shown code never derives one from the other.
     */
    public String gmembers;//组成员列表

    public int uidnfy;

    public int gidnfy;

    public boolean isdistb;//是否显示成员应开通的特权

    public boolean ispublic;//群信息是否公开

    public String ctname;

    /**
     * Cached member rows: null means not loaded yet, and resetGroupUsers sets it back to null to
     * force a reload.
     */
    public List<GroupUserPojo> groupUsers;

    public GroupPojo() {
    }

    public void setIsdistb(boolean isdistb) {
        this.isdistb = isdistb;
    }

    public void setIspublic(boolean ispublic) {
        this.ispublic = ispublic;
    }


    public String getGid() {
        return this.gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGavatar() {
        return this.gavatar;
    }

    public void setGavatar(String gavatar) {
        this.gavatar = gavatar;
    }

    public String getGname() {
        return this.gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGmembers() {
        return this.gmembers;
    }

    public void setGmembers(String gmembers) {
        this.gmembers = gmembers;
    }

    public String getCtname() {
        return this.ctname;
    }

    public void setCtname(String ctname) {
        this.ctname = ctname;
    }

    public int getUidnfy() {
        return this.uidnfy;
    }

    public void setUidnfy(int uidnfy) {
        this.uidnfy = uidnfy;
    }

    /**
     * Loads the member rows on the first call, with a query keyed by gid, and then caches them.
     * The check outside the lock skips locking on later calls. The second check inside the lock
     * keeps the first stored result if two threads race, so both may query but only one list is
     * kept. It throws when nothing is cached and no session is attached, but it returns a cached
     * list even on a detached entity.
     */
    public List<GroupUserPojo> getGroupUsers() {
        if (groupUsers == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GroupUserPojoDao targetDao = daoSession.getGroupUserPojoDao();
            List<GroupUserPojo> groupUsersNew = targetDao._queryGroupPojo_GroupUsers(gid);
            synchronized (this) {
                if (groupUsers == null) {
                    groupUsers = groupUsersNew;
                }
            }
        }
        return groupUsers;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetGroupUsers() {
        groupUsers = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    private transient DaoSession daoSession;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Sets both fields together; passing null detaches the entity, after which delete,
        // refresh, update and an uncached member load all throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGroupPojoDao() : null;
    }

    public int getGtype() {
        return this.gtype;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public int getGidnfy() {
        return this.gidnfy;
    }

    public void setGidnfy(int gidnfy) {
        this.gidnfy = gidnfy;
    }

    public boolean getIsdistb() {
        return this.isdistb;
    }

    public boolean getIspublic() {
        return this.ispublic;
    }

    private transient GroupPojoDao myDao;
}
