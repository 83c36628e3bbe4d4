package com.sybelio.library.check.utils

import android.content.Context

fun dp2px(context: Context, dpValue: Int): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
