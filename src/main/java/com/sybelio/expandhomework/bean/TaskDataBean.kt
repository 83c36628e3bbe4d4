package com.sybelio.expandhomework.bean

/**
 * What the homework input page submits, as JSON: the question (student) or the answer to question
 * id (teacher), with its knowledge tags, pictures, videos and voices.
 */
class TaskDataBean {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var knowledgeNames: List<String?>? = null
    var images: List<picVideoFilesBean>? = null
    var videos: List<picVideoFilesBean>? = null
    var voices: List<VoiceFileBean>? = null
    var questionId: String? = null
    var subject: String? = null
    var teacherId: String? = null

    /** An uploaded picture or video; duration and type are a video's. */
    class picVideoFilesBean {
        var url: String? = null
        var duration: Int = 0
        var type: Int = 0
    }

    /** A recorded voice: its address, its length and its type (2: recorded on the page). */
    class VoiceFileBean {
        var url: String? = null
        var duration: Int = 0
        var type: Int = 0
    }
}
