/*
 * Scores a detection result against two answer sets from ScanManager, its local scan results and
 * its cached scan results, each converted by toAnswerBeans, then forwards the scored result. The
 * result itself must be non-null.
 */
package com.galvevio.master.repository;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;

class ScoreCalculateCallback implements ValueCallback2<DetectResult> {
    final ScanManager owner;
    final ValueCallback2 callback;

    ScoreCalculateCallback(ScanManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(DetectResult result) {
        result.calculateScore(ScanManager.toAnswerBeans(owner.getLocalScanResults()), ScanManager.toAnswerBeans(owner.getCachedScanResults()));
        if (callback != null) {
            callback.accept(result);
        }
    }
}
