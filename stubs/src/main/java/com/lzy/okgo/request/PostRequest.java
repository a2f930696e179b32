// Stand-in for OkGo's PostRequest (com.lzy.okgo.request).
package com.lzy.okgo.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url, "POST");
    }
}
