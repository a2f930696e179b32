/*
 * Wraps a POST to PostSaveConfr in an RxJava Observable of String for RightTagContract.Model. The
 * OkGo call is created inside Observable.create, so every subscription sends its own request. The
 * reply is parsed through ResponseConverter with the type BasePojo<String>, observed on the
 * Android main thread and relayed, and RxSchedulers.ioScheduler() is applied to the outer stream.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTagContract;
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
 * 保存 Confr(PostSaveConfr) Model的实现，结果为 String
 */

public class SaveConfrStringApi extends RightTagContract.Model {

    /**
     * Posts params as the JSON body to PostSaveConfr and emits the reply as one String.
     */
    @Override
    public Observable<String> fetchNames(JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<String>() {


            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // This uses the same endpoint and tag as SaveConfrStringAltApi and
                // SaveConfrResultApi, so cancelling by POST_SAVE_CONFR stops any of their pending
                // saves.
                OkGo.post("http://api.server.example/api/app/Cmeet/PostSaveConfr")
                        .upJson(params)
                        .tag("POST_SAVE_CONFR")
                        .getCall(new ResponseConverter<BasePojo<String>>() {
                        }, RxAdapter.<String>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String jsonResultPojo) {
                                // Calling onCompleted right after the value tells the subscriber
                                // the save call has finished.
                                subscriber.onNext(jsonResultPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Nothing here retries; the same throwable reaches the subscriber.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }
}
