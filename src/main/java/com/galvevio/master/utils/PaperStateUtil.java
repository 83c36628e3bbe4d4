/*
 * Splits an int paper state into three contiguous ranges, 2 or below, 3 to 4, and 5 or above, so
 * every value satisfies exactly one check.
 */
package com.galvevio.master.utils;

public class PaperStateUtil {

    // 未提交
    public static final int STATE_NO_SUBMIT_LIMIT = 2;

    // 批阅完成
    public static final int STATE_GRADE_FINISH = 5;

    // 是否是未提交状态
    public static boolean isNoSubmit(int state) {
        return state <= STATE_NO_SUBMIT_LIMIT;
    }

    // 是否处在正在批阅的范围
    public static boolean isGrading(int state) {
        return state > STATE_NO_SUBMIT_LIMIT && state < STATE_GRADE_FINISH;
    }

    // 是否批阅完成
    public static boolean isGradeFinish(int state) {
        return state >= STATE_GRADE_FINISH;
    }
}
