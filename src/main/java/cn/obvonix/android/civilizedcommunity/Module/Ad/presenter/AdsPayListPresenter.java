/*
 * Fetches the paid ad list as ADsPayPojo items by passing param to model.requestPayedAdsList, and
 * keeps the subscription in the inherited subscriptions. At start the loading string goes to the
 * view through onError2. On success the list is logged and given to showPayedAdsList; on failure
 * only the message goes to onTextReady.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.PayedAdsListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class AdsPayListPresenter extends PayedAdsListContract.Presenter {
    @Override
    public void loadPayedAdsList(JSONObject param) {
        subscriptions.add(model.requestPayedAdsList(param).subscribe(new ResultSubscriber<List<ADsPayPojo>>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(List<ADsPayPojo> payPojos) {
                Logger2.log(payPojos);
                view.showPayedAdsList(payPojos);
                view.onFinish();
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.onTextReady(errorMessage);
                // Failure ends with onFinish just as success does, so the view hears onFinish
                // after either outcome.
                view.onFinish();
            }
        }));
    }
}
