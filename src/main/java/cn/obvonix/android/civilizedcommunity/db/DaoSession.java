/*
 * Builds one DAO for each entity type over a shared database and keeps them for the lifetime of
 * the session. The constructor clones each DaoConfig taken from the master's map and gives the
 * clone an identity scope of the requested type. It then builds the DAO on that clone and
 * registers it under its entity class so generic session calls can find it. Because the configs
 * are clones, the identity cache belongs to this session only, and other sessions from the same
 * master hold their own. The getters return the same DAO instances on every call, and
 * clearIdentityScopes empties the caches held in those configs.
 */
package cn.obvonix.android.civilizedcommunity.db;

import cn.obvonix.android.civilizedcommunity.Entity.BUser;
import cn.obvonix.android.civilizedcommunity.Entity.ChatOverHeadPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessageDBPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojoV2;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserIdnfy;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each with its own copy of the DAO configuration.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs; each holds the identity scope for one entity
     * type.
     */
    private final DaoConfig bUserConfig;
    private final DaoConfig chatOverHeadPojoConfig;
    private final DaoConfig groupPojoConfig;
    private final DaoConfig groupUserPojoConfig;
    private final DaoConfig messageDBPojoConfig;
    private final DaoConfig messageItemDataPojoConfig;
    private final DaoConfig messagePojoV2Config;
    private final DaoConfig msgPojoConfig;
    private final DaoConfig searchCmntyPojoConfig;
    private final DaoConfig userIdnfyConfig;
    private final DaoConfig userInfoPojoConfig;

    /**
     * Created once in the constructor and handed out unchanged by the getters below.
     */
    private final BUserDao bUserDao;
    private final ChatOverHeadPojoDao chatOverHeadPojoDao;
    private final GroupPojoDao groupPojoDao;
    private final GroupUserPojoDao groupUserPojoDao;
    private final MessageDBPojoDao messageDBPojoDao;
    private final MessageItemDataPojoDao messageItemDataPojoDao;
    private final MessagePojoV2Dao messagePojoV2Dao;
    private final MsgPojoDao msgPojoDao;
    private final SearchCmntyPojoDao searchCmntyPojoDao;
    private final UserIdnfyDao userIdnfyDao;
    private final UserInfoPojoDao userInfoPojoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // clone keeps per-session state out of the master's config; without it every session would
        // share, and reinitialise, one identity scope per entity. get returns null for a DAO class
        // the master did not register, and the clone call then throws.
        bUserConfig = daoConfigMap.get(BUserDao.class).clone();
        // Must run before the DAO is built from this config so the DAO sees its scope.
        bUserConfig.initIdentityScope(type);

        chatOverHeadPojoConfig = daoConfigMap.get(ChatOverHeadPojoDao.class).clone();
        chatOverHeadPojoConfig.initIdentityScope(type);

        groupPojoConfig = daoConfigMap.get(GroupPojoDao.class).clone();
        groupPojoConfig.initIdentityScope(type);

        groupUserPojoConfig = daoConfigMap.get(GroupUserPojoDao.class).clone();
        groupUserPojoConfig.initIdentityScope(type);

        messageDBPojoConfig = daoConfigMap.get(MessageDBPojoDao.class).clone();
        messageDBPojoConfig.initIdentityScope(type);

        messageItemDataPojoConfig = daoConfigMap.get(MessageItemDataPojoDao.class).clone();
        messageItemDataPojoConfig.initIdentityScope(type);

        messagePojoV2Config = daoConfigMap.get(MessagePojoV2Dao.class).clone();
        messagePojoV2Config.initIdentityScope(type);

        msgPojoConfig = daoConfigMap.get(MsgPojoDao.class).clone();
        msgPojoConfig.initIdentityScope(type);

        searchCmntyPojoConfig = daoConfigMap.get(SearchCmntyPojoDao.class).clone();
        searchCmntyPojoConfig.initIdentityScope(type);

        userIdnfyConfig = daoConfigMap.get(UserIdnfyDao.class).clone();
        userIdnfyConfig.initIdentityScope(type);

        userInfoPojoConfig = daoConfigMap.get(UserInfoPojoDao.class).clone();
        userInfoPojoConfig.initIdentityScope(type);

        // Passing this lets the DAO give entities a link back to the session, as UserInfoPojoDao
        // does in attachEntity.
        bUserDao = new BUserDao(bUserConfig, this);
        chatOverHeadPojoDao = new ChatOverHeadPojoDao(chatOverHeadPojoConfig, this);
        groupPojoDao = new GroupPojoDao(groupPojoConfig, this);
        groupUserPojoDao = new GroupUserPojoDao(groupUserPojoConfig, this);
        messageDBPojoDao = new MessageDBPojoDao(messageDBPojoConfig, this);
        messageItemDataPojoDao = new MessageItemDataPojoDao(messageItemDataPojoConfig, this);
        messagePojoV2Dao = new MessagePojoV2Dao(messagePojoV2Config, this);
        msgPojoDao = new MsgPojoDao(msgPojoConfig, this);
        searchCmntyPojoDao = new SearchCmntyPojoDao(searchCmntyPojoConfig, this);
        userIdnfyDao = new UserIdnfyDao(userIdnfyConfig, this);
        userInfoPojoDao = new UserInfoPojoDao(userInfoPojoConfig, this);

        // Maps each entity class to its DAO so the inherited generic methods, such as
        // insert(entity) or load(Class, key), pick the right DAO.
        registerDao(BUser.class, bUserDao);
        registerDao(ChatOverHeadPojo.class, chatOverHeadPojoDao);
        registerDao(GroupPojo.class, groupPojoDao);
        registerDao(GroupUserPojo.class, groupUserPojoDao);
        registerDao(MessageDBPojo.class, messageDBPojoDao);
        registerDao(MessageItemDataPojo.class, messageItemDataPojoDao);
        registerDao(MessagePojoV2.class, messagePojoV2Dao);
        registerDao(MsgPojo.class, msgPojoDao);
        registerDao(SearchCmntyPojo.class, searchCmntyPojoDao);
        registerDao(UserIdnfy.class, userIdnfyDao);
        registerDao(UserInfoPojo.class, userInfoPojoDao);
    }
    
    /**
     * Drops every cached entity in all scopes; later loads read the rows again from the database
     * and return new objects, while objects already handed out are left as they are.
     */
    public void clearIdentityScopes() {
        bUserConfig.clearIdentityScope();
        chatOverHeadPojoConfig.clearIdentityScope();
        groupPojoConfig.clearIdentityScope();
        groupUserPojoConfig.clearIdentityScope();
        messageDBPojoConfig.clearIdentityScope();
        messageItemDataPojoConfig.clearIdentityScope();
        messagePojoV2Config.clearIdentityScope();
        msgPojoConfig.clearIdentityScope();
        searchCmntyPojoConfig.clearIdentityScope();
        userIdnfyConfig.clearIdentityScope();
        userInfoPojoConfig.clearIdentityScope();
    }

    public BUserDao getBUserDao() {
        return bUserDao;
    }

    public ChatOverHeadPojoDao getChatOverHeadPojoDao() {
        return chatOverHeadPojoDao;
    }

    public GroupPojoDao getGroupPojoDao() {
        return groupPojoDao;
    }

    public GroupUserPojoDao getGroupUserPojoDao() {
        return groupUserPojoDao;
    }

    public MessageDBPojoDao getMessageDBPojoDao() {
        return messageDBPojoDao;
    }

    public MessageItemDataPojoDao getMessageItemDataPojoDao() {
        return messageItemDataPojoDao;
    }

    public MessagePojoV2Dao getMessagePojoV2Dao() {
        return messagePojoV2Dao;
    }

    public MsgPojoDao getMsgPojoDao() {
        return msgPojoDao;
    }

    public SearchCmntyPojoDao getSearchCmntyPojoDao() {
        return searchCmntyPojoDao;
    }

    public UserIdnfyDao getUserIdnfyDao() {
        return userIdnfyDao;
    }

    public UserInfoPojoDao getUserInfoPojoDao() {
        return userInfoPojoDao;
    }

    // Shorter names the cache helpers read App.dataManager's DAOs under.
    public GroupPojoDao getGroupDao() {
        return groupPojoDao;
    }

    /**
     * Returns the same instance as getGroupUserPojoDao.
     */
    public GroupUserPojoDao getGroupUserDao() {
        return groupUserPojoDao;
    }

    /**
     * Returns the same instance as getChatOverHeadPojoDao.
     */
    public ChatOverHeadPojoDao getChatOverHeadDao() {
        return chatOverHeadPojoDao;
    }
}
