/*
 * Submits a vote through requestVoteInfo and reports it to the view. The submitting message goes
 * to onError2 on start, the returned VotesPojo goes to showVoteInfo on success and the message
 * goes to onTextReady on failure, each followed by onFinish.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VoteInfoContract;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class VoteSubmitPresenter extends VoteInfoContract.VoteInfoContractPresenter {
    @Override
    public void loadVoteInfo(JSONObject params) {
        // The subscription is added to the inherited subscriptions collection.
        subscriptions.add(((VoteInfoContract.VoteInfoContractModel) model).requestVoteInfo(params)
                .subscribe(new ResultSubscriber<VotesPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("正在提交投票");
                    }

                    @Override
                    protected void onSuccess(VotesPojo model) {
                        view.showVoteInfo(model);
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
