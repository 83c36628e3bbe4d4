/*
 * Gson-mapped image URL and integer page, keyed as img_url and page.
 */
package com.sybelio.library_teacher_papertake.bean

import com.google.gson.annotations.SerializedName

data class NoSubmitBean(
    @SerializedName("img_url") var imgUrl: String,
    @SerializedName("page") var page: Int
)
