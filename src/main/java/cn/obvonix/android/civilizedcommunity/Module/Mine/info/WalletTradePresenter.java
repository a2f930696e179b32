/*
 * Loads wallet trades through the model and reports progress to the view: a loading text when the
 * request starts, then the list or the error message, followed by onFinish in both cases.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.WalletTradeContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class WalletTradePresenter extends WalletTradeContract.Presenter {


    @Override
    public void loadWalletTrades(JSONObject jsonObject) {

        // The request's subscription is kept in the shared subscriptions collection.
        subscriptions.add(model.getWalletTrades(jsonObject)
                .subscribe(new ResultSubscriber<List<WalletTradePojo>>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading string is passed through onError2, so the view shows it
                        // while the request runs.
                        view.onError2(context.getString(R.string.loading));
                    }

                    // The cast requires the attached view to implement WalletTradeContract.View2,
                    // otherwise a ClassCastException is thrown here.
                    @Override
                    protected void onSuccess(List<WalletTradePojo> pojos) {
                        view.showWalletTrades(pojos);
                        // onFinish is called on both success and failure, so the view can leave
                        // its loading state either way.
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
