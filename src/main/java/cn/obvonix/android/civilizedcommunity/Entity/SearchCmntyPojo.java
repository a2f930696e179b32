/*
 * Row model for a community search list; each row holds either a community or a section title, and
 * type tells them apart. The two argument constructors match these roles: one sets titleText and
 * type, the other sets a community's id, name, address, join status, home flag and two counts.
 * Only ishome is observable: setIshome raises BR.ishome so a bound home marker updates, while the
 * other setters only store.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import cn.obvonix.android.civilizedcommunity.BR;

public class SearchCmntyPojo extends BaseObservable {

    public String cmntyid;
    public String cmntyname;
    public String cmntyaddr;
    public int joinstatus;
    @Bindable
    public boolean ishome;
    public String titleText;
    /**
     * A boxed Long, so it can be null, as on rows built by the title constructor or the
     * no-argument constructor.
     */
    public Long id;
    public int join;  //加入社区
    public int home;   // 首页

    public int type; //0社区，1标题
    public boolean isfocus;

    public String getCmntyid() {
        return cmntyid;
    }

    public void setCmntyid(String cmntyid) {
        this.cmntyid = cmntyid;
    }


    /**
     * Leaves every community field null or zero.
     */
    public SearchCmntyPojo(String titleText, int type) {
        this.titleText = titleText;
        this.type = type;
    }

    public SearchCmntyPojo(Long id, String cmntyid, String cmntyname, String cmntyaddr, int joinstatus, boolean ishome, int join, int home) {
        this.id = id;
        this.cmntyid = cmntyid;
        this.cmntyname = cmntyname;
        this.cmntyaddr = cmntyaddr;
        this.joinstatus = joinstatus;
        this.ishome = ishome;
        this.join = join;
        this.home = home;
    }

    public SearchCmntyPojo() {
    }

    public String getCmntyname() {
        return cmntyname;
    }

    public void setCmntyname(String cmntyname) {
        this.cmntyname = cmntyname;
    }

    public String getCmntyaddr() {
        return cmntyaddr;
    }

    public void setCmntyaddr(String cmntyaddr) {
        this.cmntyaddr = cmntyaddr;
    }

    public int getJoinstatus() {
        return joinstatus;
    }

    public void setJoinstatus(int joinstatus) {
        this.joinstatus = joinstatus;
    }


    public boolean getIshome() {
        return ishome;
    }

    /**
     * The only setter that notifies, so other fields changed after binding are not reflected in
     * bound views.
     */
    public void setIshome(boolean ishome) {
        this.ishome = ishome;
        notifyPropertyChanged(BR.ishome);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public Long getId() {
        return id;
    }

    /**
     * An int or long argument picks this overload, which boxes the value into the Long field. A
     * null literal can only pick setId(Long).
     */
    public void setId(long id) {
        this.id = id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public int getHome() {
        return home;
    }

    public void setHome(int home) {
        this.home = home;
    }

    /**
     * Neither constructor sets isfocus, so it starts false.
     */
    public boolean getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(boolean isfocus) {
        this.isfocus = isfocus;
    }
}
