/*
 * Presents advice requests to a view by casting the inherited model to AdviceContract.AdviceModel,
 * subscribing to its requestAdvice result and routing each outcome to view callbacks. Both public
 * methods send the same request with the caller's JSON body and request id, and differ only in
 * which view method receives a successful JobAdvicePojo. Each subscription is added to the
 * inherited subscriptions collection. The subscriber shows a loading string when it starts and
 * calls onFinish after either success or failure.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.JobAdvicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.AdviceContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class JobAdviceModel extends AdviceContract.AdvicePresenter {

    @Override
    public void loadAdvice(JSONObject jsonObject,int requestId) {
        // The cast assumes the attached model implements AdviceContract.AdviceModel; any other
        // model type throws ClassCastException here, before anything is subscribed.
        subscriptions.add(((AdviceContract.AdviceModel)model).requestAdvice(jsonObject,requestId)
                .subscribe(new ResultSubscriber<JobAdvicePojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The localized loading string goes to the view through onError2 as soon
                        // as the subscriber starts, before any result or failure arrives.
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(JobAdvicePojo data) {
                        view.showAdvice(data);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.onTextReady(msg);
                        view.onFinish();
                    }
                }));
    }

    @Override
    public void supportAdvice(JSONObject jsonObject,int requestId) {
        subscriptions.add(((AdviceContract.AdviceModel)model).requestAdvice(jsonObject,requestId)
                .subscribe(new ResultSubscriber<JobAdvicePojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(JobAdvicePojo data) {
                        view.showSupportResult(data);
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
