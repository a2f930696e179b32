/*
 * Committee details with logo, community name, duty date, main name, status and a LoopViewPojo
 * result list, plus a category name and a drawable res for tile entries.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.util.List;

public class CmntyCommitteeDetailsPojo extends BaseObservable {
    public String categoryName;
    public int res;
    public String logo;

    public int comnumber;
    public String cmntyname;
    /**
     * Starts as an empty string rather than null, so it can be read before it is set.
     */
    public String dutydate="";
    public String mainname;
    public int status;

    public CmntyCommitteeDetailsPojo() {
    }

    /**
     * Sets only res and categoryName, leaving every other field at its default.
     */
    public CmntyCommitteeDetailsPojo(int res, String categoryName) {
        this.res = res;
        this.categoryName = categoryName;
    }


    public List<LoopViewPojo> result;
}
