/*
 * Hosts one tab page of the property detail screen, which shows either a member list or an
 * introduction text, depending on which setter ran before initData. showMembers or showIntro
 * stores its input and sets type. initData then hands that input to a PropertyMemberFragment
 * presenter before calling its onCreate. newInstance builds an instance with a community id in its
 * arguments.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.fragment

import android.os.Bundle
import cn.obvonix.android.civilizedcommunity.Entity.PropertyDetailsPojo
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyMemberFragment
import cn.obvonix.android.civilizedcommunity.Module.property.model.PropertyModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

class PropertyMembersFragment : BaseFragment<PropertyMemberFragment, PropertyModel>(), PropertyContract.PropertyView {

    var cmntyId = ""
    var content = ""
    /**
     * Mode switch: 0 until a setter runs, 1 after showMembers, 2 after showIntro.
     */
    var type = 0
    var memberList: List<PropertyDetailsPojo.MemberlistBean>? = null
    override fun onError2(msg: String?) {

    }

    override fun onTextReady(content: String?) {

    }

    override fun onFinish() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_property_top
    }

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        // Only type 1 loads members. Types 0 and 2 both go to showError, so a fragment whose
        // setters never ran passes the default content.
        if (type == 1){
            presenter.loadMembers(cmntyId, memberList)
        }else{
            presenter.showError(content)
        }
        // onCreate runs after the load or error call has been made.
        presenter.onCreate()
    }
    fun showMembers(cmntyId: String, memberList:List<PropertyDetailsPojo.MemberlistBean>){
        this.cmntyId = cmntyId
        this.memberList = memberList
        this.type = 1
    }

    fun showIntro(content: String){
        this.content = content
        this.type = 2
    }

    companion object FACTORY{
        fun newInstance(cmntyId: String): PropertyMembersFragment {
            val rankFragment = PropertyMembersFragment()
            val args = Bundle()
            // Stores the id in the arguments under the key "cmntyId".
            args.putString("cmntyId", cmntyId)
            rankFragment.arguments = args
            return rankFragment
        }
    }
}
