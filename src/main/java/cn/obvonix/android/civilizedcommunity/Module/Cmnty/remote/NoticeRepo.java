/*
 * Offers two RxJava 1 requests: a GET that loads community notices as MsgNewPojo items, and a POST
 * that marks items read and returns the raw BasePojo. Each builds its OkGo request inside
 * Observable.create, so one request is sent per subscription. The result is observed on the
 * Android main thread, delivered as one onNext plus onCompleted, or as onError, and the outer
 * Observable goes through RxSchedulers.applySchedulers(). The markRead POST uses the same address,
 * JSON body and "POST_READ" tag as ReadMarkerApi.requestStatus and ReadMarkerRepo.fetch.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.MsgDetailContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NoticeRepo extends MsgDetailContract.Model {

    @Override
    public Observable<List<MsgNewPojo>> fetchMsgs(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<MsgNewPojo>>() {
            @Override
            public void call(final Subscriber<? super List<MsgNewPojo>> subscriber) {
                // params travels as JSON text under the query parameter "data", e.g. params
                // holding page 1 gives data={"page":1}; the notice list is read from the
                // GetCommunityNotices address, not from the GetMsgList address used by
                // MsgListRepo.
                OkGo.get("http://api.community.example/api/app/CommunityV2/GetCommunityNotices")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<List<MsgNewPojo>>>() {
                        }, RxAdapter.<List<MsgNewPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<MsgNewPojo>>() {
                            @Override
                            public void call(List<MsgNewPojo> noticePojos) {
                                onResult(noticePojos);
                            }

                            // Forwards the one notice list and completes.
                            private void onResult(List<MsgNewPojo> data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the stack trace, then forwards the throwable to onError.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Sends params as the JSON body of a POST to PostRead; each subscription posts again, so
     * subscribing twice marks read twice.
     */
    @Override
    public Observable<BasePojo> markRead(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // The "POST_READ" tag is also set by ReadMarkerApi and ReadMarkerRepo, so
                // cancelling by that string through OkGo reaches any of those requests still
                // running.
                OkGo.post("http://api.community.example/api/app/Conference/PostRead")
                        .upJson(params)
                        .tag("POST_READ")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            // Unlike fetchMsgs, the whole BasePojo reaches the callback without
                            // unwrapping.
                            @Override
                            public void call(BasePojo basePojo) {
                                onResult(basePojo);
                            }

                            // Emits the BasePojo once, then completes.
                            private void onResult(BasePojo data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Same failure handling as fetchMsgs: print, then onError.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
