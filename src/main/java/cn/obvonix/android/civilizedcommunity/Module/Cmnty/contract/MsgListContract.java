/*
 * Describes a message list on BaseController. loadMsgs and fetchMsgs both take a JSONObject. The
 * model emits a list of MsgPojo, but the view receives a list of MsgNewPojo, so an implementing
 * presenter has to turn one element type into the other.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class MsgListContract {
    public interface View2 extends StatusCallback {
        /**
         * Takes MsgNewPojo items, not the MsgPojo items the model emits.
         */
        void onMsgList(List<MsgNewPojo> msgList);
    }

    public interface Model extends ModelContract {
        Observable<List<MsgPojo>> fetchMsgs(JSONObject j);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadMsgs(JSONObject j);
    }
}
