/*
 * Fetches ad income and the promoter list from the wallet API as RxJava observables. Each method
 * wraps an OkGo GET in Observable.create, so nothing is sent until a subscriber arrives. The JSON
 * argument travels as a single query parameter named data, and the inner response observable is
 * relayed to the outer subscriber on the Android main thread. The outer observable is composed
 * with RxSchedulers.applySchedulers() before it is returned.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PromoterPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletAdMoneyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.AdMoneyContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx.RxAdapter;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 广告收益
 */
public class AdRemoteSource implements AdMoneyContract.Model {
    @Override
    public Observable<WalletAdMoneyPojo> getAdMoney(JSONObject jsonObject) {
        // Each subscription sends its own request, so subscribing twice calls the endpoint twice.
        return Observable.create(new Observable.OnSubscribe<WalletAdMoneyPojo>(){
            @Override
            public void call(final Subscriber<? super WalletAdMoneyPojo> subscriber) {
                GetRequest req = OkGo.get("https://api.wallet.example/api/app/Wallet/GetIncomeByAD");
                // String.valueOf puts the object's JSON text into the parameter. A null argument
                // is sent as the literal text null rather than being left out.
                req = req.params("data",String.valueOf(jsonObject));
                // Adding the inner subscription to the outer subscriber means that unsubscribing
                // from the returned observable also unsubscribes the request. Both methods here
                // use this same tag, so cancelling by the tag stops either request.
                subscriber.add(req.tag("GET_WALLET_AD_INFO").getCall(new ResponseConverter<BasePojo<WalletAdMoneyPojo>>(){}, RxAdapter.<WalletAdMoneyPojo>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WalletAdMoneyPojo>() {@Override
                           public void call(WalletAdMoneyPojo walletPojo) { onResult(walletPojo); }
                           // One value is emitted and then onCompleted follows at once, so the
                           // outer stream ends after the first reply.
                           public void onResult(WalletAdMoneyPojo walletPojo) {subscriber.onNext(walletPojo);subscriber.onCompleted();}
                       },
                        new Action1<Throwable>() {@Override
                           public void call(Throwable throwable) { onError(throwable); }
                           // The failure is printed and then passed on unchanged to the outer
                           // subscriber. No retry and no fallback value are tried.
                           public void onError(Throwable throwable) {throwable.printStackTrace();subscriber.onError(throwable);}
                       }));
            }
        }).compose(RxSchedulers.<WalletAdMoneyPojo>applySchedulers());
    }

    @Override
    public Observable<List<PromoterPojo>> getPromoters(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<List<PromoterPojo>>(){
            @Override
            public void call(final Subscriber<? super List<PromoterPojo>> subscriber) {
                GetRequest req = OkGo.get("https://api.wallet.example/api/app/Wallet/GetCnmtyBusList");
                req = req.params("data",String.valueOf(jsonObject));
                // The empty braces create an anonymous ResponseConverter subclass, which records
                // BasePojo<List<PromoterPojo>> in its superclass signature, where reflection can
                // read it.
                subscriber.add(req.tag("GET_WALLET_AD_INFO").
                        getCall(new ResponseConverter<BasePojo<List<PromoterPojo>>>(){}, RxAdapter.<List<PromoterPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<PromoterPojo>>() {@Override
                           public void call(List<PromoterPojo> promoterPojo) { onResult(promoterPojo); }
                           public void onResult(List<PromoterPojo> promoterPojo) {subscriber.onNext(promoterPojo);subscriber.onCompleted();}
                       },
                        new Action1<Throwable>() {@Override
                           public void call(Throwable throwable) { onError(throwable); }
                           public void onError(Throwable throwable) {throwable.printStackTrace();subscriber.onError(throwable);}
                       }));
            }
        }).compose(RxSchedulers.<List<PromoterPojo>>applySchedulers());
    }
}
