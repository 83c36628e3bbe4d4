/*
 * Wraps SharedPreferencesManager so that keys are scoped to the logged-in teacher. Every getter,
 * putter, hasKey and remove passes its key through buildKeyWithUserInfo, which prefixes the
 * current user_id. With no teacher item or user_id the bare key is used, so values written before
 * login live apart from any user's. The file name defaults to one shared store, and clear wipes a
 * whole file for all users.
 */
package com.sybelio.teacher.utils

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData
import com.sybelio.utils.SharedPreferencesManager

object MiddleUserSharedPreferenceUtils {
    private const val defaultSpName = "shared_preferences_set"
    /**
     * The user_id is read on every call, so switching users switches keys at once. The id and key
     * are joined with no separator: user_id 12 and key "flag" give "12flag".
     */
    private fun buildKeyWithUserInfo(key: String): String {
        val teacherItem = TeacherInfoData.getInstance().teacherInfoItem
        return teacherItem?.user_id?.let {
            return StringBuilder().append(it).append(key).toString()
        } ?: key
    }

    fun clear(name: String = defaultSpName) {
        SharedPreferencesManager.clear(name)
    }

    fun getBoolean(key: String, defaultValue: Boolean, name: String = defaultSpName) =
        SharedPreferencesManager.getBoolean(name, buildKeyWithUserInfo(key), defaultValue)

    fun getInt(key: String, defaultValue: Int, name:  String = defaultSpName) =
        SharedPreferencesManager.getInt(name, buildKeyWithUserInfo(key), defaultValue)

    fun getLong(key: String, defaultValue: Long, name:  String = defaultSpName) =
        SharedPreferencesManager.getLong(name, buildKeyWithUserInfo(key), defaultValue)

    fun getString(key: String, defaultValue: String?, name:  String = defaultSpName) =
        SharedPreferencesManager.getString(name, buildKeyWithUserInfo(key), defaultValue)

    fun hasKey(key: String, name:  String = defaultSpName) =
        SharedPreferencesManager.hasKey(name, buildKeyWithUserInfo(key))



    /**
     * Returns whatever SharedPreferencesManager reports for the write.
     */
    fun putBoolean(key: String, value: Boolean, name:  String = defaultSpName): Boolean {
        return SharedPreferencesManager.putBoolean(name, buildKeyWithUserInfo(key), value)
    }

    fun putInt(key: String, value: Int, name:  String = defaultSpName): Boolean {
        return SharedPreferencesManager.putInt(name, buildKeyWithUserInfo(key), value)
    }

    fun putLong(key: String, value: Long, name:  String = defaultSpName): Boolean {
        return SharedPreferencesManager.putLong(name, buildKeyWithUserInfo(key), value)
    }

    fun putString(key: String, value: String?, name:  String = defaultSpName): Boolean {
        return SharedPreferencesManager.putString(name, buildKeyWithUserInfo(key), value)
    }

    fun remove(key: String, name:  String = defaultSpName) {
        SharedPreferencesManager.remove(name, buildKeyWithUserInfo(key))
    }
}
