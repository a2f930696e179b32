/*
 * Loads job info and base info through the model from JobInfoContract2 and passes each result to
 * the view. Each load subscribes to the model's observable and keeps the subscription in
 * subscriptions. Both loads drive the view through the same steps: wait text on start, the result
 * on success or the message on failure, then onFinish after either outcome.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobInfoContract2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class JobRequestPresenter extends JobInfoContract2.JobInfoPresenter {
    @Override
    public void loadJobInfo(JSONObject params) {
        // The model field is cast to JobInfoContract2.JobInfoModel, so a presenter wired to any
        // other model type fails here with ClassCastException.
        subscriptions.add(((JobInfoContract2.JobInfoModel) model).requestJobInfo(params).subscribe(new ResultSubscriber<JobInfoPojo>(context,false){
            @Override
            public void onStart() {
                super.onStart();
                // The wait text goes through onError2, while failure messages use onTextReady.
                view.onError2("请稍后...");
            }

            @Override
            protected void onSuccess(JobInfoPojo jobInfo) {
                view.showJobInfo(jobInfo);
                view.onFinish();
            }

            @Override
            protected void onFailure(String message) {
                view.onTextReady(message);
                view.onFinish();
            }
        }));
    }

    @Override
    public void loadJobInfoByType(JSONObject params, int contentType) {

    }

    @Override
    public void loadBaseInfo(JSONObject params) {
        subscriptions.add(((JobInfoContract2.JobInfoModel) model).requestBaseInfo(params).subscribe(new ResultSubscriber<BasePojo>(context,false){
            @Override
            public void onStart() {
                super.onStart();
                view.onError2("请稍后...");
            }

            @Override
            protected void onSuccess(BasePojo result) {
                view.showBaseInfo(result);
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
