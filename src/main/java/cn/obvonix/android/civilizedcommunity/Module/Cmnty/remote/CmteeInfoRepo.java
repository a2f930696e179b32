/*
 * Fetches one CmteePojo from the GetCMTEInfo address with a GET request and exposes it as an
 * RxJava 1 Observable. The OkGo request is built inside Observable.create, so each subscription
 * sends it again. The result is observed on the Android main thread and passed on as one onNext
 * plus onCompleted, or as onError on failure. The outer Observable then goes through
 * RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract;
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
 * CMTEE 信息
 */
public class CmteeInfoRepo implements CmteeDetailContract.Model {

    @Override
    public Observable<CmteePojo> fetchDetail(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<CmteePojo>() {

            @Override
            public void call(final Subscriber<? super CmteePojo> subscriber) {
                // params goes as its JSON text under the query parameter "data", e.g. params
                // holding id 3 becomes data={"id":3}. The request sets no tag, so it cannot be
                // cancelled by a tag string the way the list requests can.
                OkGo.get("http://api.community.example/api/app/ComntyInfo/GetCMTEInfo")
                        .params("data", String.valueOf(params))
                        .getCall(new ResponseConverter<BasePojo<CmteePojo>>() {
                        }, RxAdapter.<CmteePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<CmteePojo>() {
                            @Override
                            public void call(CmteePojo cmteePojo) {
                                onResult(cmteePojo);
                            }

                            // Emits the one CmteePojo, then completes.
                            private void onResult(CmteePojo data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the trace and forwards the same throwable to onError, without
                            // a retry.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
