/*
 * A fragment for the MasterFeedContract flow. It is built with a MasterTopFragment presenter type
 * and a MasterFeedModel. In initView, the presenter is attached to this view and model. In
 * initData, the presenter is started. Every onResume then asks the presenter to refresh. The
 * factory passes an integer type through the arguments.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.fragment

import android.os.Bundle
import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterFeedModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterFeedContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterTopFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

class SubscribeTopFragment : BaseFragment<MasterTopFragment, MasterFeedModel>(), MasterFeedContract.View2 {
    override fun getLayoutId() = R.layout.fragment_subscibe_top

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    /**
     * This callback and the two after it are empty, so presenter text, errors and finish events
     * cause no UI change.
     */
    override fun onTextReady(text: String?) {

    }

    override fun onError2(message: String?) {

    }

    override fun onFinish() {
    }

    /**
     * This runs each time the fragment resumes, including the first time. Whether a refresh
     * actually happens is left to the presenter's refreshIfNotFirst, which gets true here.
     */
    override fun onResume() {
        super.onResume()
        // The refresh call is skipped while presenter is null, so onResume cannot throw through it
        // in that case.
        if (null != presenter) {
            presenter.refreshIfNotFirst(true)
        }
    }

    companion object Factory {
        /**
         * The value is stored as an Int under the key "type". Readers must use getInt with that
         * same key.
         */
        fun newInstance(type:Int): SubscribeTopFragment {
            var bundle = Bundle()
            val subscribeTopFragment = SubscribeTopFragment()
            bundle.putInt("type", type)
            subscribeTopFragment.arguments = bundle
            return subscribeTopFragment
        }
    }
}
