/*
 * Requests a list of AdsPojo adverts and returns it as an RxJava Observable for the my-ads
 * presenter. The GET request is built only when something subscribes. Its single converted list is
 * forwarded with completion, or any error is printed and forwarded with onError. The result then
 * passes through the shared RxSchedulers transformer.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.api;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.MyAdsContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MyAdsApi implements MyAdsContract.Model {


    @Override
    public Observable<List<AdsPojo>> requestAds(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<AdsPojo>>() {
            @Override
            public void call(final Subscriber<? super List<AdsPojo>> subscriber) {
                subscriber.add(OkGo.get("http://v2api.community.example/api/app/Advert/GetMyAdvert").params("data", String.valueOf(params)).tag("GET_MYAD_LIST")
                        .getCall(new ResponseConverter<BasePojo<List<AdsPojo>>>() {
                        }, com.lzy.okrx.RxAdapter.<List<AdsPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<AdsPojo>>() {
                            @Override
                            public void call(List<AdsPojo> adsPojos) {
                                // The list arrives on the main thread because of observeOn, and
                                // completion follows the single emission.
                                subscriber.onNext(adsPojos);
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
        }).compose(RxSchedulers.<List<AdsPojo>>applySchedulers());
    }
}
