/*
 * Holds one group notification for data binding and serialization; fields are public, bindable,
 * and set without change notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupNotifyPojo extends BaseObservable implements Serializable {
    @Bindable
    public String nid;


    @Bindable
    public boolean isread;

    @Bindable
    public String avatar;

    @Bindable
    public String title;

    @Bindable
    public String notifyurl;

    @Bindable
    public int gidnfy;


    @Bindable
    public String author;

    @Bindable
    public String content;

    /**
     * Starts as an empty list, so readers need no null check unless it is reassigned to null.
     */
    @Bindable
    public List<String> imgs = new ArrayList<>();

    @Bindable
    public String time;

    @Bindable
    public boolean ishead;//标示这是屏幕上出现的第一个未读的消息

}
