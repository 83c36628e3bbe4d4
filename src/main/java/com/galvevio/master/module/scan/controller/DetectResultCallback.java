package com.galvevio.master.module.scan.controller;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;

/**
 * Wraps each detection result in a fresh store under key 79 and passes it to the controller with
 * code 279.
 */
class DetectResultCallback implements ValueCallback2<DetectResult> {

    final ScanController controller;

    DetectResultCallback(ScanController controller) {
        this.controller = controller;
    }


    @Override
    public void accept(DetectResult detectResult) {
        ObjectStore store = ObjectStore.create();
        store.put(79,detectResult);
        controller.handleBack(279,store,null);
        // The store is cleared once handleBack returns, so handlers must read the result during
        // the call rather than keep the store.
        store.clear();
    }
}
