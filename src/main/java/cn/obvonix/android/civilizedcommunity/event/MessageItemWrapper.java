/*
 * Wraps one MessageItemDataPojo so it can be passed as a single object.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;

public class MessageItemWrapper {
    public MessageItemDataPojo message;

    public MessageItemWrapper(MessageItemDataPojo message) {
        this.message = message;
    }
}
