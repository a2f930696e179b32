/*
 * Wires a wallet-trade screen: loadWalletTrades on the presenter takes a JSON request, the model's
 * getWalletTrades turns it into an Observable list of WalletTradePojo, and the view shows that
 * list through showWalletTrades.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.base;

import cn.obvonix.android.civilizedcommunity.Entity.WalletTradePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class WalletTradeContract {
    public interface View2 extends StatusCallback {

        void showWalletTrades(List<WalletTradePojo> tradePojoList);

    }

    public interface Model extends ModelContract {

        /**
         * Hands back an Observable, so the list arrives only when a caller subscribes.
         */
        Observable<List<WalletTradePojo>> getWalletTrades(JSONObject jsonObject);

    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadWalletTrades(JSONObject jsonObject);
    }
}
