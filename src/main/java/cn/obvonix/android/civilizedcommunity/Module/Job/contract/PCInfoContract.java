/*
 * Declares the roles for PC info. loadPcInfo takes a JSON request, the model turns such a request
 * into an Observable of PCInfoPojo, and the view receives the result through showPcInfo. The
 * presenter is bound to both through BaseController.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class PCInfoContract {
    public interface PCInfoView extends StatusCallback {
        void showPcInfo(PCInfoPojo pojo);
    }

    public interface PCInfoModel extends ModelContract {
        Observable<PCInfoPojo> requestPcInfo(JSONObject jsonObject);
    }

    public abstract static class PCInfoPresenter extends BaseController<PCInfoView, PCInfoModel> {

        public abstract void loadPcInfo(JSONObject jsonObject);
    }
}
