// Stand-in for OkGo's Converter (com.lzy.okgo.convert): turns an okhttp3 Response into a value.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertSuccess(Response response) throws Exception;
}
