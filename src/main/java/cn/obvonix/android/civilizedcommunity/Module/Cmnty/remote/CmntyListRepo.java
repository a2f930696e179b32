/*
 * Loads community lists by GET through two fetchList overloads that build the same request: one
 * always uses the GetCmnty address, the other uses a url the caller passes in. Each request is
 * created inside Observable.create, so it is sent once per subscription. Both turn params into
 * JSON text under the query parameter "data". Both observe the result on the Android main thread
 * and forward it as one onNext plus onCompleted, or forward the failure to onError. Each outer
 * Observable then goes through RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyListContract;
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

public class CmntyListRepo extends CmntyListContract.Model {

    @Override
    public Observable<List<CmntyInfoPojo>> fetchList(final JSONObject params, final int action) {
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {

            // The same "GET_CMNTY_LIST" string is passed here, in fetchList(url, params) and in
            // CmntyListApi, so changing it in one place makes them differ.
            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                // String.valueOf gives the JSON text of params, so params holding page 2 is sent
                // as data={"page":2}, URL-encoded; a null params becomes the text "null".
                OkGo.get("http://api.community.example/api/app/Index/GetCmnty")
                        .params("data", String.valueOf(params))
                        .tag("GET_CMNTY_LIST")
                        .getCall(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                        }, RxAdapter.<List<CmntyInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<CmntyInfoPojo>>() {
                            @Override
                            public void call(List<CmntyInfoPojo> cmntyPojos) {
                                onResult(cmntyPojos);
                            }

                            // Forwards the single list and completes, so subscribers see exactly
                            // one onNext before onCompleted.
                            private void onResult(List<CmntyInfoPojo> data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the stack trace, then passes the throwable to onError;
                            // nothing is retried.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Works like fetchList(params, action), but requests the url exactly as the caller gives it. The same
     * "data" parameter and "GET_CMNTY_LIST" string are attached whatever the address.
     */
    @Override
    public Observable<List<CmntyInfoPojo>> fetchList(final String url, final JSONObject params) {
        // Every subscription sends a fresh GET to url; nothing is cached between calls.
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {

            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                OkGo.get(url)
                        .params("data", String.valueOf(params))
                        .tag("GET_CMNTY_LIST")
                        .getCall(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                        }, RxAdapter.<List<CmntyInfoPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<CmntyInfoPojo>>() {
                            @Override
                            public void call(List<CmntyInfoPojo> cmntyPojos) {
                                onResult(cmntyPojos);
                            }

                            // Same success path as the other overload: one list, then completion.
                            private void onResult(List<CmntyInfoPojo> data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Same failure path as the other overload: print, then onError.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
