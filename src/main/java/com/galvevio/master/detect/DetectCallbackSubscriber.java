/*
 * Adapts an Rx subscriber to two optional ValueCallback2 handlers for Detector.runDetection,
 * skipping whichever handler is null. A success passes the emitted DetectResult on. Errors pass on
 * their DetectResult when one is carried, and null otherwise. Completion does nothing, because the
 * success handler has already run in onNext.
 */
package com.galvevio.master.detect;

import android.util.Log;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.callback.ValueCallback2;

import rx.Subscriber;

class DetectCallbackSubscriber extends Subscriber<DetectResult> {
    final Detector detector;
    final ValueCallback2 errorCallback;
    final ValueCallback2 successCallback;

    DetectCallbackSubscriber(Detector detector, ValueCallback2 errorCallback, ValueCallback2 successCallback) {
        this.detector = detector;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.d("SXD", Detector.TAG + "--detect++e:" + e.getMessage());

        // A DetectException carries the native result with its code and message, so the error
        // handler can read why detection failed. Any other throwable, such as the plain Exception
        // raised when the stored scan image cannot be loaded, reaches the handler as null.
        if (e instanceof DetectException) {
            if (DetectCallbackSubscriber.this.errorCallback != null) {
                DetectCallbackSubscriber.this.errorCallback.accept(((DetectException) e).result);
            }
        } else {
            if (DetectCallbackSubscriber.this.errorCallback != null) {
                DetectCallbackSubscriber.this.errorCallback.accept(null);
            }
        }
    }

    @Override
    public void onNext(DetectResult result) {
        if (DetectCallbackSubscriber.this.successCallback != null) {
            DetectCallbackSubscriber.this.successCallback.accept(result);
        }
    }
}
