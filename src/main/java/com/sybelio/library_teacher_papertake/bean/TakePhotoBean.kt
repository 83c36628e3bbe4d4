/*
 * Serializable pair of a nullable image URL and page, with page held as a String.
 */
package com.sybelio.library_teacher_papertake.bean

import java.io.Serializable

data class TakePhotoBean(
    val img_url: String?,
    val page: String?
) : Serializable
