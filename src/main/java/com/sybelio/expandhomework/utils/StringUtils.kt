package com.sybelio.expandhomework.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Text helpers of the homework input page.
 */
object StringUtils {
    /**
     * The text with every occurrence of word shown in red (the word the server refused).
     */
    @JvmStatic
    fun getSpannableStr(text: String, word: String?): SpannableString {
        val spannable = SpannableString(text)
        if (word.isNullOrEmpty()) {
            return spannable
        }
        var index = text.indexOf(word)
        while (index >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.RED), index, index + word.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = text.indexOf(word, index + word.length)
        }
        return spannable
    }
}
