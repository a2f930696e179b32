// Stand-in for OkGo's BaseRequest (com.lzy.okgo.request): collects url, params and tag, builds an
// okhttp3 request and hands it to OkGo's OkHttpClient through a CallAdapter.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Adds a parameter; an existing key is replaced unless isReplace is given as false. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null
                && (isReplace.length == 0 || isReplace[0] || !params.containsKey(key))) {
            params.put(key, value);
        }
        return (R) this;
    }

    /** Adds every entry of the map as above. */
    public R params(Map<String, String> params, boolean... isReplace) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            params(entry.getKey(), entry.getValue(), isReplace);
        }
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * The call the adapter makes and runs; the adapter turns it into its own type (an Observable
     * for RxAdapter). The request is built when the call is made, so a bad address fails there.
     */
    public <T, E> E getCall(Converter<T> converter, CallAdapter<E> adapter) {
        return adapter.adapt(() -> OkGo.getInstance().getOkHttpClient().newCall(buildRequest()), converter);
    }

    /** The url with the params as its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    protected abstract Request buildRequest();

    Request.Builder requestBuilder(HttpUrl httpUrl) {
        return new Request.Builder().url(httpUrl).tag(tag);
    }
}
