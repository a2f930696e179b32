/*
 * Publishes notice-style content, saves adverts and submits community-life entries as PUT requests
 * with JSON bodies, each exposed as a cold RxJava 1 Observable. Every method subscribes to an OkGo
 * call adapted by RxAdapter and observes it on the Android main thread. It relays one result or
 * the error to the outer subscriber and then composes RxSchedulers.ioScheduler(). Requests carry
 * OkGo tags, and two of the three methods share the same tag string.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupMemberContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NoticeAdRemote implements GroupMemberContract.Model {

    @Override
    public Observable<BasePojo> requestPublish(JSONObject jsonObject, final int type) {
        // The endpoint is chosen once, before the Observable is built. Type 43 goes to
        // Group/PostNotice, and any other value, such as 0 or 44, goes to ComntyInfo/PutCmntyLife.
        // It is final so the anonymous OnSubscribe can capture it.
        final String url;
        if (type == 43) {//圈子公告
            url = "http://v2api.community.example/api/app/Group/PostNotice";
        } else {
            url = "http://v2api.community.example/api/app/ComntyInfo/PutCmntyLife";
        }
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(Subscriber<? super BasePojo> subscriber) {
                // Tagging with the URL itself gives the two branches distinct tags, so a tag-based
                // cancel must use the same URL string.
                OkGo.put(url).upJson(jsonObject)
                        .tag(url)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object pojo) {
                                // The subscriber is typed Action1<Object>, so the value is cast
                                // back to BasePojo before it is forwarded.
                                subscriber.onNext((BasePojo) pojo);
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
     * Emits only the response's data field as text. String.valueOf turns a null data into the
     * string "null" rather than failing.
     */
    @Override
    public Observable<String> requestSaveAd(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The tag PUT_SAVE_AD is also used by requestCmntyLife, so any action keyed on
                // that tag covers both requests.
                OkGo.put("http://v2api.community.example/api/app/Advert/PutAdvert").upJson(jsonObject)
                        .tag("PUT_SAVE_AD")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object s) {
                                subscriber.onNext(String.valueOf(((BasePojo) s).data));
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
     * Sends the JSON as the PUT body and forwards the BasePojo unchanged, with one emission
     * followed by completion.
     */
    @Override
    public Observable<BasePojo> requestCmntyLife(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(Subscriber<? super BasePojo> subscriber) {
                // This is the same endpoint as requestPublish's non-43 branch. It takes no type,
                // so it never reaches the group notice endpoint.
                OkGo.put("http://v2api.community.example/api/app/ComntyInfo/PutCmntyLife").upJson(jsonObject)
                        .tag("PUT_SAVE_AD")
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
                                // As in the other methods, the error is printed and then still
                                // passed on through onError.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }
}
