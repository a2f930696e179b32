// Stand-in for the Qiniu storage SDK (com.qiniu.android): upload options. The project passes none
// (null), so the class has no members.
package com.qiniu.android.storage;

public final class UploadOptions {
}
