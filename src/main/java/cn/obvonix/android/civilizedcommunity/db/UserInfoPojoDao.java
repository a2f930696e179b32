/*
 * Maps UserInfoPojo objects to rows of the USER_INFO_POJO table for greenDAO, which calls these
 * methods while running inserts, updates and queries. Properties gives each field an ordinal that
 * is its column position. createTable lays the columns out in that order, the bindValues pair
 * writes field n to SQL parameter n + 1, and readEntity reads field n from cursor column offset +
 * n. The key is the nullable Long id in column _id. An insert with a null id lets SQLite pick the
 * key, and updateKeyAfterInsert writes that row id back into the entity. Adding or moving a field
 * means changing all of these places together and raising the schema version.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserInfoPojoDao extends AbstractDao<UserInfoPojo, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_INFO_POJO";

    /**
     * Properties of entity UserInfoPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal that ties a field to its column position and cursor
         * offset; true marks the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Realname = new Property(1, String.class, "realname", false, "REALNAME");
        public final static Property Idcard = new Property(2, String.class, "idcard", false, "IDCARD");
        /**
         * boolean fields are stored as INTEGER 1 or 0; see the bind and read code.
         */
        public final static Property Isservice = new Property(3, boolean.class, "isservice", false, "ISSERVICE");
        public final static Property Buildroom = new Property(4, String.class, "buildroom", false, "BUILDROOM");
        public final static Property Roomid = new Property(5, String.class, "roomid", false, "ROOMID");
        public final static Property Homecmntyid = new Property(6, String.class, "homecmntyid", false, "HOMECMNTYID");
        public final static Property Roomid2 = new Property(7, String.class, "roomid2", false, "ROOMID2");
        public final static Property Guid = new Property(8, String.class, "guid", false, "GUID");
        public final static Property Uid = new Property(9, String.class, "uid", false, "UID");
        public final static Property Nickname = new Property(10, String.class, "nickname", false, "NICKNAME");
        public final static Property Sex = new Property(11, int.class, "sex", false, "SEX");
        public final static Property Phone = new Property(12, String.class, "phone", false, "PHONE");
        public final static Property Wechat = new Property(13, int.class, "wechat", false, "WECHAT");
        public final static Property Isfriend = new Property(14, int.class, "isfriend", false, "ISFRIEND");
        public final static Property QrCode = new Property(15, String.class, "qr_code", false, "QR_CODE");
        public final static Property Isauth = new Property(16, int.class, "isauth", false, "ISAUTH");
        public final static Property Uinfoobs = new Property(17, int.class, "uinfoobs", false, "UINFOOBS");
        public final static Property Uidnfyobs = new Property(18, int.class, "uidnfyobs", false, "UIDNFYOBS");
        public final static Property Useridnfy = new Property(19, int.class, "useridnfy", false, "USERIDNFY");
        public final static Property Avatar = new Property(20, String.class, "avatar", false, "AVATAR");
        public final static Property Servicename = new Property(21, String.class, "servicename", false, "SERVICENAME");
        public final static Property Isidauth = new Property(22, boolean.class, "isidauth", false, "ISIDAUTH");

    }

    /**
     * Null when the single-argument constructor is used, in which case attachEntity hands null to
     * each entity.
     */
    private DaoSession daoSession;


    public UserInfoPojoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_INFO_POJO"
        // (...), so running it on a database that already has the table does nothing instead of
        // throwing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must follow the Properties ordinals. AUTOINCREMENT makes SQLite hand out
        // ids above any ever used, so a deleted row's id is not reused. GUID is UNIQUE, so a plain
        // insert of a second row with the same guid fails with a constraint error, while several
        // rows with a null guid are allowed. Primitive fields are NOT NULL and reference fields
        // are nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_POJO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REALNAME\" TEXT," + // 1: realname
                "\"IDCARD\" TEXT," + // 2: idcard
                "\"ISSERVICE\" INTEGER NOT NULL ," + // 3: isservice
                "\"BUILDROOM\" TEXT," + // 4: buildroom
                "\"ROOMID\" TEXT," + // 5: roomid
                "\"HOMECMNTYID\" TEXT," + // 6: homecmntyid
                "\"ROOMID2\" TEXT," + // 7: roomid2
                "\"GUID\" TEXT UNIQUE ," + // 8: guid
                "\"UID\" TEXT," + // 9: uid
                "\"NICKNAME\" TEXT," + // 10: nickname
                "\"SEX\" INTEGER NOT NULL ," + // 11: sex
                "\"PHONE\" TEXT," + // 12: phone
                "\"WECHAT\" INTEGER NOT NULL ," + // 13: wechat
                "\"ISFRIEND\" INTEGER NOT NULL ," + // 14: isfriend
                "\"QR_CODE\" TEXT," + // 15: qr_code
                "\"ISAUTH\" INTEGER NOT NULL ," + // 16: isauth
                "\"UINFOOBS\" INTEGER NOT NULL ," + // 17: uinfoobs
                "\"UIDNFYOBS\" INTEGER NOT NULL ," + // 18: uidnfyobs
                "\"USERIDNFY\" INTEGER NOT NULL ," + // 19: useridnfy
                "\"AVATAR\" TEXT," + // 20: avatar
                "\"SERVICENAME\" TEXT," + // 21: servicename
                "\"ISIDAUTH\" INTEGER NOT NULL );"); // 22: isidauth
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_POJO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoPojo entity) {
        // greenDAO reuses compiled statements, so values from the previous entity stay bound until
        // cleared; without this, a null field here would be written with the last entity's value
        // instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, i.e. NULL, so on insert SQLite assigns a new row
        // id for the AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(2, realname);
        }

        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(3, idcard);
        }
        // true is stored as 1 and false as 0, matching the getShort(...) != 0 test in readEntity.
        stmt.bindLong(4, entity.getIsservice() ? 1L: 0L);

        String buildroom = entity.getBuildroom();
        if (buildroom != null) {
            stmt.bindString(5, buildroom);
        }

        String roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindString(6, roomid);
        }

        String homecmntyid = entity.getHomecmntyid();
        if (homecmntyid != null) {
            stmt.bindString(7, homecmntyid);
        }

        String roomid2 = entity.getRoomid2();
        if (roomid2 != null) {
            stmt.bindString(8, roomid2);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            // Parameter 9 holds field ordinal 8; every index here is the ordinal plus one because
            // SQL parameters count from 1.
            stmt.bindString(9, guid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(11, nickname);
        }
        // Primitive ints are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(12, entity.getSex());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(13, phone);
        }
        stmt.bindLong(14, entity.getWechat());
        stmt.bindLong(15, entity.getIsfriend());

        String qr_code = entity.getQr_code();
        if (qr_code != null) {
            stmt.bindString(16, qr_code);
        }
        stmt.bindLong(17, entity.getIsauth());
        stmt.bindLong(18, entity.getUinfoobs());
        stmt.bindLong(19, entity.getUidnfyobs());
        stmt.bindLong(20, entity.getUseridnfy());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(21, avatar);
        }

        String servicename = entity.getServicename();
        if (servicename != null) {
            stmt.bindString(22, servicename);
        }
        stmt.bindLong(23, entity.getIsidauth() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoPojo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String realname = entity.getRealname();
        if (realname != null) {
            stmt.bindString(2, realname);
        }

        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(3, idcard);
        }
        stmt.bindLong(4, entity.getIsservice() ? 1L: 0L);

        String buildroom = entity.getBuildroom();
        if (buildroom != null) {
            stmt.bindString(5, buildroom);
        }

        String roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindString(6, roomid);
        }

        String homecmntyid = entity.getHomecmntyid();
        if (homecmntyid != null) {
            stmt.bindString(7, homecmntyid);
        }

        String roomid2 = entity.getRoomid2();
        if (roomid2 != null) {
            stmt.bindString(8, roomid2);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(9, guid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(11, nickname);
        }
        stmt.bindLong(12, entity.getSex());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(13, phone);
        }
        stmt.bindLong(14, entity.getWechat());
        stmt.bindLong(15, entity.getIsfriend());

        String qr_code = entity.getQr_code();
        if (qr_code != null) {
            stmt.bindString(16, qr_code);
        }
        stmt.bindLong(17, entity.getIsauth());
        stmt.bindLong(18, entity.getUinfoobs());
        stmt.bindLong(19, entity.getUidnfyobs());
        stmt.bindLong(20, entity.getUseridnfy());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(21, avatar);
        }

        String servicename = entity.getServicename();
        if (servicename != null) {
            stmt.bindString(22, servicename);
        }
        stmt.bindLong(23, entity.getIsidauth() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(UserInfoPojo entity) {
        super.attachEntity(entity);
        // Gives each entity that greenDAO attaches, after a load or insert, a link to the owning
        // session.
        entity.__setDaoSession(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, which is not 0 when the
        // query selects other columns first; for offset 5 the id is read from column 5 and
        // realname from column 6.
        return cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfoPojo readEntity(Cursor cursor, int offset) {
        UserInfoPojo entity = new UserInfoPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoPojo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0));
        entity.setRealname(cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1));
        entity.setIdcard(cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2));
        // Any nonzero stored value reads back as true.
        entity.setIsservice(cursor.getShort(offset + 3) != 0);
        entity.setBuildroom(cursor.isNull(offset + 4) ? null: cursor.getString(offset + 4));
        entity.setRoomid(cursor.isNull(offset + 5) ? null: cursor.getString(offset + 5));
        entity.setHomecmntyid(cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6));
        entity.setRoomid2(cursor.isNull(offset + 7) ? null: cursor.getString(offset + 7));
        entity.setGuid(cursor.isNull(offset + 8) ? null: cursor.getString(offset + 8));
        entity.setUid(cursor.isNull(offset + 9) ? null: cursor.getString(offset + 9));
        entity.setNickname(cursor.isNull(offset + 10) ? null: cursor.getString(offset + 10));
        // No null check is made because the column is NOT NULL.
        entity.setSex(cursor.getInt(offset + 11));
        entity.setPhone(cursor.isNull(offset + 12) ? null: cursor.getString(offset + 12));
        entity.setWechat(cursor.getInt(offset + 13));
        entity.setIsfriend(cursor.getInt(offset + 14));
        entity.setQr_code(cursor.isNull(offset + 15) ? null: cursor.getString(offset + 15));
        entity.setIsauth(cursor.getInt(offset + 16));
        entity.setUinfoobs(cursor.getInt(offset + 17));
        entity.setUidnfyobs(cursor.getInt(offset + 18));
        entity.setUseridnfy(cursor.getInt(offset + 19));
        entity.setAvatar(cursor.isNull(offset + 20) ? null: cursor.getString(offset + 20));
        entity.setServicename(cursor.isNull(offset + 21) ? null: cursor.getString(offset + 21));
        entity.setIsidauth(cursor.getShort(offset + 22) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfoPojo entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for an INTEGER PRIMARY KEY column is
        // the _id value itself; storing it keeps the entity usable for a later update or delete.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserInfoPojo entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UserInfoPojo entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; an entity
        // that was never inserted has a null id and reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods run for this entity type.
        return true;
    }

}
