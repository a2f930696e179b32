/*
 * Activity that hosts the muted-members screen. start launches it with the group id in the "gid"
 * extra, which SilenceMembersPresenter reads back and requires; the class itself only gives
 * BaseAct the activity_setsilence layout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity

import android.content.Context
import android.content.Intent
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.SilenceMembersPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct
import cn.obvonix.android.civilizedcommunity.databinding.SetSilenceBinding

class SetsilenceActivity : BaseAct<SetSilenceBinding, SilenceMembersPresenter>() {

    companion object {
        fun start(context: Context, gid: String) {
            val intent = Intent(context, SetsilenceActivity::class.java)
            intent.putExtra("gid", gid)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setsilence
    }
}
