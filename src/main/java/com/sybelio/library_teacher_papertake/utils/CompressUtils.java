/*
 * Lazily creates one shared CompressImageUtil and hands it out. Both getInstance overloads build
 * it on the first call, with either the given width and quality or the defaults 1080 and 80. Later
 * calls return the same object and ignore their arguments.
 */
package com.sybelio.library_teacher_papertake.utils;

import com.sybelio.library.papercalculaterecognition.util.CompressImageUtil;

public class CompressUtils {
    private static CompressUtils instance;
    private int maxWidth = 1080;
    private int quality = 80;
    private static CompressImageUtil compressImageUtil;

    private CompressUtils(int maxWidth, int quality) {
        this.maxWidth = maxWidth;
        this.quality = quality;
        // The static null check keeps the object from being rebuilt.
        if (compressImageUtil == null) {
            compressImageUtil = new CompressImageUtil(maxWidth, quality);
        }
    }

    public static CompressImageUtil getInstance(int maxWidth, int quality) {
        if (instance == null) {
            instance = new CompressUtils(maxWidth, quality);
        }
        return compressImageUtil;
    }

    public static CompressImageUtil getInstance() {
        if (instance == null) {
            instance = new CompressUtils();
        }
        return compressImageUtil;
    }

    private CompressUtils() {
        if (compressImageUtil == null) {
            compressImageUtil = new CompressImageUtil(maxWidth, quality);
        }
    }
}
