// Stand-in for OkGo's CallAdapter (com.lzy.okgo.adapter): turns an okhttp3 call, made when the
// adapter's result runs, and a converter into the type the caller wants (see com.lzy.okrx.RxAdapter).
package com.lzy.okgo.adapter;

import com.lzy.okgo.convert.Converter;

import java.util.concurrent.Callable;

import okhttp3.Call;

public interface CallAdapter<E> {
    <T> E adapt(Callable<Call> newCall, Converter<T> converter);
}
