/*
 * Serializable record of one entry, with many public @Bindable fields but no setters. It never
 * calls notifyPropertyChanged, so bound views reflect changes only on rebinding. The four fields
 * after signedcount are not bindable, and shareinfo holds NoticePojo.Shareinfo items.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class ConfrencePojo extends BaseObservable implements Serializable{

    @Bindable
    public int status;
    @Bindable
    public String communityname;
    @Bindable
    public String content;
    /**
     * file and imgs are each a single string, not a list.
     */
    @Bindable
    public String file;
    @Bindable
    public String imgs;
    @Bindable
    public String contact;
    @Bindable
    public String signendtime;
    @Bindable
    public String signstarttime;
    @Bindable
    public String title;
    @Bindable
    public String launchrealname;
    @Bindable
    public String launchtime;
    @Bindable
    public String ltitle;
    @Bindable
    public int resident;
    @Bindable
    public String typetitle;
    @Bindable
    public String submittime;
    @Bindable
    public String signfile;
    @Bindable
    public String statusdescription;
    @Bindable
    public int signedcount;


    public int issignature;
    public boolean issigned;
    public boolean ismine;
    public int days;

    public List<NoticePojo.Shareinfo> shareinfo;
}
