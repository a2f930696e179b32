/*
 * Holds a single needcheck flag, which is false until assigned.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class RedPojo {

    /**
     * needcheck : false
     */

    public boolean needcheck;

}
