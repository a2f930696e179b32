/*
 * Wraps any exception as ErrorDetails. The code comes from a ServerException cause, or else from a
 * default. The message comes from the exception itself, or else from default text. Both defaults
 * are private to the companion and are reached only through the two loader functions.
 */
package cn.obvonix.android.civilizedcommunity.Widget.http.rxexception

import android.text.TextUtils

import cn.obvonix.android.civilizedcommunity.kotlin.http.rxexception.ServerException

/**
 * ErrorWrapper
 *错误处理封装类
 */
class ErrorWrapper(private val cause: Exception) : ErrorDetails {
    companion object {
        private var DEFAULT_MESSAGE = "Unknown error"
        private var DEFAULT_CODE = 10000

        private fun loadDefaultMessage(): String {
            return DEFAULT_MESSAGE
        }

        private fun loadDefaultCode(): Int {
            return DEFAULT_CODE
        }
    }

    /**
     * A ServerException supplies its own code; any other cause, such as a
     * NetworkConnectionException, yields the default 10000.
     */
    override fun getCode(): Int {
        val serverException: ServerException?
        if (cause is ServerException) {
            serverException = cause
        } else {
            serverException = null
        }
        if (serverException != null) {
            return serverException.code
        }
        return loadDefaultCode()
    }

    override fun getException(): Exception {
        return cause
    }

    /**
     * Null and empty messages both fall back to the default, so an exception created without a
     * message reports the default text.
     */
    override fun getMessage(): String {
        val msg: String? = cause.message
        if (msg != null) {
            if (!TextUtils.isEmpty(msg)) {
                return msg
            }
        }

        return loadDefaultMessage()
    }
}
