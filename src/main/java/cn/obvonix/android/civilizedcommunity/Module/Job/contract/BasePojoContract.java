/*
 * Defines a single fetch round trip. The presenter's fetch takes a JSONObject, the model's
 * requestFetch turns one into an Observable of BasePojo, and the view's showResult accepts that
 * same BasePojo type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class BasePojoContract {
	public static abstract class BasePojoContractPresenter extends BaseController<BasePojoContractView,
			BasePojoContractModel> {
		public abstract void fetch(JSONObject jsonObject);
	}

	public interface BasePojoContractView extends StatusCallback {
		void showResult(BasePojo resultPojo);
	}

	public interface BasePojoContractModel extends ModelContract {
		Observable<BasePojo> requestFetch(JSONObject jsonObject);
	}
}
