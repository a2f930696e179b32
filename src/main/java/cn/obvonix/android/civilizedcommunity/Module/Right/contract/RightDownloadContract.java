/*
 * Describes a load with a single result: the presenter accepts a JSON request, the model turns
 * such a request into an Observable of DownloadPojo, and the view receives a DownloadPojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.Entity.DownloadPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class RightDownloadContract {
    public static abstract class Presenter extends BaseController<View, Model> {
        /**
         * The argument type matches Model.fetch, so the request can be handed to it as it is.
         */
        public abstract void load(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {
        /**
         * Takes the same DownloadPojo type that Model.fetch emits.
         */
        void showData(DownloadPojo pojo);
    }

    public interface Model extends ModelContract {
        Observable<DownloadPojo> fetch(JSONObject jsonObject);
    }
}
