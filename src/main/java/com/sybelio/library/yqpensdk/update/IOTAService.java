package com.sybelio.library.yqpensdk.update;

/**
 * Writes a firmware file to the connected pen, reporting to the listener.
 */
public interface IOTAService {

    void startOTAUpdate(String otaFilePath, IOTAUpdateListener listener);
}
