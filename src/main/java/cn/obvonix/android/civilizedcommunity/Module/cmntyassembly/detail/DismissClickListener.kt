/*
 * Shared dialog button listener that closes whichever dialog was clicked, and does nothing when no
 * dialog is passed.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        if (di != null) {
            di.dismiss()
        }
    }

    companion object {
        val instance = DismissClickListener()
    }
}
