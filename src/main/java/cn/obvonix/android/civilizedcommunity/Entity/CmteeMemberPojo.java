/*
 * Bindable committee member contact record; a static binding adapter loads its avatar URL into an
 * ImageView through GlideImageLoader.loadAvatar.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

public class CmteeMemberPojo extends BaseObservable {
    @Bindable
    public String uid;
    @Bindable
    public String idnfy;
    @Bindable
    public String name;
    @Bindable
    public String avatar;
    @Bindable
    public String phone;
    @Bindable
    public String wechat;
    @Bindable
    public String qq;
    @Bindable
    public String desc;

    /**
     * Runs for any ImageView with an avatar attribute in a bound layout and loads the image using
     * that view's own context.
     */
    @BindingAdapter(value = "avatar")
    public static void setAvatar(ImageView imageView, String imgUrl) {
        GlideImageLoader.loadAvatar(imageView.getContext(), imageView, imgUrl);
    }
}
