/*
 * Submits vote results by sending the JSON as the body of an HTTP PUT to the Conference
 * PutVoteResult endpoint. The reply is returned as an RxJava Observable of VotesPojo, and each
 * subscription sends one request. The reply is observed on the main thread and passed to the outer
 * subscriber as one value and completion, or as an error. RxSchedulers.applySchedulers() is then
 * applied to the outer stream.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VoteInfoContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okrx.RxAdapter;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PutVoteResultApi implements VoteInfoContract.VoteInfoContractModel {
    @Override
    public Observable<VotesPojo> requestVoteInfo(final JSONObject json) {

        return Observable.create(new Observable.OnSubscribe<VotesPojo>() {
            @Override
            public void call(final Subscriber<? super VotesPojo> subscriber) {
                // Uses PUT with a JSON body; the "PUT_VOTE_RESULT" tag lets OkGo cancel the
                // request by tag.
                PutRequest request = OkGo.put
                        ("http://v2api.server.example/api/app/Conference/PutVoteResult")
                        .upJson(json).tag("PUT_VOTE_RESULT");
                // The anonymous converter subclass records BasePojo<VotesPojo> in its signature,
                // so the generic type can be read at runtime.
                request.getCall(new ResponseConverter<BasePojo<VotesPojo>>() {
                }, RxAdapter.<VotesPojo>create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<VotesPojo>() {
                    @Override
                    public void call(VotesPojo votesPojo) {
                        onSuccess(votesPojo);
                    }

                    public void onSuccess(VotesPojo votes) {
                        subscriber.onNext(votes);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        onFailure(e);
                    }

                    // The error is printed and then forwarded unchanged, so the caller's onError
                    // still runs.
                    public void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }

        }).compose(RxSchedulers.applySchedulers());

    }
}
