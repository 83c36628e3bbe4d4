package com.sybelio.library.takevideo.bean

/**
 * How the upload of a taken video ended: code 2 when it was uploaded to url, else the upload's
 * error code and message.
 */
class VideoUploadCallBackBean(
    var code: Int = 0,
    var url: String? = null,
    var message: String? = null
)
