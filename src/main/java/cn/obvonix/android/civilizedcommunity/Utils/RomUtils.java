package cn.obvonix.android.civilizedcommunity.Utils;

import android.os.Build;

import java.io.IOException;

/**
 * Which vendor ROM the device runs (for vendor status-bar handling).
 */
public class RomUtils {

    /** MIUI writes its version name into build.prop. */
    public static boolean isMiui() {
        try {
            return BuildPropReader.create().hasKey("ro.miui.ui.version.name");
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
