/*
 * Committee list entry whose id, title, status and start and end times are all kept as strings.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

public class CmntyCommitteeListPojo extends BaseObservable {
    public String endtime;
    public String id;
    public String starttime;
    public String status;
    public String title;

}
