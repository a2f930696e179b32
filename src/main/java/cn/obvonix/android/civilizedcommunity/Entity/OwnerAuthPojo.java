/*
 * Owner authentication summary: community, real name, two auth flags and the matched phone list,
 * reusing QucikAuthV2Pojo.PhoneListPojo.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.util.List;

public class OwnerAuthPojo  extends BaseObservable {


    public String communityname;
    public String realname;
    public boolean realnameauthed;
    public boolean canquickauth;

    public List<QucikAuthV2Pojo.PhoneListPojo> matchedinfo;



}
