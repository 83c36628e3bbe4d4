/*
 * Passes a list of subject infos to the controller with code 222, placed in a store under key 83
 * that lives only for the call.
 */
package com.galvevio.master.module.scan.controller;

import java.util.List;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class ScanListCallback implements ValueCallback2<List<SubjectInfo>> {

    final ScanController controller;

    ScanListCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(List<SubjectInfo> subjectInfos) {
        ObjectStore store = ObjectStore.create();
        // The list goes in as given, so a null or empty list is forwarded without any check.
        store.put(83,subjectInfos);
        controller.handleBack(222,store,null);
        store.clear();
    }
}
