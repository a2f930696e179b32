/*
 * A fragment that hosts the MasterCommentContract flow. It is built with an AttitudeFragment
 * presenter type and a MasterCommentModel, and it uses the same layout as AttitudeDetailFragment.
 * In initView, the presenter is attached to this view and model. In initData, the presenter is
 * started. All callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.fragment

import android.os.Bundle
import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterCommentModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterCommentContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

class DetailsAttitudeFragment : BaseFragment<AttitudeFragment, MasterCommentModel>(), MasterCommentContract.View2 {
    override fun getLayoutId() = R.layout.fragment_details_attitude

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    /**
     * This callback and the two after it are empty, so presenter results are ignored here.
     */
    override fun onTextReady(text: String?) {

    }

    override fun onError2(message: String?) {
    }

    override fun onFinish() {
    }

    companion object Factory {
        /**
         * The id is stored under the key "actorId" in the arguments Bundle. Any reader of the
         * arguments must use the same key.
         */
        fun newInstance(actorId: String): DetailsAttitudeFragment {
            var bundle = Bundle()
            val details = DetailsAttitudeFragment()
            bundle.putString("actorId", actorId)
            details.arguments = bundle
            return details
        }
    }

}
