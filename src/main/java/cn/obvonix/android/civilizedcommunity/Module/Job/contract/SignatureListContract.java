/*
 * Defines loading of signature initiators. loadSignatures takes a JSONObject and an action, and
 * the model's requestSignatures emits a list of SignatureInitiatorPojo. The view has three
 * callbacks that accept such a list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class SignatureListContract {
	public static abstract class SignatureListContractPresenter extends BaseController<SignatureListContractView,
			SignatureListContractModel> {
		/**
		 * action is declared final.
		 */
		public abstract void loadSignatures(JSONObject jsonObject, final int action);
	}

	public interface SignatureListContractView extends StatusCallback {
		void showInitiators(List<SignatureInitiatorPojo> list);

		/**
		 * showSignatures and showMoreSignatures both take the action value with the list, while
		 * showInitiators takes the list alone.
		 */
		void showSignatures(int action, List<SignatureInitiatorPojo> list);

		void showMoreSignatures(int action, List<SignatureInitiatorPojo> list);
	}

	public interface SignatureListContractModel extends ModelContract {
		Observable<List<SignatureInitiatorPojo>> requestSignatures(JSONObject jsonObject);
	}
}
