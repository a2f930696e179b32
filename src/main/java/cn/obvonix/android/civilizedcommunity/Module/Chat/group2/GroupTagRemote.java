/*
 * Fetches the full group tag list with a GET to GetTagAll, returned as a cold RxJava 1 Observable
 * that issues a new request per subscription. The JSON argument travels as a single "data" query
 * parameter, and the inner OkGo stream is observed on the Android main thread. Its one list or its
 * error is relayed to the outer subscriber, and RxSchedulers.ioScheduler() is then composed on.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group2;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupTagsContract;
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

public class GroupTagRemote implements GroupTagsContract.Model {
    @Override
    public Observable<List<GroupTagsPojo>> requestGroupTags(JSONObject jsonObject) {
        return Observable.create(new Observable.OnSubscribe<List<GroupTagsPojo>>() {
            @Override
            public void call(Subscriber<? super List<GroupTagsPojo>> subscriber) {
                OkGo.get("http://v2api.community.example/api/app/Group/GetTagAll")
                        .params("data", String.valueOf(jsonObject))
                        .getCall(new ResponseConverter<BasePojo<List<GroupTagsPojo>>>() {
                        }, RxAdapter.<List<GroupTagsPojo>>create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<GroupTagsPojo>>() {
                            @Override
                            public void call(List<GroupTagsPojo> tagsPojos) {
                                // Completing right after the single list means a successful
                                // request gives subscribers one emission.
                                subscriber.onNext(tagsPojos);
                                subscriber.onCompleted();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The error is printed and then forwarded, so it is not swallowed
                                // here.
                                throwable.printStackTrace();
                                subscriber.onError(throwable);
                            }
                        });
            }
        }).compose(RxSchedulers.ioScheduler());
    }
}
