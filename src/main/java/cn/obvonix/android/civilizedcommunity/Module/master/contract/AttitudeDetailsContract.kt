/*
 * Groups the attitude-details types: a BaseModel subclass, a View2 extending StatusCallback, and
 * an abstract PagedPresenter fixed to both, with E and D left open.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.contract

import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

open class AttitudeDetailsContract {
    open class Model : cn.obvonix.android.civilizedcommunity.base.BaseModel()
    interface View2 : StatusCallback
    abstract class Presenter<E, D> : PagedPresenter<View2, Model, E, D>()
}
