/*
 * Declares the life-circle screen's view, data source and presenter. It has two parallel request
 * paths, one for the circle feed and one for adverts, and each takes a JSONObject. Both
 * data-source methods emit lists of the same LifeCirclePojo type, which match showLifeCircle and
 * showAdvert.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class LifeCircleContract {
    public interface LifeCircleView extends StatusCallback{
        void showLifeCircle(List<LifeCirclePojo> list);
        /**
         * Adverts use the same LifeCirclePojo element type as the feed, so one entity class
         * carries both.
         */
        void showAdvert(List<LifeCirclePojo> list);
    }

    public interface LifeCircleDataSource extends ModelContract{
        Observable<List<LifeCirclePojo>> fetchLifeCircle(JSONObject object);
        Observable<List<LifeCirclePojo>> fetchAdvert(JSONObject object);
    };

    /**
     * Binds LifeCircleView and LifeCircleDataSource to BaseController; subclasses implement both
     * request methods.
     */
    public static abstract class LifeCirclePresenter extends BaseController<LifeCircleView,LifeCircleDataSource>{
        public abstract void requestLifeCircle(JSONObject object);
        public abstract void requestAdvert(JSONObject object);
    }
}
