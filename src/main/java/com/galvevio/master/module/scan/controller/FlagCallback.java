/*
 * Forwards a Boolean flag to the controller as code 281, carried in a short-lived store under key
 * 106.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;

class FlagCallback implements ValueCallback2<Boolean> {

    final ScanController controller;

    FlagCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Boolean aBoolean) {
        ObjectStore store = ObjectStore.create();
        store.put(106,aBoolean);
        controller.handleBack(281,store,null);
        // Clearing after the call means the store's contents are valid only while handleBack runs.
        store.clear();
    }
}
