/*
 * Fetches community search results for a JSON query and exposes them as an RxJava Observable.
 * Nothing is sent until a subscriber arrives, and each new subscription posts the query again. The
 * reply is converted into a list and passed on as one onNext followed by onCompleted, or as
 * onError on failure.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import com.lzy.okrx.RxAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.CmntyInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CommunityRepository implements CmntyInfoContract.Model {

    @Override
    public Observable<List<CmntyInfoPojo>> getCmntyInfo(final JSONObject params) {
        // Observable.create puts off the request until subscription; RxSchedulers.applySchedulers
        // is then applied to the whole chain.
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                // Posts params as the JSON body; the empty braces after ResponseConverter make an
                // anonymous subclass, so its full generic type, a BasePojo of a list, is recorded
                // in that class and can be read by reflection.
                OkGo.post("http://api.example/api/app/Index/GetSearchCmnty")
                        .upJson(params)
                        .getCall(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                        }, RxAdapter.<List<CmntyInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<CmntyInfoPojo>>() {
                                @Override
                                public void call(List<CmntyInfoPojo> data) {
                                    // Emits the single list and then completes, so subscribers get
                                    // exactly one value.
                                    subscriber.onNext(data);
                                    subscriber.onCompleted();
                                }
                            },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable t) {
                                        // Prints the stack trace and hands the same error to the
                                        // subscriber unchanged.
                                        t.printStackTrace();
                                        subscriber.onError(t);
                                    }
                                });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
