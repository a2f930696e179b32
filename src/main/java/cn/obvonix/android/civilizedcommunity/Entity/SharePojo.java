package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

/**
 * Serializable, and every field is a String.
 */
public class SharePojo implements Serializable {

    /**
     * sharetitle : t
     * shareurl : u
     * sharecotnt : c
     * shareimg : i
     */

    public String sharetitle;
    public String shareurl;
    public String sharecotnt;
    public String shareimg;
}
