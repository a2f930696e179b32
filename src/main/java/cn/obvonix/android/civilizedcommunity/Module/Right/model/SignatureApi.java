/*
 * Saves a signature through PostSaveSignature and exposes the outcome as an RxJava Observable for
 * RightListContract.Model. fetch builds the OkGo POST inside Observable.create, so one request is
 * sent per subscription. ResponseConverter parses the reply, which is observed on the Android main
 * thread. The outer subscriber then gets the value and completion, or the error, with
 * RxSchedulers.ioScheduler() composed onto the stream.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightListContract;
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
 * 保存签名(PostSaveSignature) Model的实现
 */

public class SignatureApi implements RightListContract.Model {
    /**
     * Posts params as the JSON request body and emits the server's BasePojo reply as a single item.
     */
    @Override
    public Observable<BasePojo> fetch(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // No other model in this package uses the tag POST_SIGNATURE, so cancelling it
                // touches only signature saves.
                OkGo.post("http://api.server.example/api/app/Cmeet/PostSaveSignature")
                        .upJson(params)
                        .tag("POST_SIGNATURE")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo meetRightsListPojo) {
                                subscriber.onNext(meetRightsListPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The stack trace is printed first, and then the error goes
                                // unchanged to the subscriber.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }

}
