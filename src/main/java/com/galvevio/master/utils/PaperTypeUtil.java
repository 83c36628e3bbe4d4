package com.galvevio.master.utils;

/**
 * Paper types the report screens tell apart: type 9 is a mock exam (shown with the "模拟考" tag),
 * type 4 opens the student's paper list instead of the paper's test report.
 */
public class PaperTypeUtil {

    public static final int TYPE_4 = 4;

    // 模拟考
    public static final int TYPE_MOCK_EXAM = 9;

    public static boolean isType4(int type) {
        return type == TYPE_4;
    }

    // 是否是模拟考
    public static boolean isType9(int type) {
        return type == TYPE_MOCK_EXAM;
    }
}
