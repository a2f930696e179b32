/*
 * Stored row that pairs a message type with its unread count; the boxed Long id can be null, as on
 * a new row.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * Stored unread count of one message type.
 */
public class MessagePojoV2 {
    private Long id;
    public int type;
    /**
     * The count is kept as text, so it may be null and must be parsed before any arithmetic.
     */
    public String unReadCount;

    public MessagePojoV2() {
    }

    public MessagePojoV2(Long id, int type, String unReadCount) {
        this.id = id;
        this.type = type;
        this.unReadCount = unReadCount;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnReadCount() {
        return this.unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
