package com.sybelio.utils;

/**
 * Base64 as android.util.Base64 does it, under the base libraries' name.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
