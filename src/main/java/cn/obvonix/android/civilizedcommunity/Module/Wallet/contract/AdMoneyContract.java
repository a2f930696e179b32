/*
 * Declares the ad-money screen's three roles. A presenter takes JSON requests, and a model returns
 * RxJava Observables for the ad details and the promoter list. A view receives those results and
 * promoter row clicks. WalletGetAdMoneyActivity implements View2, which adds no methods to View.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.contract;

import cn.obvonix.android.civilizedcommunity.Entity.PromoterPojo;
import cn.obvonix.android.civilizedcommunity.Entity.WalletAdMoneyPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class AdMoneyContract {


    /**
     * Both methods return void, so results can reach the view only through showAdMoney and
     * showPromoters.
     */
    public abstract static class Presenter extends BaseController<View, Model> {

        public abstract void getAdMoney(JSONObject jsonObject);

        public abstract void getPromoters(JSONObject jsonObject);
    }


    public interface Model extends ModelContract {

        Observable<WalletAdMoneyPojo> getAdMoney(JSONObject jsonObject);

        /**
         * The promoter list is emitted as one List rather than item by item.
         */
        Observable<List<PromoterPojo>> getPromoters(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {

        void showAdMoney(WalletAdMoneyPojo walletAdMoneyPojo);

        void showPromoters(List<PromoterPojo> promoterPojos);

        void promoterItemClick(android.view.View view);

    }

    public interface View2 extends View {
    }
}
