/*
 * Fetches the wallet summary and its transaction log from the wallet API as RxJava observables.
 * Each method defers an OkGo GET until subscription and passes the caller's JSON as the data query
 * parameter. It observes the response on the Android main thread and relays one value followed by
 * completion, or the error, to the outer subscriber. The result is returned after being composed
 * with RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WalletContract;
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
 * 个人钱包基础信息
 */
public class WalletRemoteSource implements WalletContract.Model {
    @Override
    public Observable<WalletPojo> getWallet(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<WalletPojo>(){
            @Override
            public void call(final Subscriber<? super WalletPojo> subscriber) {
                GetRequest req = OkGo.get("https://api.wallet.example/api/app/Wallet/GetPurseInfo");
                // String.valueOf sends the JSON text of the object. For a null argument it sends
                // the literal text null.
                req = req.params("data",String.valueOf(jsonObject));
                // The tag labels the OkGo request so it can be cancelled by that tag. The
                // trade-list call uses its own tag, so the two requests can be cancelled
                // separately.
                req.tag("GET_WALLET_INFO").getCall(new ResponseConverter<BasePojo<WalletPojo>>(){}, RxAdapter.<WalletPojo>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WalletPojo>() {@Override
                           public void call(WalletPojo walletPojo) { onResult(walletPojo); }
                           // The value is forwarded without checks. A null wallet is caught in
                           // WalletPresenter's success handler.
                           public void onResult(WalletPojo walletPojo) {subscriber.onNext(walletPojo);subscriber.onCompleted();}
                       },
                        new Action1<Throwable>() {@Override
                           public void call(Throwable throwable) { onError(throwable); }
                           // The stack trace is printed before the error is forwarded, so each
                           // failure is logged here as well as reaching the outer subscriber.
                           public void onError(Throwable throwable) {throwable.printStackTrace();subscriber.onError(throwable);}
                       });
            }
        }).compose(RxSchedulers.<WalletPojo>applySchedulers());
    }

    @Override
    public Observable<List<WalletTradePojo>> getTradeList(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<List<WalletTradePojo>>(){
            @Override
            public void call(final Subscriber<? super List<WalletTradePojo>> subscriber) {
                // Each subscription sends a new request to this endpoint, and repeated subscribes
                // do not share a response.
                GetRequest req = OkGo.get("https://api.wallet.example/api/app/Wallet/GetBusLog");
                req = req.params("data",String.valueOf(jsonObject));
                req.tag("GET_WALLET_TRADE_INFO").
                        getCall(new ResponseConverter<BasePojo<List<WalletTradePojo>>>(){}, RxAdapter.<List<WalletTradePojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<WalletTradePojo>>() {@Override
                           public void call(List<WalletTradePojo> walletTradePojo) { onResult(walletTradePojo); }
                           // The whole list is emitted as one item, followed at once by
                           // onCompleted, so the observer gets a single value per request.
                           public void onResult(List<WalletTradePojo> walletTradePojo) {subscriber.onNext(walletTradePojo);subscriber.onCompleted();}
                       },
                        new Action1<Throwable>() {@Override
                           public void call(Throwable throwable) { onError(throwable); }
                           public void onError(Throwable throwable) {throwable.printStackTrace();subscriber.onError(throwable);}
                       });
            }
        }).compose(RxSchedulers.<List<WalletTradePojo>>applySchedulers());
    }
}
