/*
 * Loads votes through requestVotes and reports them to the view. A wait message goes to onError2
 * on start, the VotesPojo goes to showVotes on success and the failure message goes to
 * onTextReady, each followed by onFinish.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VotesContract;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class WaitVotePresenter extends VotesContract.VotesContractPresenter {
    @Override
    public void loadVotes(JSONObject params) {
        // The subscription is added to the inherited subscriptions collection.
        subscriptions.add(((VotesContract.VotesContractModel) model).requestVotes(params)
                .subscribe(new ResultSubscriber<VotesPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍等");
                    }

                    @Override
                    protected void onSuccess(VotesPojo model) {
                        view.showVotes(model);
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
