/*
 * Picture screen types: a StatusCallback view that BusinessPictureActivity implements, an abstract
 * BaseModel, and an abstract PagedPresenter bound to both and generic in E and D.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BusinessPictureContract {
    public interface BusinessPictureView extends StatusCallback {

    }

    public static abstract class BusinessPictureModel extends BaseModel {

    }

    public static abstract class BusinessPicturePresenter<E, D> extends PagedPresenter<BusinessPictureView, BusinessPictureModel, E, D> {

    }
}
