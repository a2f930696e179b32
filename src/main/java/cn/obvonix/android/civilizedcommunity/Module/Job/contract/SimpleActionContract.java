/*
 * Defines a one-shot submission. submit takes a JSONObject, requestSubmit on the model emits an
 * Observable of BasePojo, and showResult on the view accepts that BasePojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class SimpleActionContract {
	public static abstract class SimpleActionContractPresenter extends BaseController<SimpleActionContractView,
			SimpleActionContractModel> {
		public abstract void submit(JSONObject jsonObject);
	}

	public interface SimpleActionContractView extends StatusCallback {
		void showResult(BasePojo resultPojo);
	}

	public interface SimpleActionContractModel extends ModelContract {
		Observable<BasePojo> requestSubmit(JSONObject jsonObject);
	}
}
