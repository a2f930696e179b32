/*
 * Reads and updates user info over HTTP as RxJava Observables. getUserInfo sends the JSON params
 * as text in the data query parameter and emits one UserInfoPojo, while updateUserInfo posts
 * params as a JSON body and emits the BasePojo reply. Each call sends its request only when
 * subscribed, emits one value and then completes, or prints the error and passes it to onError.
 * Both chains then go through RxSchedulers.applySchedulers.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import com.lzy.okrx.RxAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.UserInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserInfoRepository implements UserInfoContract.Model {

    @Override
    public Observable<UserInfoPojo> getUserInfo(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<UserInfoPojo>() {

            @Override
            public void call(final Subscriber<? super UserInfoPojo> subscriber) {
                // params travels as its JSON text in the data parameter; null params is sent as
                // the text null.
                OkGo.get("http://api.example/api/app/UserInfo/GetUserInfo")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<UserInfoPojo>>() {
                        }, RxAdapter.<UserInfoPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<UserInfoPojo>() {
                                @Override
                                public void call(UserInfoPojo data) {
                                    // Emits the single user and then completes.
                                    subscriber.onNext(data);
                                    subscriber.onCompleted();
                                }
                            },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable t) {
                                        // The error is printed and passed on unchanged.
                                        t.printStackTrace();
                                        subscriber.onError(t);
                                    }
                                });

            }
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BasePojo> updateUserInfo(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // subscriber.add ties the request's subscription to the outer subscriber, so
                // unsubscribing from the returned Observable also unsubscribes the request.
                subscriber.add(OkGo.post("http://api.example/api/app/UserInfo/PostUserInfo")
                        .upJson(params)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                                @Override
                                public void call(BasePojo data) {
                                    // Emits the BasePojo as it is, leaving its fields for the
                                    // caller to check.
                                    subscriber.onNext(data);
                                    subscriber.onCompleted();
                                }
                            },

                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable t) {
                                        // The error is printed and passed on unchanged.
                                        t.printStackTrace();
                                        subscriber.onError(t);
                                    }
                                }));
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
