// Stand-in for the unserved OkRx adapter (com.lzy.okrx.RxAdapter): each subscription makes a fresh
// okhttp3 call on the io scheduler, runs it, converts the Response with the request's Converter,
// emits the value and completes; a request that can't be built (an address okhttp can't parse), a
// failed call, an unsuccessful HTTP status or a converter exception goes to onError.
// Unsubscribing cancels the call.
package com.lzy.okrx;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RxAdapter<T> implements CallAdapter<Observable<T>> {

    public static <T> RxAdapter<T> create() {
        return new RxAdapter<>();
    }

    @Override
    public <C> Observable<T> adapt(final Callable<Call> newCall, final Converter<C> converter) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public void call(Subscriber<? super T> subscriber) {
                try {
                    final Call c = newCall.call();
                    subscriber.add(Subscriptions.create(c::cancel));
                    Response response = c.execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    T value = (T) converter.convertSuccess(response);
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(value);
                        subscriber.onCompleted();
                    }
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (!subscriber.isUnsubscribed()) subscriber.onError(t);
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
