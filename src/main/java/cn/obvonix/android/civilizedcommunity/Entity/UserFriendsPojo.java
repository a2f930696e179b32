/*
 * Plain holder for one friend or group entry; it extends BaseObservable but never notifies
 * changes.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

public class UserFriendsPojo extends BaseObservable {

    public String id;
    public String name;
    public String avatar;
    public String desc;
    public int grouptype;
    public boolean istrue;
}
