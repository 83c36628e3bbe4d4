/*
 * Rejects a typed or pasted chunk whenever any character in it falls in the pattern's ranges, and
 * shows a toast instead.
 */
package com.sybelio.teacher.question_bank.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.sybelio.view.toast.YQZYToast;

import java.util.regex.Pattern;

/**
 * 禁止输入表情和其他符号。
 */
public class EmojiInputFilter implements InputFilter {
    private Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is tested, not only start to end, and dest is never checked; returning
        // an empty string drops the entire insert, returning source keeps it.
        if (emojiPattern.matcher(source).find()) {
            YQZYToast.getCustomToast("不能包含表情或者特殊字符").show();
            return "";
        }
        return source;
    }
}
