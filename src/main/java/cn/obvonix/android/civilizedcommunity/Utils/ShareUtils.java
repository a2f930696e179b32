package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.util.List;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;

/**
 * Opens the share sheet (ShareDialog) with the server's share info of a page: the first
 * Shareinfo gives title, text, link and icon. Without share info the sheet shares the app.
 */
public class ShareUtils {

    public static void share(FragmentActivity activity, List<NoticePojo.Shareinfo> shareInfos) {
        ShareContent content = null;
        if (shareInfos != null && !shareInfos.isEmpty()) {
            NoticePojo.Shareinfo info = shareInfos.get(0);
            content = new ShareContent();
            content.title = info.title;
            content.desc = info.description;
            content.shareUrl = info.url;
            if (TextUtils.isEmpty(info.icon)) {
                content.thumbRes = R.mipmap.ic_launcher;
            } else {
                content.thumbUrl = info.icon;
            }
        }
        ShareDialog.show(activity).setContent(content).showDialog();
    }

    public static void shareNotice(FragmentActivity activity, List<NoticePojo.Shareinfo> shareInfos) {
        share(activity, shareInfos);
    }

    /** Shares the notice whose share info was cached last (AppCacheUtils.ShareNoticePrefs). */
    public static void share(FragmentActivity activity) {
        share(activity, AppCacheUtils.ShareNoticePrefs.getShareNoticeInfo());
    }
}
