/*
 * Failure path for a batch upload of stored records. Every record in items is marked failed by its
 * group id and phone, and the caller then gets true with the current task list.
 */
package com.galvevio.master.repository;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;

class UploadScanFailCallback implements Action {
    final ScanManager owner;
    final io.realm.RealmResults items;
    final BiCallback callback;

    UploadScanFailCallback(ScanManager owner, io.realm.RealmResults items, BiCallback callback) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.d("SXD", owner.TAG + "--uploadScannerScanResults++批量上传失败");
        // The raw RealmResults is cast, so every element must be a ScanUploadFailedRealmRecord or
        // iteration throws ClassCastException.
        for (ScanUploadFailedRealmRecord submission : (io.realm.RealmResults<ScanUploadFailedRealmRecord>) items) {
            owner.setResultStatusFailed(submission.getGroupId(), submission.getPhone());
        }
        if (callback != null) {
            callback.accept(true, owner.getCurrentTaskList());
        }
    }
}
