/*
 * Wraps a single public confrid string, with no behaviour of its own.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class CongressidPojo {

    public String confrid;
}
