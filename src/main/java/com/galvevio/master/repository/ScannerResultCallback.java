/*
 * Finishes one scanned sheet. The AnswerSheet's current index is set to 2, and the detection score
 * is copied into its answer count when a result exists. If ScanManager has a scan listener, the
 * listener gets a copy of the pending results and notifyIfAllDone is called.
 */
package com.galvevio.master.repository;

import android.util.Log;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.repository.model.AnswerSheet;

class ScannerResultCallback implements ValueCallback2<DetectResult> {
    final ScanManager owner;
    final AnswerSheet callback;

    ScannerResultCallback(ScanManager owner, AnswerSheet callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(DetectResult result) {
        Log.d("SXD", owner.TAG + "--parseScannerResult++图片解析失败");
        callback.setCurrentIndex(2);
        // A null result leaves the sheet's answer count as it was.
        if (result != null) {
            callback.setAnswerCount(result.getScore());
        }
        // Without a listener, notifyIfAllDone is not called either.
        if (owner.scanCallback != null) {
            owner.scanCallback.onEachParseFinished(owner.copyPendingResults());
            Log.d("SXD", owner.TAG + "--parseScannerResult++oneOver");
            owner.notifyIfAllDone();
        }
    }
}
