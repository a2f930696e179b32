/*
 * Describes a message list entry in one of two forms: a header with title and type, or up to two
 * message items with a type and read state.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;

public class MessageItemHolder {
    public MessageItemDataPojo firstItem;
    public MessageItemDataPojo secondItem;
    public int type;
    public boolean read;
    public String title;

    /**
     * Leaves both items null and read false.
     */
    public MessageItemHolder(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * Leaves title null.
     */
    public MessageItemHolder(MessageItemDataPojo firstItem, MessageItemDataPojo secondItem, int type, boolean read) {
        this.type = type;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.read = read;
    }
}
