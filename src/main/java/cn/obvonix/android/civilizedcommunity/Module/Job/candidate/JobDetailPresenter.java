/*
 * Relays the query and submit actions of a committee application form to the model and their
 * results to the view. Both methods cast model to PcInfoActionContractModel, subscribe with a
 * ResultSubscriber and keep the subscription in subscriptions. On start the loading string goes to
 * onError2. On success the result goes to showInfo or showResult, on failure the error text goes
 * to onTextReady, and onFinish follows on both paths.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcInfoActionContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

/**
 * 业委会报名表详情页面
 */
public class JobDetailPresenter extends PcInfoActionContract.PcInfoActionContractPresenter {

    /**
     * 业委会候选人信息
     * @param jsonObject
     */
    @Override
    public void queryAction(JSONObject jsonObject) {
        // The cast throws ClassCastException unless the attached model implements
        // PcInfoActionContractModel.
        subscriptions.add(((PcInfoActionContract.PcInfoActionContractModel)model).requestQuery(jsonObject)
                .subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(PCInfoPojo pcInfoPojo) {
                        view.showInfo(pcInfoPojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }
    /**
     * 提交业委会候选人信息
     * @param options
     */
    @Override
    public void submitAction(JSONObject options) {
        // Mirrors queryAction, except that the BasePojo reply goes to showResult instead of
        // showInfo.
        subscriptions.add(((PcInfoActionContract.PcInfoActionContractModel)model).requestSubmit(options)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(BasePojo basePojo) {
                        view.showResult(basePojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String rawError) {
                        view.onTextReady(rawError);
                        // onFinish follows the error text just as it follows a result on success,
                        // so the view is told the request ended either way.
                        view.onFinish();
                    }
                }));
    }

}
