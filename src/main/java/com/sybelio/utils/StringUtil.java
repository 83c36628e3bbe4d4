package com.sybelio.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * String checks and conversions.
 */
public final class StringUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[0-9]{10}$");

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    private StringUtil() {
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobileNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }

    public static boolean isContainsChinese(String string) {
        return string != null && CHINESE.matcher(string).find();
    }

    /** elapsed as a percentage of total, 0 to 100. */
    public static int getNumProgress(long elapsed, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (elapsed * 100 / total);
    }

    /** The file's bytes in Base64. */
    public static String encodeBase64File(String path) throws IOException {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < buffer.length) {
                int read = in.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        }
        return android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
    }
}
