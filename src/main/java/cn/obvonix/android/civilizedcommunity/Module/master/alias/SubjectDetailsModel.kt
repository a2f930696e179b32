/*
 * Model class with no body; all its behavior is inherited from SubjectDetailsContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.SubjectDetailsContract

class SubjectDetailsModel : SubjectDetailsContract.Model()
