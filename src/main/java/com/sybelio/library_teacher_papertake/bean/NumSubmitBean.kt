/*
 * Gson-mapped page image record that also carries stu_num and an id17 value, which may be null.
 */
package com.sybelio.library_teacher_papertake.bean

import com.google.gson.annotations.SerializedName

data class NumSubmitBean(
    @SerializedName("img_url") var imgUrl: String,
    @SerializedName("page") var page: Int,
    @SerializedName("stu_num") var stuNum: String,
    @SerializedName("id17") var id17: String?
)
