package com.galvevio.master.repository;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.Submission;

/**
 * Marks every submission in the batch failed. Nothing is removed from storage.
 */
class UploadScanFailCallback implements Action {
    final ScanManager owner;
    final io.realm.bg items;
    final BiCallback callback;

    UploadScanFailCallback(ScanManager owner, io.realm.bg items, BiCallback callback) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.d("SXD", owner.TAG + "--uploadScannerScanResults++批量上传失败");
        for (Submission submission : (io.realm.bg<Submission>) items) {
            owner.setResultStatusFailed(submission.getSubmittedAt(), submission.getStudentName());
        }
        // Still reports true with a summary, so the caller sees the failed statuses.
        if (callback != null) {
            callback.accept(true, owner.buildScanSummary());
        }
    }
}
