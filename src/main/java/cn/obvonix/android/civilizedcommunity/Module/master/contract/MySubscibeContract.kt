/*
 * Groups the MySubscibe types: Model on BaseModel, View2 on StatusCallback, and an abstract
 * BaseListView-based Presenter fixed to both and generic in E and D.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.contract

import cn.obvonix.android.civilizedcommunity.base.BaseListView
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

open class MySubscibeContract {
    open class Model : cn.obvonix.android.civilizedcommunity.base.BaseModel()
    interface View2 : StatusCallback
    abstract class Presenter<E, D>: BaseListView<View2, Model,E,D>()
}
