package com.sybelio.teacher.bean

import java.io.Serializable

/**
 * 调用获取年级信息的接口数据
 */
data class GradeRequestBean(
    // 年级数据
    val data: List<GradeListBean>,
    // http请求结果
    val result: String
) : Serializable
