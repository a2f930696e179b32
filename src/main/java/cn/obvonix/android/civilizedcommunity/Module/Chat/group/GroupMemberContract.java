package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class GroupMemberContract {

    public interface Model extends ModelContract {

        /**
         * Returns a raw String, unlike the other two requests, which return BasePojo.
         */
        Observable<String> requestMembers(JSONObject json);
        /**
         * The int type here also appears in updateMembers and showUpdateResult.
         */
        Observable<BasePojo> requestMemberUpdate(JSONObject json, int type);
        Observable<BasePojo> requestMemberInfo(JSONObject json);
    }

    public interface View2 extends StatusCallback {

        void showMemberUids(List<String> superPojo);

        void showUpdateResult(SuperPojo pojo, int type);

        void showMessage(String type);

        void showResult(BasePojo basePojo);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadMembers(JSONObject jsonObject);
        public abstract void updateMembers(JSONObject uidslist, int type);
        /**
         * Takes an ArrayList rather than a List, so callers must supply that concrete type.
         */
        public abstract void loadMemberUids(ArrayList<String> uids);
    }

}
