/*
 * Failure path that marks the id/name entry failed and also saves a scan result record. The record
 * holds the student name, answer count and image path, with null as the sixth argument and 1 as
 * the last. The caller is then notified the same way as in the other switch-user callbacks.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;

class SwitchUserRetryFailCallback implements Action {
    final ScanManager owner;
    final long id;
    final String name;
    final String studentName;
    final int answerCount;
    final String imagePath;
    final BiCallback callback;

    SwitchUserRetryFailCallback(ScanManager owner, long id, String name, String studentName, int answerCount, String imagePath, BiCallback callback) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.studentName = studentName;
        this.answerCount = answerCount;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.setResultStatusFailed(id, name);
        owner.saveScanResultRecord(id, name, studentName, answerCount, imagePath, null, 1);
        if (callback != null) {
            // Example: if id equals classInfo's id, the caller receives true with
            // getCurrentTaskList(); any other id gives false with null.
            if (id == owner.classInfo.getId()) {
                callback.accept(true, owner.getCurrentTaskList());
            } else {
                callback.accept(false, null);
            }
        }
    }
}
