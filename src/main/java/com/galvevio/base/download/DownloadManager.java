/*
 * Singleton that starts one new DownloadTask per download call and names a default download folder
 * on external storage.
 */
package com.galvevio.base.download;

import android.os.Environment;

/**
 * 下载控制
 */

public class DownloadManager {

    private static DownloadManager instance;

    private DownloadManager() { }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * A fresh task is built each time because an AsyncTask can execute only once; the order url,
     * directory, fileName matches params[0..2] in doInBackground.
     */
    public void download(DownloadInfo info, DownloadListener listener) {
        DownloadTask task;
        task = new DownloadTask(listener);
        task.execute(info.getUrl(), info.getDirectory(), info.getFileName());
    }

    /**
     * The result ends with a slash: the storage root followed by "/shenszdownload/".
     */
    public String getDownloadDir() {
        String pathPrefix = Environment.getExternalStorageDirectory() + "/";
        return pathPrefix + "shenszdownload/";
    }
}
