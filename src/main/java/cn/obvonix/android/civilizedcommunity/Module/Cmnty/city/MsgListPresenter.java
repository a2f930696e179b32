/*
 * Fetches messages through the model and stores them in the local database without updating any
 * view. loadMsgs subscribes to model.fetchMsgs and keeps the subscription in subscriptions. A
 * successful result goes to showMessages, which saves each message with MsgDbHelper on an IO
 * thread. Fetch failures are dropped: nothing is stored and the view is not told.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.MsgListContract;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MsgDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.schedulers.Schedulers;

public class MsgListPresenter extends MsgListContract.Presenter {

    @Override
    public void loadMsgs(JSONObject response) {
        subscriptions.add(model
                .fetchMsgs(response)
                .subscribe(new ResultSubscriber<List<MsgPojo>>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<MsgPojo> data) {
                        showMessages(data);
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                }));
    }

    // Stores each received message on a background thread
    private void showMessages(List<MsgPojo> data) {
        // A null or empty list starts no save stream.
        if (data != null && data.size() > 0) {
            // subscribeOn and observeOn both use the IO scheduler, so saves run one at a time off
            // the calling thread, and showMessages returns before they finish.
            Observable.from(data).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Observer() {

                @Override
                public void onNext(Object o) {
                    MsgPojo pojo = (MsgPojo) o;
                    saveMsg(pojo);
                }

                public void saveMsg(MsgPojo pojo) {
                    MsgDbHelper.saveMsg(pojo);
                }

                @Override
                public void onCompleted() {
                    Logger2.log("onCompleted");
                }

                // An exception from a save ends the stream here without any report. Later messages
                // are not saved and onCompleted is not logged.
                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }
}
