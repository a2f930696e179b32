/*
 * Drives the textView of a GankActivityBinding from a BaseFragment. initView writes placeholder
 * text, and initData overwrites that same view with the result of Md5Utils.md5String on a fixed
 * input, logging the value through Logger2 before showing it.
 */
package cn.obvonix.android.civilizedcommunity.Module.gank.presenter

import cn.obvonix.android.civilizedcommunity.Utils.Md5Utils
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2
import cn.obvonix.android.civilizedcommunity.databinding.GankActivityBinding
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment

class GankPresenter : BaseFragment<GankActivityBinding>() {

    /**
     * Shown until initData replaces it.
     */
    override fun initView() {
        getBinding().textView.text = "text"
    }

    override fun initData() {
        val secretEncode = Md5Utils.md5String("111111")
        Logger2.log("secretEncode :" + secretEncode)
        getBinding().textView.text = secretEncode
    }

    fun click() {

    }
}
