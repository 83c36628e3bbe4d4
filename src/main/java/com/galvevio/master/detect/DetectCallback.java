/*
 * Receives detectFrame outcomes: a detection result on success, or an argument-free error.
 */
package com.galvevio.master.detect;

import com.syrovo.jni.DetectResult;

public interface DetectCallback {
    void onSuccess(DetectResult result);

    void onError();
}
