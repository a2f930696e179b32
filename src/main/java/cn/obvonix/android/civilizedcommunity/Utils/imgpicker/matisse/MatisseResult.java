package cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Reads the picked media from the picker's result intent (after Matisse.obtainResult).
 */
public class MatisseResult {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }
}
