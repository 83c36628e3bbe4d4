package com.sybelio.library.check.utils

object DateUtil {

    /** Seconds as minutes and seconds, e.g. 75 as "01:15". */
    fun getMMSS(seconds: Long): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
