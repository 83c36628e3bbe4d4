package com.sybelio.library.takevideo.bridge

import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean
import com.sybelio.library.takevideo.bean.VideoUploadCallBackBean

/**
 * Told by TakeVideoBridge when a video was taken or chosen (and uploaded); both are null when
 * no video came back.
 */
interface ITakeVideoBridgeCallback {
    fun videoBridgeCallback(
        localCallBackBean: VideoLocalCallBackBean?,
        uploadCallBackBean: VideoUploadCallBackBean?
    )
}
