/*
 * Holds one committee record as public data-binding fields, plus a binding adapter that loads an
 * image URL into an ImageView through GlideImageLoader. The fields carry @Bindable, but no setter
 * here calls notifyPropertyChanged, so a bound view shows a changed field only after the binding
 * is refreshed as a whole.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.io.Serializable;
import java.util.List;

public class CmteePojo extends BaseObservable implements Serializable{
    @Bindable
    public String cteid;
    @Bindable
    public String cteimg;
    @Bindable
    public String ctename;
    @Bindable
    public int ctemembers;
    @Bindable
    public String ctedesc;
    @Bindable
    public String walletid;
    @Bindable
    public List<CmteeMemberPojo> cmteemeber;


    /**
     * Layouts that set the cteimg attribute on an ImageView reach this method, and the image is
     * loaded with that view's own context.
     */
    @BindingAdapter(value = {"cteimg"})
    public static void setSteimg(ImageView iv, String iconUrl) {
        GlideImageLoader.loadUrlWithAspectRatio(iv.getContext(), iv, iconUrl);
    }

    @Override
    public String toString() {
        // The member list cmteemeber is left out of this text.
        return "CmteePojo{" +
                "cteid='" + cteid + '\'' +
                ", cteimg='" + cteimg + '\'' +
                ", ctename='" + ctename + '\'' +
                ", ctemembers=" + ctemembers +
                ", ctedesc='" + ctedesc + '\'' +
                ", walletid='" + walletid + '\'' +
                '}';
    }
}
