package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PCInfoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

/**
 * Presenter for PC info. The loading indicator shows on start and is hidden after success or
 * failure.
 */
public class PCInfoModel extends PCInfoContract.PCInfoPresenter {
    @Override
    public void loadPcInfo(JSONObject jsonObject) {
        subscriptions.a(((PCInfoContract.PCInfoModel)model).requestPcInfo(jsonObject)
                .b(new ResultSubscriber<PCInfoPojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(PCInfoPojo data) {
                        // The view is updated before the indicator is hidden.
                        view.showPcInfo(data);
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.showError(msg);
                        view.hideLoading();
                    }
                }));
    }
}
