/*
 * Hosts a list screen whose view model is told, when the view is set up, which list type and
 * community id to load. Both values come from the argument bundle that newInstance fills.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.fragment

import android.os.Bundle
import cn.obvonix.android.civilizedcommunity.Module.Right.model.CommitteeListViewModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag
import cn.obvonix.android.civilizedcommunity.databinding.OwnerMeetHomeListBinding

public class OwnerMeetHomeListFragment : BaseFrag<OwnerMeetHomeListBinding, CommitteeListViewModel>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_owner_meet_home_list
    }

    override fun initView() {
        // A missing "type" reads as 0, but a missing bundle or a missing "cmntyId" throws on the
        // !! checks.
        viewModle.updateAndLoad(arguments!!.getInt("type"), arguments!!.getString("cmntyId")!!)
    }

    /**
     * The keys written here must match the ones initView reads.
     */
    fun newInstance(type: Int, cmntyId: String): OwnerMeetHomeListFragment {
        val args = Bundle()
        args.putInt("type", type)
        args.putString("cmntyId", cmntyId)
        val fragment = OwnerMeetHomeListFragment()
        fragment.arguments = args
        return fragment
    }
}
