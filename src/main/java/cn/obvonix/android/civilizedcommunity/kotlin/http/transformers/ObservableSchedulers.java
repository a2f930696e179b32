/*
 * Provides one shared transformer that makes an observable subscribe on the IO scheduler and
 * deliver its results on the Android main thread.
 */
package cn.obvonix.android.civilizedcommunity.kotlin.http.transformers;

import rx.schedulers.Schedulers;
import rx.Observable;

public class ObservableSchedulers {

    /**
     * Kept raw and untyped so the single instance can be returned for any element type by
     * getTransformer.
     */
    private static final Observable.Transformer transformer = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }
    };

    public static <T> Observable.Transformer<T, T> getTransformer() {
        return transformer;
    }
}
