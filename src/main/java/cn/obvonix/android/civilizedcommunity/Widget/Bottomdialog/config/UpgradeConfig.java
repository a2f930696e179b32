/*
 * Describes an app upgrade (download url, version, description and a cancellable flag) and derives
 * where its APK file is stored.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

import android.databinding.BaseObservable;
import android.os.Environment;

import java.io.File;
import java.io.Serializable;

public class UpgradeConfig extends BaseObservable implements Serializable {
    public String url;
    public String version;
    public String desc;
    private String downloadPath;
    private File apkFile;
    private String fileName;
    public boolean cancleAble = true;

    public String getDownloadPath() {
        // Recomputed on each call from the external storage root, so a later change to version
        // changes the path. Version "2.1" gives <root>/coo/apk/cooApp2.1.apk.
        downloadPath = Environment.getExternalStorageDirectory() + "/coo/apk" + File.separator + getFileName();
        return downloadPath;

    }

    public File getApkFile() {
        // Only wraps the path in a File object; nothing is created or checked on disk.
        apkFile = new File(getDownloadPath());
        return apkFile;
    }

    public String getFileName() {
        // A null version yields cooAppnull.apk, because string concatenation prints null.
        return "cooApp" + version + ".apk";
    }


}
