package com.sybelio.expandhomework.bean

/**
 * The recording page's message after its audio was uploaded: jsonData holds the uploaded files
 * ({"files":{"AUDIO":[url]}}), recordTime the length of the recording.
 */
class EPUploadSuccessMessageData {
    var jsonData: String? = null
    var recordTime: Long = 0
}
