package cn.obvonix.android.civilizedcommunity.Entity;

public class UserMasterPojo {

    public String actorid;//地产、商家、用户集合的id
    /**
     * Unset instances read false, which is treated as not being the creator.
     */
    public boolean isactor;//当前登录用户是否为创建者或者发布者 用来控制按钮


    public String name;//地产公司名称
    public String avatar;//地产公司头像

}
