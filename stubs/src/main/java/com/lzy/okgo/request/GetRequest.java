// Stand-in for OkGo's GetRequest (com.lzy.okgo.request): params go into the query string.
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        return requestBuilder(urlWithParams()).get().build();
    }
}
