/*
 * Submits a photo authentication JSON body by POST and exposes the reply as an Observable that
 * emits one BasePojo and completes, or signals the error.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AuthRepository implements PhotoAuthContract.Model {
    @Override
    public Observable<BasePojo> submitPhotoAuth(final JSONObject json) {
        // Observable.create defers the POST until subscription, so each subscriber triggers its
        // own request; the outer chain then takes its schedulers from
        // RxSchedulers.applySchedulers.
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // ResponseConverter parses the reply into a BasePojo and RxAdapter wraps the call
                // as an Observable; results are observed on the Android main thread before being
                // forwarded.
                OkGo.post("http://v2api.service.example/api/app/UserInfo/PostAuth")
                        .upJson(json)
                        .getCall(new ResponseConverter<BasePojo>(){}, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo pojo) {
                                subscriber.onNext(pojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();
                                // The stack trace is printed, then the original throwable is
                                // passed on so the subscriber sees it unchanged.
                                subscriber.onError(e);
                            }
                        });

            }
        }).compose(RxSchedulers.<BasePojo>applySchedulers());

    }
}
