/*
 * Decides whether free space is low. It reads the SD card figure when external storage is mounted
 * and the system figure otherwise.
 */
package com.sybelio.middle.student.dubbing.utils;

import android.os.Environment;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

public class DubbingStorageUtils {

    /**
     * 最小空间
     */
    private static final long minStorageSize = 200 * 1024 * 1024L;

    public static boolean IsNeedAppStorgeClear() {
        long tag = 0;
        if (externalMemoryAvailable()) {
            tag = Utils.getSDCARDAvailableSize();
            YrLogger.e("DubbingStorageUtils", "sd:" + tag);
        } else {
            tag = Utils.getSystemAvailableSize();
            YrLogger.e("DubbingStorageUtils", "cache:" + tag);
        }
        // Returns true when the figure is at most minStorageSize, which is 200*1024*1024 =
        // 209,715,200.
        return tag > minStorageSize ? false : true;
    }

    public static boolean externalMemoryAvailable() {

        try {
            // Any exception from the state query is treated as not mounted.
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            return false;
        }
    }
}
