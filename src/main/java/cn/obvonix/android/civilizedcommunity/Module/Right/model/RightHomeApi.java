/*
 * Loads home data from the GetMyHome endpoint as an RxJava Observable for RightHomeContract.Model.
 * fetch builds an OkGo GET inside Observable.create, so each subscription sends its own request.
 * The reply is converted by ResponseConverter and observed on the Android main thread. It is then
 * passed on as a single RightHomePojo followed by completion, or as an error.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.RightHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightHomeContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我的首页(GetMyHome) Model的实现
 */

public class RightHomeApi implements RightHomeContract.Model {


    @Override
    public Observable<RightHomePojo> fetch(JSONObject o) {
        return Observable.create(new Observable.OnSubscribe<RightHomePojo>() {
            @Override
            public void call(final Subscriber<? super RightHomePojo> subscriber) {
                // o is sent as its JSON text in the query parameter data, and a null o becomes the
                // text null. OkGo's tag-based cancellation matches the tag GET_MY_HOME.
                OkGo.get("http://api.server.example/api/app/Cmeet/GetMyHome")
                        .params("data", o + "")
                        .tag("GET_MY_HOME")
                        .getCall(new ResponseConverter<BasePojo<RightHomePojo>>() {
                        }, RxAdapter.<RightHomePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RightHomePojo>() {
                            @Override
                            public void call(RightHomePojo meetRightsHomePojo) {
                                subscriber.onNext(meetRightsHomePojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The failure is printed and then passed on unchanged, so callers
                                // must handle onError.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }
}
