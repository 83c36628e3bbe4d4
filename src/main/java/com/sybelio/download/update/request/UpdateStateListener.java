package com.sybelio.download.update.request;

/**
 * Told the outcome of an update check: 2 the check failed (data is the message), 3 a newer version
 * exists (data is its description), 4 this is the newest version.
 */
public interface UpdateStateListener {

    void onUpdateStateListener(int state, String data);
}
