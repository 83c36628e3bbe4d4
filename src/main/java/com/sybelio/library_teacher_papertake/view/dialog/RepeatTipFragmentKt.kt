/*
 * Holds the Bundle key under which the duplicate list is passed.
 */
@file:JvmName("RepeatTipFragmentKt")
package com.sybelio.library_teacher_papertake.view.dialog

internal const val REPEAT_ARRAY_PARAMS_KEY = "repeat_array_params"
