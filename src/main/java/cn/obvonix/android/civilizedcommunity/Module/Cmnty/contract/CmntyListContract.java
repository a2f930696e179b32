/*
 * Describes a community list. The model has two fetchList forms returning Observables of
 * CmntyInfoPojo lists. The presenter, on BaseListView, declares searchPage and loadPage. The view
 * adds no callbacks, so results reach it only through StatusCallback and the base list view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class CmntyListContract {
    public interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {
        /**
         * One form takes a lastValue string plus search JSON, the other JSON plus a page size;
         * overload resolution picks by argument order.
         */
        public abstract Observable<List<CmntyInfoPojo>> fetchList(String lastValue, JSONObject searchValue);
        public abstract Observable<List<CmntyInfoPojo>> fetchList(JSONObject jsonObject, int pageSize);

    }

    public static abstract class Presenter<E, D> extends BaseListView<View2, Model, E, D> {
        public Presenter() {
        }

        /**
         * Takes the search value as a string and a page size, unlike the model's JSON search.
         */
        public abstract void searchPage(String value, int size);

        /**
         * Takes a page size and an int flag; their meanings are left to the implementation.
         */
        public abstract void loadPage(int pageSize, int flag);

    }
}
