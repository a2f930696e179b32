package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

public class GroupUserContract {


    public static interface Model extends ModelContract {


    }


    public static interface View2 extends StatusCallback {

        void showGroupUsers(List<GroupUserPojo> arrays);

        /**
         * Takes the request id along with the result; postInvite is the presenter call that
         * carries it.
         */
        void showInviteResult(SuperPojo superPojo,int requestId);
    }

    /**
     * Users are loaded by group uid; invites and removals go as a JSON query with a request id.
     */
    public static abstract class Presenter extends BaseController<View2, Model> {

        /**
         * 加载群组用户
         *
         * @param groupUid
         */
        public abstract void loadGroupUsers(String groupUid);

        /**
         * 邀请或移除群成员
         * @param userJson
         * @param requestId
         */
        public abstract void postInvite(JSONObject userJson, int requestId);
    }

}
