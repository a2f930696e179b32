// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), a vendor push service that is not served:
// registering is MiPushClient's; no message ever arrives.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String content;
    private String title;
    private String description;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
