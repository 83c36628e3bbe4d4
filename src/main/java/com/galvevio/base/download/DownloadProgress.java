/*
 * Mutable state of one download, filled in by DownloadTask as it prepares the file and reads
 * bytes, and handed to every listener callback.
 */
package com.galvevio.base.download;

/**
 * 下载进度
 */
public class DownloadProgress {

    /**
     * Taken from the response's content length, so it is -1 when the server sends no length.
     */
    private long totalSize;
    private long completedSize;
    private String fileName;
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }
}
