/*
 * Declares an empty presenter, view and model set on BaseController. VoteResultActivity implements
 * StubContractView and uses only its StatusCallback methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class StubContract {
	public static abstract class StubContractPresenter extends BaseController<StubContractView, StubContractModel> {

	}

	public interface StubContractView extends StatusCallback {
	}

	public interface StubContractModel extends ModelContract {

	}
}
