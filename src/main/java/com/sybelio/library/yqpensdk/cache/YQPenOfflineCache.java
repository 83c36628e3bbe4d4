package com.sybelio.library.yqpensdk.cache;

import android.content.Context;
import android.net.Uri;

import com.sybelio.library.yqpensdk.YQPenSDKProxy;
import com.sybelio.library.yqpensdk.delegate.YQBlueToothDelegate;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Offline points that came outside a stroke are kept, one JSON line each, in a file per pen brand
 * (files/yqpen_offline/BRAND.txt). uploadOfflinePoint zips each such file and hands the zip to the
 * host app to upload, then starts the file afresh.
 */
public class YQPenOfflineCache {

    private static final String TAG = "YQPenOfflineCache";
    private static final String DIR = "yqpen_offline";

    private static File getDir(Context context) {
        return new File(context.getFilesDir(), DIR);
    }

    public static synchronized void saveOfflinePoint(Context context, String pointJson, String brand) {
        File dir = getDir(context);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, brand + ".txt"), true)) {
            writer.write(pointJson + "\n");
        } catch (IOException e) {
            YrLogger.e(TAG, "saveOfflinePoint: " + e);
        }
    }

    public static synchronized void uploadOfflinePoint() {
        Context context = ContextProvider.getApplicationContext();
        File[] files = getDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.getName().endsWith(".txt") || file.length() == 0) {
                continue;
            }
            File zip = new File(file.getParentFile(), file.getName().replace(".txt", "_" + System.currentTimeMillis() + ".zip"));
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
                 FileInputStream in = new FileInputStream(file)) {
                out.putNextEntry(new ZipEntry(file.getName()));
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                out.closeEntry();
            } catch (IOException e) {
                YrLogger.e(TAG, "uploadOfflinePoint: " + e);
                zip.delete();
                continue;
            }
            file.delete();
            YQPenSDKProxy.getInstance().uploadOfflinePointFileUrl(Uri.fromFile(zip).toString(), YQBlueToothDelegate.connectedDevice, zip);
        }
    }
}
