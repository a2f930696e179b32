/*
 * Persists MessageItemDataPojo objects in a thirty-column table keyed by an autoincrementing
 * ITEM_ID, which is kept apart from the text ID column the entity also carries. The Properties
 * ordinals 0 to 29 fix one column order for createTable, both bindValues variants (parameter
 * ordinal + 1) and readEntity (column offset + ordinal), so adding or moving a field means
 * changing all four together. Text fields are nullable and left unbound when null, int fields are
 * always bound, and booleans are stored as 1 or 0. After an insert the assigned ITEM_ID is copied
 * into the entity, and getKey and hasKey then rely on it.
 */
package cn.obvonix.android.civilizedcommunity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_ITEM_DATA_POJO".
 */
public class MessageItemDataPojoDao extends AbstractDao<MessageItemDataPojo, Long> {

    public static final String TABLENAME = "MESSAGE_ITEM_DATA_POJO";

    /**
     * Properties of entity MessageItemDataPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ItemId carries the primary-key flag, not Id. Id at ordinal 1 is an ordinary nullable
         * text column, so duplicate or null Id values are accepted.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "ITEM_ID");
        /**
         * The property name keeps its capital letter, while the column is named ID.
         */
        public final static Property Id = new Property(1, String.class, "Id", false, "ID");
        /**
         * PayloadType and MessageType are ints, so they are stored as INTEGER NOT NULL.
         */
        public final static Property PayloadType = new Property(2, int.class, "PayloadType", false, "PAYLOAD_TYPE");
        public final static Property MessageType = new Property(3, int.class, "MessageType", false, "MESSAGE_TYPE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property GroupIds = new Property(5, String.class, "groupIds", false, "GROUP_IDS");
        public final static Property Description = new Property(6, String.class, "Description", false, "DESCRIPTION");
        public final static Property CreatedTime = new Property(7, String.class, "CreatedTime", false, "CREATED_TIME");
        public final static Property Guid = new Property(8, String.class, "guid", false, "GUID");
        /**
         * isRead is an int, not a boolean, so it is bound and read as the number itself rather
         * than converted to 1 or 0.
         */
        public final static Property IsRead = new Property(9, int.class, "isRead", false, "IS_READ");
        public final static Property CmntyId = new Property(10, String.class, "CmntyId", false, "CMNTY_ID");
        public final static Property CongressId = new Property(11, String.class, "CongressId", false, "CONGRESS_ID");
        public final static Property CmntyName = new Property(12, String.class, "CmntyName", false, "CMNTY_NAME");
        public final static Property UniqueId = new Property(13, String.class, "UniqueId", false, "UNIQUE_ID");
        public final static Property FromGuid = new Property(14, String.class, "FromGuid", false, "FROM_GUID");
        public final static Property Avatar = new Property(15, String.class, "Avatar", false, "AVATAR");
        /**
         * friendStatus is bound at parameter 17 and read at offset + 16.
         */
        public final static Property FriendStatus = new Property(16, int.class, "friendStatus", false, "FRIEND_STATUS");
        public final static Property FromName = new Property(17, String.class, "FromName", false, "FROM_NAME");
        public final static Property Phone = new Property(18, String.class, "Phone", false, "PHONE");
        public final static Property GroupName = new Property(19, String.class, "GroupName", false, "GROUP_NAME");
        public final static Property GroupAvatar = new Property(20, String.class, "GroupAvatar", false, "GROUP_AVATAR");
        public final static Property Url = new Property(21, String.class, "Url", false, "URL");
        /**
         * Isjoin, Noreceive and Officecheck are the three boolean properties. Each is stored as
         * INTEGER 1 or 0 and read back with getShort(...) != 0.
         */
        public final static Property Isjoin = new Property(22, boolean.class, "Isjoin", false, "ISJOIN");
        /**
         * SMID is used unchanged as both the property name and the column name.
         */
        public final static Property SMID = new Property(23, String.class, "SMID", false, "SMID");
        public final static Property Status = new Property(24, int.class, "Status", false, "STATUS");
        public final static Property Sex = new Property(25, int.class, "Sex", false, "SEX");
        public final static Property Noreceive = new Property(26, boolean.class, "noreceive", false, "NORECEIVE");
        public final static Property PushOrg = new Property(27, String.class, "PushOrg", false, "PUSH_ORG");
        public final static Property UserTag = new Property(28, String.class, "UserTag", false, "USER_TAG");
        /**
         * Ordinal 29 is the last column, so binding uses parameters 1 to 30 and reading uses
         * offsets 0 to 29.
         */
        public final static Property Officecheck = new Property(29, boolean.class, "Officecheck", false, "OFFICECHECK");
    }

    public MessageItemDataPojoDao(DaoConfig config) {
        super(config);
    }

    public MessageItemDataPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY AUTOINCREMENT, ITEM_ID receives a fresh rowid when a row is
        // inserted with NULL there, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ITEM_DATA_POJO\" (" + //
                "\"ITEM_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: itemId
                "\"ID\" TEXT," + // 1: Id
                "\"PAYLOAD_TYPE\" INTEGER NOT NULL ," + // 2: PayloadType
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 3: MessageType
                "\"TITLE\" TEXT," + // 4: title
                "\"GROUP_IDS\" TEXT," + // 5: groupIds
                "\"DESCRIPTION\" TEXT," + // 6: Description
                "\"CREATED_TIME\" TEXT," + // 7: CreatedTime
                "\"GUID\" TEXT," + // 8: guid
                "\"IS_READ\" INTEGER NOT NULL ," + // 9: isRead
                "\"CMNTY_ID\" TEXT," + // 10: CmntyId
                "\"CONGRESS_ID\" TEXT," + // 11: CongressId
                "\"CMNTY_NAME\" TEXT," + // 12: CmntyName
                "\"UNIQUE_ID\" TEXT," + // 13: UniqueId
                "\"FROM_GUID\" TEXT," + // 14: FromGuid
                "\"AVATAR\" TEXT," + // 15: Avatar
                "\"FRIEND_STATUS\" INTEGER NOT NULL ," + // 16: friendStatus
                "\"FROM_NAME\" TEXT," + // 17: FromName
                "\"PHONE\" TEXT," + // 18: Phone
                "\"GROUP_NAME\" TEXT," + // 19: GroupName
                "\"GROUP_AVATAR\" TEXT," + // 20: GroupAvatar
                "\"URL\" TEXT," + // 21: Url
                "\"ISJOIN\" INTEGER NOT NULL ," + // 22: Isjoin
                "\"SMID\" TEXT," + // 23: SMID
                "\"STATUS\" INTEGER NOT NULL ," + // 24: Status
                "\"SEX\" INTEGER NOT NULL ," + // 25: Sex
                "\"NORECEIVE\" INTEGER NOT NULL ," + // 26: noreceive
                "\"PUSH_ORG\" TEXT," + // 27: PushOrg
                "\"USER_TAG\" TEXT," + // 28: UserTag
                "\"OFFICECHECK\" INTEGER NOT NULL);"); // 29: Officecheck
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does nothing instead of throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ITEM_DATA_POJO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageItemDataPojo entity) {
        // Clearing resets all 30 parameters to NULL. The many null text fields skipped below rely
        // on this to be stored as NULL instead of a previous row's values.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        // A null itemId, as for a new message, stays NULL so that SQLite assigns the key.
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }

        String Id = entity.getId();
        if (Id != null) {
            // The text Id goes to parameter 2 and is not the key.
            stmt.bindString(2, Id);
        }
        // Ordinals 2 and 3 map to parameters 3 and 4.
        stmt.bindLong(3, entity.getPayloadType());
        stmt.bindLong(4, entity.getMessageType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String groupIds = entity.getGroupIds();
        if (groupIds != null) {
            // groupIds, ordinal 5, binds at parameter 6 and reads back from offset + 5.
            stmt.bindString(6, groupIds);
        }

        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(7, Description);
        }

        String CreatedTime = entity.getCreatedTime();
        if (CreatedTime != null) {
            stmt.bindString(8, CreatedTime);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(9, guid);
        }
        // isRead is bound as its raw int value at parameter 10.
        stmt.bindLong(10, entity.getIsRead());

        String CmntyId = entity.getCmntyId();
        if (CmntyId != null) {
            // Parameters 11 to 16 hold six nullable text fields, ordinals 10 to 15, in order.
            stmt.bindString(11, CmntyId);
        }

        String CongressId = entity.getCongressId();
        if (CongressId != null) {
            stmt.bindString(12, CongressId);
        }

        String CmntyName = entity.getCmntyName();
        if (CmntyName != null) {
            stmt.bindString(13, CmntyName);
        }

        String UniqueId = entity.getUniqueId();
        if (UniqueId != null) {
            stmt.bindString(14, UniqueId);
        }

        String FromGuid = entity.getFromGuid();
        if (FromGuid != null) {
            stmt.bindString(15, FromGuid);
        }

        String Avatar = entity.getAvatar();
        if (Avatar != null) {
            stmt.bindString(16, Avatar);
        }
        // friendStatus, ordinal 16, fills parameter 17 between Avatar and FromName.
        stmt.bindLong(17, entity.getFriendStatus());

        String FromName = entity.getFromName();
        if (FromName != null) {
            stmt.bindString(18, FromName);
        }

        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(19, Phone);
        }

        String GroupName = entity.getGroupName();
        if (GroupName != null) {
            // GroupName and GroupAvatar, ordinals 19 and 20, go to parameters 20 and 21.
            stmt.bindString(20, GroupName);
        }

        String GroupAvatar = entity.getGroupAvatar();
        if (GroupAvatar != null) {
            stmt.bindString(21, GroupAvatar);
        }

        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(22, Url);
        }
        // Isjoin binds 1 for true and 0 for false at parameter 23.
        stmt.bindLong(23, entity.getIsjoin() ? 1L: 0L);

        String SMID = entity.getSMID();
        if (SMID != null) {
            // SMID, ordinal 23, is bound at 24 only when it is non-null.
            stmt.bindString(24, SMID);
        }
        // Status and Sex, ordinals 24 and 25, are ints bound at parameters 25 and 26.
        stmt.bindLong(25, entity.getStatus());
        stmt.bindLong(26, entity.getSex());
        // noreceive is stored as 1 or 0 at parameter 27.
        stmt.bindLong(27, entity.getNoreceive() ? 1L: 0L);

        String PushOrg = entity.getPushOrg();
        if (PushOrg != null) {
            // PushOrg and UserTag fill parameters 28 and 29 when present.
            stmt.bindString(28, PushOrg);
        }

        String UserTag = entity.getUserTag();
        if (UserTag != null) {
            stmt.bindString(29, UserTag);
        }
        // Officecheck ends the list at parameter 30, the thirtieth column.
        stmt.bindLong(30, entity.getOfficecheck() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageItemDataPojo entity) {
        // Mirrors the DatabaseStatement variant for the framework statement type. The two must
        // bind the same parameters, or rows written through them would differ.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            // As in the other variant, a null itemId leaves the key for SQLite to assign.
            stmt.bindLong(1, itemId);
        }

        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(2, Id);
        }
        stmt.bindLong(3, entity.getPayloadType());
        // MessageType, ordinal 3, is always bound because it is a primitive int.
        stmt.bindLong(4, entity.getMessageType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String groupIds = entity.getGroupIds();
        if (groupIds != null) {
            stmt.bindString(6, groupIds);
        }

        String Description = entity.getDescription();
        if (Description != null) {
            stmt.bindString(7, Description);
        }

        String CreatedTime = entity.getCreatedTime();
        if (CreatedTime != null) {
            stmt.bindString(8, CreatedTime);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(9, guid);
        }
        // isRead is bound here as its raw int, the same as in the other variant.
        stmt.bindLong(10, entity.getIsRead());

        String CmntyId = entity.getCmntyId();
        if (CmntyId != null) {
            stmt.bindString(11, CmntyId);
        }

        String CongressId = entity.getCongressId();
        if (CongressId != null) {
            stmt.bindString(12, CongressId);
        }

        String CmntyName = entity.getCmntyName();
        if (CmntyName != null) {
            stmt.bindString(13, CmntyName);
        }

        String UniqueId = entity.getUniqueId();
        if (UniqueId != null) {
            stmt.bindString(14, UniqueId);
        }

        String FromGuid = entity.getFromGuid();
        if (FromGuid != null) {
            stmt.bindString(15, FromGuid);
        }

        String Avatar = entity.getAvatar();
        if (Avatar != null) {
            stmt.bindString(16, Avatar);
        }
        // friendStatus again fills parameter 17.
        stmt.bindLong(17, entity.getFriendStatus());

        String FromName = entity.getFromName();
        if (FromName != null) {
            stmt.bindString(18, FromName);
        }

        String Phone = entity.getPhone();
        if (Phone != null) {
            stmt.bindString(19, Phone);
        }

        String GroupName = entity.getGroupName();
        if (GroupName != null) {
            stmt.bindString(20, GroupName);
        }

        String GroupAvatar = entity.getGroupAvatar();
        if (GroupAvatar != null) {
            stmt.bindString(21, GroupAvatar);
        }

        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(22, Url);
        }
        // Booleans Isjoin, Noreceive and Officecheck take parameters 23, 27 and 30 here as well.
        stmt.bindLong(23, entity.getIsjoin() ? 1L: 0L);

        String SMID = entity.getSMID();
        if (SMID != null) {
            stmt.bindString(24, SMID);
        }
        stmt.bindLong(25, entity.getStatus());
        stmt.bindLong(26, entity.getSex());
        stmt.bindLong(27, entity.getNoreceive() ? 1L: 0L);

        String PushOrg = entity.getPushOrg();
        if (PushOrg != null) {
            stmt.bindString(28, PushOrg);
        }

        String UserTag = entity.getUserTag();
        if (UserTag != null) {
            stmt.bindString(29, UserTag);
        }
        // The final parameter, 30, matches the final column, OFFICECHECK.
        stmt.bindLong(30, entity.getOfficecheck() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key as a long from the first of this entity's columns. A NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageItemDataPojo readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument overload fill every field.
        MessageItemDataPojo entity = new MessageItemDataPojo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageItemDataPojo entity, int offset) {
        // offset + 0 holds ITEM_ID, and each later column is at offset + ordinal. For example,
        // with offset 0, GroupIds is read from column 5.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Column offset + 1 is the text ID, read separately from the numeric key.
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayloadType(cursor.getInt(offset + 2));
        entity.setMessageType(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupIds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGuid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // isRead is restored as whatever int was stored, with no conversion.
        entity.setIsRead(cursor.getInt(offset + 9));
        entity.setCmntyId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCongressId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCmntyName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUniqueId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFromGuid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAvatar(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // friendStatus is an INTEGER NOT NULL column, so it is read with getInt and no null check.
        entity.setFriendStatus(cursor.getInt(offset + 16));
        entity.setFromName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGroupName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGroupAvatar(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // getShort(...) != 0 maps the stored 1 or 0 back to a boolean. Any other nonzero value
        // also reads as true.
        entity.setIsjoin(cursor.getShort(offset + 22) != 0);
        entity.setSMID(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Status and Sex come from offsets 24 and 25, matching the parameters 25 and 26 they were
        // bound at.
        entity.setStatus(cursor.getInt(offset + 24));
        entity.setSex(cursor.getInt(offset + 25));
        entity.setNoreceive(cursor.getShort(offset + 26) != 0);
        entity.setPushOrg(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUserTag(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // The last column, offset + 29, completes the read in the same order the values were
        // bound.
        entity.setOfficecheck(cursor.getShort(offset + 29) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageItemDataPojo entity, long rowId) {
        // Copies the assigned key into the entity. For example, an insert that returns rowId 42
        // makes getItemId() return 42 afterwards.
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageItemDataPojo entity) {
        if(entity != null) {
            // Returns the numeric ITEM_ID, not the text Id, so lookups by key use the number the
            // database assigned.
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageItemDataPojo entity) {
        // A message not yet inserted has a null itemId and so reports no key.
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity can be changed after insert, such as
        // having updateKeyAfterInsert set its itemId.
        return true;
    }
}
