/*
 * Requests the list of advert types and returns it as an RxJava Observable of an ArrayList of
 * ADsPayPojo for the payed-ad presenter. The request waits for subscription. It passes its one
 * converted list on with completion, or prints and forwards any error. The result then goes
 * through the shared RxSchedulers transformer.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.api;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.PayedAdContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AdTypeApi implements PayedAdContract.Model {
    @Override
    public Observable<ArrayList<ADsPayPojo>> requestPayedAds(final JSONObject object) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<ADsPayPojo>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<ADsPayPojo>> subscriber) {
                // The tag groups this request for cancellation through OkGo, and subscriber.add
                // makes unsubscribing from the outer Observable also unsubscribe this inner one.
                subscriber.add(OkGo.get("http://v2api.community.example/api/app/Advert/GetAdvertType").params("data", String.valueOf(object)).tag("GET_PRODUCT_LIST")
                        .getCall(new ResponseConverter<BasePojo<ArrayList<ADsPayPojo>>>() {
                        }, com.lzy.okrx.RxAdapter.<ArrayList<ADsPayPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ArrayList<ADsPayPojo>>() {
                            @Override
                            public void call(ArrayList<ADsPayPojo> adsPayPojos) {
                                subscriber.onNext(adsPayPojos);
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
        }).compose(RxSchedulers.<ArrayList<ADsPayPojo>>applySchedulers());
    }
}
