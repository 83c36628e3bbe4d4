/*
 * Chooses, on the main thread, which UpdateCallback method a check produces. onNext stores the
 * remote version when it is higher than both the local and the saved codes. onNext and onError
 * then both compare the saved version with the local one, so a failed request can still report an
 * update saved earlier.
 */
package com.galvevio.base.update;

import rx.Subscriber;

class UpdateSubscriber extends Subscriber<VersionInfo> {

    final UpdateStore store;
    final int localVersionCode;
    final UpdateCallback callback;
    final boolean manual;

    UpdateSubscriber(UpdateStore store, int localVersionCode, UpdateCallback callback, boolean manual) {
        this.store = store;
        this.localVersionCode = localVersionCode;
        this.callback = callback;
        this.manual = manual;
    }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable e) {
        notifyCallback();
    }

    @Override
    public void onNext(VersionInfo versionInfo) {
        // Example: local 5 and remote 7 with 6 saved, so 7 replaces the saved version; a remote
        // code of 5 or lower saves nothing.
        if (versionInfo.getVersionCode() > localVersionCode) {
            handleNewVersion(versionInfo);
        }
        notifyCallback();
    }

    /**
     * 远程版本比本地版本高时，保存比已保存版本更新的版本信息
     * @param versionInfo 服务器返回的版本信息
     */
    private void handleNewVersion(VersionInfo versionInfo) {
        int prefsVersionCode = store.getVersionCode();
        if (prefsVersionCode == -1 ||
                prefsVersionCode < versionInfo.getVersionCode()) {
            store.saveVersionInfo(versionInfo);
        }
    }

    private void notifyCallback() {
        int prefsVersionCode = store.getVersionCode();
        // No version has ever been saved, so there is nothing to offer.
        if (prefsVersionCode == -1) {
            callback.onNoUpdate();

        } else if (prefsVersionCode > localVersionCode) {
            // Manual checks and forced updates prompt without spending tips. Automatic ones use up
            // the remaining count, so after a save they prompt twice and then report onNoUpdate.
            if (manual) {
                callback.onUpdateAvailable();
            } else {
                if (store.isForceUpdate()) {
                    callback.onUpdateAvailable();
                } else {
                    if (store.hasResidueTip()) {
                        callback.onUpdateAvailable();
                        store.decrementResidueTip();
                    } else {
                        callback.onNoUpdate();
                    }
                }
            }
        } else {
            callback.onNoUpdate();
        }
    }
}
