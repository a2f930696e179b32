/*
 * Upload callback base with empty default methods for success URLs, per-image details, error
 * messages and completion; subclasses override only what they need.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo;

import java.util.List;

public abstract class UploadCallback {

    public void onUploadSuccess(List<String> result) {
    }

    public void onUploadDetails(List<UploadImgPojo> details) {
    }

    public void onUploadError(String msg) {
    }

    public void onUploadFinished() {
    }
}
