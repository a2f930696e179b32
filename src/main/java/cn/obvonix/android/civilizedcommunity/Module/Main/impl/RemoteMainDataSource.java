/*
 * Fetches community lists over HTTP with OkGo to back the main data source. Each of the three
 * query methods sends a GET to its own endpoint, with the JSON request's string form as the single
 * data parameter. It then forwards the decoded CmntyInfoPojo list to its subscriber as one item
 * followed by completion, or forwards the request's error. Because the work sits inside
 * Observable.create, nothing is sent until subscription and each subscription sends its own
 * request. The result then passes through RxSchedulers.applySchedulers.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.impl;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GankPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.contract.MainContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RemoteMainDataSource extends MainContract.MainDataSource {
    /**
     * 获取社区列表
     */

    @Override
    public Observable<List<CmntyInfoPojo>> getNearCmntyList(final JSONObject object) {
        // The OnSubscribe bridges the inner OkGo Observable to the outer subscriber, so callers
        // only ever see the outer chain.
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                // object + "" turns the JSON into its text form, and a null object becomes the
                // text "null"; the tag labels the request so OkGo can cancel it by tag.
                com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("http://v2api.app-server.example/api/app/Index/GetNearCmntyInfo")
                        .params("data", object + "")
                        .tag("GET_NEAR_CMNTY_INFO");
                // The anonymous ResponseConverter subclass keeps the BasePojo generic type for
                // decoding, and RxAdapter's type argument makes the call emit the inner
                // CmntyInfoPojo list. Its callbacks are observed on the Android main thread, so
                // subscriber.onNext and onError are called from there.
                request.getCall(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                }, com.lzy.okrx.RxAdapter.<List<CmntyInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<CmntyInfoPojo>>() {
                                       @Override
                                       public void call(List<CmntyInfoPojo> cmntyInfoPojos) {
                                           // One list is emitted and the stream completes at once,
                                           // so a subscriber gets at most one item per request.
                                           subscriber.onNext(cmntyInfoPojos);
                                           subscriber.onCompleted();

                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // The stack trace is printed and the same throwable is
                                        // passed on, so handling the error stays with the
                                        // subscriber.
                                        throwable.printStackTrace();
                                        subscriber.onError(throwable);

                                    }
                                });

            }
        }).compose(RxSchedulers.<List<CmntyInfoPojo>>applySchedulers());
    }

    /**
     * 搜索社区列表
     */


    @Override
    public Observable<List<CmntyInfoPojo>> searchCmntyList(final JSONObject object) {
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                // Same pattern as getNearCmntyList; only the endpoint and the tag differ.
                com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("http://v2api.app-server.example/api/app/Index/GetSearchCmnty")
                        .params("data", object + "")
                        .tag("GET_CMNTY_BY_KEYWORD");
                request.getCall(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                }, com.lzy.okrx.RxAdapter.<List<CmntyInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<CmntyInfoPojo>>() {
                                       @Override
                                       public void call(List<CmntyInfoPojo> cmntyInfoPojos) {
                                           subscriber.onNext(cmntyInfoPojos);
                                           subscriber.onCompleted();

                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        subscriber.onError(throwable);

                                    }
                                });

            }
        }).compose(RxSchedulers.<List<CmntyInfoPojo>>applySchedulers());
    }

    /**
     * 获取已关注列表
     */
    @Override
    public Observable<List<CmntyInfoPojo>> getFollowedCmntyList(final JSONObject object) {
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                // Same pattern again, against the followed-communities endpoint with its own tag.
                com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("http://v2api.app-server.example/api/app/UserInfo/GetMyFollowCmnty")
                        .params("data", object + "")
                        .tag("GetMyFollowCmnty");
                request.getCall(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                }, com.lzy.okrx.RxAdapter.<List<CmntyInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<CmntyInfoPojo>>() {
                                       @Override
                                       public void call(List<CmntyInfoPojo> cmntyInfoPojos) {
                                           subscriber.onNext(cmntyInfoPojos);
                                           subscriber.onCompleted();

                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        subscriber.onError(throwable);

                                    }
                                });

            }
        }).compose(RxSchedulers.<List<CmntyInfoPojo>>applySchedulers());
    }

    @Override
    public Observable<List<GankPojo>> getGankList() {
        return null;
    }

}
