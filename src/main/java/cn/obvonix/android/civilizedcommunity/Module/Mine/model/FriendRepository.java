/*
 * Provides two Observable-based calls on user lists: getFriends reads with a GET that carries the
 * JSON params as text in the data query parameter, and postUserContacts sends params as a JSON
 * body. Both send their request only when subscribed, emit the converted list once and then
 * complete, or print any error and pass it to onError. FriendListPresenter reads the same
 * GetMyFriend endpoint through its own BaseRequest rather than through this class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import com.lzy.okrx.RxAdapter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.BaseTaskContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FriendRepository extends BaseTaskContract.Model {

    /**
     * String.valueOf sends the JSONObject's text form, so params {"type":0} becomes
     * data={"type":0}; a null params object is sent as the text null.
     */
    public Observable<List<UserInfoPojo>> getFriends(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<UserInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<UserInfoPojo>> subscriber) {
                OkGo.get("http://api.example/api/app/UserInfo/GetMyFriend")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<List<UserInfoPojo>>>() {
                        }, RxAdapter.<List<UserInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<UserInfoPojo>>() {
                            @Override
                            public void call(List<UserInfoPojo> pojos) {
                                // Emits one list and then completes.
                                subscriber.onNext(pojos);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                // The error is printed and passed on unchanged.
                                t.printStackTrace();
                                subscriber.onError(t);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Uploads params as the JSON request body and emits the user list returned in the reply.
     */
    public Observable<List<UserInfoPojo>> postUserContacts(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<UserInfoPojo>>() {
            @Override
            public void call(Subscriber<? super List<UserInfoPojo>> subscriber) {
                OkGo.post("http://api.example//api/UserInfo/PostUserContacts")
                        .upJson(params)
                        .getCall(new ResponseConverter<BasePojo<List<UserInfoPojo>>>() {
                        }, RxAdapter.<List<UserInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<UserInfoPojo>>() {
                            @Override
                            public void call(List<UserInfoPojo> pojos) {
                                // Emits one list and then completes.
                                subscriber.onNext(pojos);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                // The error is printed and passed on unchanged.
                                t.printStackTrace();
                                subscriber.onError(t);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
