/*
 * Wraps three server calls in RxJava Observables, and each subscription sends one HTTP request.
 * Two of them are GET queries under PreCmeet that send the JSON argument as a single "data" query
 * parameter and emit a PCInfoPojo. The third is a POST that sends the JSON as the body and emits a
 * BasePojo. All three follow the same path: the OkGo call is adapted to an Observable and observed
 * on the Android main thread. Its single value or error is passed to the outer subscriber, and the
 * outer stream then goes through RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PreCmteeApi implements PcInfoContract.PcInfoContractModel {
    /**
     * Queries the GetPreCmtee endpoint. The request carries no tag, so unlike requestRemove it
     * cannot be cancelled through OkGo by tag.
     */
    @Override
    public Observable<PCInfoPojo> requestInfo(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<PCInfoPojo>() {
            @Override
            public void call(final Subscriber<? super PCInfoPojo> subscriber) {
                // String.valueOf turns the whole JSON into one string, and a null argument is sent
                // as the literal text "null" rather than throwing.
                GetRequest request = OkGo.get("http://v2api.server.example/api/app/PreCmeet/GetPreCmtee").params("data", String.valueOf(json));
                // The anonymous converter subclass keeps BasePojo<PCInfoPojo> in its superclass
                // signature, where it can be read at runtime.
                request.getCall(new ResponseConverter<BasePojo<PCInfoPojo>>() {
                }, RxAdapter.<PCInfoPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PCInfoPojo>() {
                    @Override
                    public void call(PCInfoPojo testPojo) {
                        onSuccess(testPojo);
                    }

                    public void onSuccess(PCInfoPojo testPojo) {


                        // Exactly one value is forwarded and then completion, so subscribers see a
                        // single-item stream.
                        subscriber.onNext(testPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        onFailure(e);
                    }

                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }

        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Follows the same flow as requestInfo but targets the GetCmtee endpoint. It is also sent by
     * GET with the JSON in the "data" parameter and has no tag.
     */
    @Override
    public Observable<PCInfoPojo> requestSave(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<PCInfoPojo>() {
            @Override
            public void call(final Subscriber<? super PCInfoPojo> subscriber) {
                GetRequest request = OkGo.get("http://v2api.server.example/api/app/PreCmeet/GetCmtee").params("data", String.valueOf(json));
                request.getCall(new ResponseConverter<BasePojo<PCInfoPojo>>() {
                }, RxAdapter.<PCInfoPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PCInfoPojo>() {
                    @Override
                    public void call(PCInfoPojo testPojo) {
                        onSuccess(testPojo);
                    }

                    public void onSuccess(PCInfoPojo testPojo) {


                        subscriber.onNext(testPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        onFailure(e);
                    }

                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }

        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts the JSON as the request body to the PostPreCmteePublic endpoint and emits the BasePojo
     * reply as received.
     */
    @Override
    public Observable<BasePojo> requestRemove(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // The "POST_PRECMNTY_PUBLIC" tag lets OkGo cancel this request by tag.
                PostRequest request = OkGo.post("http://v2api.server.example/api/app/PreCmeet/PostPreCmteePublic").upJson(json).tag("POST_PRECMNTY_PUBLIC");
                request.getCall(new ResponseConverter<BasePojo>() {
                }, RxAdapter.<BasePojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo testPojo) {
                        onSuccess(testPojo);
                    }

                    public void onSuccess(BasePojo testPojo) {


                        subscriber.onNext(testPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        onFailure(e);
                    }

                    public void onFailure(Throwable throwable) {
                        // The stack trace is printed before the error reaches the subscriber, so a
                        // failure is both logged and delivered.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }

        }).compose(RxSchedulers.applySchedulers());
    }
}
