/*
 * Reusable Transformers for Observable.compose. Both run the upstream subscription on the io pool.
 * applySchedulers also delivers emissions on the Android main thread, so subscribers can touch
 * views.
 */
package cn.obvonix.android.civilizedcommunity.base.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thread switches for Observables: work on the io pool, results on the main thread (or on io).
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> ioScheduler() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // No observeOn here: items reach the subscriber on whichever thread emits them.
                return observable.subscribeOn(Schedulers.io());
            }
        };
    }
}
