/*
 * Implements the comment data source over HTTP with OkGo, turning each call into an RxJava 1
 * Observable. Each method wraps an inner OkGo Observable in Observable.create and relays its
 * single value, or its error, to the outer subscriber. Fetching uses a GET with the JSON passed as
 * a query parameter; posting uses a PUT with the JSON as the request body. The outer stream is
 * then passed through RxSchedulers.applySchedulers().
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.CommentContract;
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

public class CommentModel implements CommentContract.CommentDataSource {
    @Override
    public Observable<List<LifePostPojo>> fetchComments(final JSONObject object) {
        // Observable.create is lazy, so no request is sent until something subscribes, and each
        // new subscription sends its own request.
        return Observable.create(new Observable.OnSubscribe<List<LifePostPojo>>(){
            @Override
            public void call(final Subscriber<? super List<LifePostPojo>> subscriber) {
                // The JSONObject is sent as text in the "data" parameter; a null object becomes
                // the four-character string "null" through String.valueOf(Object).
                OkGo.get("http://v2api.app.example/api/app/ComntyInfo/GetComment").params("data",String.valueOf(object)).getCall(new ResponseConverter<BasePojo<List<LifePostPojo>>>(){}, RxAdapter.<List<LifePostPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<LifePostPojo>>() {
                    @Override
                    public void call(List<LifePostPojo> basePojos){
                        // One list is emitted, then the stream completes, so subscribers see
                        // exactly one onNext before onCompleted.
                        subscriber.onNext(basePojos);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure is forwarded to the outer subscriber first and then logged;
                        // no value is emitted on this path.
                        subscriber.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BasePojo> postComment(final JSONObject object) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>(){
            @Override
            public void call(final Subscriber<? super BasePojo> subscriber) {
                // Unlike the fetch, the JSON goes in the PUT body through upJson, and the reply is
                // a single BasePojo.
                OkGo.put("http://v2api.app.example/api/app/ComntyInfo/PutComment").upJson(object).getCall(new ResponseConverter<BasePojo>(){}, RxAdapter.<BasePojo>create())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo basePojo) {
                        // Emits the server reply once and then completes, in the same way as the
                        // fetch path.
                        subscriber.onNext(basePojo);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        subscriber.onError(throwable);
                        throwable.printStackTrace();
                    }
                });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
