package com.sybelio.library.network

/**
 * The outcome of one request made through BaseRetrofitClient.safeApiCall: the parsed answer, or
 * the failure with its code and message.
 */
sealed class YQResult<out T> {

    data class Success<out T>(val data: T?) : YQResult<T>()

    data class Error(val errorCode: Int, val errorMsg: String?) : YQResult<Nothing>()
}
