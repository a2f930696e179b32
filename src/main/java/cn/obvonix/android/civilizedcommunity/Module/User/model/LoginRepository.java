/*
 * Implements the login model with three request builders: a GET for a verification code and POSTs
 * for phone login and WeChat login. Each wraps an OkGo call in Observable.create, so the request
 * fires only on subscription. ResponseConverter is typed with the BasePojo-wrapped reply while
 * RxAdapter is typed to the payload, so subscribers receive the String or UserInfoPojo. One value
 * and completion, or the error, reach the subscriber on the schedulers from RxSchedulers.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.LoginContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginRepository implements LoginContract.Model {
    /**
     * Copies every top-level key of json into a string map, sends it as query parameters on a GET,
     * and emits the reply as a String.
     */
    @Override
    public Observable<String> fetchVerifyCode(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // The map is created inside call, so repeated subscriptions never share
                // parameters; OkGo params take string pairs, hence the flattening.
                Map<String,String> map = new HashMap<>();
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        // getString returns numbers, booleans and nested values as text, e.g.
                        // {"type":2} becomes type=2; if it throws, that key is left out and the
                        // loop goes on.
                        map.put(key,json.getString(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The map becomes the query string of this https request; the result is observed
                // on the main thread before being handed to the subscriber.
                OkGo.get("https://v2api.service.example/api/app/UserInfo/GetVerifyCode")
                        .params(map)
                        .getCall(new ResponseConverter<BasePojo<String>>(){}, RxAdapter.<String>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String pojo) {
                                // Emits the code string once and completes, so a subscriber sees
                                // one onNext per request.
                                subscriber.onNext(pojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // The error is printed and passed through unchanged; no retry or
                                // fallback is made here.
                                e.printStackTrace();
                                subscriber.onError(e);
                            }
                        });
            }
        }).compose(RxSchedulers.<String>applySchedulers());
    }

    /**
     * Posts json as the request body to the PostPhoneAndCode endpoint and emits the resulting
     * UserInfoPojo.
     */
    @Override
    public Observable<UserInfoPojo> loginWithPhone(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<UserInfoPojo>() {
            @Override
            public void call(final Subscriber<? super UserInfoPojo> subscriber) {
                // Unlike fetchVerifyCode, the JSON goes out as a body through upJson, so nested
                // values keep their JSON structure.
                OkGo.post("https://v2api.service.example/api/app/UserInfo/PostPhoneAndCode")
                        .upJson(json)
                        .getCall(new ResponseConverter<BasePojo<UserInfoPojo>>(){}, RxAdapter.<UserInfoPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<UserInfoPojo>() {
                            @Override
                            public void call(UserInfoPojo pojo) {
                                subscriber.onNext(pojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();
                                subscriber.onError(e);
                            }
                        });
            }
        }).compose(RxSchedulers.<UserInfoPojo>applySchedulers());

    }

    /**
     * Same flow as loginWithPhone against the PostWeChatLogin endpoint; the body is whatever JSON
     * the caller builds.
     */
    @Override
    public Observable<UserInfoPojo> loginWithWeChat(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<UserInfoPojo>() {
            @Override
            public void call(final Subscriber<? super UserInfoPojo> subscriber) {
                OkGo.post("http://v2api.service.example/api/app/UserInfo/PostWeChatLogin")
                        .upJson(json)
                        .getCall(new ResponseConverter<BasePojo<UserInfoPojo>>(){}, RxAdapter.<UserInfoPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<UserInfoPojo>() {
                            @Override
                            public void call(UserInfoPojo pojo) {
                                subscriber.onNext(pojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();
                                subscriber.onError(e);
                            }
                        });
            }
        }).compose(RxSchedulers.<UserInfoPojo>applySchedulers());

    }
}
