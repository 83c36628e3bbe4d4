/*
 * Result of UpdateStore.checkUpdate, delivered on the main thread by UpdateSubscriber.
 */
package com.galvevio.base.update;

public interface UpdateCallback {

    void onNoUpdate();

    void onUpdateAvailable();

}
