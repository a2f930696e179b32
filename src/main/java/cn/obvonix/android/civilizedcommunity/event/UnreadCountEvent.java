package cn.obvonix.android.civilizedcommunity.event;

/**
 * A new unread count for one kind of message list.
 */
public class UnreadCountEvent {
    public int count;
    public int type;

    public UnreadCountEvent(int count, int type) {
        this.count = count;
        this.type = type;
    }
}
