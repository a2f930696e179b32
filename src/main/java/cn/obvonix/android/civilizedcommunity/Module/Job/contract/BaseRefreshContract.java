/*
 * Sets up a paged shape: a PagedPresenter over E and D, a view limited to StatusCallback, and an
 * empty abstract BaseModel subclass as its model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseRefreshContract {
	public static abstract class BaseRefreshContractPresenter<E,D> extends PagedPresenter<BaseRefreshContractView,
			BaseRefreshContractModel,E,D> {
	}

	public interface BaseRefreshContractView extends StatusCallback {

	}

	public static abstract class BaseRefreshContractModel extends BaseModel {

	}
}
