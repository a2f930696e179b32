/*
 * Observable holder of one ad as the server sends it. Every field is read through a getter, and
 * only url and promoteurl have setters. Title, content, url, promoter, avatar and phone are
 * @Bindable, but setUrl is the only setter that fires a change, so a bound view refreshes only for
 * url.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * An ad of the user: adstatus 1 unpublished, 2 published, 3 expired.
 */
public class AdsPojo extends BaseObservable implements Serializable {
    private String bguid;
    private String title;
    private String content;
    private List<String> imgs;
    private String url;
    private String promoteurl;
    private String promoter;
    private String avatar;
    private String phone;
    private String time;
    /**
     * A plain int that reads 0 when it is never set, which lies outside the 1 to 3 range.
     */
    private int adstatus;

    public String getBguid() {
        return bguid;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    /**
     * Notifying BR.url makes views bound to getUrl redraw at once.
     */
    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    public String getPromoteurl() {
        return promoteurl;
    }

    public void setPromoteurl(String promoteurl) {
        this.promoteurl = promoteurl;
    }

    @Bindable
    public String getPromoter() {
        return promoter;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public int getAdstatus() {
        return adstatus;
    }
}
