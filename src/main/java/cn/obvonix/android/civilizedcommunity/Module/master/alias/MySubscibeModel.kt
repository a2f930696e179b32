/*
 * Model class with no body; all its behavior is inherited from MySubscibeContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MySubscibeContract

class MySubscibeModel : MySubscibeContract.Model()
