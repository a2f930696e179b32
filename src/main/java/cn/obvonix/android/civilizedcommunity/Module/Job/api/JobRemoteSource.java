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

        return Observable.a(new Observable.OnSubscribe<JobInfoPojo>() {
            @Override
            public void call(final Subscriber<? super JobInfoPojo> subscriber) {
                com.lzy.okgo.OkGo.a("http://backend.example/api/app/CmteeJob/GetResotInfo")
                        .a("data", jsonObject + "")
                        .a(new cn.obvonix.android.civilizedcommunity.callback.ResponseConverter<BasePojo<JobInfoPojo>>() {},
                                com.lzy.okrx.c.a())
                        .a(AndroidSchedulers.mainThread())
                        .b(new Action1<JobInfoPojo>() {
                            @Override
                            public void call(JobInfoPojo jobInfoPojo) {
                                subscriber.onNext(jobInfoPojo);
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
        }).a(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BasePojo> requestBaseInfo(final JSONObject jsonObject) {
        return Observable.a(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                com.lzy.okgo.OkGo.a("http://backend.example/api/app/CmteeJob/GetRecv")
                        .a("data", jsonObject + "")
                        .a(new cn.obvonix.android.civilizedcommunity.callback.ResponseConverter<BasePojo>() {},
                                com.lzy.okrx.c.a())
                        .a(AndroidSchedulers.mainThread())
                        .b(new Action1<BasePojo>() {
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
        }).a(RxSchedulers.applySchedulers());
    }
}
