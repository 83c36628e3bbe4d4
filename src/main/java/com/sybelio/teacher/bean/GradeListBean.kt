package com.sybelio.teacher.bean

import java.io.Serializable

/**
 * 单一年级列表数据
 */
data class GradeListBean(
    // 年级类型，公立或者私立
    val type: String,
    // 年级子数据
    val list: List<GradeInfo>,
    // 年级title
    val text: String,
    // 年级提示
    val tips: String
): Serializable
