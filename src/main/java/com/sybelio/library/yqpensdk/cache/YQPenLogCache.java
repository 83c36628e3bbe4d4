package com.sybelio.library.yqpensdk.cache;

import android.content.Context;

import com.sybelio.logger.YrLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * In log mode the pen's raw points are kept for diagnosis: each goes, as one JSON line with the
 * time it came, into the file of its pen (the key) under the app's files, folder yqpen_log.
 */
public class YQPenLogCache {

    private static final String DIR = "yqpen_log";

    public static File getLogDir(Context context) {
        return new File(context.getFilesDir(), DIR);
    }

    public static synchronized void savePoint(Context context, String key, String pointJson) {
        File dir = getLogDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, key.replace(':', '_') + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(System.currentTimeMillis() + " " + pointJson + "\n");
        } catch (IOException e) {
            YrLogger.e("YQPenLogCache", "savePoint: " + e);
        }
    }
}
