/*
 * Presenter for two loads. loadPage subscribes to model.requestText and gives the resulting string
 * to view.showText together with the page it was called with. loadText subscribes to
 * model.requestList and gives the list to view.showList. Both show the loading string through
 * onError2 on start, report failures through onTextReady, call onFinish after either outcome, and
 * add their subscription to subscriptions.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class JobListPresenter extends PcListContract.PcListContractPresenter {

    @Override
    public void loadPage(JSONObject params, final int page) {
        subscriptions.add(model.requestText(params).subscribe(new ResultSubscriber<String>(context, false) {
            @Override
            protected void onSuccess(String result) {
                handleText(result);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            // Plain helper on the subscriber, not an override; onSuccess only delegates to it.
            protected void handleText(String result) {
                view.showText(result, page);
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
    public void loadText(JSONObject params) {
        // requestList yields a list of PCInfoPojo, passed whole to showList.
        subscriptions.add(model.requestList(params).subscribe(new ResultSubscriber<List<PCInfoPojo>>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(List<PCInfoPojo> result) {
                view.showList(result);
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
