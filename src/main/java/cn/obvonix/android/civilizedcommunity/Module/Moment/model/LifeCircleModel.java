/*
 * Implements the life-circle data source with two OkGo GET requests, one for the feed and one for
 * adverts. Each takes the caller's JSONObject as a "data" query parameter. Both methods wrap the
 * inner OkGo Observable in Observable.create and relay one LifeCirclePojo list, or the error, to
 * the outer subscriber. The result is composed with RxSchedulers.applySchedulers() before it is
 * returned, and the two paths share no state.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.LifeCircleContract;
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

public class LifeCircleModel implements LifeCircleContract.LifeCircleDataSource {
    @Override
    public Observable<List<LifeCirclePojo>> fetchLifeCircle(final JSONObject object) {
        // Deferred by Observable.create: the GET is sent on each subscription, not when
        // fetchLifeCircle is called.
        return Observable.create(new Observable.OnSubscribe<List<LifeCirclePojo>>(){
            @Override
            public void call(final Subscriber<? super List<LifeCirclePojo>> subscriber) {
                // The parameters are final because the anonymous classes capture them; the JSON's
                // toString text becomes the "data" value.
                OkGo.get("http://v2api.app.example/api/app/ComntyInfo/GetCmntyLife").params("data",String.valueOf(object)).getCall(new ResponseConverter<BasePojo<List<LifeCirclePojo>>>(){}, RxAdapter.<List<LifeCirclePojo>>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<LifeCirclePojo>>() {
                    @Override
                    public void call(List<LifeCirclePojo> basePojos){
                                // The list is emitted once and the stream is completed straight
                                // away, so there is one value per request.
                                subscriber.onNext(basePojos);
                                subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Here the trace is printed before onError, the reverse of CommentModel's
                        // order; the subscriber gets the same Throwable either way.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<LifeCirclePojo>> fetchAdvert(final JSONObject object) {
        // Same relay pattern as fetchLifeCircle, with a separate request each time the result is
        // subscribed.
        return Observable.create(new Observable.OnSubscribe<List<LifeCirclePojo>>(){
            @Override
            public void call(final Subscriber<? super List<LifeCirclePojo>> subscriber) {
                // Builds the same "data" parameter, but aims at the advert endpoint; the reply is
                // typed as a LifeCirclePojo list.
                OkGo.get("http://v2api.app.example/api/app/ComntyInfo/GetCmntyAdvert").params("data",String.valueOf(object)).getCall(new ResponseConverter<BasePojo<List<LifeCirclePojo>>>(){}, RxAdapter.<List<LifeCirclePojo>>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<LifeCirclePojo>>() {
                    @Override
                    public void call(List<LifeCirclePojo> basePojos){
                        // Forwards the advert list and then completes, so a view's showAdvert gets
                        // one list per request.
                        subscriber.onNext(basePojos);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logs the failure and then passes it on, so the stream ends in an error
                        // with no value.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
