package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.PaperData;

/**
 * After a sync returns PaperData, ScanManager saves it as server scan results and then the
 * caller's action runs, so the action only ever runs after the save.
 */
class SyncSuccessCallback implements ValueCallback2<PaperData> {
    final ScanManager owner;
    final Action callback;

    SyncSuccessCallback(ScanManager owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(PaperData data) {
        owner.saveServerScanResults(data);
        if (callback != null) {
            callback.run();
        }
    }
}
