/*
 * Builds the bindable header model for one identity type on the auth management screen. The static
 * factory switches on the type code, picks a fixed name, a description and two privilege icon and
 * text pairs, and copies in the caller's status values. authType and authStatus have notifying
 * setters, so a bound view refreshes when they change after creation. The other fields are plain
 * public values that are read when the view binds.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class AuthManageFragmentHeadPojo extends BaseObservable{
    @Bindable
    public int authStatus;

    @Bindable
    public int businessAuthStatus;

    @Bindable
    public int authType;

    public String authName;

    public String authDesc;

    public String privilegeName1;

    public String privilegeDesc1;

    public int privilegeAvatarRes1;

    public String privilegeName2;

    public String privilegeDesc2;

    public int privilegeAvatarRes2;

    public boolean isHasStatus;//-只在居民这里设置为false

    /**
     * For type 1 the result has authName "业主", both privilege pairs filled, isHasStatus true and
     * businessAuthStatus 0. ownerAuthStatus becomes authStatus for every type, and
     * businessAuthStatus is stored only for type 3.
     */
    public static AuthManageFragmentHeadPojo getAuthManageFragmentHeadPojo(int authType, int ownerAuthStatus,
                                                                                           int businessAuthStatus) {
        AuthManageFragmentHeadPojo authManageFragmentHeadPojo = null;
        //填补fragment_authmanage　上面部分数据
        switch (authType) {
            case 1:
                // 1业主　2服务号　3商家　4非户籍→居民
                authManageFragmentHeadPojo = new AuthManageFragmentHeadPojo("业主是指物业的所有权人。业主可以是自然人、法人和其它组织，可以是本国公民或组织，也可以是外国公民或组织。" +
                        "享有专有部分的所有权，共有权，共同管理权", ownerAuthStatus, "业主", "业主大会投票权", R.mipmap.ic_sfgl_yzdhtpq,
                        "随时随地行使公共事务共同管理权", "共享小区收益", R.mipmap.ic_sfgl_gxxqsy, "查看小区广告参与公共决策领取公共收益");
                break;
            case 2:
                authManageFragmentHeadPojo = new AuthManageFragmentHeadPojo("服务号，是公众平台的一种帐号类型，分为政府服务号、官方服务号、机构服务号，主要功能就是针对小区居民提供免费咨询的服务，如业委会、物业管理、生活服务等服务内容。", ownerAuthStatus,
                        "服务号", "官方服务专属页", R.mipmap.ic_sfgl_fwu_gffwzsy,
                        "官方认证服务专属入口获取用户信赖", "业主圈发红包", R.mipmap.ic_sfgl_fwu_yzqhb, "发出广告红包吸引用户眼球提高广告流量");
                break;
            case 3:
                authManageFragmentHeadPojo = new AuthManageFragmentHeadPojo("商户是提供有偿商品和服务的店铺，在本平台内分为个人商户、个体商户和企业商户。", ownerAuthStatus,
                        "商户", "商户专属页", R.mipmap.ic_sfgl_fwu_gffwzsy, "官方审核认证商户专属入口获取用户信赖",
                        "发广告", R.mipmap.ic_sfglgn_sh_fgg, "群发广告吸引用户眼球提高广告流量", businessAuthStatus);
                break;
            case 4:
                authManageFragmentHeadPojo = new AuthManageFragmentHeadPojo();
                // Type 4 uses the no-argument constructor, so both privilege pairs stay null and
                // their resource ids stay 0. isHasStatus is written explicitly here, although it
                // would already default to false.
                authManageFragmentHeadPojo.isHasStatus = false;
                authManageFragmentHeadPojo.authName="居民";
                authManageFragmentHeadPojo.authDesc="居住在社区范围内的人就叫社区居民，社区居民分为：户籍居民和非户籍居民。这里的居民特指非户籍居民。";
                authManageFragmentHeadPojo.authStatus=ownerAuthStatus;
                break;
        }
        // authType is assigned directly after the switch rather than through setAuthType, so no
        // change notification fires. This is harmless here because the object is not yet bound to
        // any view.
        authManageFragmentHeadPojo.authType=authType;
        return authManageFragmentHeadPojo;
    }

    /**
     * Once the object is bound, use this instead of a direct field write:
     * notifyPropertyChanged(BR.authType) is what makes data binding re-read the field.
     */
    public void setAuthType(int authType) {
        this.authType = authType;
        notifyPropertyChanged(BR.authType);
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
        notifyPropertyChanged(BR.authStatus);
    }

    /**
     * Leaves every field at its Java default, including isHasStatus as false, so the caller must
     * fill the fields in, as the type 4 branch does.
     */
    public AuthManageFragmentHeadPojo() {

    }

    public AuthManageFragmentHeadPojo(String authDesc, int authStatus, String authName, String privilegeName1, int privilegeAvatarRes1, String privilegeDesc1
            , String privilegeName2, int privilegeAvatarRes2, String privilegeDesc2) {
        this.authDesc = authDesc;
        this.authStatus = authStatus;
        this.authName = authName;
        this.privilegeName1 = privilegeName1;
        this.privilegeAvatarRes1 = privilegeAvatarRes1;
        this.privilegeDesc1 = privilegeDesc1;
        this.privilegeName2 = privilegeName2;
        this.privilegeDesc2 = privilegeDesc2;
        this.privilegeAvatarRes2 = privilegeAvatarRes2;
        isHasStatus=true;
    }

    /**
     * Same as the nine-argument constructor plus businessAuthStatus, which only the type 3 branch
     * passes; the nine-argument form leaves it at 0.
     */
    public AuthManageFragmentHeadPojo(String authDesc, int authStatus, String authName, String privilegeName1, int privilegeAvatarRes1, String privilegeDesc1
            , String privilegeName2, int privilegeAvatarRes2, String privilegeDesc2, int businessAuthStatus) {
        this.authDesc = authDesc;
        this.authStatus = authStatus;
        this.authName = authName;
        this.privilegeName1 = privilegeName1;
        this.privilegeAvatarRes1 = privilegeAvatarRes1;
        this.privilegeDesc1 = privilegeDesc1;
        this.privilegeName2 = privilegeName2;
        this.privilegeDesc2 = privilegeDesc2;
        this.privilegeAvatarRes2 = privilegeAvatarRes2;
        this.businessAuthStatus = businessAuthStatus;
        isHasStatus=true;
    }
}
