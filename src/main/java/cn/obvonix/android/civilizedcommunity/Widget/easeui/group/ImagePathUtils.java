/*
 * Maps a remote image URL to local file paths under the SDK's image directory, using the name
 * after the last "/". For example "a/b/pic.jpg" gives ".../pic.jpg", and its thumbnail gives
 * ".../thpic.jpg". A URL with no slash is used whole, since lastIndexOf returns -1.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import com.hyphenate.util.EMLog;
import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;

public class ImagePathUtils extends ImageUtils {

    public static String getImagePath2(String remoteUrl) {
        String imageName = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + imageName;
        EMLog.d("msg", "image path:" + path);
        return path;

    }


    public static String getThumbnailPath(String remoteUrl) {
        String imageName = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + "th" + imageName;
        EMLog.d("msg", "thum image path:" + path);
        return path;

    }


}
