/*
 * Carries a group's detail for data binding, and it can be sent through Java serialization. Fields
 * are public and bindable but the class has no setters, so direct assignment triggers no change
 * notification. The codes in gtype, joinidentity and checktype follow the inline notes.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class GroupDetailPojo extends BaseObservable implements Serializable {

    @Bindable
    public String gid;

    @Bindable
    public String gname;

    @Bindable
    public String gavatar;

    @Bindable
    public int gidnfy;

    @Bindable
    public int gtype;//群类型  1：普通群  2：社区类型的群

    @Bindable
    public boolean noreceive;//是否接收消息

    /**
     * Holds a list of strings rather than one value; serializing the whole object needs the list
     * implementation it holds to be serializable.
     */
    @Bindable
    public List<String> avatar;

    @Bindable
    public String ctid;

    @Bindable
    public String cmntyname;

    @Bindable
    public String gnickname;

    @Bindable
    public int membercount;

    @Bindable
    public int gmcount;

    @Bindable
    public List<String> tags;

    @Bindable
    public boolean tobeowner;//是否成为群主

    @Bindable
    public boolean ispublic;//群成员是否可以查看群成员列表

    @Bindable
    public int joinidentity;//1群主，2圈子管理员，3群成员，5社区服务账户，6.系统消息

    @Bindable
    public boolean isdistb;//是否显示成员应开通的特权

    @Bindable
    public int uidnfy;

    @Bindable
    public int checktype;//需要进群时是否验证 1：需要验证   2：自由进出


}
