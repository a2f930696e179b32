/*
 * Bindable detail record for one community, with a static binding adapter that loads an image URL
 * into an ImageView through GlideImageLoader.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.io.Serializable;
import java.util.List;

/**
 * 小区详情
 */

public class CmntyInfoDetailsPojo extends BaseObservable implements Serializable {
    @Bindable
    public String ctname="";
    @Bindable
    public String ctdesc;
    @Bindable
    public boolean isjoin;
    @Bindable
    public boolean isfocus;
    @Bindable
    public String addr;//	String	小区地址
    @Bindable
    public CmteePojo cteinfo;
    @Bindable
    public int followed;
    @Bindable
    public List<String> ctimgs;
    @Bindable
    public int ctestatus;
    @Bindable
    public int ownercount; //业主数量
    @Bindable
    public int dwellercount;//成员数量
    @Bindable
    public int businesscount;//商铺数量

    /**
     * Static, as data binding requires for adapters; it runs for any ImageView with a cteimg
     * attribute in a bound layout and loads the image using that view's own context.
     */
    @BindingAdapter(value = "cteimg")
    public static void setSteimg(ImageView imageView, String imgUrl) {
        GlideImageLoader.loadImage(imageView.getContext(), imageView, imgUrl);

    }

    @Override
    public String toString() {
        // Reports only ctdesc, addr, cteinfo, followed and ctimgs, under the label DataPojo.
        return "DataPojo{" +
                "ctdesc='" + ctdesc + '\'' +
                ", addr='" + addr + '\'' +
                ", cteinfo=" + cteinfo +
                ", followed=" + followed +
                ", ctimg=" + ctimgs +
                '}';
    }

}
