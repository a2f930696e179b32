/*
 * Loads a community's details with a GET request and sends a follow request with a POST, each
 * wrapped in an RxJava 1 Observable. Both methods build an OkGo request inside Observable.create
 * and turn the response into a typed value through ResponseConverter and RxAdapter. They observe
 * that value on the Android main thread and hand it to the outer subscriber as one onNext followed
 * by onCompleted, or hand the failure to onError. The outer Observable then goes through
 * RxSchedulers.applySchedulers() before it is returned.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyInfoDetailsContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 社团详情
 */
public class CmntyDetailsRepo implements CmntyInfoDetailsContract.Model {

    @Override
    public Observable<CmntyInfoDetailsPojo> fetchInfo(final JSONObject params) {
        // Observable.create defers the work: no request is sent until something subscribes, and
        // each new subscription sends a request of its own.
        return Observable.create(new Observable.OnSubscribe<CmntyInfoDetailsPojo>() {

            @Override
            public void call(final Subscriber<? super CmntyInfoDetailsPojo> subscriber) {
                // String.valueOf turns params into its JSON text, sent as the query parameter
                // "data"; for example a JSONObject holding id 5 goes out as data={"id":5},
                // URL-encoded, and a null params is sent as the text "null". The empty braces on
                // the converter make an anonymous subclass, so the full generic type
                // BasePojo<CmntyInfoDetailsPojo> stays readable by reflection at runtime, while
                // the adapter's Observable is typed as the inner CmntyInfoDetailsPojo.
                OkGo.get("http://api.community.example/api/app/Index/GetCmntyIntroduce")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<CmntyInfoDetailsPojo>>() {
                        }, RxAdapter.<CmntyInfoDetailsPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<CmntyInfoDetailsPojo>() {
                            @Override
                            public void call(CmntyInfoDetailsPojo cmntyInfoDetailsPojo) {
                                onResult(cmntyInfoDetailsPojo);
                            }

                            // Emits exactly one value and then completes, so the caller's onNext
                            // runs once before its onCompleted.
                            private void onResult(CmntyInfoDetailsPojo data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Writes the stack trace to standard error and forwards the same
                            // throwable to onError; there is no retry and no fallback value, so
                            // the caller's error handler decides what happens next.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Unlike fetchInfo, params is passed as the JSONObject itself, not as text under
     * "data". The callback also gets the whole BasePojo, not an inner payload.
     */
    @Override
    public Observable<BasePojo> postCmtee(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {

            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // Sends params as the JSON request body rather than as a query parameter, over
                // https unlike fetchInfo. The "POST_FOLLOW_CMNTY" tag lets OkGo cancel this call
                // by that string.
                OkGo.post("https://api.community.example/api/app/Index/PostFollowCmnty")
                        .upJson(params)
                        .tag("POST_FOLLOW_CMNTY")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                onResult(basePojo);
                            }

                            // Passes the response on as the single item, then completes.
                            private void onResult(BasePojo data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Same failure path as fetchInfo: the trace is printed, then the error
                            // goes to onError.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
