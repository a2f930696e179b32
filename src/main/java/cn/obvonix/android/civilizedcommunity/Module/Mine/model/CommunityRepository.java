package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.CmntyInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Community search model. Each subscription issues a fresh request, since the call is made inside
 * Observable.create.
 */
public class CommunityRepository implements CmntyInfoContract.Model {

    @Override
    public Observable<List<CmntyInfoPojo>> searchCommunities(final JSONObject params) {
        return Observable.create(new Observable.OnSubscribe<List<CmntyInfoPojo>>() {
            @Override
            public void call(final Subscriber<? super List<CmntyInfoPojo>> subscriber) {
                // The JSONObject is passed as is, not turned into a string under "data" as the
                // user and wallet lookups do.
                OkGo.b("http://api.example/api/app/Index/GetSearchCmnty")
                        .a(params)
                        .a(new ResponseConverter<BasePojo<List<CmntyInfoPojo>>>() {
                        }, com.lzy.okrx.c.a())
                        .a(AndroidSchedulers.mainThread())
                        .b(new Action1<List<CmntyInfoPojo>>() {
                                @Override
                                public void call(List<CmntyInfoPojo> data) {
                                    // The result comes as one list and then completion. Failures
                                    // are printed and then forwarded to onError.
                                    subscriber.onNext(data);
                                    subscriber.onCompleted();
                                }
                            },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable t) {
                                        t.printStackTrace();
                                        subscriber.onError(t);
                                    }
                                });
            }
        }).a(RxSchedulers.applySchedulers());
    }
}
