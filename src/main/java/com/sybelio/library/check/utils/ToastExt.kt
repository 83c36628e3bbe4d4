/*
 * Extension functions that show an Android Toast from literal text or a string resource id, using
 * the short duration unless another is given.
 */
package com.sybelio.library.check.utils

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

//一个Toast 扩展工具类

fun Context.longToast(content: String) = Toast.makeText(this, content, Toast.LENGTH_LONG).show()

fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, content, duration).show()

fun Context.longToast(@StringRes id: Int) = Toast.makeText(this, getString(id), Toast.LENGTH_LONG).show()

fun Context.toast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, getString(id), duration).show()

/**
 * These overloads ignore their receiver and let code that is not itself a Context show a toast by
 * passing one; each delegates to the matching Context.toast call with the chosen duration.
 */
fun Any.longToast(context: Context, content: String) = context.toast(content, Toast.LENGTH_LONG)

fun Any.toast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) = context.toast(content, duration)

fun Any.longToast(context: Context, @StringRes id: Int) = context.toast(id, Toast.LENGTH_LONG)

fun Any.toast(context: Context, @StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) = context.toast(id, duration)
