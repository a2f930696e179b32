/*
 * Holds the subject-details types in a final, non-open contract class: Model on BaseModel, View2
 * on StatusCallback, and an abstract PagedPresenter fixed to both.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.contract

import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

class SubjectDetailsContract {
    open class Model : cn.obvonix.android.civilizedcommunity.base.BaseModel()
    interface View2 : StatusCallback
    abstract class Presenter<E, D> : PagedPresenter<View2, Model, E, D>()
}
