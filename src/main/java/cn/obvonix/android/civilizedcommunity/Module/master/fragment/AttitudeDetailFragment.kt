/*
 * A fragment that hosts the MasterSearchContract flow. It is built with a MasterVoiceListFragment
 * presenter type and a MasterSearchModel. In initView, the presenter is attached to this fragment
 * and its model. In initData, the presenter's onCreate is called. All presenter callbacks are
 * empty. The factory passes an actor id in through the fragment arguments.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.fragment

import android.os.Bundle
import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterSearchModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterSearchContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterVoiceListFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

class AttitudeDetailFragment : BaseFragment<MasterVoiceListFragment, MasterSearchModel>(), MasterSearchContract.View2 {
    override fun getLayoutId() = R.layout.fragment_details_attitude

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    /**
     * This callback and the two after it are empty, so text, errors and finish signals from the
     * presenter change nothing on screen.
     */
    override fun onTextReady(text: String?) {

    }

    override fun onError2(message: String?) {
    }

    override fun onFinish() {
    }

    companion object Factory {
        /**
         * The id is stored under the key "actorId". Any code that reads it back from arguments
         * must use that exact key.
         */
        fun newInstance(actorId: String): AttitudeDetailFragment {
            var bundle = Bundle()
            val details = AttitudeDetailFragment()
            bundle.putString("actorId", actorId)
            details.arguments = bundle
            return details
        }
    }

}
