package com.sybelio.upload.interfa

/**
 * Told how an upload goes: its progress (0 to 100) and, at the end, its code and message.
 */
interface IUploadCallBack {

    fun callBack(errorCode: Int, msg: String)

    fun progress(progress: Int)
}
