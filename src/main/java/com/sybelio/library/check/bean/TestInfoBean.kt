/*
 * Holds result, message and testInfo strings; unlike the other beans here, it does not implement
 * Serializable.
 */
package com.sybelio.library.check.bean

data class TestInfoBean(val result: String,
                        val message: String,
                        val testInfo: String)
