/*
 * Loads the rights home data from the model and relays it to the view. A "please wait" message is
 * shown when the subscription starts, and onFinish ends both the success and the failure path.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import cn.obvonix.android.civilizedcommunity.Entity.RightHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightHomeContract;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class RightHomeLoader extends RightHomeContract.Presenter {

    @Override
    public void load(JSONObject rawParams) {
        // The subscription is added to subscriptions so the base presenter can dispose of it;
        // context and false are passed to ResultSubscriber.
        subscriptions.add(((RightHomeContract.Model) model).fetch(rawParams)
                .subscribe(new ResultSubscriber<RightHomePojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后");
                    }

                    @Override
                    protected void onSuccess(RightHomePojo pojo) {

                        view.showData(pojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String error) {
                        view.onTextReady(error);
                        view.onFinish();
                    }

                }));
    }
}
