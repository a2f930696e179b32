/*
 * Singleton that downloads an APK on a background thread, then on the UI thread either opens the
 * downloaded file or shows a failure toast. Callers set the config and the activity through the
 * chained setters before startUpgrade, which uses both without null checks.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;

import java.io.File;

import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.UpgradeConfig;

/**
 * Downloads the new version's APK (UpgradeConfig.url) to the config's path and opens the
 * installer.
 */
public class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private UpgradeConfig config;
    private Activity activity;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public UpgradeManager setUpgradeConfig(UpgradeConfig config) {
        this.config = config;
        return this;
    }

    public UpgradeManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void startUpgrade() {
        // Copying the fields into finals lets the worker keep the values that were current at
        // start, even if the setters run again during the download.
        final UpgradeConfig config = this.config;
        final Activity activity = this.activity;
        ToastUtils.show("正在下载新版本...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = config.getApkFile();
                final int result = HttpFetcher.getInstance().downloadToFile(config.url, apk.getParent(), apk.getName());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result of 0 from downloadToFile counts as success, and any other value
                        // shows the failure toast.
                        if (result == 0) {
                            FileUriUtils.openFile(activity, apk);
                        } else {
                            ToastUtils.show("下载失败，请稍后再试");
                        }
                    }
                });
            }
        }).start();
    }
}
