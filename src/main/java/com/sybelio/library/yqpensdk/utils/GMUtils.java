package com.sybelio.library.yqpensdk.utils;

/**
 * Helpers for the GM pen's dots.
 */
public class GMUtils {

    /**
     * Joins a coordinate's integer part and its fraction digits into one value: 12 and 34 give
     * 12.34.
     */
    public static float joiningTogether(int integer, int fraction) {
        return Float.parseFloat(integer + "." + Math.abs(fraction));
    }
}
