// Stand-in for CameraView (com.cjt2325.cameralibrary, not served): the camera is a device, so
// JCameraView is a plain empty view that keeps its settings and never captures or records.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void quit();
}
