/*
 * Data-binding model for an ad payment option, filled by one of two constructors: the
 * five-argument one sets the product fields, and the two-argument one sets an amount and a day
 * count and derives a label from them. The fields are public and have no setters, so writing them
 * after binding does not notify bound views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.io.Serializable;

public class ADsPayPojo extends BaseObservable implements Serializable {
    @Bindable
    public String prdctid;
    @Bindable
    public String price;
    public int type;
    @Bindable
    public String desc;
    @Bindable
    public String imgurl;
    @Bindable
    public double money;
    @Bindable
    public int day;
    @Bindable
    public String typeDesc;
    @Bindable
    public String moneyDayDesc;

    public ADsPayPojo(String prdctid, String price, int type, String desc, String imgurl) {
        this.prdctid = prdctid;
        this.price = price;
        this.type = type;
        this.desc = desc;
        this.imgurl = imgurl;
    }

    /**
     * Builds moneyDayDesc by string concatenation, so money 9.9 and day 30 give "30天（9.9元)", and a
     * whole amount such as 10 prints as 10.0.
     */
    public ADsPayPojo(double money, int day) {
        this.money = money;
        this.day = day;
        this.moneyDayDesc = day + "天（" + money + "元)";
    }

    /**
     * Runs for any view that sets the imgurl attribute, passing the view's context, the view and
     * the URL to GlideImageLoader.loadUrlWithBlur.
     */
    @BindingAdapter("imgurl")
    public static void setImgurl(ImageView imageView, String imgurl) {
        GlideImageLoader.loadUrlWithBlur(imageView.getContext(), imageView, imgurl);
    }
}
