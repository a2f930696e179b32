/*
 * Saves a Confr by posting to PostSaveConfr and exposes the reply as an RxJava Observable of
 * BasePojo for RightPayContract.Model. The request is built inside Observable.create, and its
 * converted reply is observed on the Android main thread. The result or failure is relayed to the
 * outer subscriber, with RxSchedulers.ioScheduler() applied to the whole stream.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPayContract;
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
 * 保存 Confr(PostSaveConfr) Model的实现，结果为 BasePojo
 */

public class SaveConfrResultApi implements RightPayContract.Model {
    @Override
    public Observable<BasePojo> fetch(final JSONObject params) {
        // Deferred: every subscription sends a new POST with params as the JSON body.
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // SaveConfrStringApi and SaveConfrStringAltApi also use the tag POST_SAVE_CONFR,
                // so cancelling by this tag stops their requests too.
                OkGo.post("http://api.server.example/api/app/Cmeet/PostSaveConfr")
                        .upJson(params)
                        .tag("POST_SAVE_CONFR")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo meetRightsListPojo) {
                                // The save result is emitted once, and the stream completes right
                                // after it.
                                subscriber.onNext(meetRightsListPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }
}
