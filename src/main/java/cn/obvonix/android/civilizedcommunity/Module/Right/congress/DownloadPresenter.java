/*
 * Fetches download data through the model with the given JSON parameters and passes the result to
 * the view, showing a wait message while the request runs.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import cn.obvonix.android.civilizedcommunity.Entity.DownloadPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightDownloadContract;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class DownloadPresenter extends RightDownloadContract.Presenter {

    @Override
    public void load(JSONObject params) {
        // The subscription is kept in subscriptions. onStart shows the wait text via
        // view.onError2, success passes the DownloadPojo to view.showData, and failure passes the
        // message to view.onTextReady. Both outcomes end with view.onFinish.
        subscriptions.add(model.fetch(params)
                .subscribe(new ResultSubscriber<DownloadPojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后...");
                    }

                    @Override
                    protected void onSuccess(DownloadPojo pojo) {
                        view.showData(pojo);
                        view.onFinish();

                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.onTextReady(msg);
                        view.onFinish();
                    }
                }));

    }
}
