/*
 * Fetches paid ads as an ArrayList of ADsPayPojo by passing param to model.requestPayedAds, and
 * stores the subscription in the inherited subscriptions. Start, success and failure are reported
 * through the view. The loading string goes to onError2, the logged list goes to showPayedAds, and
 * the error message goes to onTextReady.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.PayedAdContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.ArrayList;

import org.json.JSONObject;

public class ArrayAdsPayPresenter extends PayedAdContract.Presenter {
    @Override
    public void loadPayedAds(JSONObject param) {
        subscriptions.add(model.requestPayedAds(param).subscribe(new ResultSubscriber<ArrayList<ADsPayPojo>>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(ArrayList<ADsPayPojo> payPojos) {
                Logger2.log(payPojos);
                // The list is handed over exactly as the model returned it, and onFinish follows
                // on both this path and the failure path.
                view.showPayedAds(payPojos);
                view.onFinish();
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.onTextReady(errorMessage);
                view.onFinish();
            }
        }));
    }
}
