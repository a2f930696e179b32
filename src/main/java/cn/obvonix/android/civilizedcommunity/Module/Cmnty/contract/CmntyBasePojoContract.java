/*
 * Declares a model that fetches a BasePojo from JSON request fields, a view that receives one
 * through onBasePojo, and a presenter built on BaseListView typed to both. The presenter declares
 * no methods of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class CmntyBasePojoContract {
    public static abstract class Model extends BaseModel {
        /**
         * Takes the request fields as a JSONObject and returns an RxJava Observable that emits the
         * parsed BasePojo; nothing is fetched until it is subscribed.
         */
        public abstract Observable<BasePojo> fetch(JSONObject jsonObject);
    }

    public static abstract class Presenter<E, D> extends BaseListView<View2, Model, E, D> {

    }

    public interface View2 extends StatusCallback {
        void onBasePojo(BasePojo pojo);
    }
}
