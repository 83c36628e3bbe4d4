package com.sybelio.expandhomework.bean

/**
 * The answer to a knowledge-tag request: the tags of the asked level.
 */
class EPTagResponseBean {
    var result: String? = null
    var data: List<EPTagBean>? = null
}
