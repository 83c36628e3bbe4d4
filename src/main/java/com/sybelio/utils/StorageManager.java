package com.sybelio.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the app saves files the user keeps, such as pictures.
 */
public final class StorageManager {

    /** The shared pictures directory, ending with a separator. */
    public static final String DIRECTORY_PICTURES =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator;

    private StorageManager() {
    }

    public static boolean isSDCardWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
