/*
 * Sends three kinds of group request, a PUT to PostGroup and POSTs to PostInvite and
 * PostOpenStatus, each with the JSON as the body and each returned as a cold RxJava 1 Observable.
 * Every method subscribes to an OkGo call adapted by RxAdapter and switches that inner stream to
 * the Android main thread with observeOn. It then relays the one result or the error to the outer
 * subscriber. The outer Observable is then composed with RxSchedulers.ioScheduler(). The class
 * keeps no fields, so calls are independent and each subscription sends a new request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupActionContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GroupOperateRemote implements GroupActionContract.Model {
    /**
     * PUT with the JSON as body. The converter is declared for BasePojo<String> while the adapter
     * emits a plain String, and that String is what reaches the subscriber.
     */
    @Override
    public Observable<String> requestGroupData(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // observeOn moves the inner callbacks to the main thread before they reach the
                // outer subscriber. Where the outer subscriber finally observes depends on the
                // ioScheduler composition applied afterwards.
                OkGo.put("http://v2api.community.example/api/app/Group/PostGroup").upJson(jsonObject)
                        .getCall(new ResponseConverter<BasePojo<String>>() {
                        }, RxAdapter.<String>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // One value then completion, so a successful request yields
                                // exactly one String.
                                subscriber.onNext(s);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Printing the stack trace does not swallow the error, because it
                                // is still forwarded via onError.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());

    }

    /**
     * Posts the JSON to the PostInvite endpoint as the body and emits the full BasePojo response
     * once before completing.
     */
    @Override
    public Observable<BasePojo> submitGroupAction(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(Subscriber<? super BasePojo> subscriber) {
                // Unlike requestGroupData, the whole BasePojo is passed through untouched.
                OkGo.post("http://v2api.community.example/api/app/Group/PostInvite").upJson(jsonObject)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                subscriber.onNext(basePojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());

    }

    /**
     * Posts to PostOpenStatus. As in the other two methods, a failure reaches the caller through
     * onError after its stack trace is printed.
     */
    @Override
    public Observable<BasePojo> submitGroupChange(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(Subscriber<? super BasePojo> subscriber) {
                // Same shape as submitGroupAction. Only the endpoint differs.
                OkGo.post("http://v2api.community.example/api/app/Group/PostOpenStatus").upJson(jsonObject)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo pojo) {
                                subscriber.onNext(pojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }
}
