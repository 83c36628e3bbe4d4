package com.sybelio.expandhomework.bean

/**
 * A subject a student's question may go to: its code, its shown name and its teachers.
 */
class EPSubject {
    var subject: String? = null
    var subjectName: String? = null
    var teacherList: ArrayList<EPTeacher>? = null
}
