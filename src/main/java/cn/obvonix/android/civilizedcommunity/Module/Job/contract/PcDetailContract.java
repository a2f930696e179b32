/*
 * Covers querying, saving and removing PC detail records. The presenter takes JSONObject
 * parameters, and the model emits a list, a single PCInfoPojo or a BasePojo result. The view
 * receives these through showDetailList, showDetail and showResult.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class PcDetailContract {

	public static abstract class PcDetailContractPresenter extends BaseController<PcDetailContractView,
			PcDetailContractModel> {
		public abstract void queryDetail(JSONObject jsonObject);

		/**
		 * Unlike the other presenter calls, saving also takes a source PCInfoPojo next to the JSON
		 * request.
		 */
		public abstract void saveDetail(JSONObject json, PCInfoPojo srcPojo);

		public abstract void removeDetail(JSONObject json);
	}

	public interface PcDetailContractView extends StatusCallback {
		/**
		 * Receives the list together with a separate record PCInfoPojo in one call.
		 */
		void showDetailList(List<PCInfoPojo> list, PCInfoPojo recordPojo);

		void showDetail(PCInfoPojo recordPojo);

		void showResult(BasePojo result);
	}

	public interface PcDetailContractModel extends ModelContract {
		Observable<List<PCInfoPojo>> requestDetailList(JSONObject jsonObject);

		Observable<PCInfoPojo> requestDetail(JSONObject jsonObject);

		Observable<BasePojo> requestRemove(JSONObject jsonObject);
	}

}
