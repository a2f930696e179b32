package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class CmteeInfoPresenter extends CmteeDetailContract.Presenter {

    @Override
    public void onJsonResult(JSONObject response) {
        // Loading is shown when the subscriber starts and hidden on both success and error, so the
        // indicator never stays up. The subscription is added to subscriptions together with the
        // others.
        subscriptions.a(model
                .load(response)
                .b(new ResultSubscriber<CmteePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(CmteePojo data) {
                        Logger2.logObject(data);
                        view.showCmtee(data);
                        view.hideLoading();
                    }

                    @Override
                    protected void onErrorMessage(String msg) {
                        view.showError(msg);
                        view.hideLoading();
                    }
                }));
    }
}
