package com.galvevio.master.utils;

/**
 * Checks of a paper's type: type 4 papers open their paper list and their own detail page, type 9
 * papers get their own tag and report.
 */
public class PaperTypeUtil {

    public static final int TYPE_FOUR = 4;

    public static final int TYPE_NINE = 9;

    public static boolean isType4(int type) {
        return type == TYPE_FOUR;
    }

    public static boolean isType9(int type) {
        return type == TYPE_NINE;
    }
}
