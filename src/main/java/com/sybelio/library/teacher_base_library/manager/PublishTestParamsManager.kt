/*
 * Holds the paper, grade, term and region ids in one process-wide instance. The nested holder
 * object creates that instance lazily the first time instance is read.
 */
package com.sybelio.library.teacher_base_library.manager

class PublishTestParamsManager private constructor() {
    private object UploadFileManagerHolder {
        val instance= PublishTestParamsManager()
    }
    companion object {
        val instance : PublishTestParamsManager
            get() = UploadFileManagerHolder.instance
    }
    var paper_id: String? = null
    var grade_id: String? = null
    var term_id: String? = null
    var region_id:String? = null
}
