/*
 * Declares an empty presenter, view and model set. BareContractPresenter binds BareContractView to
 * BareContractModel through BaseController, and neither interface adds methods beyond
 * StatusCallback and ModelContract.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BareContract {
	public static abstract class BareContractPresenter extends BaseController<BareContractView,
			BareContractModel> {

	}

	public interface BareContractView extends StatusCallback {

	}

	public interface BareContractModel extends ModelContract {

	}
}
