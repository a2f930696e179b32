/*
 * Defines a PC list screen that loads a text block and a page of PCInfoPojo items. The model emits
 * a String or a List of PCInfoPojo, and the view shows them through showText and showList.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class PcListContract {
    public static abstract class PcListContractPresenter extends BaseController<PcListContractView, PcListContractModel> {
        public abstract void loadText(JSONObject jsonObject);

        /**
         * The action integer goes in with the request, and showText takes an action integer back
         * alongside the content.
         */
        public abstract void loadPage(JSONObject jsonObject, int action);
    }

    public interface PcListContractView extends StatusCallback {
        void showText(String content, int action);

        void showList(List<PCInfoPojo> pcList);
    }

    public interface PcListContractModel extends ModelContract {
        Observable<String> requestText(JSONObject jsonObject);

        Observable<List<PCInfoPojo>> requestList(JSONObject jsonObject);
    }
}
