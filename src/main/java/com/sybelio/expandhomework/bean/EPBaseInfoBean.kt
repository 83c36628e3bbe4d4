package com.sybelio.expandhomework.bean

/**
 * The answer to the homework input page's base-info request: result is "success" when data holds
 * the page's settings.
 */
class EPBaseInfoBean {
    var result: String? = null
    var data: StudentBaseInfo? = null
}
