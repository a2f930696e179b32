/*
 * Loads the wallet summary and the transaction list through the WalletContract model and passes
 * the results to the view. Each call subscribes with a ResultSubscriber stored in the inherited
 * subscriptions and shows a loading string on start. Each call ends with view.onFinish() whether
 * the request succeeds or fails.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WalletContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class WalletPresenter extends WalletContract.Presenter {

    //获取钱包信息
    @Override
    public void getWallet(JSONObject jsonObject) {
        subscriptions.add(model.getWallet(jsonObject).subscribe(new ResultSubscriber<WalletPojo>(context,false){

            @Override
            protected void onSuccess(WalletPojo results) {
                Logger2.log(results);
                // A null wallet is turned into a failure. onFailure is called directly with a
                // fixed message, so the view gets onTextReady and then onFinish, and showWallet is
                // not reached.
                if (results==null){onFailure("暂无数据");
                }else {
                // Here onFinish runs before showWallet, the reverse of the order used in the other
                // success handlers.
                view.onFinish();
                view.showWallet(results);}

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

    @Override
    public void getTradeList(JSONObject jsonObject) {
        subscriptions.add(model.getTradeList(jsonObject).subscribe(new ResultSubscriber<List<WalletTradePojo>>(context,false){

            @Override
            protected void onSuccess(List<WalletTradePojo> results) {
                Logger2.log(results);
                ((WalletContract.View2)view).showTradeList(results);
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
