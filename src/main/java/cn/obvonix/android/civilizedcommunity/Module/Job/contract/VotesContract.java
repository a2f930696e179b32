/*
 * Defines loading of a vote sheet. loadVotes takes a JSONObject, requestVotes emits an Observable
 * of VotesPojo, and the view's showVotes consumes that type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class VotesContract {
	public static abstract class VotesContractPresenter extends BaseController<VotesContractView,
			VotesContractModel> {
		public abstract void loadVotes(JSONObject jsonObject);
	}

	public interface VotesContractView extends StatusCallback {
		/**
		 * VotesActivity implements this method. It ignores status 0 and builds one or two ballot
		 * pages otherwise.
		 */
		void showVotes(VotesPojo votesPojo);
	}

	public interface VotesContractModel extends ModelContract {
		Observable<VotesPojo> requestVotes(JSONObject jsonObject);
	}
}
