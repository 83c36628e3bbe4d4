/*
 * Pairs a correction string with image URLs; both fields are reassignable.
 */
package com.sybelio.library.check.bean

import java.io.Serializable

data class CheckResultBean(var correction: String, var imageUrlList: List<String>) : Serializable
