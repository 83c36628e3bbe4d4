/*
 * Clamps a value into an inclusive range, so clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10)
 * returns 0.
 */
package com.galvevio.base.util;

public class MathUtils {
    public static int clamp(int value, int lower, int higher) {
        if (value < lower) {
            return lower;
        } else if (value > higher) {
            return higher;
        } else {
            return value;
        }
    }
}
