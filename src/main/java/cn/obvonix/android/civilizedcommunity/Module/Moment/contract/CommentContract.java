/*
 * Declares the comment screen's three roles and how data moves between them. The presenter's
 * requestComments and submitComment each take a JSONObject. The data source answers with
 * Observables whose element types match the view callbacks: a list of LifePostPojo for
 * showComments, and a BasePojo for showSubmitResult.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class CommentContract {
    public interface CommentView extends StatusCallback{
        void showComments(List<LifePostPojo> list);
        /**
         * Receives the server's BasePojo reply together with a JSONObject, so the view can see a
         * request next to its result.
         */
        void showSubmitResult(BasePojo basePojo,JSONObject object);
    };

    public interface CommentDataSource extends ModelContract{
        Observable<List<LifePostPojo>> fetchComments(JSONObject object);
        Observable<BasePojo> postComment(JSONObject object);
    };

    /**
     * Fixes CommentView and CommentDataSource as BaseController's view and model types; subclasses
     * supply the two request methods.
     */
    public static abstract class CommentPresenter extends BaseController<CommentView,CommentDataSource>{
        public abstract void requestComments(JSONObject object);
        public abstract void submitComment(JSONObject object);
    }
}
