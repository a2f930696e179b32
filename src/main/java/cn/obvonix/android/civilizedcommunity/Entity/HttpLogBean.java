/*
 * Holds one logged HTTP entry; toString returns only content, so printing it leaves out time, url,
 * type and index.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class HttpLogBean implements Serializable {
    public String time;
    public String url;
    public String content;
    public int type;
    public final static String REQUEST_TYPE = "request";
    public final static String RESPONSE_TYPE = "response";
    public final static String PUSH_CONTENT = "push_content";
    public int index;

    @Override
    public String toString() {
        return content;
    }
}
