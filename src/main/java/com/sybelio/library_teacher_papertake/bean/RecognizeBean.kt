package com.sybelio.library_teacher_papertake.bean

/**
 * The answer of the student-number recognition: code 0 when a student was read from the paper,
 * studentId the number read ("あ" when none could be).
 */
class RecognizeBean {
    var code: Int = -1
    var msg: String? = null
    var studentId: String = ""
    var studentName: String? = null
}
