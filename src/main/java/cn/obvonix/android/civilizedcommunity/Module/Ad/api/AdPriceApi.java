/*
 * Requests the advert price list for a product and returns it as an RxJava Observable of
 * ADsPayPojo items for the payed-ads-list presenter. The GET request is created only on
 * subscription. Its one converted list is forwarded with completion, or its error is forwarded
 * with onError. The result then goes through the shared RxSchedulers transformer.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.api;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.PayedAdsListContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AdPriceApi implements PayedAdsListContract.Model {
    @Override
    public Observable<List<ADsPayPojo>> requestPayedAdsList(final JSONObject params) {

        return Observable.create(new Observable.OnSubscribe<List<ADsPayPojo>>() {
            @Override
            public void call(final Subscriber<? super List<ADsPayPojo>> subscriber) {
                // The JSON parameters become a single data query value, and the tag labels the
                // request so OkGo can cancel it together with others that carry the same tag;
                // adding the subscription to subscriber ties it to the outer one.
                subscriber.add(OkGo.get("http://v2api.community.example/api/app/Advert/GetAdvertPrice").params("data", String.valueOf(params)).tag("GET_PRODUCT_TYPE")
                        .getCall(new ResponseConverter<BasePojo<List<ADsPayPojo>>>() {
                        }, com.lzy.okrx.RxAdapter.<List<ADsPayPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<ADsPayPojo>>() {
                            @Override
                            public void call(List<ADsPayPojo> adsPayPojos) {
                                // One list is emitted, then completion.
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
        }).compose(RxSchedulers.<List<ADsPayPojo>>applySchedulers());
    }
}
