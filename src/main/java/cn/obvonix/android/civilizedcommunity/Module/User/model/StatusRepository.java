/*
 * Fetches a status by GET, sending the whole request JSON as one query parameter, and relays the
 * single StatusPojo reply or the error to the subscriber on the schedulers from RxSchedulers.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.StatusPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.common.RoleContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class StatusRepository implements RoleContract.Model {
    @Override
    public Observable<StatusPojo> fetchStatus(final JSONObject json) {
        // The request is built inside Observable.create, so it is sent once per subscription and
        // not when fetchStatus is called.
        return Observable.create(new Observable.OnSubscribe<StatusPojo>() {
            @Override
            public void call(final Subscriber<? super StatusPojo> subscriber) {
                // String.valueOf(json) gives the object's JSON text, e.g. {"a":1} becomes the data
                // value, and a null json sends the text null; the tag lets OkGo cancel this
                // request by tag.
                OkGo.get("http://v2api.service.example/api/app/UserInfo/GetIdentStatus")
                        .params("data", String.valueOf(json))
                        .tag("GET_IDNFY_STATUS")
                        .getCall(new ResponseConverter<BasePojo<StatusPojo>>(){}, RxAdapter.<StatusPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<StatusPojo>() {
                            @Override
                            public void call(StatusPojo pojo) {
                                subscriber.onNext(pojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();
                                // Failures are printed, then forwarded unchanged to the
                                // subscriber.
                                subscriber.onError(e);
                            }
                        });
            }
        }).compose(RxSchedulers.<StatusPojo>applySchedulers());

    }
}
