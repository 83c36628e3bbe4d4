package com.syrovo.common.util;

/**
 * Arguments that must be there: a null one throws at once.
 */
public class Asserts {

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
        return value;
    }
}
