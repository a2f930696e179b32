/*
 * Defines a query-then-submit pair. queryAction and submitAction take JSONObject requests, the
 * model answers with an Observable of PCInfoPojo or of BasePojo, and the view shows them through
 * showInfo and showResult.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class PcInfoActionContract {
	public static abstract class PcInfoActionContractPresenter extends BaseController<PcInfoActionContractView,
			PcInfoActionContractModel> {
		public abstract void queryAction(JSONObject jsonObject);

		public abstract void submitAction(JSONObject jsonObject);
	}

	public interface PcInfoActionContractView extends StatusCallback {
		void showInfo(PCInfoPojo pcInfoPojo);

		void showResult(BasePojo resultPojo);
	}

	public interface PcInfoActionContractModel extends ModelContract {
		/**
		 * The query yields full PCInfoPojo data, while the submit yields only a BasePojo result.
		 */
		Observable<PCInfoPojo> requestQuery(JSONObject jsonObject);

		Observable<BasePojo> requestSubmit(JSONObject jsonObject);
	}
}
