package com.sybelio.library.callbacklog

import android.app.Application
import com.sybelio.config.YrConfig
import java.io.File

/**
 * Sets up the collection of the app's logs once the user has agreed to the privacy terms: the
 * behaviour log and the remote (caught) log are written under YrConfig's log folders, which are
 * made here so both loggers collect into them from the start. (The upload of the collected logs,
 * UploadLog2OSSTask, is not started by anything in this source.)
 */
object LogCallBackInit {

    fun initLogCollect(application: Application) {
        // YrConfig resolves the folders through the application context.
        listOf(YrConfig.getBehaviourLogPath(), YrConfig.getRemoteLogPath()).forEach { File(it).mkdirs() }
    }
}
