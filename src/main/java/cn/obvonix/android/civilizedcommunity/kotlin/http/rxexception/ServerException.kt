package cn.obvonix.android.civilizedcommunity.kotlin.http.rxexception

/**
 * ServerException
 * The server answered with a status other than success; code is that status.
 */
class ServerException(val code: Int, message: String?) : RuntimeException(message)
