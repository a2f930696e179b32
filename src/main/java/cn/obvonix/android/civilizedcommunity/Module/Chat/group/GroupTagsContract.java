/*
 * Sets up one request chain: loadGroupTags gets a JSONObject, and the Model's requestGroupTags
 * returns an RxJava Observable of GroupTagsPojo lists. View2.showGroupTags takes such a list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class GroupTagsContract {

    public interface Model extends ModelContract {

        /**
         * Each emission is a whole List, which matches the single List parameter of showGroupTags.
         */
        Observable<List<GroupTagsPojo>> requestGroupTags(JSONObject json);
    }

    public interface View2 extends StatusCallback {

        void showGroupTags(List<GroupTagsPojo> groupTags);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadGroupTags(JSONObject jsonObject);
    }

}
