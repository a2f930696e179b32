package cn.obvonix.android.civilizedcommunity.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManageFragmentHeadPojo;

/**
 * View setters of the auth-manage and community home headers (the same as the binding adapters
 * in DataBindingAdapters).
 */
public class BaseUtils {

    public static void setImageResource(ImageView imageView, int resId) {
        DataBindingAdapters.bindImageSrc(imageView, resId);
    }

    public static void bindAuthStatus(TextView textView, AuthManageFragmentHeadPojo pojo) {
        DataBindingAdapters.bindAuthHeadButtonText(textView, pojo);
    }

    public static void bindAuthStatus(LinearLayout layout, AuthManageFragmentHeadPojo pojo) {
        DataBindingAdapters.bindAuthHeadLayout(layout, pojo);
    }

    /** Owner meeting status: 0 not started, 1 in progress, 2 ended. */
    public static void setCongressStatus(TextView textView, int status) {
        UserUtils.setStatusText(status, textView);
    }
}
