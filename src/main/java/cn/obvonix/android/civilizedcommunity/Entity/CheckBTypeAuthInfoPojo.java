package cn.obvonix.android.civilizedcommunity.Entity;

//是否商家实名
public class CheckBTypeAuthInfoPojo {
    /**
     * These are public fields with no setters, and the class is not observable.
     */
    public boolean isowner;//是否业主
    public boolean isrealname;//是否实名
    public String missing;//隐藏项(如：我的，资产，等)
}
