/*
 * Groups the info and batch operations for one PC screen into four presenter calls, four view
 * callbacks and four model requests, all driven by a JSONObject. Two model requests emit
 * PCInfoPojo and two emit BasePojo, which matches the view's two PCInfoPojo and two BasePojo
 * callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class PcBatchContract {
	public static abstract class PcBatchContractPresenter extends BaseController<PcBatchContractView,
			PcBatchContractModel> {
		public abstract void loadInfo(JSONObject jsonObject);

		public abstract void loadBatch(JSONObject jsonObject);

		public abstract void saveInfo(JSONObject jsonObject);

		public abstract void saveBatch(JSONObject jsonObject);
	}

	public interface PcBatchContractView extends StatusCallback {
		void showResult(BasePojo resultPojo);

		void showInfo(PCInfoPojo pcInfoPojo);

		void showBatchResult(BasePojo resultPojo);

		void showBatchInfo(PCInfoPojo pcInfoPojo);
	}

	public interface PcBatchContractModel extends ModelContract {
		/**
		 * requestSave emits a PCInfoPojo, whereas requestSaveBatch emits only a BasePojo.
		 */
		Observable<PCInfoPojo> requestInfo(JSONObject jsonObject);

		Observable<BasePojo> requestBatch(JSONObject jsonObject);

		Observable<PCInfoPojo> requestSave(JSONObject jsonObject);

		Observable<BasePojo> requestSaveBatch(JSONObject jsonObject);
	}
}
