/*
 * Loads job info through the model and reports each stage to the view. Loading text is sent at
 * start, then either the data or the failure message, and onFinish follows in both outcomes.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobInfoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

public class JobInfoLoader extends JobInfoContract.JobInfoContractPresenter{

    @Override
    public void loadJobInfo(JSONObject params) {
        // Keeps the subscription in subscriptions so it can be cleared with the presenter's other
        // work.
        subscriptions.add(((JobInfoContract.JobInfoContractModel)model).requestJobInfo(params)
                .subscribe(new ResultSubscriber<JobInfoPojo>(context,false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading message is delivered through onError2 before the request
                        // starts.
                        JobInfoLoader.this.view.onError2(JobInfoLoader.this.context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(JobInfoPojo data) {
                        view.showJobInfo(data);
                        // onFinish is called on success and on failure alike.
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.onTextReady(message);
                        view.onFinish();
                    }
                })
        );
    }
}
