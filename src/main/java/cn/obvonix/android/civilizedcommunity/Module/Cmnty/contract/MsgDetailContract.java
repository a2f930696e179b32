/*
 * Describes a message detail screen. The model fetches MsgNewPojo lists and marks messages read,
 * each from JSON fields through an Observable. The presenter is an abstract PagedPresenter typed
 * to this View2 and Model, and the view adds no callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class MsgDetailContract {
    public interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {

        /**
         * Emits the whole fetched batch as one List rather than item by item.
         */
        public abstract Observable<List<MsgNewPojo>> fetchMsgs(JSONObject jsonObject);

        /**
         * Takes the request fields as JSON and returns a BasePojo result, not the updated
         * messages.
         */
        public abstract Observable<BasePojo> markRead(JSONObject jsonObject);
    }

    public static abstract class Presenter<E, D> extends PagedPresenter<View2, Model, E, D> {
    }
}
