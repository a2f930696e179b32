/*
 * Sends a JSON body by POST to the Cadate endpoint and returns the server reply as an RxJava
 * Observable of BasePojo. Each subscription to the returned Observable sends a new request. The
 * reply is observed on the Android main thread and passed to the outer subscriber either as one
 * value followed by completion or as an error. The outer stream then goes through
 * RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SimpleActionContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CadateApi implements SimpleActionContract.SimpleActionContractModel {

    @Override
    public Observable<BasePojo> requestSubmit(final JSONObject object) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // The tag lets OkGo cancel this request by that tag name.
                PostRequest request = OkGo.post("http://v2api.server.example/api/app/Cadate/PostCadate")
                .upJson(object)
                        .tag("POST_SIGNATURE");
                // The empty braces make an anonymous subclass, so the converter's type argument
                // stays in the subclass signature and can be read at runtime.
                request.getCall(new ResponseConverter<BasePojo>() {
                }, RxAdapter.<BasePojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo testPojo) {
                        onSuccess(testPojo);
                    }

                    public void onSuccess(BasePojo testPojo) {


                        subscriber.onNext(testPojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        onFailure(e);
                    }

                    public void onFailure(Throwable throwable) {
                        // The stack trace is printed first, and the caller still receives onError.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }

        }).compose(RxSchedulers.applySchedulers());
    }
}
