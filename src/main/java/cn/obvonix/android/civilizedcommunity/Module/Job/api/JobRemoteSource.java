/*
 * Turns two backend GET endpoints into RxJava Observables for the job info contract: one yields a
 * JobInfoPojo, the other a plain BasePojo. Each method wraps an OkGo call in Observable.create,
 * sends the given JSON as the "data" query parameter and lets ResponseConverter parse the body.
 * The inner call observes on the Android main thread and relays either its single result followed
 * by completion, or its error. The outer Observable is then composed with
 * RxSchedulers.applySchedulers, and no state is kept between calls.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobInfoContract2;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 职位的存储库
 */
public class JobRemoteSource implements JobInfoContract2.JobInfoModel{
    @Override
    public Observable<JobInfoPojo> requestJobInfo(final JSONObject jsonObject) {

        // Observable.create defers the request until something subscribes, so calling this method
        // alone sends nothing and each new subscription sends its own GET.
        return Observable.create(new Observable.OnSubscribe<JobInfoPojo>() {
            @Override
            public void call(final Subscriber<? super JobInfoPojo> subscriber) {
                // The JSON is sent in its string form; a null jsonObject would be concatenated as
                // the text "null" rather than failing here.
                com.lzy.okgo.OkGo.get("http://backend.example/api/app/CmteeJob/GetResotInfo")
                        .params("data", jsonObject + "")
                        .getCall(new cn.obvonix.android.civilizedcommunity.callback.ResponseConverter<BasePojo<JobInfoPojo>>() {},
                                com.lzy.okrx.RxAdapter.<JobInfoPojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<JobInfoPojo>() {
                            @Override
                            public void call(JobInfoPojo jobInfoPojo) {
                                // Exactly one item is emitted and then the stream completes, so
                                // downstream code receives a single-value result.
                                subscriber.onNext(jobInfoPojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The failure is printed, then passed on unchanged, so the
                                // caller's error handler decides what the user sees.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.<JobInfoPojo>applySchedulers());
    }

    @Override
    public Observable<BasePojo> requestBaseInfo(final JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // Follows the same pattern as requestJobInfo against the GetRecv endpoint, with
                // the raw BasePojo type as the parsed result.
                com.lzy.okgo.OkGo.get("http://backend.example/api/app/CmteeJob/GetRecv")
                        .params("data", jsonObject + "")
                        .getCall(new cn.obvonix.android.civilizedcommunity.callback.ResponseConverter<BasePojo>() {},
                                com.lzy.okrx.RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo basePojo) {
                                subscriber.onNext(basePojo);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.<BasePojo>applySchedulers());
    }
}
