// Stand-in for Umeng share (com.umeng.socialize), a vendor sharing and sign-in service that is not
// served: nothing is shared or authorised; every request answers its listener with onError.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SMS, WEIXIN, WEIXIN_CIRCLE
}
