/*
 * Plain holder for one download's source URL, target directory and file name, which
 * DownloadManager passes to DownloadTask as its three string parameters in that order.
 */
package com.galvevio.base.download;

/**
 * 要下载的内容信息
 */
public class DownloadInfo {

    private String url;
    private String directory;
    private String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
