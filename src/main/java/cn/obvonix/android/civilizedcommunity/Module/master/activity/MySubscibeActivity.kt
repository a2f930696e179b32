/*
 * Hosts the MySubscibe screen, supplying MySubscibeModel to BaseActivity and implementing
 * MySubscibeContract.View2 so the activity can stand as its presenter's callback. It declares no
 * fields. After the layout id, its work is forwarding setup to the presenter and receiving
 * onTextReady, onFinish and onError2.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MySubscibeModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MySubscibeContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds MasterDetailFragment; initView passes this activity as its View2
 * callback.
 */
class MySubscibeActivity : BaseActivity<MasterDetailFragment, MySubscibeModel>(), MySubscibeContract.View2{
    override fun getLayoutId(): Int = R.layout.activity_my_subscibe

    override fun initView() {
        presenter.attach(this, model)
    }

    /**
     * initData starts the presenter through onCreate.
     */
    override fun initData() {
        presenter.onCreate()
    }

    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {
    }

    override fun onError2(s: String?) {
    }

}
