/*
 * Serializable, observable service entry with image, name, type, coordinates, phone, owner id,
 * click count and service id. Each bindable getter has a setter that fires the matching BR id,
 * while serviceid has neither @Bindable nor a notification. A static binding adapter loads the img
 * attribute into an ImageView.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.io.Serializable;

public class ChatServicePojo extends BaseObservable implements Serializable {

    private String img;
    private String servicename;
    private int servicetype;
    private double lon;
    private String phone;
    private String uguid;
    private double lat;
    private int click;
    private String serviceid;
    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }
    /**
     * Runs for any ImageView that uses an img attribute in a layout. TextUtils.isEmpty treats null
     * and "" alike, so both show the ic_fwh_mrt mipmap. Any other string goes to
     * GlideImageLoader.loadUrlWithAspectRatio together with the view's own context. This method
     * overloads the instance setImg(String) only by its parameter list.
     */
    @BindingAdapter(value = {"img"})
    public static void setImg(ImageView iv, String s) {
        if (TextUtils.isEmpty(s))
            iv.setImageResource(R.mipmap.ic_fwh_mrt);
        else
            GlideImageLoader.loadUrlWithAspectRatio(iv.getContext(), iv,s);
    }




    @Bindable
    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
        notifyPropertyChanged(BR.servicename);

    }

    @Bindable
    public int getServicetype() {
        return servicetype;
    }

    public void setServicetype(int servicetype) {
        this.servicetype = servicetype;
        notifyPropertyChanged(BR.servicetype);

    }
    @Bindable
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(BR.lon);

    }

    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(BR.lat);

    }

    @Bindable
    public String getUguid() {
        return uguid;
    }

    public void setUguid(String uguid) {
        this.uguid = uguid;
        notifyPropertyChanged(BR.uguid);

    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);

    }

    @Bindable
    public int getClick() {
        return click;
    }

    /**
     * click is a plain int with no range check, so any value is stored and announced to bound
     * views.
     */
    public void setClick(int click) {
        this.click = click;
        notifyPropertyChanged(BR.click);

    }
}
