/*
 * Provides the property module's model by inheriting PropertyContract.PropertyModel with nothing
 * added.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.model

import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract

class PropertyModel: PropertyContract.PropertyModel() {
}
