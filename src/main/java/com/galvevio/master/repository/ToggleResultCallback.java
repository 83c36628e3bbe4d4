package com.galvevio.master.repository;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ScannerConfig;
import com.galvevio.master.service.storage.StorageManager;

/**
 * Turns a ScannerConfig into a boolean. The scanner counts as enabled only when the config is
 * non-null and getScannerEnable() returns 1; a null config or any other value disables it. The
 * flag is saved through StorageManager and passed to the caller.
 */
class ToggleResultCallback implements ValueCallback2<ScannerConfig> {
    final ScanManager owner;
    final ValueCallback2 callback;

    ToggleResultCallback(ScanManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(ScannerConfig config) {
        // Both storage writes sit inside this check, so with no callback nothing is saved.
        if (callback != null) {
            if (config != null && config.getScannerEnable() == 1) {
                StorageManager.getInstance().setScannerEnabled(true);
                callback.accept(true);
            } else {
                StorageManager.getInstance().setScannerEnabled(false);
                callback.accept(false);
            }
        }
    }
}
