/*
 * Declares the gank screen as a BaseAct typed by GankActivityBinding and GankPresenter, adding
 * nothing beyond supplying its layout resource id.
 */
package cn.obvonix.android.civilizedcommunity.Module.gank

import cn.obvonix.android.civilizedcommunity.Module.gank.presenter.GankPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.databinding.GankActivityBinding
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct

class GankActivity : BaseAct<GankActivityBinding, GankPresenter>() {
    override fun getLayoutId(): Int = R.layout.activity_gank

}
