package cn.obvonix.android.civilizedcommunity.Entity;

//联系模块
public class UserContactInfo {
    /**
     * Same counter fields as UserInfoPojo. Unset counts read 0.
     */
    public int honor;   //荣誉值
    public String honorlv; //等级中文文本
    //用户统计信息
    public int firends;     //友谊小族
    public int groups;      //明星小区数量
    public int focus;       //关注数
    public int fans;        //粉丝数
}
