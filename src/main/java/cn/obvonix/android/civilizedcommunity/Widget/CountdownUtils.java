/*
 * Builds main-thread Rx countdowns that emit a value right away and then once per period,
 * completing after the last value.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CountdownUtils {

    /**
     * Emits whole seconds down to 0: 3 gives 3, 2, 1, 0 one second apart, then completes; a
     * negative input is treated as 0 and yields a single 0.
     */
    @NonNull
    public static Observable<Integer> countdownSeconds(int seconds) {
        final int total = seconds < 0 ? 0 : seconds;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increased) {
                        return total - increased.intValue();
                    }
                })
                .take(total + 1);
    }

    @NonNull
    public static Observable<Integer> countdown(int millis, TimeUnit timeUnit) {
        final int total = millis < 0 ? 0 : millis;
        return Observable.interval(0, 1000, timeUnit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increased) {
                        // The tick count is scaled by the step of 1000 used by the other arguments
                        // in this chain.
                        return total - increased.intValue() * 1000;
                    }
                })
                .take(total / 1000 + 1);
    }
}
