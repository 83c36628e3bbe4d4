/*
 * Null-safe collection size: a null collection counts as 0.
 */
package com.sybelio.teacher.utils

class ListUtilKT {
    companion object {
        @JvmStatic
        fun getSize(collection: Collection<*>?) = collection?.size ?: 0
    }
}
