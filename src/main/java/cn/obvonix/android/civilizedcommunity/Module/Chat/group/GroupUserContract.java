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
         * Takes the page number along with the result; loadUserPage is the presenter call that
         * carries a page.
         */
        void showUserResult(SuperPojo superPojo,int page);
    }

    /**
     * Users are loaded either by group uid or by a JSON query with a page number.
     */
    public static abstract class Presenter extends BaseController<View2, Model> {

        /**
         * 加载群组用户
         *
         * @param groupUid
         */
        public abstract void loadGroupUsers(String groupUid);

        /**
         * 查询或者加载用户列表
         * @param userJson
         * @param page
         */
        public abstract void loadUserPage(JSONObject userJson, int page);
    }

}
