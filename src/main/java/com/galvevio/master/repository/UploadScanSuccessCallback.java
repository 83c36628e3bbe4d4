package com.galvevio.master.repository;

import android.util.Log;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.a.Submission;

import java.util.List;

/**
 * Handles a successful batch upload of stored submissions.
 */
class UploadScanSuccessCallback implements ValueCallback2<List<ClassGroup>> {
    final ScanManager owner;
    final io.realm.bg items;
    final BiCallback callback;

    UploadScanSuccessCallback(ScanManager owner, io.realm.bg items, BiCallback callback) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void accept(List<ClassGroup> classGroups) {
        Log.d("SXD", owner.TAG + "--uploadScannerScanResults++批量上传成功");
        owner.setScanEnabled(true);
        // Every item must be a Submission. Each one is marked uploaded, removed from storage, then
        // marked done.
        for (Submission submission : (io.realm.bg<Submission>) items) {
            StorageManager.getInstance().markUploaded(submission.getSubmissionId(), submission.getSubmittedAt(), submission.getStudentName());
            StorageManager.getInstance().removeSubmission(submission.getDeviceModel());
            owner.setResultStatusDone(submission.getSubmittedAt(), submission.getStudentName());
        }
        // Unlike the single-result callbacks, this always reports true with a summary, whatever
        // class the items belong to.
        if (callback != null) {
            callback.accept(true, owner.buildScanSummary());
        }
    }
}
