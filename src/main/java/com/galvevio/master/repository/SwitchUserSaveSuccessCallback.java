/*
 * Success path for uploading one stored failed-scan record. Scanning is re-enabled. The stored
 * paper answers for owner.phone, id and name are deleted, and so is the record's image file. The
 * entry is then marked done before the caller is told.
 */
package com.galvevio.master.repository;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

import java.util.List;

class SwitchUserSaveSuccessCallback implements ValueCallback2<List<ClassGroup>> {
    final ScanManager owner;
    final long id;
    final String name;
    final ScanUploadFailedRealmRecord entity;
    final BiCallback callback;

    SwitchUserSaveSuccessCallback(ScanManager owner, long id, String name, ScanUploadFailedRealmRecord entity, BiCallback callback) {
        this.owner = owner;
        this.id = id;
        this.name = name;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void accept(List<ClassGroup> classGroups) {
        owner.setScanEnabled(true);
        StorageManager.getInstance().deletePaperAnswers(owner.phone, id, name);
        // The file path comes from the stored record, so entity must be non-null.
        StorageManager.getInstance().deleteFile(entity.getImagePath());
        owner.setResultStatusDone(id, name);
        if (callback != null) {
            // Example: if id equals classInfo's id, the caller gets true plus
            // getCurrentTaskList(); a result from another class gives false and null.
            if (id == owner.classInfo.getId()) {
                callback.accept(true, owner.getCurrentTaskList());
            } else {
                callback.accept(false, null);
            }
        }
    }
}
