/*
 * Covers reading, saving and removing one PC info record. The presenter's three JSONObject calls
 * line up with three model requests, and the view shows fetched info, saved info and a plain
 * BasePojo result separately.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class PcInfoContract {
	public static abstract class PcInfoContractPresenter extends BaseController<PcInfoContractView,
			PcInfoContractModel> {

		public abstract void queryInfo(JSONObject params);

		public abstract void saveInfo(JSONObject params);

		public abstract void removeInfo(JSONObject params);

	}

	public interface PcInfoContractView extends StatusCallback {

		void showInfo(PCInfoPojo pcInfoPojo);

		void showSavedInfo(PCInfoPojo pcInfoPojo);

		void showResult(BasePojo result);
	}

	public interface PcInfoContractModel extends ModelContract {

		/**
		 * Both requestInfo and requestSave emit PCInfoPojo, so the view has distinct showInfo and
		 * showSavedInfo callbacks for them.
		 */
		Observable<PCInfoPojo> requestInfo(JSONObject json);

		Observable<PCInfoPojo> requestSave(JSONObject json);

		Observable<BasePojo> requestRemove(JSONObject json);

	}

}
