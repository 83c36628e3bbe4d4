package com.sybelio.teacher.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sybelio.library.router.YQRouter
import com.sybelio.logger.YrLogger

object TeacherFlutterPageRouter {

    /**
     * Always returns true here, so only the URL prefix decides the route.
     */
    private fun isFlutterEnabled(): Boolean {
        return true
    }

    private fun openFlutterPage(params: Map<String, Any>?, url: String, context: Context) {
        val bundle = Bundle()
        if (params != null) {
            for (key in params.keys) {
                bundle.putString(key, params[key].toString())
            }
        }
        YQRouter.getIntance()
            .build(url)
            .setFlutterModule(true)
            .withBundle(bundle)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(context)
    }


    fun openFlutterPageByUrl(context: Context, url: String): Boolean {
        try {
            if (isFlutterEnabled() && url.startsWith("flutter://")) {
                openFlutterPage(null, url, context)
            } else {
                openNativePage(context, url, emptyMap())
            }
            return true
        } catch (e: Exception) {
            YrLogger.e("ParentFlutterPageRouter", e.toString())
            openNativePage(context, url, emptyMap())
        }
        return false
    }

    fun openNativePage(
        context: Context,
        url: String,
        params: Map<String, Any>,
        requestCode: Int = 0
    ) {
        val bundle = Bundle()
        for (key in params.keys) {
            bundle.putString(key, params[key].toString())
        }

        YQRouter.getIntance()
            .build(url)
            .withBundle(bundle)
            .navigation(context)
    }


    fun openFlutterPageByUrl(context: Context, url: String, params: Map<String, Any>,requestCode: Int=0): Boolean {
        return try {
            if (isFlutterEnabled() && url.startsWith("flutter://")) {
                openFlutterPage(params, url, context)
            } else {
                openNativePage(context, url, params, requestCode)
            }
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }


}
