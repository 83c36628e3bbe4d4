package com.sybelio.expandhomework.bean

/**
 * A teacher a student's question may go to.
 */
class EPTeacher {
    var teacherId: Long = 0
    var teacherName: String? = null
}
