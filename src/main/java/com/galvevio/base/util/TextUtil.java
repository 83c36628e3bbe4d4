/*
 * Static helpers that turn numbers and strings into display text: durations, local date strings,
 * fallback text, masked phone numbers, floats without a trailing .0, and an MD5 hex digest; no
 * state is shared between them.
 */
package com.galvevio.base.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextUtil {

    /**
     * 处理时常播放中内容
     *
     * @param time   总时长
     * @param nowSec 当前时长
     * @return String
     */
    public static String formatAudioDuration(int time, int nowSec) {
        StringBuilder sb = new StringBuilder();
        // nowSec is overwritten with time / nowSec using integer division, then split into minutes
        // and seconds. For example, (600, 2) gives 300, printed as 5′0″. nowSec must not be zero.
        nowSec = time / nowSec;
        int min = (int) (nowSec / 60.f);

        // The minute part is left out below one minute, so 45 prints as 45″.
        if (min > 0) {
            sb.append(min + "′");
        }
        sb.append(nowSec % 60 + "″");
        return sb.toString();
    }

    public static String getReadableTimeString(long timeInLong) {
        String time = "";
        SimpleDateFormat format;
        // Non-positive input returns an empty string; otherwise the instant is formatted in the
        // device's default time zone and locale.
        if (timeInLong > 0) {
            format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date date = new Date(timeInLong);
            time = format.format(date);
            try {
                // Dropping five characters removes a four-digit year and the 年 after it, leaving
                // month, day and time.
                time = time.substring(5);
            } catch (Exception e) {

            }
        }
        return time;
    }


    public static String getText(String text, String useText) {
        // Falls back to useText when text is null or empty.
        return TextUtils.isEmpty(text) ? useText : text;
    }

    public static String starPhone(String phoneNum) {

        if (phoneNum == null) {
            return "";
        }

        int length = phoneNum.length();

        // With eleven or more characters, the first three and everything from index 7 are kept,
        // masking the four in between: 12345678901 becomes 123****8901. Four to ten characters
        // drop the last four, so 123456 becomes 12****; shorter input is just ****.
        if (length >= 11) {
            return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
        }

        if (length >= 4) {
            return phoneNum.substring(0, length - 4) + "****";
        }

        return "****";
    }

    public static String removerEndZero(float number) {

        String numberStr = number + "";

        // Relies on float-to-string conversion, so 3.0f gives "3" while 2.5f stays "2.5".
        if (numberStr.endsWith(".0")) {
            return numberStr.replace(".0", "");
        }

        return numberStr;
    }


    public static String stringToMD5(String string) {
        byte[] hash;

        try {
            // string must be non-null. The digest is rendered as lowercase hex, two characters per
            // byte (32 characters for MD5); either caught exception yields null.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);

        for (byte b : hash) {

            int temp = b;
            //小于0的byte值，转为int型会变成负数，这里加上256变成 0-255之间的值
            if (temp < 0) {
                temp += 256;
            }

            // 小于两位，需要补0
            if (temp < 16) {
                hex.append("0");
            }

            //int值转String
            hex.append(Integer.toHexString(temp));
        }

        return hex.toString();
    }

}
