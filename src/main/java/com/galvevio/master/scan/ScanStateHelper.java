package com.galvevio.master.scan;

/**
 * Argument checks.
 */
public final class ScanStateHelper {

    private ScanStateHelper() {
    }

    /** Throws NullPointerException when reference is null; else hands it back. */
    public static <T> T check(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws NullPointerException when the list is null. */
    public static void requireValid(java.util.List<?> list) {
        check(list);
    }

    /** Throws NullPointerException when an element of the list is null. */
    public static void requireValidItems(java.util.List<?> list) {
        for (Object item : list) {
            check(item);
        }
    }
}
