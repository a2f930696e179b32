/*
 * Serializable holder for a single avatar string.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class AvatarPojo  implements Serializable{
    public String avatar;
}
