/*
 * Sends a mark-read POST to the PostRead address with params as the JSON body, and exposes the raw
 * BasePojo reply as an RxJava 1 Observable. The request is built inside Observable.create, so each
 * subscription posts once more. The reply is observed on the Android main thread and forwarded as
 * one onNext and then onCompleted; a failure is printed and sent to onError. The outer Observable
 * then goes through RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyUserStatusContract;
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
 * 标记已读
 */

public class ReadMarkerApi implements CmntyUserStatusContract.Model {
    @Override
    public Observable<BasePojo> requestStatus(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {

            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // This request matches NoticeRepo.markRead and ReadMarkerRepo.fetch in address,
                // JSON body and "POST_READ" tag, so a change to one of them leaves the others
                // behind.
                OkGo.post("http://api.community.example/api/app/Conference/PostRead")
                        .upJson(params)
                        .tag("POST_READ")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                onResult(basePojo);
                            }

                            // Passes the whole BasePojo on, unwrapped, then completes.
                            private void onResult(BasePojo data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the trace and forwards the throwable to onError, with no
                            // retry.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
