/*
 * Loads a committee detail in two chained requests and removes one on demand. queryDetail fetches
 * a PCInfoPojo, writes its confrid into the same params object and passes both to saveDetail.
 * saveDetail requests the list and gives the list plus the first result to showDetailList. On the
 * chained path onFinish comes only from saveDetail's callbacks or from a failure.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcDetailContract.PcDetailContractModel;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcDetailContract.PcDetailContractPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcDetailContract.PcDetailContractView;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitteeInfoPresenter extends PcDetailContractPresenter {
    @Override
    public void queryDetail(JSONObject params) {
        subscriptions.add(((PcDetailContractModel) model).requestDetail(params)
                .subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后");
                    }

                    @Override
                    protected void onSuccess(PCInfoPojo model) {
                        try {
                            // This changes the caller's JSONObject. If put throws, the error is
                            // only printed and saveDetail still runs with the params as they were.
                            params.put("confrid", model.confrid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // No onFinish is called here; the second request's callbacks end the wait.
                        saveDetail(params, model);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.onTextReady(msg);
                        view.onFinish();
                    }
                }));
    }

    /**
     * Requests the detail list with params and shows it together with the pcInfoPojo from the
     * first step. Unlike the other requests, its start sets no wait message.
     */
    @Override
    public void saveDetail(JSONObject params, PCInfoPojo pcInfoPojo) {
        subscriptions.add(((PcDetailContractModel) model).requestDetailList(params)
                .subscribe(new ResultSubscriber<List<PCInfoPojo>>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(List<PCInfoPojo> pcInfoPojoList) {
                        ((PcDetailContractView) view).showDetailList(pcInfoPojoList, pcInfoPojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.onTextReady(msg);
                        view.onFinish();
                    }
                }));
    }

    /**
     * Shows a wait message first, then ends with onFinish on both success and failure.
     */
    @Override
    public void removeDetail(JSONObject params) {
        // Removal answers with a plain BasePojo, which is passed to showResult unchanged.
        subscriptions.add(((PcDetailContractModel) model).requestRemove(params)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后");
                    }

                    @Override
                    protected void onSuccess(BasePojo model) {
                        view.showResult(model);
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
