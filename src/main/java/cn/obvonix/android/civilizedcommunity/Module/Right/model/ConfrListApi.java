package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCouponContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 获取 Confr 列表 Model的实现
 */

public class   ConfrListApi extends RightCouponContract.Model {
    /**
     * Sends params as JSON text in the query parameter data and emits the reply as one BasePojo.
     */
    @Override
    public Observable<BasePojo> fetch(final JSONObject params) {
        // Deferred: every subscription sends a new GET.
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // The tag is the literal text Api.GET_CONFR_LIST and not a constant, so cancelling
                // by tag needs exactly this string. A null params is sent as the text null.
                OkGo.get("?")
                        .params("data", params + "")
                        .tag("Api.GET_CONFR_LIST")
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BasePojo>() {
                            @Override
                            public void call(BasePojo meetRightCouponPojo) {
                                // One item is forwarded and the stream then completes.
                                subscriber.onNext(meetRightCouponPojo);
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
        }).compose(RxSchedulers.ioScheduler());
    }


}
