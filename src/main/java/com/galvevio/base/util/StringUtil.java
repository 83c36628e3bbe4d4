/*
 * Static string helpers for cookie lookup, quoting, truncation, digit splitting and taking the
 * last path segment; each method stands alone and no state is shared.
 */
package com.galvevio.base.util;

import android.text.TextUtils;

public class StringUtil {

    /**
     * Splits on "; " and keeps the value of the last segment that starts with name=, so "a=1; b=2;
     * b=3" with name b gives "3". Returns null for null or empty cookies, or when no segment
     * matches.
     */
    public static String findValueFromCookie(String cookies, String name) {
        if (TextUtils.isEmpty(cookies)) {
            return null;
        }
        String value = null;
        String[] cookieStrings = cookies.split("; ");
        String prefix = name + "=";
        for (String cookie : cookieStrings) {
            if (cookie.startsWith(prefix)) {
                // Only the leading prefix is removed; the rest of the cookie is kept as the value.
                value = cookie.substring(prefix.length());
            }
        }
        return value;
    }

    /**
     * 给未被双引号包围的字符串加上双引号
     */
    public static String convertToQuotedString(String str) {
        // Null and empty input give an empty string, not a pair of quotes.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int len = str.length() - 1;
        // Wraps the string unless both its first and last characters are quotes, so abc becomes
        // "abc" while "abc" is returned as is. A lone quote character counts as already quoted.
        if (len >= 0 && (str.charAt(0) != '"' || str.charAt(len) != '"')) {
            return '"' + str + '"';
        }
        return str;
    }

    /**
     * 截断字符串
     *
     * @param source    原字符串
     * @param maxLength 最长显示长度
     */
    public static String ellipsize(String source, int maxLength) {
        // source must be non-null. A longer source becomes maxLength characters plus three dots,
        // e.g. ("abcdef", 3) gives "abc...". A negative maxLength with a non-empty source makes
        // substring throw.
        return source.length() > maxLength ? source.substring(0, maxLength) + "..." : source;
    }

    public static int[] getIntArrayFromString(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Each character is parsed as one decimal digit, so "305" gives {3, 0, 5}. Any
            // non-digit character throws NumberFormatException, and null or empty input returns
            // null.
            int[] ids = new int[str.length()];
            for (int i = 0; i < str.length(); i++) {
                ids[i] = Integer.parseInt(str.substring(i, i + 1));
            }
            return ids;
        }
        return null;
    }

    /**
     * 根据schema 地址获取文件名
     */
    public static String getFileName(String schemaPath) {
        if (schemaPath == null) return null;

        String nameString = schemaPath;
        // Keeps the text after the last slash: "a/b/c.png" gives "c.png", a path with no slash is
        // returned whole, and a trailing slash yields an empty string.
        final int lastPathSeparatorPosition = nameString.lastIndexOf("/");
        if (lastPathSeparatorPosition >= 0) {
            nameString = nameString.substring(lastPathSeparatorPosition + 1, nameString.length());
        }
        return nameString;
    }
}
