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
        Observable<BasePojo> requestNotifyDetail(JSONObject userJson);
    }


    public static interface View2 extends StatusCallback {

        /**
         * 通知详情查询
         *
         * @param superPojo
         */
        void showNotify(SuperPojo superPojo);

        /**
         * Receives only a count, separate from the list delivered by showGroupNotifies.
         */
        void showUnreadCount(int size);

        void showGroupNotifies(List<GroupNotifyPojo> list);
    }

    /**
     * updateNotify takes plain arguments, while loadGroupNotify takes a JSON object like the Model
     * requests.
     */
    public static abstract class Presenter extends BaseController<View2, Model> {
        /**
         * 请求更新通知状态
         *
         * @param type
         * @param parseAdd
         */
        public abstract void updateNotify(String type, boolean parseAdd);

        /**
         * 请求群组通知列表
         *
         * @param jsonObject
         */
        public abstract void loadGroupNotify(JSONObject jsonObject);

    }

}
