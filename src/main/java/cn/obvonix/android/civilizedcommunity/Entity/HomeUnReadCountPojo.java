/*
 * Pairs a flag with a count; the two are set independently.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class HomeUnReadCountPojo {

    public boolean hastip;
    public int tipcount;

}
