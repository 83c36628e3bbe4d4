package com.sybelio.expandhomework.bean

/**
 * A knowledge tag; one with children opens the next level of tags.
 */
class EPTagBean {
    var id: String = ""
    var name: String = ""
    var hasChildren: Boolean = false
}
