/*
 * Pairs a user's id and name with their list of QuestionResultBean entries, as a Serializable data
 * class.
 */
package com.sybelio.library.check.bean

import java.io.Serializable

data class UserCorrectResultBean(
    val userId: String,
    val userName: String,
    val questionResults: List<QuestionResultBean>
) : Serializable
