package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcBatchContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class JobInfoPresenter extends PcBatchContract.PcBatchContractPresenter {


    @Override
    public void loadInfo(JSONObject params) {
        subscriptions.a(model.requestInfo(params).b(new ResultSubscriber<PCInfoPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading(context.getString(R.string.loading));
            }

            @Override
            protected void onResult(PCInfoPojo pcInfo) {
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

    @Override
    public void loadBatch(JSONObject params) {
        subscriptions.a(model.requestBatch(params).b(new ResultSubscriber<BasePojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading(context.getString(R.string.loading));
            }

            @Override
            protected void onResult(BasePojo result) {
                view.showBatch(result);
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
    public void saveInfo(JSONObject params) {

        subscriptions.a(model.requestSave(params).b(new ResultSubscriber<PCInfoPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.showLoading(context.getString(R.string.loading));
            }

            @Override
            protected void onResult(PCInfoPojo result) {
                view.showSavedInfo(result);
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
    public void saveBatch(JSONObject params) {
        subscriptions.a(model.requestSaveBatch(params).b(new ResultSubscriber<BasePojo>(context, false) {

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading(context.getString(R.string.loading));
            }

            @Override
            protected void onResult(BasePojo result) {
                view.showSavedBatch(result);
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
