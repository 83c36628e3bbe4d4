package com.galvevio.master.repository;

import android.util.Log;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.repository.model.AnswerSheet;

/**
 * Applies one detection result to its answer sheet, stores the sheet, then notifies listeners.
 */
class DetectResultCallback implements ValueCallback2<DetectResult> {
    final ScanManager owner;
    final AnswerSheet scanResult;

    DetectResultCallback(ScanManager owner, AnswerSheet scanResult) {
        this.owner = owner;
        this.scanResult = scanResult;
    }

    @Override
    public void accept(final DetectResult result) {

        owner.removePendingResult(result.getId());

        // Scoring must run before the sheet copies the score and choices from the result.
        result.calculateScore(
                ScanManager.toAnswerBeans(owner.getLocalScanResults()), ScanManager.toAnswerBeans(owner.getCachedScanResults())
        );

        scanResult.setStudentId(result.getId());

        scanResult.setAnswerCount(result.getScore());
        scanResult.setSubject(result.getId());
        scanResult.setAnswers(result.getChoice());
        scanResult.setCorrectFlags(result.getFillings());

        owner.updateResultStatus(scanResult);

        // Without a scanCallback, neither the update nor notifyIfAllDone happens from here.
        if (owner.scanCallback != null) {
            owner.scanCallback.onEachParseFinished(owner.copyPendingResults());

            Log.d("SXD", ScanManager.TAG + "--parseScannerResult++oneOver");

            owner.notifyIfAllDone();
        }
    }
}
