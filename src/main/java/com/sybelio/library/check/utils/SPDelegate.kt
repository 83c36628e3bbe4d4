package com.sybelio.library.check.utils

import com.sybelio.utils.SharedPreferencesManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in shared preferences under key: reading it gives the stored value (default
 * when none is stored), setting it stores the value. String, Int, Long and Boolean values.
 */
class SPDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return when (default) {
            is String -> SharedPreferencesManager.getString(PREFERENCES_NAME, key, default)
            is Int -> SharedPreferencesManager.getInt(PREFERENCES_NAME, key, default)
            is Long -> SharedPreferencesManager.getLong(PREFERENCES_NAME, key, default)
            is Boolean -> SharedPreferencesManager.getBoolean(PREFERENCES_NAME, key, default)
            else -> throw IllegalArgumentException("SPDelegate does not store this type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        when (value) {
            is String -> SharedPreferencesManager.putString(PREFERENCES_NAME, key, value)
            is Int -> SharedPreferencesManager.putInt(PREFERENCES_NAME, key, value)
            is Long -> SharedPreferencesManager.putLong(PREFERENCES_NAME, key, value)
            is Boolean -> SharedPreferencesManager.putBoolean(PREFERENCES_NAME, key, value)
            else -> throw IllegalArgumentException("SPDelegate does not store this type")
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "shared_preferences_set"
    }
}
