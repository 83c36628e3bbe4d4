/*
 * Ignores the DetectResult it receives and always reports null to the caller, so the caller sees
 * the same value whatever detection produced.
 */
package com.galvevio.master.repository;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;

class NullDetectCallback implements ValueCallback2<DetectResult> {
    final ScanManager owner;
    final ValueCallback2 callback;

    NullDetectCallback(ScanManager owner, ValueCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(DetectResult result) {
        if (callback != null) {
            callback.accept(null);
        }
    }
}
