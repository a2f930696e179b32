/*
 * Holds two blocks of display content, the lec fields and the banner fields, each with a title,
 * icon, url and on/off status; the lec block also has lecdesc and lectext. Getters are @Bindable
 * but setters only assign and never notify, so a bound layout shows updated values only after it
 * rebinds or is notified from elsewhere.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class HomeAdPojo extends BaseObservable implements Serializable {

    /**
     * Leaves every String null and both status flags false, so views must handle null text until
     * the setters run.
     */
    public HomeAdPojo() {
    }

    private String lectitle;
    private String lecicon;
    private String lecdesc;
    private String lectext;
    private String lecurl;
    private boolean lecstatus;
    private String bannertitle;
    private String bannericon;
    private String bannerurl;
    private boolean bannerstatus;

    /**
     * The status getters use the is prefix, so the bindable property names come out as lecstatus
     * and bannerstatus.
     */
    @Bindable
    public boolean isLecstatus() {
        return lecstatus;
    }

    public void setLecstatus(boolean lecstatus) {
        this.lecstatus = lecstatus;
    }

    @Bindable
    public String getLectitle() {
        return lectitle;
    }

    public void setLectitle(String lectitle) {
        this.lectitle = lectitle;
    }

    @Bindable
    public String getLecicon() {
        return lecicon;
    }

    public void setLecicon(String lecicon) {
        this.lecicon = lecicon;
    }

    @Bindable
    public String getLecdesc() {
        return lecdesc;
    }

    public void setLecdesc(String lecdesc) {
        this.lecdesc = lecdesc;
    }

    @Bindable
    public String getLectext() {
        return lectext;
    }

    public void setLectext(String lectext) {
        this.lectext = lectext;
    }

    @Bindable
    public String getLecurl() {
        return lecurl;
    }

    public void setLecurl(String lecurl) {
        this.lecurl = lecurl;
    }

    @Bindable
    public boolean isBannerstatus() {
        return bannerstatus;
    }

    public void setBannerstatus(boolean bannerstatus) {
        this.bannerstatus = bannerstatus;
    }

    @Bindable
    public String getBannertitle() {
        return bannertitle;
    }

    public void setBannertitle(String bannertitle) {
        this.bannertitle = bannertitle;
    }

    @Bindable
    public String getBannericon() {
        return bannericon;
    }

    public void setBannericon(String bannericon) {
        this.bannericon = bannericon;
    }

    @Bindable
    public String getBannerurl() {
        return bannerurl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }
}
