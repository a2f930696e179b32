package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class GroupNotifyContract {


    /**
     * Both requests take a JSON object and return rx Observable results.
     */
    public static interface Model extends ModelContract {

        /**
         * 请求群组通知
         */
        Observable<List<GroupNotifyPojo>> requestGroupNotifies(JSONObject userJson);

        /**
         * 请求处理群组通知
         */
        Observable<BasePojo> requestOverHead(JSONObject userJson);
    }


    public static interface View2 extends StatusCallback {

        /**
         * 处理群组通知的结果
         *
         * @param superPojo
         */
        void showOverHeadResult(SuperPojo superPojo);

        /**
         * Called when the notice list request succeeds without data.
         */
        void showNoNotices(int requestId);

        void showGroupNotifies(List<GroupNotifyPojo> list);
    }

    /**
     * loadNotices takes plain arguments, while postOverHead takes a JSON object like the Model
     * requests.
     */
    public static abstract class Presenter extends BaseController<View2, Model> {
        /**
         * 请求群组通知列表
         *
         * @param groupId
         * @param showLoading
         */
        public abstract void loadNotices(String groupId, boolean showLoading);

        /**
         * 请求处理群组通知
         *
         * @param jsonObject
         */
        public abstract void postOverHead(JSONObject jsonObject);

    }

}
