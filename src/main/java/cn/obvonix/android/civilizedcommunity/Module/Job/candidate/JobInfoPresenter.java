/*
 * Presenter that runs four requests through the inherited model and reports each outcome to the
 * inherited view. Each method has the same shape: the model's observable is subscribed with a
 * ResultSubscriber and the subscription is added to subscriptions. onStart pushes the loading
 * string to view.onError2, a success hands the result to one view method, a failure passes the
 * message to onTextReady, and both outcomes end with view.onFinish.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcBatchContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class JobInfoPresenter extends PcBatchContract.PcBatchContractPresenter {


    /**
     * The requestInfo result goes to showInfo.
     */
    @Override
    public void loadInfo(JSONObject params) {
        subscriptions.add(model.requestInfo(params).subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(PCInfoPojo pcInfo) {
                view.showInfo(pcInfo);
                view.onFinish();
            }

            @Override
            protected void onFailure(String message) {
                view.onTextReady(message);
                view.onFinish();
            }
        }));
    }

    /**
     * The requestBatch result goes to showBatchResult.
     */
    @Override
    public void loadBatch(JSONObject params) {
        subscriptions.add(model.requestBatch(params).subscribe(new ResultSubscriber<BasePojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(BasePojo result) {
                view.showBatchResult(result);
                view.onFinish();
            }

            @Override
            protected void onFailure(String message) {
                view.onTextReady(message);
                view.onFinish();
            }
        }));
    }

    /**
     * requestSave yields a PCInfoPojo, which is shown through showBatchInfo, not showInfo.
     */
    @Override
    public void saveInfo(JSONObject params) {

        subscriptions.add(model.requestSave(params).subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(PCInfoPojo result) {
                view.showBatchInfo(result);
                view.onFinish();
            }

            @Override
            protected void onFailure(String message) {
                view.onTextReady(message);
                view.onFinish();
            }
        }));

    }

    /**
     * The requestSaveBatch result goes to showResult.
     */
    @Override
    public void saveBatch(JSONObject params) {
        subscriptions.add(model.requestSaveBatch(params).subscribe(new ResultSubscriber<BasePojo>(context, false) {

            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(BasePojo result) {
                view.showResult(result);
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
