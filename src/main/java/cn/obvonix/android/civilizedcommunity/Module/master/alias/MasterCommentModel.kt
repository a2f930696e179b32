/*
 * Model class with no body; all its behavior is inherited from MasterCommentContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterCommentContract

class MasterCommentModel : MasterCommentContract.Model()
