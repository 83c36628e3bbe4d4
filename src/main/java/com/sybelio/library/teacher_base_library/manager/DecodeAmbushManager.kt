/*
 * Watches the clipboard for text that contains a fixed marker, sends that text in a decode
 * request, and passes the decoded bean to every registered listener. The singleton holds two
 * pieces of shared state. lastKey stops the same clipboard text from being sent again, and
 * responseMap holds the callbacks, keyed by caller. checkClip and clearClipboard both return at
 * once when the clipboard preference is off; it defaults to true. Only listeners registered
 * through setOnResponseListener before a request completes receive its result.
 */
package com.sybelio.library.teacher_base_library.manager

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

import com.sybelio.library.teacher_base_library.api.BaseApiListener
import com.sybelio.library.teacher_base_library.api.BaseRequestFactory
import com.sybelio.library.teacher_base_library.api.DecodeAmbushApiParamter
import com.sybelio.library.teacher_base_library.api.DecodeAmbushApiResponseData
import com.sybelio.library.teacher_base_library.bean.AmbushCodeBean
import com.sybelio.network.api.ApiResponseData
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils

import org.json.JSONObject

import java.util.regex.Pattern

object DecodeAmbushManager {

    /**
     * Keys are chosen by the caller, so registering again with the same key replaces the earlier
     * callback.
     */
    private val responseMap = mutableMapOf<String, ((AmbushCodeBean) -> Unit)>()

    /**
     * Holds the text of the request in flight. It is reset to empty on completion or error, so the
     * same text can be sent again on a later check.
     */
    private var lastKey = ""
    /**
     *@desc :正则匹配
     */
    private fun matchesPattern(key: String): Boolean {
        // find() matches the marker anywhere in the text, not only the whole text: surrounding
        // words still match. An exception gives false.
        try {
            return Pattern.compile("φ一起中学老师端ψ").matcher(key).find()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * @desc  这里我们只处理文字类型
     */
    fun checkClip(activity: Activity) {
        // Reads the same preference as clearClipboard; when it is absent it counts as allowed.
        val permissionClip =
                SharedPreferencesManager.getBoolean(
                        "shared_preferences_set",
                        "shared_preferences_permission_clipboard",
                        true
                )
        if (!permissionClip) return
        try {
            val mClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val primaryClip = mClipboardManager?.primaryClip ?: return
            // Only the first clip item is read.
            val item = primaryClip.getItemAt(0)
            val key = item.text.toString()
            // Empty text, or text equal to lastKey, returns early, so repeated checks on an
            // unchanged clipboard send no duplicate request.
            if (Utils.isStringEmpty(key) || Utils.isStringEquals(lastKey, key)) return
            val matchPattern = matchesPattern(key)
            if (!Utils.isStringEmpty(key) && matchPattern) {
                // Set before the request starts, so a check made while it runs sees the same key
                // and returns early.
                lastKey = key
                BaseRequestFactory.request(DecodeAmbushApiParamter(key), object : BaseApiListener {
                    override fun onApiCompleted(data: ApiResponseData?) {
                        lastKey = ""
                        data ?: return
                        val responseData = data as DecodeAmbushApiResponseData
                        responseData.bean ?: return
                        // When the subject isn't supported, content is replaced by the raw
                        // response's "message" field if that field is present.
                        if (!responseData.bean.subjectSupport) {
                            val jsonObject = JSONObject(responseData.rawData)
                            if (jsonObject.has("message")) {
                                responseData.bean.content = jsonObject.getString("message")
                            }
                        }

                        // Every registered listener receives the same bean instance.
                        responseMap.asIterable().forEach {
                            it.value.invoke(responseData.bean)
                        }
                    }

                    override fun onApiError(errorCode: Int, errorCodeMessage: String?) {
                        lastKey = ""
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearClipboard(activity: Activity) {
        val permissionClip =
                SharedPreferencesManager.getBoolean(
                        "shared_preferences_set",
                        "shared_preferences_permission_clipboard",
                        true
                )
        if (!permissionClip) return

        try {
            val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                            ?: return
            when {
                // API 28 and above can clear the clip directly. Older versions overwrite it with
                // an empty plain-text clip instead.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    clipboardManager.clearPrimaryClip()
                }
                else -> {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks text as already handled, so checkClip ignores it until lastKey changes.
     */
    fun refreshLastKey(key: String) {
        lastKey = key
    }

    fun setOnResponseListener(key: String, e: ((AmbushCodeBean) -> Unit)) {
        responseMap[key] = e
    }

    fun removeListener(key: String) {
        try {
            responseMap.remove(key)
        } catch (e: Exception) {
        }
    }

}
