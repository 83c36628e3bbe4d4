package com.sybelio.expandhomework.bean

/**
 * The draft of the homework input page, kept as JSON in shared preferences: for a teacher, id is
 * the question answered; the chosen pictures, videos and voices; tagLevel holds the chosen index in each of the three tag lists (-1: none).
 */
class TaskDataSaveBean {
    var id: String? = null
    var subject: String? = null
    var title: String? = null
    var content: String? = null
    var epSubject: EPSubject? = null
    var epTeacher: EPTeacher? = null
    var tagOneList: List<EPTagBean>? = null
    var tagTwoList: List<EPTagBean>? = null
    var tagThreeList: List<EPTagBean>? = null
    var tagLevel: IntArray = intArrayOf(-1, -1, -1)
    var mPicList: ArrayList<MediaItem>? = null
    var mVideoList: ArrayList<MediaItem>? = null
    var mAudioList: ArrayList<TaskDataBean.VoiceFileBean>? = null
}
