/*
 * Holds one post or activity together with its author and the details of one comment on it, as
 * public fields. Its only behaviour is a debug string, and nothing validates the useridentify
 * range of 0 to 4.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class LifePostPojo {

    /**
     * Some labels differ from the field they print: createdtime shows time, uid shows guid, phone
     * shows username, and avatar shows useravatar. The adid field is not printed at all.
     */
    @Override
    public String toString() {
        return "LifePostPojo{" +
                "createdtime='" + time + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", imgs=" + imgs +
                ", useridentify=" + useridentify +
                ", joincounts=" + joincounts +
                ", activityurl='" + activityurl + '\'' +
                ", cmtid='" + cmtid + '\'' +
                ", uid='" + guid + '\'' +
                ", phone='" + username + '\'' +
                ", avatar='" + useravatar + '\'' +
                ", cmttime='" + cmttime + '\'' +
                ", cmtscotnt='" + cmtscotnt + '\'' +
                ", reptouid=" + reptouid +
                ", reptoname='" + reptoname + '\'' +
                '}';
    }

    public String time;  //时间
    public String title; //标题
    public String content;
    public List<String> imgs;
    public int useridentify; //当0时没有认证、为1代表普通认证用户、为2代表高级认证、为3代表官方认证用户、为4代表其他【名人】类型用户
    public int joincounts; //参与人数
    public String activityurl; //活动链接
    public String cmtid; //活动id
    public String guid; //用户id
    public String username; //用户手机号
    public String useravatar; //用户头像
    public String cmttime;
    public String cmtscotnt;
    public String reptouid;   //评论人ID
    public String reptoname; //评论人昵称

    /**
     * Plain field with no comment or toString entry. It stays null unless assigned.
     */
    public String adid;
}
