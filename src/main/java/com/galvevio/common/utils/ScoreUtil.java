package com.galvevio.common.utils;

/**
 * Score bands of a class report, as fractions of the full mark: failed below 60%, pass from 60%
 * to below 75%, good from 75% to below 90%, excellent from 90%.
 */
public class ScoreUtil {

    public static boolean isFailed(float score, float fullScore) {
        return score < 0.6f * fullScore;
    }

    public static boolean isPass(float score, float fullScore) {
        return score >= 0.6f * fullScore && score < 0.75f * fullScore;
    }

    public static boolean isGood(float score, float fullScore) {
        return score >= 0.75f * fullScore && score < 0.9f * fullScore;
    }
}
