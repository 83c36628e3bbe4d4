package com.sybelio.library.takevideo.videoslimmer;

/**
 * Pieces of a file path or address.
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    /**
     * What follows the last dot ("mp4" for "a/b.mp4"); the whole path when it has no dot.
     */
    public static String getSuffix(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
