/*
 * Raised by the response transformers when the envelope or its data is null.
 */
package cn.obvonix.android.civilizedcommunity.Widget.http.rxexception

/**
 * NetworkConnectionException
 *错误处理
 */
class NetworkConnectionException : java.lang.Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, throwable: Throwable) : super(message, throwable)
    constructor(cause: Throwable) : super(cause)
}
