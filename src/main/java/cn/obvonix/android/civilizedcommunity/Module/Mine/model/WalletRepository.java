/*
 * Fetches wallet trade records as an RxJava Observable; this class implements the
 * WalletTradeContract model whose getWalletTrades WalletTradePresenter calls. The JSON params
 * travel as text in the data query parameter of a GET to Wallet/GetADList. The reply is converted
 * into a list, emitted once and completed, or the error is printed and passed to onError.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import com.lzy.okrx.RxAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.WalletTradeContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WalletRepository implements WalletTradeContract.Model {


    @Override
    public Observable<List<WalletTradePojo>> getWalletTrades(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<WalletTradePojo>>() {
            @Override
            public void call(final Subscriber<? super List<WalletTradePojo>> subscriber) {
                // Adding the request's subscription to subscriber means that unsubscribing from
                // the returned Observable also unsubscribes it; params {"page":1} would be sent as
                // data={"page":1}.
                subscriber.add(OkGo.get("http://api.example/api/app/Wallet/GetADList")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<List<WalletTradePojo>>>() {
                        }, RxAdapter.<List<WalletTradePojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<WalletTradePojo>>() {
                                @Override
                                public void call(List<WalletTradePojo> data) {
                                    // Emits the single list and then completes.
                                    subscriber.onNext(data);
                                    subscriber.onCompleted();
                                }
                            },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        // The error is printed and passed on unchanged.
                                        e.printStackTrace();
                                        subscriber.onError(e);
                                    }
                                }));
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
