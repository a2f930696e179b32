/*
 * Groups the property module's model, view and presenter types; the presenter is a PagedPresenter
 * tied to PropertyView and PropertyModel, with entity and binding types left open.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.contract

import cn.obvonix.android.civilizedcommunity.base.BaseModel
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

class PropertyContract {
    open class PropertyModel : BaseModel() {

    }

    interface PropertyView : StatusCallback

    abstract class PropertyPresenter<E, D> : PagedPresenter<PropertyView, PropertyModel, E, D>()
}
