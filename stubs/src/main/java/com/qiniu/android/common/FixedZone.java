// Stand-in for the Qiniu storage SDK (com.qiniu.android): the upload hosts to use, given as base
// URLs (scheme, host, port).
package com.qiniu.android.common;

public final class FixedZone {
    private final String[] upDomains;

    public FixedZone(String[] upDomains) {
        this.upDomains = upDomains.clone();
    }

    /** The first host, ending with "/". */
    public String upHost() {
        String host = upDomains[0];
        return host.endsWith("/") ? host : host + "/";
    }
}
