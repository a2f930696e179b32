/*
 * Declares a PagedPresenter over E and D that binds a view with only StatusCallback methods to an
 * empty abstract BaseModel subclass for selection screens.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseSelectContract {
	public static abstract class BaseSelectContractPresenter<E,D> extends PagedPresenter<BaseSelectContractView,
			BaseSelectContractModel,E,D> {
	}

	public static abstract class BaseSelectContractModel extends BaseModel {

	}

	public interface BaseSelectContractView extends StatusCallback {

	}
}
