package com.galvevio.teacher.visible;

import com.galvevio.master.detect.DetectEngine;
import com.syrovo.jni.DetectResult;
import com.galvevio.base.component.PhotoView;

/**
 * A tap on ConfirmActivity's sheet (its ratio within the image) toggles the answer at that point
 * of the detected sheet; when one changed, the sheet is redrawn and the score taken again.
 */
class PhotoCallback implements PhotoView.OnSingleTapListener {
    private final ConfirmActivity activity;

    PhotoCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleTap(float x, float y) {
        if (DetectEngine.getInstance().touchPoint((int) (x * DetectResult.RESULT_WIDTH), (int) (y * DetectResult.RESULT_HEIGHT))) {
            activity.photoView.invalidate();
            activity.requestScore();
        }
    }
}
