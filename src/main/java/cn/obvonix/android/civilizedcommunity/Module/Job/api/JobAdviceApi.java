/*
 * Loads committee job advice from one of two endpoints chosen by an int type and returns the
 * result as a lazy RxJava Observable for the Advice contract. The URL is fixed when requestAdvice
 * is called. The GET request, which carries the JSON as the "data" parameter, goes out only on
 * subscription. The parsed JobAdvicePojo is observed on the Android main thread, emitted once and
 * completed, while failures are printed and forwarded.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.JobAdvicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.AdviceContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class JobAdviceApi implements AdviceContract.AdviceModel {
    @Override
    public Observable<JobAdvicePojo> requestAdvice(final JSONObject json, int type) {
        // The type selects the endpoint; any other type leaves the url empty
        final String url;
        if (type == 0){
            url = "http://v2api.service.example/api/app/CmteeJob/GetRecvAdce";
        }else if (type == 1){
            url = "http://v2api.service.example/api/app/CmteeJob/GetRecvResot";
        }else {
            url = "";
        }
        // The final url is captured by the anonymous OnSubscribe, so every subscription to the
        // returned Observable requests the endpoint picked at call time, even if subscribed to
        // repeatedly.
        return Observable.create(new Observable.OnSubscribe<JobAdvicePojo>() {
            @Override
            public void call(final Subscriber<? super JobAdvicePojo> subscriber) {
                OkGo.get(url).params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<JobAdvicePojo>>(){}, RxAdapter.<JobAdvicePojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JobAdvicePojo>() {
                    @Override
                    public void call(JobAdvicePojo jobAdvicePojo) {
                        subscriber.onNext(jobAdvicePojo);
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
        }).compose(RxSchedulers.<JobAdvicePojo>applySchedulers());
    }
}
