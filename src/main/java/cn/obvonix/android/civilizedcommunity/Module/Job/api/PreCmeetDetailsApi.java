/*
 * Loads pre-meeting committee details for the PCInfo contract as a lazy RxJava Observable, sending
 * one GET per subscription with the JSON as the "data" query parameter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PCInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PreCmeetDetailsApi implements PCInfoContract.PCInfoModel {
    @Override
    public Observable<PCInfoPojo> requestPcInfo(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<PCInfoPojo>() {
            @Override
            public void call(final Subscriber<? super PCInfoPojo> subscriber) {
                // The BasePojo<PCInfoPojo> envelope is parsed while the adapter is typed to
                // PCInfoPojo, so the callback gets the payload, observed on the Android main
                // thread.
                OkGo.get("http://v2api.service.example/api/app/PreCmeet/GetPreCmteeDetails").params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<PCInfoPojo>>(){}, RxAdapter.<PCInfoPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PCInfoPojo>() {
                    @Override
                    public void call(PCInfoPojo pcInfoPojo) {
                        // Emits the single result and completes, since one request yields one
                        // value.
                        subscriber.onNext(pcInfoPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are printed, then forwarded to end the outer stream.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }
        }).compose(RxSchedulers.<PCInfoPojo>applySchedulers());
    }
}
