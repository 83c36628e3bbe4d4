/*
 * Holds the shared string keys, such as course, homework and question ids, as compile-time
 * constants.
 */
package com.sybelio.library.check

//公用key
class CommonData {
    companion object{
        const val KEY_COURSEID = "courseId"
        const val KEY_HOMEWORKID = "homeworkId"
        const val KEY_SID = "sid"
        const val KEY_QUESTIONID = "questionId"
        const val KEY_SOURCE_MODULEOP = "sourceModuleOp"
    }
}
