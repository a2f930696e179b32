/*
 * Declares the lifecycle, activity-result and key-press callbacks that an implementing class must
 * supply, plus a nested Defaults holder whose static applyDefaults takes a listener.
 */
package cn.obvonix.android.civilizedcommunity.base.kotlin.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

interface LifecycleListener {


        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onPause()

        fun onResume()

        fun onStop()

        fun onSaveInstanceState(outState: Bundle?)

        fun onDestroyView()

        fun onDestroy()

        fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean


        class Defaults {
            companion object {

                @JvmStatic
                fun applyDefaults(d: LifecycleListener) {

                }
            }
        }
}
