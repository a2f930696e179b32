/*
 * Posts params as a JSON body to the PostRead address and returns the raw BasePojo reply through
 * an RxJava 1 Observable. The OkGo call is built inside Observable.create, so each subscription
 * sends a new POST. The reply is observed on the Android main thread and forwarded as one onNext
 * and then onCompleted, or as onError. RxSchedulers.applySchedulers() is then composed onto the
 * outer Observable.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyBasePojoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ReadMarkerRepo extends CmntyBasePojoContract.Model {
    @Override
    public Observable<BasePojo> fetch(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {

            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // Same address, body and "POST_READ" tag as NoticeRepo.markRead and
                // ReadMarkerApi.requestStatus; keep them in step when changing any one of them.
                OkGo.post("http://api.community.example/api/app/Conference/PostRead")
                        .upJson(params)
                        .tag("POST_READ")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                onResult(basePojo);
                            }

                            // Forwards the single BasePojo and completes.
                            private void onResult(BasePojo data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the stack trace, then passes the throwable to onError.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
