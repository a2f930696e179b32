/*
 * Observable record of one promoter holding an id, name and avatar URL; each setter notifies its
 * BR id, and a static binding adapter loads the avatar into an ImageView.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.BR;

public class PromoterPojo extends BaseObservable {
    /**
     * Assigns the fields directly without notifications, which is enough because no view can be
     * bound to the object before it exists.
     */
    public PromoterPojo(String buserid, String promoter,String avatar) {
        this.buserid = buserid;
        this.promoter = promoter;
        this.avatar = avatar;
    }

    @Bindable public String getBuserid() {
        return buserid;
    }

    public void setBuserid(String buserid) {
        this.buserid = buserid;
        notifyPropertyChanged(BR.buserid);
    }

    private String buserid;//业主id

    @Bindable public String getPromoter() {
        return promoter;
    }

    public void setPromoter(String promoter) {
        this.promoter = promoter;
        notifyPropertyChanged(BR.promoter);
    }

    private String promoter;

    @Bindable public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    private String avatar;

    /**
     * Binding adapter for the avatar attribute: data binding calls it with the target ImageView
     * and the bound URL, and it passes both plus the view's Context to
     * GlideImageLoader.loadCircleUrl. Being static with two parameters, it does not clash with the
     * instance setter of the same name.
     */
    @BindingAdapter({"avatar"}) public static void setAvatar(ImageView imageView, String url) {
        GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, url);

    }
}
