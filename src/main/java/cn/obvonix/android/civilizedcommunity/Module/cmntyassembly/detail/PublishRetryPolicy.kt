/*
 * Loading config for the publish request whose shouldShowLoading always returns false.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig

class PublishRetryPolicy : LoadingConfig() {
    override fun shouldShowLoading(): Boolean {
        return false
    }
}
