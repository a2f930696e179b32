/*
 * Runs the two network calls of the community detail screen through the contract's model and
 * reports each result to the contract's view. loadInfo fetches a CmntyInfoDetailsPojo and hands it
 * to showInfo, while postCmtee sends a JSON body and hands the BasePojo reply to onBaseResult.
 * Each subscription is added to the shared subscriptions holder.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyInfoDetailsContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

public class CmntyDetailPresenter extends CmntyInfoDetailsContract.Presenter {
    @Override
    public void loadInfo(JSONObject params) {
        //真正去执行请求
        subscriptions.add(model.fetchInfo(params).subscribe(new ResultSubscriber<CmntyInfoDetailsPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading text is shown before any result arrives; onFinish follows both
                // success and failure, so the view gets one closing call per request.
                view.onTextReady(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(CmntyInfoDetailsPojo cmntyPojo) {
                //打印数据
                Logger2.print(cmntyPojo);
                // The detail pojo is passed on as received, after being logged.
                view.showInfo(cmntyPojo);
                view.onFinish();
            }

            @Override
            protected void onFailure(String exception) {
                // Only the failure message string reaches the view, through onError2.
                view.onError2(exception);
                view.onFinish();
            }
        }));
    }

    @Override
    public void postCmtee(JSONObject params) {
        // Same lifecycle as loadInfo, but the reply is a plain BasePojo handed to
        // onBaseResult.
        subscriptions.add(model.postCmtee(params).subscribe(new ResultSubscriber<BasePojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onTextReady(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(BasePojo cmntyPojo) {
                //打印数据
                Logger2.print(cmntyPojo);
                view.onBaseResult(cmntyPojo);
                view.onFinish();
            }

            @Override
            protected void onFailure(String exception) {
                view.onError2(exception);
                view.onFinish();
            }
        }));
    }
}
