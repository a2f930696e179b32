/*
 * Lines up three calls at each layer, all taking a JSONObject. Presenter load/do methods sit
 * alongside Model request/submit methods that return RxJava Observables. View2 show callbacks each
 * take a SuperPojo. The model reports group data as a String, while actions and changes come back
 * as BasePojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class GroupActionContract {

    public interface Model extends ModelContract {

        /**
         * Unlike the two submit calls, this one emits a raw String. The String type does not match
         * the SuperPojo that showGroupData takes.
         */
        Observable<String> requestGroupData(JSONObject json);
        Observable<BasePojo> submitGroupAction(JSONObject json);
        Observable<BasePojo> submitGroupChange(JSONObject json);
    }

    public interface View2 extends StatusCallback {

        void showGroupData(SuperPojo superPojo);

        void showActionResult(SuperPojo superPojo);

        void showChangeResult(SuperPojo superPojo);
    }

    /**
     * Extends BaseController typed on this contract's View2 and Model, so subclasses work against
     * exactly these interfaces.
     */
    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadGroupData(JSONObject jsonObject);
        public abstract void doGroupAction(JSONObject jsonObject);
        public abstract void doGroupChange(JSONObject jsonObject);
    }

}
