/*
 * Defines loading of vote info. loadVoteInfo takes a JSONObject, requestVoteInfo on the model
 * emits an Observable of VotesPojo, and showVoteInfo on the view accepts that VotesPojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class VoteInfoContract {
	public static abstract class VoteInfoContractPresenter extends BaseController<VoteInfoContractView,
			VoteInfoContractModel> {
		public abstract void loadVoteInfo(JSONObject json);
	}

	public interface VoteInfoContractView extends StatusCallback {
		void showVoteInfo(VotesPojo votesPojo);
	}

	public interface VoteInfoContractModel extends ModelContract {
		Observable<VotesPojo> requestVoteInfo(JSONObject json);
	}
}
