/*
 * Defines a one-shot flow to fetch and show a RightHomePojo: load takes a JSON request, the
 * model's fetch maps such a request to an Observable, and showData accepts the type it emits.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.Entity.RightHomePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

/**
 * 首页获取数据的接口
 */
public class RightHomeContract {
    public static abstract class Presenter extends BaseController<View, Model> {
        /**
         * Shares its JSONObject parameter type with Model.fetch.
         */
        public abstract void load(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {
        /**
         * Accepts exactly the type that Model.fetch emits.
         */
        void showData(RightHomePojo pojo);
    }

    public interface Model extends ModelContract {
        /**
         * Model is an interface extending ModelContract, so it declares only signatures.
         */
        Observable<RightHomePojo> fetch(JSONObject jsonObject);
    }
}
