/*
 * Holds ad-income wallet figures plus nested banner and share details for data binding. Every
 * field is public and @Bindable but has no setter, so assigning one sends no change notification.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

public class WalletAdMoneyPojo extends android.databinding.BaseObservable {

    @Bindable
    public String adallmoney;
    @Bindable
    public String admoney;
    @Bindable
    public String withdrawals;
    @Bindable
    public Banner banner;
    @Bindable
    public Shareinfo shareinfo;

    /**
     * Runs when a layout sets bannerimgurl on an ImageView, passing the view's context, the view
     * and the url to GlideImageLoader.loadCircleUrl.
     */
    @BindingAdapter("bannerimgurl")
    public static void setBannerimgurl(ImageView imageView, String url) {
        GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, url);
    }

    public class Banner extends android.databinding.BaseObservable {

        @Bindable
        public String bannerid;
        @Bindable
        public String bannerurl;
        @Bindable
        public String bannerimgurl;
    }

    public class Shareinfo extends android.databinding.BaseObservable {

        @Bindable
        public String sharetitle;
        @Bindable
        public String sharecotnt;
        @Bindable
        public String shareimg;
        @Bindable
        public String shareurl;
    }
}
