/*
 * Checks that a string is exactly len characters long and made only of ASCII digits; null or any
 * other length fails, and an empty string passes when len is 0.
 */
package com.sybelio.middle.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean checkNumOK(String number, int len) {
        if (number == null || number.length() != len) {
            return false;
        }
        Pattern numberPattern = Pattern.compile("[0-9]*");
        Matcher isNum = numberPattern.matcher(number);
        return isNum.matches();
    }
}
