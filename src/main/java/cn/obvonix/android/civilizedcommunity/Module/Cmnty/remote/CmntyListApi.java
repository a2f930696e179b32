package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyCityListContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.b_2;
import com.lzy.okgo.e.d;
import com.lzy.okrx.c;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The request it builds matches CmntyListRepo.fetchCmntyList: same address, same "data" parameter
 * and same "GET_CMNTY_LIST" string.
 */
public class CmntyListApi implements CmntyCityListContract.Model {

    /**
     * params is sent as its JSON text under "data". A null params is sent as the string "null".
     */
    @Override
    public Observable<List<CmntyInfoPojo>> fetchCmntyList(final JSONObject params) {
        return Observable.a(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {

            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                ((d) b_2.a("http://api.community.example/api/app/Index/GetCmnty")
                        .a("data", String.valueOf(params), new boolean[0])
                        .f("GET_CMNTY_LIST"))
                        .a(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                        }, c.a())
                        .a(AndroidSchedulers.mainThread())
                        .b(new Action1<List<CmntyInfoPojo>>() {
                            // The callback gets the unwrapped list, though the converter is typed
                            // for BasePojo.
                            @Override
                            public void call(List<CmntyInfoPojo> cmntyPojos) {
                                onResult(cmntyPojos);
                            }

                            // Exactly one onNext, then onCompleted. Reversing the two would drop
                            // the list.
                            private void onResult(List<CmntyInfoPojo> data) {
                                subscriber.onNext(data);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onFailure(throwable);
                            }

                            // Prints the trace, then ends the stream with the error and no item.
                            private void onFailure(Throwable throwable) {
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).a(RxSchedulers.applySchedulers());
    }
}
