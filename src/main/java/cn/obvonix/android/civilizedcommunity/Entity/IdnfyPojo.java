/*
 * Serializable holder of two public int fields about the user's identity, with no logic.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

/**
 * 用户身份数据模型
 */

public class IdnfyPojo implements Serializable {

    public int hasidnfy;
    /**
     * 用户身份标识
     */
    public int uidnfy;
}
