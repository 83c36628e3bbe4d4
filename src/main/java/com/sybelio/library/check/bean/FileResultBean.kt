/*
 * Serializable pair of a url string and a Long seconds value.
 */
package com.sybelio.library.check.bean

import java.io.Serializable

data class FileResultBean(val url: String,
                          val seconds: Long) : Serializable
