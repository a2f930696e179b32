/*
 * Declares the main module's contract as nested types. It holds a paged presenter base bound to
 * MainView and MainDataSource, and a view that adds nothing to StatusCallback. It also holds an
 * abstract data source with three community-list queries, each taking a JSON request object, plus
 * a parameterless GankPojo list query, all returned as RxJava Observables.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.contract;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GankPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class MainContract {
    /**
     * E and D pass through unchanged to PagedPresenter.
     */
    public static abstract class MainModelBase<E,D> extends PagedPresenter<MainView, MainDataSource, E, D>   {
    }
    public interface MainView extends StatusCallback {

    }

    public static abstract class MainDataSource extends BaseModel   {
        /**
         * 获取社区列表
         */
        public abstract Observable<List<CmntyInfoPojo>> getNearCmntyList(JSONObject object);
        /**
         * 搜索社区列表
         */
        public abstract Observable<List<CmntyInfoPojo>> searchCmntyList(JSONObject object);
        /**
         * 获取已关注列表
         */
        public abstract Observable<List<CmntyInfoPojo>> getFollowedCmntyList(JSONObject object);


        public abstract Observable<List<GankPojo>> getGankList();

    }
}
