/*
 * Completes a batch upload of stored failed-scan records. Scanning is turned back on first, the
 * records in items are then cleaned up one at a time, and the caller is told once at the end.
 */
package com.galvevio.master.repository;

import android.util.Log;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

import java.util.List;

class UploadScanSuccessCallback implements ValueCallback2<List<ClassGroup>> {
    final ScanManager owner;
    final io.realm.RealmResults items;
    final BiCallback callback;

    UploadScanSuccessCallback(ScanManager owner, io.realm.RealmResults items, BiCallback callback) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void accept(List<ClassGroup> classGroups) {
        Log.d("SXD", owner.TAG + "--uploadScannerScanResults++批量上传成功");
        owner.setScanEnabled(true);
        // Every item must be a ScanUploadFailedRealmRecord. Each one is marked uploaded, removed from storage, then
        // marked done.
        for (ScanUploadFailedRealmRecord submission : (io.realm.RealmResults<ScanUploadFailedRealmRecord>) items) {
            // The paper id, group id and phone are all read from the record itself rather than
            // from ScanManager.
            StorageManager.getInstance().deletePaperAnswers(submission.getPaperId(), submission.getGroupId(), submission.getPhone());
            StorageManager.getInstance().deleteFile(submission.getImagePath());
            owner.setResultStatusDone(submission.getGroupId(), submission.getPhone());
        }
        // There is no class-id check here: a caller that is set always gets true and the task
        // list, whichever class the records belong to.
        if (callback != null) {
            callback.accept(true, owner.getCurrentTaskList());
        }
    }
}
