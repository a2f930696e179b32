// Stand-in for the hyphenate-chat SDK (com.hyphenate), which needs native libraries and its
// vendor's server: plain in-memory version with only the members the project calls.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
