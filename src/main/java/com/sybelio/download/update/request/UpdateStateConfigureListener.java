package com.sybelio.download.update.request;

/**
 * Told when the update check has brought new update data (position 0 and the data), so a screen can
 * show the update dialog.
 */
public interface UpdateStateConfigureListener {

    void onDataReceived(int position, Object data);
}
