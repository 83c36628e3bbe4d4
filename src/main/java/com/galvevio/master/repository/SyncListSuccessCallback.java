package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroup;

import java.util.List;

/**
 * After a sync returns class groups, it fills ScanManager's result map from them and then runs the
 * caller's action. The map is filled first, so the action sees it already updated.
 */
class SyncListSuccessCallback implements ValueCallback2<List<ClassGroup>> {
    final ScanManager owner;
    final Action callback;

    SyncListSuccessCallback(ScanManager owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(List<ClassGroup> data) {
        owner.fillScanResultMap(data);
        if (callback != null) {
            callback.run();
        }
    }
}
