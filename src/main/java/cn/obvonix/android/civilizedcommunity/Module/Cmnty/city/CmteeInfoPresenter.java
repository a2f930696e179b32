/*
 * Loads one detail record from the model and drives the view through it. loadDetail passes the
 * JSON to model.fetchDetail and keeps the subscription in subscriptions so it can be cancelled
 * with the others. The view shows a loading text at start, then receives either the record, logged
 * first, or the failure message.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class CmteeInfoPresenter extends CmteeDetailContract.Presenter {

    @Override
    public void loadDetail(JSONObject response) {
        subscriptions.add(model
                .fetchDetail(response)
                .subscribe(new ResultSubscriber<CmteePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onTextReady(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(CmteePojo data) {
                        Logger2.logObject(data);
                        view.showDetail(data);
                        // Both callbacks end with onFinish, so the view's loading state ends
                        // whichever outcome arrives.
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.onError2(msg);
                        view.onFinish();
                    }
                }));
    }
}
