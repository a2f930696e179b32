/*
 * Banner record with plain getters and setters for image, link, description, id, link URL and
 * title, plus a nested list of banners and an option code. It extends BaseObservable, but no
 * member is @Bindable and no setter sends a change notification. Bound views therefore only see
 * the values present when the binding is evaluated.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.util.List;

public class BannerPojo extends BaseObservable {

    /**
     * img : 这里是图片的地址
     * url : 这里是点击后要打开的url
     */
    private String img;
    private String url;
    private String bannerpicurl;
    private String bannerdesc;
    /**
     * Holds banners of this same type, so one instance can carry a whole list of banners.
     */
    public List<BannerPojo>result;
    public int option;
    private String bannerid;
    private String  bannerlinkurl;
    private String  bannertitle;
    public BannerPojo() {
    }

    /**
     * Sets only bannerpicurl. Every other reference field stays null and option stays 0.
     */
    public BannerPojo(String bannerpicurl) {
        this.bannerpicurl = bannerpicurl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBannerpicurl() {
        return bannerpicurl;
    }

    public void setBannerpicurl(String bannerpicurl) {
        this.bannerpicurl = bannerpicurl;
    }

    public String getBannerdesc() {
        return bannerdesc;
    }

    public void setBannerdesc(String bannerdesc) {
        this.bannerdesc = bannerdesc;
    }

    public String getBannerid() {
        return bannerid;
    }

    public void setBannerid(String bannerid) {
        this.bannerid = bannerid;
    }

    public String getBannerlinkurl() {
        return bannerlinkurl;
    }

    public void setBannerlinkurl(String bannerlinkurl) {
        this.bannerlinkurl = bannerlinkurl;
    }

    public String getBannertitle() {
        return bannertitle;
    }

    public void setBannertitle(String bannertitle) {
        this.bannertitle = bannertitle;
    }
}
