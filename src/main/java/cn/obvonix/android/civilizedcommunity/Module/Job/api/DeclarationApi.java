/*
 * Sends declaration data and loads templates for the PcList contract, turning each HTTP call into
 * a lazy RxJava Observable that sends one request per subscription. A PUT carries the JSON as its
 * body and yields a String payload. A GET carries it as the "data" query parameter and yields a
 * list of PCInfoPojo. In both, the OkGo result is observed on the Android main thread, relayed
 * once to the outer subscriber and completed, while failures are printed and forwarded.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcListContract;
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

public class DeclarationApi implements PcListContract.PcListContractModel {
    /**
     * Uses PUT with the JSON as body; the response is parsed as BasePojo<String> while the adapter
     * is typed to String, so the callback receives the payload text, not the envelope.
     */
    @Override
    public Observable<String> requestText(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                OkGo.put("http://v2api.service.example/api/app/PreCmeet/PutDeclaration").upJson(json).getCall(new ResponseConverter<BasePojo<String>>(){}, RxAdapter.<String>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String pcBasePojo) {
                        // A single value per request, so completion follows at once.
                        subscriber.onNext(pcBasePojo);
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
        }).compose(RxSchedulers.<String>applySchedulers());

    }

    /**
     * Loads the template list; a null json is still sent, as the text "null", and the whole list
     * is emitted as one item.
     */
    @Override
    public Observable<List<PCInfoPojo>> requestList(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<List<PCInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<PCInfoPojo>> subscriber) {
                OkGo.get("http://v2api.service.example/api/app/PreCmeet/GetTemplet").params("data",String.valueOf(json)).getCall(new ResponseConverter<BasePojo<List<PCInfoPojo>>>(){}, RxAdapter.<List<PCInfoPojo>>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<PCInfoPojo>>() {
                    @Override
                    public void call(List<PCInfoPojo> pcBasePojos) {
                        subscriber.onNext(pcBasePojos);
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
}
