/*
 * Fetches a list of MsgPojo from the GetMsgList address with a GET request, wrapped in an RxJava 1
 * Observable. The request is built inside Observable.create, so it is sent once per subscription.
 * The result is observed on the Android main thread and forwarded as one onNext and then
 * onCompleted, or as onError when it fails. RxSchedulers.applySchedulers() is then composed onto
 * the outer Observable.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.MsgListContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 通知消息
 */
public class MsgListRepo implements MsgListContract.Model {

    @Override
    public Observable<List<MsgPojo>> fetchMsgs(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<MsgPojo>>() {

            @Override
            public void call(final Subscriber<? super List<MsgPojo>> subscriber) {
                // params is sent as JSON text in the "data" query parameter, e.g. params holding
                // page 1 becomes data={"page":1}, URL-encoded; this request carries no tag.
                OkGo.get("http://api.community.example/api/app/Index/GetMsgList")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<List<MsgPojo>>>() {
                        }, RxAdapter.<List<MsgPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<MsgPojo>>() {
                            @Override
                            public void call(List<MsgPojo> msgPojos) {
                                onResult(msgPojos);
                            }

                            // One list then completion, so an empty result still produces a single
                            // onNext.
                            private void onResult(List<MsgPojo> data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the trace, then passes the throwable to onError; nothing is
                            // retried.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
