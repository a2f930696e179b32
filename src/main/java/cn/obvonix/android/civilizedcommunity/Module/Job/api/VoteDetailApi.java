/*
 * Loads vote details from the Conference GetVoteResult endpoint by GET and returns them as an
 * RxJava Observable of VotesPojo. The JSON argument becomes the single "data" query parameter, and
 * each subscription sends one request. The reply is observed on the Android main thread and passed
 * on as one value plus completion, or as an error. RxSchedulers.applySchedulers() is then applied
 * to the outer stream.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VotesContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VoteDetailApi implements VotesContract.VotesContractModel {
    @Override
    public Observable<VotesPojo> requestVotes(final JSONObject json) {
        return Observable.create(new Observable.OnSubscribe<VotesPojo>() {
            @Override
            public void call(final Subscriber<? super VotesPojo> subscriber) {
                // The "GET_VOTE_DETAIL" tag lets OkGo cancel this request by tag. String.valueOf
                // sends a null json as the text "null".
                GetRequest request = OkGo.get("http://v2api.server.example/api/app/Conference/GetVoteResult")
                        .tag("GET_VOTE_DETAIL")
                        .params("data", String.valueOf(json));
                // The anonymous converter subclass keeps BasePojo<VotesPojo> in its signature for
                // runtime lookup.
                request.getCall(new ResponseConverter<BasePojo<VotesPojo>>() {
                }, RxAdapter.<VotesPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<VotesPojo>() {
                    @Override
                    public void call(VotesPojo testPojo) {
                        onSuccess(testPojo);
                    }

                    public void onSuccess(VotesPojo testPojo) {


                        // Calling onCompleted right after the one onNext makes this a single-item
                        // stream.
                        subscriber.onNext(testPojo);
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
