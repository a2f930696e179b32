/*
 * Posts a JSON comment payload to one of two server endpoints and returns each reply as an RxJava
 * Observable of BasePojo for the ad contract's presenter. Both methods work the same way.
 * Observable.create holds back the OkGo request until something subscribes. The OkGo call becomes
 * its own Observable through the RxAdapter. Its single result goes to the outer subscriber,
 * followed by completion, and any failure is printed and passed on as onError. The outer
 * Observable then goes through the shared RxSchedulers transformer.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.BaseAdContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AdCommentApi implements BaseAdContract.Model {
    @Override
    public Observable<BasePojo> requestTrendsSubmit(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // The empty anonymous ResponseConverter subclass keeps its BasePojo type argument
                // readable through reflection, which erasure would drop for a plain instance.
                OkGo.post("https://v2api.community.example/api/app/ComntyInfo/PutCommentToBus")
                        .upJson(params)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, com.lzy.okrx.RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                // Exactly one value is emitted and then completion; the observeOn
                                // above makes these callbacks run on the Android main thread.
                                subscriber.onNext(basePojo);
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
        }).compose(RxSchedulers.<BasePojo>applySchedulers());
    }

    @Override
    public Observable<BasePojo> requestAdSubmit(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                OkGo.post("http://v2api.community.example/api/app/PreCmeet/PutCmteeComment")
                        .upJson(params)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, com.lzy.okrx.RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                subscriber.onNext(basePojo);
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
        }).compose(RxSchedulers.<BasePojo>applySchedulers());
    }
}
