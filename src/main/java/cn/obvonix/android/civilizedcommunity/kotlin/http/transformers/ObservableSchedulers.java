package cn.obvonix.android.civilizedcommunity.kotlin.http.transformers;

import rx.e.c;
import rx.Observable;

public class ObservableSchedulers {

    private static final Observable.d transformer = new Observable.d() {
        @Override
        public Object call(Object observable) {
            return ((Observable) observable).d(c.e()).a(rx.android.b.a_2.a());
        }
    };

    public static <T> Observable.d<T, T> getTransformer() {
        return transformer;
    }
}
