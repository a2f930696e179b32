/*
 * Holds the data a red-packet dialog binds to: sender name, avatar, packet id, and detail and
 * status objects, all marked @Bindable, next to plain fields. The constructors fill different
 * subsets of name, avatar, rpid and groupid. Every field a constructor does not set keeps its Java
 * default (null, false or 0).
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo;

import java.io.Serializable;

public class GetRedPacketConfig extends BaseObservable implements Serializable {
    @Bindable
      public   String avatar;
    @Bindable
    public   String name;
    @Bindable
    public   String rpid;
    @Bindable
    public  RpDetailPojo rpDetail;
    @Bindable
    public  RpStatusPojo rpStatus;
    public String me;
    public String from;
    public String groupid;
    public boolean toDialog;
    public int pageType;

    public String getRpDesc;


    public final static int C = 1;
    public final static int G = 2;
    public final static int M = 3;

    /**
     * Leaves groupid null; the four-argument form is the one that sets a group id.
     */
    public GetRedPacketConfig(String name, String avatar, String rpid) {
        this.name = name;
        this.avatar = avatar;
        this.rpid = rpid;
    }

    public GetRedPacketConfig(String name, String avatar, String rpid,String groupid) {
        this.name = name;
        this.avatar = avatar;
        this.rpid = rpid;
        this.groupid = groupid;
    }

    public GetRedPacketConfig(String rpid) {
        this.rpid = rpid;
    }

    public GetRedPacketConfig() {
    }

    /**
     * Returns a fixed sample built with the three-argument constructor, so groupid and every other
     * field stay unset.
     */
    public static GetRedPacketConfig getTestConfig() {
        return new GetRedPacketConfig("隔壁老张", "http://wiki.jikexueyuan.com/project/android-animation/images/52.gif", "ct");
    }
}
