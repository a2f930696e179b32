/*
 * A single bindable class serves three roles: a permission list row, a card for one identity type
 * with its auth status, and a holder of the user's per-type auth flags and community details. A
 * permission row is either a category header or a permission item, and permissionCategory tells
 * them apart. The static getPermissionItemData builds the permission rows for a type code. The
 * instance method getAuthTypeData turns the flags on one instance into four type cards, and
 * getPointData supplies page indicator states. Fields with setters notify data binding through
 * their BR ids. cmntyId, commercialid, commercialsettled and authType have no setter, so writing
 * them after binding does not refresh views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

import java.util.ArrayList;
import java.util.List;

public class AuthManagePojo extends BaseObservable{
    @Bindable
    public String cmntyId;           // 社区id

    @Bindable
    public int permissionAvatar;

    @Bindable
    public String permissionName;

    @Bindable
    public int authStatus;/*	认证状态*/

    public int authType; // 1 业主 2服务号 3商户 4非户籍居民

    @Bindable
    public String permissionDesc;

    /**
     * 1 marks a header row built by the single-String constructor. The three-argument constructor
     * sets it to 0 explicitly, and the six-argument one leaves it at the default 0.
     */
    @Bindable
    public int permissionCategory;//类别权限  -0/1

    @Bindable
    public String permissionCategoryName;

    /**
     * This flag, commercialauthed, ownerauthed and residentauthed are the four values that
     * getAuthTypeData copies into its type cards as authStatus.
     */
    @Bindable
    public int serviceauthed; // 服务号认证标识

    @Bindable
    public String cmntyname;          // 社区名称

    @Bindable
    public int ownerauthed;       // -业主认证标识

    @Bindable
    public String name;

    @Bindable
    public boolean isquickauth;      // 是否是快速认证

    @Bindable
    public String commercialid;            // 商户id

    @Bindable
    public int residentauthed;

    @Bindable
    public String avatar;

    @Bindable
    public int realnameauthed;

    @Bindable
    public int commercialauthed;      // 商户认证标识

    @Bindable
    public int commercialsettled;    // 是否有底商

    /**
     * Each setter writes the public field and then calls notifyPropertyChanged with the matching
     * BR id. Assigning the field directly skips that call, and bound views keep showing the old
     * value.
     */
    public void setIsquickauth(boolean isquickauth) {
        this.isquickauth = isquickauth;
        notifyPropertyChanged(BR.isquickauth);
    }

    public void setRealnameauthed(int realnameauthed) {
        this.realnameauthed = realnameauthed;
        notifyPropertyChanged(BR.realnameauthed);
    }

    public void setResidentauthed(int residentauthed) {
        this.residentauthed = residentauthed;
        notifyPropertyChanged(BR.residentauthed);
    }

    public void setOwnerauthed(int ownerauthed) {
        this.ownerauthed = ownerauthed;
        notifyPropertyChanged(BR.ownerauthed);
    }

    public void setCommercialauthed(int commercialauthed) {
        this.commercialauthed = commercialauthed;
        notifyPropertyChanged(BR.commercialauthed);
    }

    public void setServiceauthed(int serviceauthed) {
        this.serviceauthed = serviceauthed;
        notifyPropertyChanged(BR.serviceauthed);
    }

    public void setCmntyname(String cmntyname) {
        this.cmntyname = cmntyname;
        notifyPropertyChanged(BR.cmntyname);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public void setPermissionCategoryName(String permissionCategoryName) {
        this.permissionCategoryName = permissionCategoryName;
        notifyPropertyChanged(BR.permissionCategoryName);
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
        notifyPropertyChanged(BR.permissionName);
    }

    public void setPermissionDesc(String permissionDesc) {
        this.permissionDesc = permissionDesc;
        notifyPropertyChanged(BR.permissionDesc);
    }

    public void setPermissionAvatar(int permissionAvatar) {
        this.permissionAvatar = permissionAvatar;
        notifyPropertyChanged(BR.permissionAvatar);
    }

    public void setPermissionCategory(int permissionCategory) {
        this.permissionCategory = permissionCategory;
        notifyPropertyChanged(BR.permissionCategory);
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
        notifyPropertyChanged(BR.authStatus);
    }

    /**
     * Every field keeps its Java default: strings null, ints 0, isquickauth false.
     */
    public AuthManagePojo() {
    }

    /**
     * Builds a permission item row: permissionCategory is set to 0, and permissionCategoryName
     * stays null.
     */
    public AuthManagePojo(int permissionAvatar, String permissionName, String permissionDesc) {
        this.permissionName = permissionName;
        this.permissionDesc = permissionDesc;
        this.permissionAvatar = permissionAvatar;
        this.permissionCategory=0;
    }

    /**
     * 权限列表数据
     */
    public static List<AuthManagePojo> getPermissionItemData(int type) {
        // The list always starts with the "身份权限" header. For types 1 to 4, the nine permissions
        // each appear once, split around a second "限制权限" header, which gives eleven rows. Type 1
        // has seven items before the second header and two after; types 2 and 3 have two then
        // seven; type 4 has four then five. Any other type returns a list holding only the first
        // header.
        List<AuthManagePojo> arrayList = new ArrayList<>();
        arrayList.add(new AuthManagePojo("身份权限"));

        switch (type) {
            case 1:
                addOwnerCommittee(arrayList, R.mipmap.ic_sfgl_yeweihui);

                addOwnerAssembly(arrayList, R.mipmap.ic_sfgl_yzdh);
                addLifeGroup(arrayList, R.mipmap.ic_sfgl_shenghuoqun);
                addCommunityLife(arrayList, R.mipmap.ic_sfgl_fwu_xqsh);
                addCommunityGroup(arrayList, R.mipmap.ic_sfgl_xqdq);
                addOwnerGroup(arrayList, R.mipmap.ic_sfgl_qhyzq);
                addGroupBuilding(arrayList, R.mipmap.ic_sfgl_dqjz);

                arrayList.add(new AuthManagePojo("限制权限"));
                addPublicWallet(arrayList, R.mipmap.ic_sfgl_fwu_ggqb);
                addAdPlacement(arrayList, R.mipmap.ic_sfgljmwsm_ggtf);

                break;
            // Types 2 and 3 produce identical lists, with the same items in the same order and the
            // same icons.
            case 2:
                addCommunityLife(arrayList, R.mipmap.ic_sfgl_fwu_xqsh);
                addAdPlacement(arrayList, R.mipmap.ic_sfglgn_sh_gg);

                arrayList.add(new AuthManagePojo("限制权限"));
                addOwnerAssembly(arrayList, R.mipmap.ic_sfgl_fwu_yzdh);
                addLifeGroup(arrayList, R.mipmap.ic_sfglgn_sh_shq);
                addCommunityGroup(arrayList, R.mipmap.ic_sfgl_fwu_xqdq);
                addOwnerGroup(arrayList, R.mipmap.ic_sfgl_fwu_yzq);
                addGroupBuilding(arrayList, R.mipmap.ic_sfgl_fwu_dqzj);
                addPublicWallet(arrayList, R.mipmap.ic_sfgl_fwu_ggqb);
                addOwnerCommittee(arrayList, R.mipmap.ic_sfglgn_sh_ywh);

                break;
            case 3:
                addCommunityLife(arrayList, R.mipmap.ic_sfgl_fwu_xqsh);
                addAdPlacement(arrayList, R.mipmap.ic_sfglgn_sh_gg);

                arrayList.add(new AuthManagePojo("限制权限"));
                addOwnerAssembly(arrayList, R.mipmap.ic_sfgl_fwu_yzdh);
                addLifeGroup(arrayList, R.mipmap.ic_sfglgn_sh_shq);
                addCommunityGroup(arrayList, R.mipmap.ic_sfgl_fwu_xqdq);
                addOwnerGroup(arrayList, R.mipmap.ic_sfgl_fwu_yzq);
                addGroupBuilding(arrayList, R.mipmap.ic_sfgl_fwu_dqzj);
                addPublicWallet(arrayList, R.mipmap.ic_sfgl_fwu_ggqb);
                addOwnerCommittee(arrayList, R.mipmap.ic_sfglgn_sh_ywh);

                break;
            case 4:
                addCommunityLife(arrayList, R.mipmap.ic_sfgl_fwu_xqsh);
                addLifeGroup(arrayList, R.mipmap.ic_sfgl_shenghuoqun);
                addCommunityGroup(arrayList, R.mipmap.ic_sfgl_xqdq);
                addGroupBuilding(arrayList, R.mipmap.ic_sfgl_dqjz);

                arrayList.add(new AuthManagePojo("限制权限"));
                addOwnerAssembly(arrayList, R.mipmap.ic_sfgl_fwu_yzdh);
                addOwnerGroup(arrayList, R.mipmap.ic_sfgl_fwu_yzq);
                addPublicWallet(arrayList, R.mipmap.ic_sfgl_fwu_ggqb);
                addOwnerCommittee(arrayList, R.mipmap.ic_sfglgn_sh_ywh);
                addAdPlacement(arrayList, R.mipmap.ic_sfgljmwsm_ggtf);
                break;
        }
        return arrayList;
    }

    /**
     * Each helper appends one item row with a fixed title and description; only the icon varies by
     * caller. For example, the ad placement icon for types 1 and 4 differs from the one for types
     * 2 and 3.
     */
    private static void addAdPlacement(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "广告投放", "社区有偿广告展示，多级方案选择，精准区域投放，转化无忧"));
    }

    private static void addPublicWallet(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "公共钱包", "小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));
    }

    private static void addGroupBuilding(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "大群建组", "预置公共聊天空间，开放查看权限，小区用户的自由集散地，畅所欲言"));
    }

    private static void addOwnerGroup(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "业主群", "业主专属，针对性话题圆桌，沟通实效，通告及时送达，不用东奔西走"));
    }

    private static void addCommunityGroup(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "小区大群", "预置公共聊天空间，开放查看权限，小区用户的自由集散地，畅所欲言"));
    }

    private static void addLifeGroup(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "生活群", "聚焦同好话题，结识小区内外新朋友，公开/隐私设置，让聊天变得随心而明确"));
    }

    private static void addCommunityLife(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "小区生活", "自由互动社区，集文娱、商业、社交一体，有偿化广告投放，查看享收益"));
    }

    private static void addOwnerAssembly(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "业主大会", "小区公开集体决议，一键发起/召开，列表式管理进程，一目了然"));
    }

    private static void addOwnerCommittee(List<AuthManagePojo> arrayList, int res) {
        arrayList.add(new AuthManagePojo(res, "业委会", "执导完成业委会成立，业主/委员同步参与，管理意见集中处理，高效便捷"));
    }

    /**
     * Header row: only the category name is set, and permissionCategory becomes 1. The item fields
     * stay null or 0.
     */
    public AuthManagePojo(String permissionCategoryName) {
        this.permissionCategoryName = permissionCategoryName;
        this.permissionCategory=1;
    }

    /**
     * Used for type cards. permissionCategoryName holds the identity name, permissionName and
     * permissionDesc hold the two privilege lines, and permissionCategory stays 0.
     */
    public AuthManagePojo(String permissionCategoryName, String permissionName, String permissionDesc, int permissionAvatar,
                          int authStatus, int authType) {
        this.permissionCategoryName = permissionCategoryName;
        this.permissionName = permissionName;
        this.permissionDesc = permissionDesc;
        this.permissionAvatar = permissionAvatar;
        this.authStatus = authStatus;
        this.authType = authType;
    }

    /**
     * 各身份认证类型及其认证状态
     */
    public List<AuthManagePojo> getAuthTypeData() {

        // Returns four cards in a fixed order (service account, merchant, owner, resident) with
        // authType 2, 3, 1, 4. Each authStatus is the int value of the matching flag at call time,
        // so later setter calls on this instance do not change cards already returned.
        List<AuthManagePojo> data = new ArrayList<>();

        data.add(new AuthManagePojo("服务号", "获得官方服专属页", "获得发广告红包特权", R.mipmap.ic_sfgl_fwu_fwhtb, this.serviceauthed,
                2));
        data.add(new AuthManagePojo("商户", "获得商户专属页", "获得发广告特权", R.mipmap.shanghu, this.commercialauthed, 3));
        data.add(new AuthManagePojo("业主", "获取业主大会投票权", "立即共享小区收益", R.mipmap.yezhu, this.ownerauthed, 1));
        data.add(new AuthManagePojo("居民", "可参与公共事务讨论", "获得领取群红包权益", R.mipmap.juming, this.residentauthed, 4));

        return data;
    }

    /**
     * 四个指示点，默认第三个选中
     */
    public static List<ObservableBoolean> getPointData() {

        // Indicator states occupy indices 0 to 3, and only index 2 starts true. The list holds
        // these ObservableBoolean instances themselves, so calling set() on an element notifies
        // any view bound to it.
        ObservableBoolean onePoint = new ObservableBoolean();
        ObservableBoolean twoPoint = new ObservableBoolean();
        ObservableBoolean threePoint = new ObservableBoolean();
        threePoint.set(true);
        ObservableBoolean fourPoint = new ObservableBoolean();

        List<ObservableBoolean> data = new ArrayList<>();
        data.add(onePoint);
        data.add(twoPoint);
        data.add(threePoint);
        data.add(fourPoint);

        return data;
    }

}
