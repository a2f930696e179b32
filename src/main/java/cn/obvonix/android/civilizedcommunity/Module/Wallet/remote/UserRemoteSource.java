/*
 * Sends the verification-code request and the user-info request as POST calls wrapped in RxJava
 * observables. Each method builds its request only when subscribed and observes the reply on the
 * Android main thread. It forwards one parsed value followed by completion, or the error, to the
 * outer subscriber. The observable is returned after being composed with
 * RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WithdrawContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 提现信息,用户信息
 */
public class UserRemoteSource implements WithdrawContract.Model {
    @Override
    public Observable<BasePojo> sendVerifyCode() {
        // Nothing is posted until subscription, and each new subscription sends another request.
        return Observable.create(new Observable.OnSubscribe<BasePojo>(){
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                PostRequest req = OkGo.post("?");
                req = req.params("uid","uid");
                // The converter is typed BasePojo<Void> while the adapter emits raw BasePojo, so
                // the emitted value is the wrapper itself, with Void as its payload type.
                req.getCall(new ResponseConverter<BasePojo<Void>>(){}, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BasePojo>() {@Override
                           public void call(BasePojo basePojo) { onResult(basePojo); }
                           // One value is emitted and then the outer observable completes.
                           public void onResult(BasePojo basePojo) {subscriber.onNext(basePojo);subscriber.onCompleted();}
                       },
                        new Action1<Throwable>() {@Override
                           public void call(Throwable throwable) { onError(throwable); }
                           public void onError(Throwable throwable) {throwable.printStackTrace();subscriber.onError(throwable);}
                       });
            }
        }).compose(RxSchedulers.<BasePojo>applySchedulers());
    }

    @Override
    public Observable<UserInfoPojo> getUserInfo(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<UserInfoPojo>(){
            @Override
            public void call(final Subscriber<? super UserInfoPojo> subscriber) {
                PostRequest req = OkGo.post("?");
                // upJson sends the object as the JSON request body, unlike the wallet GET calls,
                // which pack it into a query parameter.
                req = req.upJson(jsonObject);
                req.tag("").
                        getCall(new ResponseConverter<BasePojo<UserInfoPojo>>(){}, RxAdapter.<UserInfoPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<UserInfoPojo>() {@Override
                           public void call(UserInfoPojo promoterPojo) { onResult(promoterPojo); }
                           // After the single UserInfoPojo value is emitted, the outer stream
                           // completes.
                           public void onResult(UserInfoPojo promoterPojo) {subscriber.onNext(promoterPojo);subscriber.onCompleted();}
                       },
                        new Action1<Throwable>() {@Override
                           public void call(Throwable throwable) { onError(throwable); }
                           // The error is printed and then forwarded unchanged, and no value is
                           // emitted on this path.
                           public void onError(Throwable throwable) {throwable.printStackTrace();subscriber.onError(throwable);}
                       });
            }
        }).compose(RxSchedulers.<UserInfoPojo>applySchedulers());
    }
}
