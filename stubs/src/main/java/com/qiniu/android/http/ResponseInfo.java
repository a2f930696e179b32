// Stand-in for the Qiniu storage SDK (com.qiniu.android), whose upload servers cannot be reached
// here: the outcome of one upload. Only the members the project calls.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** The HTTP status of the upload host's answer, or -1 when no answer came (e.g. a missing file). */
    public final int statusCode;
    /** Why the upload failed; null when it succeeded. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
