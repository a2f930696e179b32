/*
 * Fetches group notices and posts an overhead request to the group API, each wrapped as a cold
 * RxJava 1 Observable. Each method builds an OkGo request and adapts it through RxAdapter. It then
 * relays the single result or the error from that inner stream to the outer subscriber. The outer
 * stream is then composed with RxSchedulers.ioScheduler(). No state is shared between calls, and
 * every subscription issues a fresh request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupNotifyContract;
import cn.obvonix.android.civilizedcommunity.base.rx.RxSchedulers;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class GroupNoticeRemote implements GroupNotifyContract.Model {
    /**
     * The JSON is serialized into a single "data" query parameter, so a null jsonObject becomes
     * the text "null" through String.valueOf. The converter is typed for the BasePojo envelope,
     * while the adapter yields the notice list.
     */
    @Override
    public Observable<List<GroupNotifyPojo>> requestGroupNotifies(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<List<GroupNotifyPojo>>() {
            @Override
            public void call(Subscriber<? super List<GroupNotifyPojo>> subscriber) {
                OkGo.get("http://v2api.community.example/api/app/Group/GetNotice")
                        .params("data", String.valueOf(jsonObject))
                        .getCall(new ResponseConverter<BasePojo<List<GroupNotifyPojo>>>() {
                        }, RxAdapter.<List<GroupNotifyPojo>>create()).subscribe(new Action1<List<GroupNotifyPojo>>() {
                    @Override
                    public void call(List<GroupNotifyPojo> groupNotifyPojos) {
                        // onNext is followed at once by onCompleted, so a successful call emits
                        // exactly one list.
                        subscriber.onNext(groupNotifyPojos);
                        subscriber.onCompleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is logged locally and still forwarded, so callers see failures
                        // through onError.
                        throwable.printStackTrace();
                        subscriber.onError(throwable);
                    }
                });
            }
        }).compose(RxSchedulers.ioScheduler());
    }

    /**
     * Unlike requestGroupNotifies, this sends the JSON as a POST body via upJson and passes the
     * response envelope through as a BasePojo.
     */
    @Override
    public Observable<BasePojo> requestOverHead(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<BasePojo>() {
            @Override
            public void call(Subscriber<? super BasePojo> subscriber) {
                OkGo.post("http://v2api.community.example/api/app/Group/PostOverHead").upJson(jsonObject)
                        .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create()).subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo groupNotifyPojos) {
                        subscriber.onNext(groupNotifyPojos);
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
