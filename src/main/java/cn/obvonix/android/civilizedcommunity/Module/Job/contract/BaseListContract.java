/*
 * Declares a paged presenter generic over E and D that binds a StatusCallback-only view to an
 * abstract BaseModel subclass. None of the three types adds members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseListContract {
	public static abstract class BaseListContractModel extends BaseModel {
	}

	public static abstract class BaseListContractPresenter<E, D> extends PagedPresenter<BaseListContractView,
			BaseListContractModel, E, D> {
	}

	public interface BaseListContractView extends StatusCallback {
	}
}
