/*
 * Callbacks that DownloadTask invokes on the main thread, each receiving the task's single shared
 * DownloadProgress object.
 */
package com.galvevio.base.download;

/**
 * 下载回调
 */

public interface DownloadListener {

    void onDownloadSuccess(DownloadProgress progress);

    void onDownloadProgress(DownloadProgress progress, int progressVal);

    void onDownloadFailed(DownloadProgress progress);
}
