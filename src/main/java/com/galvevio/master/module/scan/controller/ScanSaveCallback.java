/*
 * Handles a saved subject by making it the scan manager's current subject, telling the controller
 * its code, and marking the class page for refresh.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.ScanManager;
import com.galvevio.master.service.net.base.SubjectInfo;

class ScanSaveCallback implements ValueCallback2<SubjectInfo> {

    final ScanController controller;

    ScanSaveCallback(ScanController controller) {
        this.controller = controller;
    }


    @Override
    public void accept(SubjectInfo subjectInfo) {

        // The singleton is updated before the controller is notified, so handlers of code 228
        // already see the new subject; a null subject reaches here and then fails on getCode.
        ScanManager.getInstance().setSubjectInfo(subjectInfo);

        ObjectStore store = ObjectStore.create();
        store.put(52,subjectInfo.getCode());
        controller.handleBack(228,store,null);
        store.clear();

        // Set last, after the notification, so the flag is raised only when handleBack returns
        // normally.
        controller.refreshClassPage = true;
    }
}
