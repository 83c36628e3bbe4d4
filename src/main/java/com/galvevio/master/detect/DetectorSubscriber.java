/*
 * Bridges the detectFrame stream to Detector's stored DetectCallback and maintains its busy flag.
 * The flag is set when subscription starts and cleared together with the callback on completion or
 * error, so the next frame can run.
 */
package com.galvevio.master.detect;

import com.syrovo.jni.DetectResult;

import rx.Subscriber;

class DetectorSubscriber extends Subscriber<DetectResult> {
    final Detector detector;

    DetectorSubscriber(Detector detector) {
        this.detector = detector;
    }

    @Override
    public void onStart() {
        this.detector.busy = true;
    }

    @Override
    public void onCompleted() {
        this.detector.busy = false;
        this.detector.callback = null;
    }

    /**
     * The callback is invoked before it is cleared, so the error still reaches the caller that
     * started this detection.
     */
    @Override
    public void onError(Throwable e) {
        if (this.detector.callback != null) {
            this.detector.callback.onError();
        }

        this.detector.busy = false;
        this.detector.callback = null;
    }

    @Override
    public void onNext(DetectResult result) {
        if (this.detector.callback != null) {
            this.detector.callback.onSuccess(result);
        }
    }
}
