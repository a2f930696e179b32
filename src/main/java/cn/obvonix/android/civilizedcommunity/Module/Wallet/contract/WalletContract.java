/*
 * Declares the wallet screen's roles. A presenter takes JSON requests for the wallet and its
 * trades, and a model returns them as RxJava Observables. A view receives the results and handles
 * four click actions. CmteeWalletActivity implements View2, which adds nothing to View.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.contract;

import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class WalletContract {


    /**
     * Both methods return void, so results can reach the view only through showWallet and
     * showTradeList.
     */
    public abstract static class Presenter extends BaseController<View, Model> {

        public abstract void getWallet(JSONObject jsonObject);

        public abstract void getTradeList(JSONObject jsonObject);
    }


    public interface Model extends ModelContract {

        Observable<WalletPojo> getWallet(JSONObject jsonObject);

        /**
         * Trades come back as one List, which the view uses to decide whether the trade title is
         * visible.
         */
        Observable<List<WalletTradePojo>> getTradeList(JSONObject jsonObject);
    }

    public interface View extends StatusCallback{

        void showWallet(WalletPojo walletPojo);

        void showTradeList(List<WalletTradePojo> walletTradePojos);

        /**
         * These click methods take the clicked view, so a layout can bind to them directly.
         */
        void adMoneyClick(android.view.View view);

        void cashClick(android.view.View view);

        void payDetailClick(android.view.View view);

        void takeoffClick(android.view.View view);

    }

    public interface View2 extends View {
    }
}
