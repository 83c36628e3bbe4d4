package com.sybelio.teacher.bean

import java.io.Serializable

/**
 * 年级信息
 */
data class GradeInfo(
    val level_id: Int,
    // 年级名称
    val text: String,
    // 年级标识
    val time_id: Int,
    // 是否是选中状态
    var click: Boolean
) : Serializable
