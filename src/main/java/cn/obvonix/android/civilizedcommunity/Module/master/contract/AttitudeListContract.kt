/*
 * Bundles the attitude-list types: an open BaseModel subclass, a StatusCallback-based View2, and
 * an abstract Presenter on BaseListView that fixes both and leaves E and D open.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.contract

import cn.obvonix.android.civilizedcommunity.base.BaseListView
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

open class AttitudeListContract {
    open class Model : cn.obvonix.android.civilizedcommunity.base.BaseModel()
    interface View2 : StatusCallback
    abstract class Presenter<E, D>: BaseListView<View2, Model,E,D>()
}
