package com.galvevio.teacher.visible;

import com.syrovo.jni.DetectResult;

import rx.Subscriber;

/**
 * One frame's detection in ScanActivity: no other frame starts one while it runs. A sheet read
 * (RESULT_OK) opens ConfirmActivity with its score against the paper's answers (request 1 uploads
 * it on RESULT_OK); otherwise its error message, if any, shows as a tip and the next frame is tried.
 */
class DetectSubscriber extends Subscriber<DetectResult> {
    private final ScanActivity activity;
    private final long startTime;

    DetectSubscriber(ScanActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onStart() {
        activity.isParsing = true;
    }

    @Override
    public void onNext(DetectResult result) {
        c.a.a_2.b("detect %d ms, code %d", System.currentTimeMillis() - startTime, result.resultCode);
        if (result.resultCode == DetectResult.RESULT_OK) {
            ConfirmActivity.start(activity, result, activity.calculateScore(result), 1, activity.paperId);
        } else {
            activity.isParsing = false;
            String error = result.getErrorMsg();
            if (!error.isEmpty()) activity.showTip(error);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.isParsing = false;
    }

    @Override
    public void onCompleted() {
    }
}
