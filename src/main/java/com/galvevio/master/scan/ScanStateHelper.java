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
}
