package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * Row of the MESSAGE_DBPOJO table; nothing in the app reads or writes it beyond the schema.
 */
public class MessageDBPojo {
    private Long id;

    public MessageDBPojo() {
    }

    public MessageDBPojo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
