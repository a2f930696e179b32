/*
 * Defines the master-top types: an open BaseModel subclass, a View2 that only extends
 * StatusCallback, and an abstract PagedPresenter bound to them with E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.contract

import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

open class MasterTopContract {
    open class Model : cn.obvonix.android.civilizedcommunity.base.BaseModel()
    interface View2 : StatusCallback
    abstract class Presenter<E, D> : PagedPresenter<View2, Model, E, D>()
}
