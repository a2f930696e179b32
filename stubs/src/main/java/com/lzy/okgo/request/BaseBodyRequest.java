// Stand-in for OkGo's BaseBodyRequest (com.lzy.okgo.request): a request with a body. A JSON body
// set by upJson is sent as is (params then go into the query); otherwise the params form the body.
package com.lzy.okgo.request;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private final String method;
    private String json;

    protected BaseBodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    public R upJson(JSONObject jsonObject) {
        this.json = String.valueOf(jsonObject);
        return (R) this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body;
        if (json != null) {
            return requestBuilder(urlWithParams()).method(method, RequestBody.create(JSON, json)).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        body = form.build();
        return requestBuilder(okhttp3.HttpUrl.get(url)).method(method, body).build();
    }
}
