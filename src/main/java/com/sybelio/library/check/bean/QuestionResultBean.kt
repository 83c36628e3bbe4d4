/*
 * Describes one question with its list of FileResultBean entries, which are themselves
 * Serializable, so the whole object can be serialized.
 */
package com.sybelio.library.check.bean

import java.io.Serializable

data class QuestionResultBean(val questionId: String,
                              val files: List<FileResultBean>,
                              var correction: String?,
                              var correctImgUrls: List<String>?,
                              val fileType: String,
                              val courseId: String,
                              val questionNum: String) : Serializable
