/*
 * Holds a homework check reply as a Serializable data class; questionLink, path and bucket are
 * var, so they can be reassigned after construction.
 */
package com.sybelio.library.check.bean

import java.io.Serializable

data class CheckHomeworkBean(
    val result: String,
    val message: String,
    val objectConfigType: String,
    var questionLink : String,
    var path: String,
    var bucket : String,
    val userCorrectResults: List<UserCorrectResultBean>) : Serializable
