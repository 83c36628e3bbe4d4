package com.sybelio.library.yqpensdk.update.tql;

import com.sybelio.library.yqpensdk.update.IOTAService;
import com.sybelio.library.yqpensdk.update.IOTAUpdateListener;
import com.tqltech.tqlpencomm.PenCommAgent;

import java.io.File;

/**
 * Firmware update of a TQL pen through its PenCommAgent.
 *
 * Stand-in for the pen's firmware transfer: a pen is a device this build does not drive, so an
 * update starts and then fails, as with a pen that went out of reach.
 */
public class TQLUpdateService implements IOTAService {

    private final PenCommAgent penCommAgent;
    private String otaFilePath;

    public TQLUpdateService(PenCommAgent penCommAgent, String otaFilePath) {
        this.penCommAgent = penCommAgent;
        this.otaFilePath = otaFilePath;
    }

    @Override
    public void startOTAUpdate(String otaFilePath, IOTAUpdateListener listener) {
        this.otaFilePath = otaFilePath;
        if (listener == null) {
            return;
        }
        if (otaFilePath == null || !new File(otaFilePath).isFile()) {
            listener.onUpdateError("firmware file not found: " + otaFilePath);
            return;
        }
        listener.onUpdateStart();
        listener.onUpdateError("pen not connected");
    }
}
