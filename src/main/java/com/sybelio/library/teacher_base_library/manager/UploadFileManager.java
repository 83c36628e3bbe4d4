/*
 * Holds the path, name, size and URL of one file in a process-wide singleton, so code that sets
 * them can pass them to code that reads them later. The instance is created on the first
 * getInstance call. The fields are plain and unsynchronized, and keep their last values until
 * overwritten.
 */
package com.sybelio.library.teacher_base_library.manager;

/**
 * 单例文件上传类
 */

public class UploadFileManager {
  
    private String filePath;
  
    private String fileName;
  
    private long fileSize;
  
    private String fileUrl;
  
    private UploadFileManager() {
  
    }
  
    /**
     * Class initialization of the holder creates the instance once, on first access, without
     * explicit locking.
     */
    private static class UploadFileManagerHolder {
        private static final UploadFileManager instance = new UploadFileManager();
    }
  
    public static UploadFileManager getInstance() {
        return UploadFileManagerHolder.instance;
    }
  
    public String getFileName() {
        return fileName;
    }
  
    public String getFilePath() {
        return filePath;
    }
  
    public long getFileSize() {
        return fileSize;
    }
  
    public String getFileUrl() {
        return fileUrl;
    }
  
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
  
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
  
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
  
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
