// Stand-in for OkGo's PutRequest (com.lzy.okgo.request).
package com.lzy.okgo.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
