package com.sybelio.library.yqpensdk.update;

/**
 * Progress of a pen firmware update.
 */
public interface IOTAUpdateListener {

    void onUpdateSuccess();

    void onUpdateError(String error);

    void onUpdateProgress(int progress);

    void onUpdateStart();
}
