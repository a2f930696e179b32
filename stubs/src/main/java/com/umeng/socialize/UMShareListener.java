// Stand-in for Umeng share (com.umeng.socialize), a vendor sharing and sign-in service that is not
// served: nothing is shared or authorised; every request answers its listener with onError.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
