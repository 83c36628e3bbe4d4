package com.sybelio.teacher.homework.normal.check.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Scores as the checking screens show them: at most two decimals, without trailing zeros
 * (5.0 shows as "5", 4.50 as "4.5"); no score shows as "0".
 */
public class TeacherHomeworkScoreUtils {

    public static String getShowScore(Double score) {
        if (score == null) {
            return "0";
        }
        return BigDecimal.valueOf(score).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
