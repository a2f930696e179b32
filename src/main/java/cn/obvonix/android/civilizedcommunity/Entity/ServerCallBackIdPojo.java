/*
 * Wraps a single id string and has no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class ServerCallBackIdPojo {
    /**
     * id : 08af536a8f4af99ce153ef2e519d01db
     */

    public String id;
}
