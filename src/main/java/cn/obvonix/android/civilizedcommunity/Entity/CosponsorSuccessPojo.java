/*
 * Serializable holder of one avatar string, with a fixed serialVersionUID so its serialized form
 * stays compatible across builds.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class CosponsorSuccessPojo implements Serializable {

    public String avatar;
    private static final long serialVersionUID = 7247714666080613254L;

}
