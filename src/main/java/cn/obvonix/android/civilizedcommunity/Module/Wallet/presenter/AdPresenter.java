/*
 * Runs the ad-income and promoter-list requests of the AdMoneyContract model and passes each
 * outcome to the attached view. Each call subscribes to a model observable with a ResultSubscriber
 * and keeps that subscription in the inherited subscriptions. It shows a loading string from
 * onStart and ends with view.onFinish() on both the success path and the failure path.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.PromoterPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletAdMoneyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.AdMoneyContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class AdPresenter extends AdMoneyContract.Presenter {
    @Override
    public void getAdMoney(JSONObject jsonObject) {
        subscriptions.add(model.getAdMoney(jsonObject).subscribe(new ResultSubscriber<WalletAdMoneyPojo>(context,false){

            @Override
            protected void onSuccess(WalletAdMoneyPojo results) {
                Logger2.log(results);
                view.showAdMoney(results);
                view.onFinish();
            }

            @Override
            protected void onFailure(String msg) {
                view.onTextReady(msg);
                view.onFinish();

            }

            @Override
            public void onStart() {
                super.onStart();
                // Subscriber.onStart runs as soon as subscribe is called, before any response, so
                // the loading string reaches view.onError2 ahead of showAdMoney or onTextReady.
                view.onError2(context.getString(R.string.loading));
            }
        }));
    }

    @Override
    public void getPromoters(JSONObject jsonObject) {
        subscriptions.add(model.getPromoters(jsonObject).subscribe(new ResultSubscriber<List<PromoterPojo>>(context,false){

            @Override
            protected void onSuccess(List<PromoterPojo> results) {
                Logger2.log(results);
                ((AdMoneyContract.View2)view).showPromoters(results);
                view.onFinish();
            }

            @Override
            protected void onFailure(String msg) {
                view.onTextReady(msg);
                view.onFinish();

            }

            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }
        }));
    }
}
