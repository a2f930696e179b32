/*
 * Fetches conference registration data over HTTP and exposes each request as an RxJava Observable
 * for the PcDetail contract. Each method wraps a single OkGo call in Observable.create, so no
 * request goes out until something subscribes, and every new subscription sends a fresh request.
 * Responses are parsed by ResponseConverter against the BasePojo envelope type and observed on the
 * Android main thread. Each one is relayed once to the outer subscriber and then completed, while
 * failures are printed and passed on as errors. The two reads send the JSON as a query parameter,
 * and the removal posts it as the request body.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcDetailContract;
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

public class ConferenceRegApi implements PcDetailContract.PcDetailContractModel {
    /**
     * Requests the registration notice with the JSON sent as the "data" query parameter;
     * String.valueOf turns a null json into the text "null" rather than failing here.
     */
    @Override
    public Observable<PCInfoPojo> requestDetail(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<PCInfoPojo>() {
            @Override
            public void call(final Subscriber<? super PCInfoPojo> subscriber) {
                OkGo.get("http://v2api.service.example/api/app/Conference/GetRegNotice").params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<PCInfoPojo>>(){}, RxAdapter.<PCInfoPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PCInfoPojo>() {
                    @Override
                    public void call(PCInfoPojo pcInfoPojo) {
                        // One request yields one value, so onCompleted follows onNext directly.
                        subscriber.onNext(pcInfoPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Prints the failure first, then hands it to the outer subscriber, which
                        // ends the stream.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }
        }).compose(RxSchedulers.<PCInfoPojo>applySchedulers());
    }

    /**
     * Same flow as requestDetail but against the registration list endpoint; the whole parsed list
     * arrives as one onNext, not one item per entry.
     */
    @Override
    public Observable<List<PCInfoPojo>> requestDetailList(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<List<PCInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<PCInfoPojo>> subscriber) {
                OkGo.get("http://v2api.service.example/api/app/Conference/GetRegList").params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<List<PCInfoPojo>>>(){}, RxAdapter.<List<PCInfoPojo>>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<PCInfoPojo>>() {
                    @Override
                    public void call(List<PCInfoPojo> pcInfoPojos) {
                        subscriber.onNext(pcInfoPojos);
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
        }).compose(RxSchedulers.<List<PCInfoPojo>>applySchedulers());
    }

    /**
     * Posts the JSON as the request body to the same PostSupport endpoint that
     * SupportApi.requestFetch uses. Converter and adapter both use the raw BasePojo type, so
     * subscribers get the envelope itself rather than an inner payload.
     */
    @Override
    public Observable<BasePojo> requestRemove(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                OkGo.post("http://v2api.service.example/api/app/Conference/PostSupport").upJson(json).getCall(new ResponseConverter<BasePojo>(){}, RxAdapter.<BasePojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BasePojo>() {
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
