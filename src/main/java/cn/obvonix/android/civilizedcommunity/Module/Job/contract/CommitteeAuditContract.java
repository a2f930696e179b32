/*
 * Defines the committee audit exchange. loadAudit takes a JSONObject, requestAudit on the model
 * returns an Observable of CommitteeAuditResultPojo, and showAudit on the view takes that same
 * result type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class CommitteeAuditContract {
	public static abstract class CommitteeAuditContractPresenter extends BaseController<CommitteeAuditContractView
			, CommitteeAuditContractModel> {
		public abstract void loadAudit(JSONObject jsonObject);
	}

	public interface CommitteeAuditContractView extends StatusCallback {
		void showAudit(CommitteeAuditResultPojo resultPojo);
	}

	public interface CommitteeAuditContractModel extends ModelContract {
		/**
		 * The returned Observable carries the same type that showAudit consumes, so a presenter
		 * can pass its item on unchanged.
		 */
		Observable<CommitteeAuditResultPojo> requestAudit(JSONObject jsonObject);
	}
}
