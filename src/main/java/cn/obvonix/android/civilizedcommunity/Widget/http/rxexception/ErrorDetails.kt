package cn.obvonix.android.civilizedcommunity.Widget.http.rxexception

/**
 * ErrorDetails
 *异常类型的设置
 */
interface ErrorDetails {
    /**
     * @return ErrorCode if exists
     */
    fun getCode(): Int

    /**
     * @return Exception caused by
     */
    fun getException(): Exception

    /**
     * @return errorMessage
     */
    fun getMessage(): String
}
