/*
 * Serializable reply holding a result and a message; equality compares both strings.
 */
package com.sybelio.library.check.bean

import java.io.Serializable

data class CorrectQuestionResultBean(val result: String,
                                     val message: String) : Serializable
