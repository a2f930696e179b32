/*
 * Holds one isfirsthome flag, which is false until assigned.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class SetHomePojo {

    /**
     * isfirsthome : true
     */

    public boolean isfirsthome;
}
