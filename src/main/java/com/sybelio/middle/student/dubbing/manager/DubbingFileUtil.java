package com.sybelio.middle.student.dubbing.manager;

import android.content.Context;

import com.sybelio.utils.ContextProvider;

import java.io.File;

/**
 * Folders of the dubbing module's files (downloaded videos, recordings, merged audio and video),
 * under the app's external files folder, or its internal one when there is no external storage.
 */
public class DubbingFileUtil {

    private static File getRoot() {
        Context context = ContextProvider.getApplicationContext();
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    /**
     * The folder at relativePath (e.g. "dubbing/mergeAudio/ID"), made if missing.
     */
    public static String getCommonDubFolderPath(String relativePath) {
        File folder = new File(getRoot(), relativePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * The sub-folder name of the folder at relativePath, made if missing.
     */
    public static String getCommonDubFolderPath(String relativePath, String name) {
        return getCommonDubFolderPath(relativePath + File.separator + name);
    }
}
