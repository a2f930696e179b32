/*
 * Fetches a list of SignatureInitiatorPojo from the Conference GetSignOwner endpoint and returns
 * it as an RxJava Observable. The JSON argument is flattened into one "data" query parameter of a
 * tagged GET. Each subscription sends one request, and the reply is observed on the Android main
 * thread. The outer subscriber receives it as a single list followed by completion, or as an
 * error. The outer stream then goes through RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SignatureListContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx.RxAdapter;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SignOwnerApi implements SignatureListContract.SignatureListContractModel {
    @Override
    public Observable<List<SignatureInitiatorPojo>> requestSignatures(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<List<SignatureInitiatorPojo>>() {
            @Override
            public void call(final Subscriber<? super List<SignatureInitiatorPojo>> subscriber) {
                // The URL is split across two string literals that are joined at compile time.
                // String.valueOf sends a null json as the text "null", and the tag allows
                // cancellation by tag.
                GetRequest request = OkGo.get("http://v2api.server.example/api/app/" +
                        "Conference/GetSignOwner").params("data", String.valueOf(json))
                        .tag("GET_SIGN_OWNER");
                // The anonymous converter subclass keeps the nested type
                // BasePojo<List<SignatureInitiatorPojo>> readable at runtime.
                request.getCall(new ResponseConverter<BasePojo<List<SignatureInitiatorPojo>>>() {
                }, RxAdapter.<List<SignatureInitiatorPojo>>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<SignatureInitiatorPojo>>() {
                    @Override
                    public void call(List<SignatureInitiatorPojo> list) {
                        onSuccess(list);
                    }

                    public void onSuccess(List<SignatureInitiatorPojo> list) {


                        // The whole list arrives in one onNext call rather than one item at a
                        // time.
                        subscriber.onNext(list);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        onFailure(e);
                    }

                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }

        }).compose(RxSchedulers.applySchedulers());
    }
}
