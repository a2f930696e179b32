/*
 * Describes a user's status within a community. The view shows a CmntyUserStatus with a
 * MainCmntyInfoPojo2, handles join and quit clicks, and receives a SuperPojo result. The model's
 * one method returns an Observable BasePojo for JSON params. The presenter can load status, set
 * follow, quit, or post an action to a URL with a callback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyUserStatus;
import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.json.JSONObject;

import rx.Observable;

public class CmntyUserStatusContract {
    public interface View2 extends StatusCallback {
        void quitClick(View view);

        /**
         * Receives both the status and the community info, so the info passed to the first
         * loadStatus form can be shown with the result.
         */
        void showStatus(CmntyUserStatus status, MainCmntyInfoPojo2 info);

        void joinClick(View view);

        /**
         * Gets the SuperPojo type that postAction's ResponseCallback carries.
         */
        void onActionResult(SuperPojo resultPojo);
    }

    public interface Model extends ModelContract {
        Observable<BasePojo> requestStatus(JSONObject params);
    }

    public static abstract class Presenter extends BaseController<CmntyUserStatusContract.View2, CmntyUserStatusContract.Model> {
        /**
         * This form carries the community info along so it can be handed to showStatus.
         */
        public abstract void loadStatus(JSONObject jsonObject,  MainCmntyInfoPojo2 info);

        /**
         * This overload receives no MainCmntyInfoPojo2, only whether it is a reload.
         */
        public abstract void loadStatus(JSONObject params, boolean isReLoad);

        /**
         * Takes the request fields as JSON and returns nothing; results must reach the view
         * through its callbacks.
         */
        public abstract void setFollow(JSONObject params);

        /**
         * Same shape as setFollow: JSON fields in, nothing returned.
         */
        public abstract void quit(JSONObject params);

        /**
         * Unlike the JSON methods, it takes the URL and params as strings and reports through a
         * ResponseCallback instead of an Observable.
         */
        public abstract void postAction(String url, String params, ResponseCallback<SuperPojo> responseCallback);
    }
}
