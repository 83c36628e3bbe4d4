package com.syrovo.core.util;

/**
 * Values a call can't go on without: a null one throws at once.
 */
public class Guard {

    public static <T> T check(T value) {
        if (value == null) {
            throw new IllegalArgumentException("value must not be null");
        }
        return value;
    }
}
