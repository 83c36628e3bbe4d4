package com.sybelio.library.takevideo.bean

/**
 * The video the recording or choosing page gave back: its file, its length (ms) and its cover
 * picture.
 */
class VideoLocalCallBackBean(
    var path: String = "",
    var duration: Long = 0,
    var conver: String? = null
)
