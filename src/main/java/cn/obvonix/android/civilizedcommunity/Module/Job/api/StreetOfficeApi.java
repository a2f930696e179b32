/*
 * Submits a street office audit for the CommitteeAudit contract and returns the parsed
 * CommitteeAuditResultPojo as a lazy RxJava Observable. The POST is sent only when the Observable
 * is subscribed, once per subscription. Its result is observed on the Android main thread, then
 * relayed once and completed.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CommitteeAuditContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class StreetOfficeApi implements CommitteeAuditContract.CommitteeAuditContractModel {
    /**
     * The parameter copy of the data is built with String.valueOf(json), so a null json becomes
     * the text "null" there.
     */
    @Override
    public Observable<CommitteeAuditResultPojo> requestAudit(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<CommitteeAuditResultPojo>() {
            @Override
            public void call(final Subscriber<? super CommitteeAuditResultPojo> subscriber) {
                // The data goes out both as JSON body and as "data" parameter
                OkGo.post("http://v2api.service.example/api/app/Conference/PostStreetOffice").upJson(json).params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<CommitteeAuditResultPojo>>(){}, RxAdapter.<CommitteeAuditResultPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CommitteeAuditResultPojo>() {
                    @Override
                    public void call(CommitteeAuditResultPojo committeeAuditResultPojo) {
                        subscriber.onNext(committeeAuditResultPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the other api classes here, the error is forwarded before its
                        // stack trace is printed, so printing happens only after the subscriber's
                        // onError has run.
                        subscriber.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
            }
        }).compose(RxSchedulers.<CommitteeAuditResultPojo>applySchedulers());
    }
}
