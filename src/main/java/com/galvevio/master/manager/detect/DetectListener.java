/*
 * Callback pair that reports a detection outcome: a DetectResult on success, and no data on
 * failure.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;

public interface DetectListener {

    void onDetectSucceed(DetectResult detectResult);

    void onDetectFailure();
}
