package com.sybelio.expandhomework.bean

import com.google.gson.annotations.SerializedName

/**
 * The settings of the homework input page: the subjects (with their teachers) a question may go
 * to, the media limits, and the upload bucket and path.
 */
class StudentBaseInfo {
    @SerializedName("result")
    private var subjects: ArrayList<EPSubject>? = null
    var audioMaxCount: Int = 1
    var videoMaxCount: Int = 1
    var recordMaxDuration: Long = 0
    var recordMinDuration: Long = 0
    /** Longest video, in minutes. */
    var fileDuration: String? = null
    /** Largest video, in MB. */
    var fileSize: String? = null
    var bucket: String = ""
    var path: String = ""

    /**
     * The subjects, empty when the answer has none.
     */
    fun getResult(): ArrayList<EPSubject> = subjects ?: ArrayList()
}
