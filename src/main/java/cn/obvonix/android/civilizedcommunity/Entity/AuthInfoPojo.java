/*
 * Plain holder of an owner's authentication status, room, building, co-owner count and quick-auth
 * flag, with no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class AuthInfoPojo {

    public int status;
    public String ownerId;
    public String room;
    public String name;
    public String build;
    public int commononwers;
    public boolean isquickauth;

}
