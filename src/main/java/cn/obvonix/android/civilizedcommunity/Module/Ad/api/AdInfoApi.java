/*
 * Fetches or posts ad data and returns each server reply as an RxJava Observable of AdsPojo for
 * the ads presenter. requestTrends sends its parameters as a GET query, and requestAd sends them
 * as a JSON POST body. Both wrap the OkGo call in Observable.create, so nothing is sent until
 * subscription. Each forwards the single converted result followed by completion, or prints and
 * forwards any error. The result then runs through the shared RxSchedulers transformer.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.api;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.AdsContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AdInfoApi implements AdsContract.Model {
    @Override
    public Observable<AdsPojo> requestTrends(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<AdsPojo>() {
            @Override
            public void call(final Subscriber<? super AdsPojo> subscriber) {
                // Adding the inner subscription to the outer subscriber means that unsubscribing
                // from the returned Observable also unsubscribes the OkGo request's Observable.
                subscriber.add(OkGo.get("http://v2api.community.example/api/app/ComntyInfo/GetCmntyBus")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<AdsPojo>>() {
                        }, com.lzy.okrx.RxAdapter.<AdsPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<AdsPojo>() {
                            @Override
                            public void call(AdsPojo adsPojo) {
                                subscriber.onNext(adsPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        }));
            }
        }).compose(RxSchedulers.<AdsPojo>applySchedulers());
    }
    @Override
    public Observable<AdsPojo> requestAd(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<AdsPojo>() {
            @Override
            public void call(final Subscriber<? super AdsPojo> subscriber) {
                subscriber.add(OkGo.post("?")
                        .upJson(params)
                        .getCall(new ResponseConverter<BasePojo<AdsPojo>>() {
                        }, com.lzy.okrx.RxAdapter.<AdsPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<AdsPojo>() {
                            @Override
                            public void call(AdsPojo adsPojo) {
                                subscriber.onNext(adsPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        }));
            }
        }).compose(RxSchedulers.<AdsPojo>applySchedulers());
    }
}
