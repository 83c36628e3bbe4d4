package com.galvevio.teacher.ui;

/**
 * What CameraPreview tells its screen: the preview has started, and each preview frame (raw bytes,
 * preview width and height, image format).
 */
public interface PreviewListener {
    void onPreviewStarted();

    void onPreviewFrame(byte[] data, int w, int h, int format);
}
