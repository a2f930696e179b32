/*
 * Serializable status of one red packet: sender and community data, a state code, a canget flag
 * and a permission code. getPermissionDesc turns the permission code into a message.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class RpStatusPojo extends BaseObservable implements Serializable {


    public String pocketid;
    public String title;
    public String name;
    public String avatar;
    public String cmntyname;
    public String cmntyid;
    //现有的红包状态
    public int status;

    public boolean canget;

    private String permissionDesc;

    //红包领取权限
    public int permission;

     /**
      * Stores the text without notifying. The stored value is only returned when permission is
      * outside 1 to 3.
      */
     public void setPermissionDesc(String permissionDesc) {
        this.permissionDesc = permissionDesc;
    }
 @Bindable
    public String getPermissionDesc() {

        // Codes 1, 2 and 3 overwrite permissionDesc with a fixed message, which replaces any value
        // from the setter. Any other code returns whatever setPermissionDesc last stored, or null
        // if it was never called. For example, permission 3 gives the third message even after
        // setPermissionDesc("x").
        switch (permission) {
            case 1:
                permissionDesc = "本红包需要业主才能领取";
                break;
            case 2:
                permissionDesc = "本红包需要业主或居民才能领取";
                break;
            case 3:
                permissionDesc = "本红包需要实名才能领取";
                break;

            default:
                break;
        }
        return permissionDesc;
    }
}
