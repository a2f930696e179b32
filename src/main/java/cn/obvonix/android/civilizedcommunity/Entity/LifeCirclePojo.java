/*
 * Read-only post record with getters and no setters, so its values come only from how it is built.
 * Being Serializable lets a whole post ride in an Intent extra. Post fields carry a t prefix (id,
 * title, content, time, type, comment count, images), and the poster's fields follow them.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * A post of the community life circle (ttype 1 activity, 2 business, 3 chat), or an advert of it
 * (adimg, adurl). uidnfy is the poster's identity, 0 a visitor.
 */
public class LifeCirclePojo implements Serializable {
    private String tid;
    private String ttitle;
    private String tcontent;
    private String ttime;
    /**
     * The int fields read 0 when unset, so a ttype of 0 matches none of 1, 2 or 3.
     */
    private int ttype;
    private int tcoms;
    /**
     * timgs stays null until it is set, so it needs a null check before use.
     */
    private List<String> timgs;
    private String uid;
    private int uidnfy;
    private String nickname;
    private String avatar;
    private String adimg;
    private String adurl;

    public String getTid() {
        return tid;
    }

    public String getTtitle() {
        return ttitle;
    }

    public String getTcontent() {
        return tcontent;
    }

    public String getTtime() {
        return ttime;
    }

    public int getTtype() {
        return ttype;
    }

    public int getTcoms() {
        return tcoms;
    }

    public List<String> getTimgs() {
        return timgs;
    }

    public String getUid() {
        return uid;
    }

    public int getUidnfy() {
        return uidnfy;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAdimg() {
        return adimg;
    }

    public String getAdurl() {
        return adurl;
    }
}
