/*
 * Shows one user's moment list. newInstance packs a tab type and a user id into the fragment
 * arguments. initView reads them back, converts the type with chatType, and asks the presenter to
 * load that user's moments.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.fragment

import android.os.Bundle

import cn.obvonix.android.civilizedcommunity.Module.Moment.model.MyMomentListPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.databinding.FragmentUserMomentBinding
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag

class UMomentFragment :BaseFrag<FragmentUserMomentBinding, MyMomentListPresenter>(){

    companion object {
        /**
         * Both values must be set here, because initView unwraps the arguments and the uid with !!
         * and throws if either is missing.
         */
        fun newInstance(type: Int, uid: String): UMomentFragment {
            val fragment = UMomentFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("uid", uid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_user_moment

    override fun initView() {
        val type: Int = arguments!!.getInt("type")
        val uid: String = arguments!!.getString("uid")!!
        viewModle.loadByUid(chatType(type),uid)
    }

    // Maps the tab type to the chat type used by the moment list; unknown types give 99
    fun chatType(type: Int):Int{
        var result: Int = 99
        // For example, type 3 gives 1 and type 5 gives 3, while 2 and 4 map to themselves; 0 or 7
        // fall through to 99.
        when (type) {
            1 -> {
                result = 0
            }

            2 -> {
                result = 2
            }

            3 -> {
                result = 1
            }

            4 -> {
                result = 4
            }

            5 -> {
                result = 3
            }
            6 -> {
                result = 5
            }
        }
        return result
    }

}
