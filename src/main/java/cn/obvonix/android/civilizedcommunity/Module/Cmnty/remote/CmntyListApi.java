/*
 * Loads a list of communities with one GET request and exposes it as an RxJava 1 Observable of
 * CmntyInfoPojo. The request runs inside Observable.create, so each subscription sends it again.
 * The list that comes back is observed on the Android main thread and goes to the subscriber as
 * one onNext and then onCompleted; a failure is printed and passed to onError. The outer
 * Observable is then put through RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyCityListContract;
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
 * The request it builds matches CmntyListRepo.fetchList: same address, same "data" parameter
 * and same "GET_CMNTY_LIST" string.
 */
public class CmntyListApi implements CmntyCityListContract.Model {

    /**
     * Returns the list read from the GetCmnty address; params goes as its JSON text under "data",
     * so params holding page 1 is sent as data={"page":1}, URL-encoded.
     */
    @Override
    public Observable<List<CmntyInfoPojo>> fetchCities(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {

            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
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

                            // One list, then completion; an empty list from the server still
                            // arrives as a single onNext.
                            private void onResult(List<CmntyInfoPojo> data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the trace, then hands the same throwable to onError, with no
                            // retry.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
