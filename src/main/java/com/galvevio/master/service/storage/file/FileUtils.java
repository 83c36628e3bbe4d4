package com.galvevio.master.service.storage.file;

import android.graphics.Bitmap;
import android.os.Environment;


import java.io.File;

/**
 * Static file helpers; none of them report whether a create or delete succeeded.
 */
public class FileUtils {

    /**
     * @return true if external storage is mounted.
     */
    public static boolean isExternalStorageMounted() {
        // A read-only mount reports a different state, so it counts as not mounted here.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * @return true if file exists.
     */
    public static boolean fileExists(String path) {
        boolean result = false;
        try {
            // new File(null) throws NullPointerException, which is caught, so a null path counts
            // as missing.
            File file = new File(path);
            result = file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Create a directory if it doesn't exist.
     */
    public static void ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // The mkdirs result is ignored; if path is an existing regular file, nothing is
            // created.
            file.mkdirs();
        }
    }

    /**
     * Delete a file if it exists.
     */
    public static void deleteFile(String path) {
        if (FileUtils.fileExists(path)) {
            // delete fails on a non-empty directory, and the result is ignored.
            new File(path).delete();
        }
    }

    /**
     * Decode the bitmap at the given path.
     *
     * @return the bitmap, or null if the file doesn't exist.
     */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        if (!FileUtils.fileExists(path)) {
            return null;
        }
        return FileUtil.getScaleZoomOutBitmap(path, maxWidth, maxHeight);
    }
}
