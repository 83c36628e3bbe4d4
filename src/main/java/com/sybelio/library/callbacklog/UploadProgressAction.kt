/*
 * Passes the upload percentage to the user callback as a progress message.
 */
package com.sybelio.library.callbacklog

internal class UploadProgressAction(private val uploadInfo: ILogCallBackUploacInfoInterface, private val progress: Int) {
    fun run() {
        uploadInfo.callback("上传中($progress%)")
    }
}
