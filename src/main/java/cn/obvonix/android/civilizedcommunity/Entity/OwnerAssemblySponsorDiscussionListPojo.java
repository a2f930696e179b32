/*
 * Plain data for one sponsored discussion entry; it extends BaseObservable but never notifies, so
 * changes appear only when a binding is re-run.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

public class OwnerAssemblySponsorDiscussionListPojo extends BaseObservable {
    public String title;
    public String content;
    public String date;
    public String description;
    public String congressid;
    public String lcongressid;
    public int status;
    public boolean isfirst;

    public String signdesc;
}
