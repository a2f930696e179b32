/*
 * Loads the committee audit result through the model and reports each stage to the view. The
 * loading string goes to onError2 at start, a result goes to showAudit and a failure message goes
 * to onTextReady, and both outcomes end with onFinish.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CommitteeAuditContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class CommitteeAuditResultPresenter extends CommitteeAuditContract.CommitteeAuditContractPresenter {
    @Override
    public void loadAudit(JSONObject params) {
        // The subscription is kept in the inherited subscriptions collection.
        subscriptions.add(((CommitteeAuditContract.CommitteeAuditContractModel) model).requestAudit(params)
                .subscribe(new ResultSubscriber<CommitteeAuditResultPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(CommitteeAuditResultPojo model) {
                        view.showAudit(model);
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
