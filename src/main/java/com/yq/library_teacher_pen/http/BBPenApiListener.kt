/*
 * Callback pair: onSuccess receives typed data, onApiError a possibly null message.
 */
package com.yq.library_teacher_pen.http

interface BBPenApiListener<T> {
    fun onSuccess(data: T)
    fun onApiError(errorMsg: String?)
}
