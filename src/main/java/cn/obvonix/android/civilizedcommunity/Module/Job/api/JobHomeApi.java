/*
 * Loads committee job home information for the JobInfo contract as a lazy RxJava Observable.
 * Nothing is requested until subscription, and each subscription sends one GET with the JSON as
 * the "data" query parameter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class JobHomeApi implements JobInfoContract.JobInfoContractModel {
    @Override
    public Observable<JobInfoPojo> requestJobInfo(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<JobInfoPojo>() {
            @Override
            public void call(final Subscriber<? super JobInfoPojo> subscriber) {
                // The response is parsed against the BasePojo<JobInfoPojo> envelope while the
                // adapter is typed to JobInfoPojo, so the callback receives the payload. It is
                // observed on the main thread, emitted once and completed.
                OkGo.get("http://v2api.service.example/api/app/CmteeJob/GetMyjobHome").params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<JobInfoPojo>>(){}, RxAdapter.<JobInfoPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JobInfoPojo>() {
                    @Override
                    public void call(JobInfoPojo jobInfoPojo) {
                        subscriber.onNext(jobInfoPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are printed and then end the outer stream.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }
        }).compose(RxSchedulers.<JobInfoPojo>applySchedulers());
    }
}
