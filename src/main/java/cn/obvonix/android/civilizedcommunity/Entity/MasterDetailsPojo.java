/*
 * Adds a master's name, picture, content, declaration and lecture flag and URL to the subscription
 * base.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

public class MasterDetailsPojo extends  MasterSubscibePojo {


    public String name;  //姓名
    @Bindable
    public int recommend; //被推荐的数量
    public String bigpicture; //头像
    public String content; //内容
    public String declaration; //宣言

    @Bindable
    public int subscribe; //被订阅的数量

    public boolean islec;
    public String lecurl;



}
