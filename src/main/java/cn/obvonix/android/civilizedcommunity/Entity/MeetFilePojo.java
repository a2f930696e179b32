/*
 * Describes a meeting file or notice. File name, content and creation time are @Bindable with
 * notifying setters.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class MeetFilePojo extends BaseObservable  {

    @Bindable
    public String filename;
    @Bindable
    public String content; //内容
    @Bindable
    public String creatortime;

    /**
     * date, noticeid, filepath, title and files are plain fields, so assigning them raises no
     * notification.
     */
    public String date;

    public String noticeid;
    public String filepath;
    public String title;

    public List<String> files;




    public void setFilename(String filename) {
        this.filename = filename;
        notifyPropertyChanged(BR.filename);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setCreatortime(String creatortime) {
        this.creatortime = creatortime;
        notifyPropertyChanged(BR.creatortime);
    }
}
