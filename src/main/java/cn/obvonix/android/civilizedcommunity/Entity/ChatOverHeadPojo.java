package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * Whether a conversation is pinned to the top of the list, stored per conversation id.
 */
public class ChatOverHeadPojo {
    public String id;       //会话id
    public int overhead;    //置顶

    public ChatOverHeadPojo() {
    }

    public ChatOverHeadPojo(String id, int overhead) {
        this.id = id;
        this.overhead = overhead;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOverhead() {
        return this.overhead;
    }

    public void setOverhead(int overhead) {
        this.overhead = overhead;
    }

    @Override
    public String toString() {
        return "ChatOverHeadPojo{id='" + id + "', overhead=" + overhead + "}";
    }
}
