package com.galvevio.master.service.storage.file;

import android.graphics.Bitmap;
import android.os.Environment;

/**
 * This class is a wrapper to load and delete app related files
 * on external storage.
 */
public class AppStorage {

    /**
     * Read once at class load, so every path below keeps the storage root seen at that moment.
     */
    private static final String externalRoot = Environment.getExternalStorageDirectory().getPath();

    private static final String appRoot = AppStorage.externalRoot + "/galvevio/";

    private static final String imageDir = AppStorage.appRoot + "image/";

    private static final String scanDir = AppStorage.imageDir + "scan/";

    /**
     * No trailing slash, unlike the directories: with root "/sdcard" this is
     * "/sdcard/galvevio/image/scanner".
     */
    public static final String scannerPath = AppStorage.imageDir + "scanner";

    public Bitmap loadBitmap(String path, int maxWidth, int maxHeight) {
        // Returns null when the file does not exist.
        return FileUtils.decodeBitmap(path, maxWidth, maxHeight);
    }

    public void deleteFile(String file) {
        FileUtils.deleteFile(file);
    }
}
