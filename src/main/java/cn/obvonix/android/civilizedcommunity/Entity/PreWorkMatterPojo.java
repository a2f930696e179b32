/*
 * Plain record for one preparatory work item: ids, title, description, time, read flag kept as a
 * String, related people and an int type.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

public class PreWorkMatterPojo extends BaseObservable {

    public String notifyid;
    public String title;
    public String desc;//把楼栋房号和姓名拼接好
    public String fileid;
    public String time;
    public String isread;
    public String namestr;//相关人
    public int type;

}
