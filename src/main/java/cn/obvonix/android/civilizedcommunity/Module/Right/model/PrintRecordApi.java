/*
 * Wraps one GET to the GetPrintRecord endpoint in an RxJava Observable for
 * RightDownloadContract.Model. fetch builds the OkGo call inside Observable.create, so nothing is
 * sent until someone subscribes, and each new subscription sends a fresh request. The reply passes
 * through ResponseConverter and RxAdapter and is observed on the Android main thread. It then
 * reaches the outer subscriber as one item followed by completion, or as an error.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.DownloadPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightDownloadContract;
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
 * 获取打印记录(GetPrintRecord) Model的实现
 */

public class PrintRecordApi implements RightDownloadContract.Model {
    /**
     * Fetches print records for the query in params and emits them as one DownloadPojo.
     */
    @Override
    public Observable<DownloadPojo> fetch(final JSONObject params) {
        // The outer Observable is composed with RxSchedulers.ioScheduler(), so callers get
        // whatever scheduling that transformer sets.
        return Observable.create(new Observable.OnSubscribe<DownloadPojo>() {

            @Override
            public void call(final Subscriber<? super DownloadPojo> subscriber) {
                // params is sent as its JSON text in the query parameter data; a null params is sent as the
                // text null.
                OkGo.get("http://api.server.example/api/app/Cmeet/GetPrintRecord")
                        .params("data", params + "")
                        .tag("GET_PRINT_RECORD")
                        .getCall(new ResponseConverter<BasePojo<DownloadPojo>>() {
                        }, RxAdapter.<DownloadPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<DownloadPojo>() {
                            @Override
                            public void call(DownloadPojo meetRightsHistoryPojo) {
                                // Completion follows the item at once, so callers see one value
                                // and then the end of the stream.
                                subscriber.onNext(meetRightsHistoryPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Unlike the other handlers in this package, this one passes the
                                // error to the subscriber before printing the stack trace.
                                subscriber.onError(throwable);
                                throwable.printStackTrace();
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());

    }
}
