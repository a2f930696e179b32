/*
 * Describes the detail request for one opinion: a fixed endpoint, request id 220 and priority 10.
 * The caller's map is sent as the params unchanged, and the response is parsed as IdeaDetailsPojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsPojo
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest

class IdeaDetailRequest internal constructor(private val map: Map<*, *>?) : BaseRequest() {

    override fun getUrl(): String {
        return "https://v2api.app.example/api/app/Discuss/MicroOpinionDetail"
    }

    override fun getResponseClass(): Class<*> {
        return IdeaDetailsPojo::class.java
    }

    override fun getRequestId(): Int {
        return 220
    }

    override fun getRawParams(): Any? {
        return map
    }

    override fun getPriority(): Int {
        return 10
    }
}
