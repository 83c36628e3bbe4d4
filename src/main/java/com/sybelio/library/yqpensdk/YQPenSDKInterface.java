/*
 * Callbacks the host app supplies to the pen SDK: statistics events, the current user id,
 * uploading an offline point file, and license bytes.
 */
package com.sybelio.library.yqpensdk;

import java.io.File;

public interface YQPenSDKInterface {
    void onStatisticsEvent(String module, String event, boolean realtime, String... params);

    long getUserId();

    void uploadOfflinePointFileUrl(String path, String version, File offlineDataFile);

    byte[] getTSDBytes();

}
