/*
 * String helpers for reading one cookie value, taking the last segment of a slash path, and
 * wrapping text in double quotes.
 */
package com.galvevio.base.util;

import android.text.TextUtils;

public class StringUtils {
    /**
     * 获得指定key的cookie值
     */
    public static String getCookieValue(String cookie, String key) {
        String value = null;
        if (!TextUtils.isEmpty(cookie)) {
            // Pairs must be separated by exactly a semicolon and one space; when no pair matches,
            // the result stays null.
            String[] cookies = cookie.split("; ");

            String cookieKey = key + "=";
            for (String item : cookies) {
                // The loop does not stop at a match, so the last pair with this key wins: "a=1;
                // a=2" with key a gives "2".
                if (item.startsWith(cookieKey)) {
                    value = item.replace(cookieKey, "");
                }
            }
        }
        return value;
    }

    /**
     * 从完整地址path中获得文件名（不包含路径）
     */
    public static String getFileName(String path) {
        String name = null;
        if (path != null) {
            int pos = path.lastIndexOf("/");
            // For "dir/a.txt" pos is 3 and the result is "a.txt"; a path ending in a slash yields
            // an empty string.
            if (pos >= 0) {
                name = path.substring(pos + 1, path.length());
            } else {
                name = path;
            }
        } else {
            name = null;
        }
        return name;
    }

    /**
     * 给字符串增加双引号
     */
    public static String quote(String str) {
        // Null and empty input both come back as an empty string, without quotes.
        if (TextUtils.isEmpty(str)) {
            str = "";
        } else {
            int len = str.length() - 1;
            if (len >= 0) {
                // Wraps unless both ends are already quotes, so abc becomes "abc", while a string
                // quoted only at its start gets a second pair.
                if ((str.charAt(0) != '"') || (str.charAt(len) != '"')) {
                    str = "\"" + str + "\"";
                }
            }
        }
        return str;
    }


}
