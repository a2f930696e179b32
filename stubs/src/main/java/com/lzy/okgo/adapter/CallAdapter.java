// Stand-in for OkGo's CallAdapter (com.lzy.okgo.adapter): turns an okhttp3 call and a converter
// into the type the caller wants (see com.lzy.okrx.RxAdapter).
package com.lzy.okgo.adapter;

import com.lzy.okgo.convert.Converter;

import okhttp3.Call;

public interface CallAdapter<E> {
    <T> E adapt(Call call, Converter<T> converter);
}
