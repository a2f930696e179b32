/*
 * Groups the attitude-publishing types in a final contract class: a BaseModel subclass, a
 * StatusCallback View2, and an abstract PagedPresenter tied to both and generic in E and D.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.contract

import cn.obvonix.android.civilizedcommunity.base.BaseModel
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

class PublishAttitudeContract {
    open class Model : BaseModel()
    interface View2 : StatusCallback
    abstract class Presenter<E, D> : PagedPresenter<View2, Model, E, D>()
}
