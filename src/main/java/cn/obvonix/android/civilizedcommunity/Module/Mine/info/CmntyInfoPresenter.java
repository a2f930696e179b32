/*
 * Loads community info through the model and drives the view through one request's life: a loading
 * text when the subscription starts, then either the list or the failure message, and in both
 * outcomes a closing onFinish call.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.CmntyInfoContract;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class CmntyInfoPresenter extends CmntyInfoContract.Presenter{

    @Override
    public void loadCmntyInfo(JSONObject jsonObject){
        // Adding the subscription to subscriptions keeps a handle on this running request together
        // with the presenter's other requests.
        subscriptions.add(model.getCmntyInfo(jsonObject).subscribe(new ResultSubscriber<List<CmntyInfoPojo>>(context,false) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading string goes through onError2, the same view method
                // MyReleasePresenter uses for its upload progress text.
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(List<CmntyInfoPojo> cmntyInfoPojos) {
                Logger2.log(cmntyInfoPojos);
                view.showCmntyInfo(cmntyInfoPojos);
                view.onFinish();
            }

            @Override
            protected void onFailure(String message) {
                view.onTextReady(message);
                view.onFinish();
            }
        }));
    }
}
