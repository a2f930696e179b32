package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * A tag (group tag, city or community) shown in a tag cloud; select 1 marks the chosen tag. The
 * count fields carry the reply of Group/GetMyCreateGroup.
 */
public class GroupTagsPojo extends BaseObservable {
    private String tagid;
    private String tagname;
    private int select;
    private int join;
    public int normalcount;
    public int opencount;
    public int authmaodule;

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    @Bindable
    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
        notifyPropertyChanged(BR.tagname);
    }

    @Bindable
    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }
}
