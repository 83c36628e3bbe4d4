package com.galvevio.teacher.visible;

import android.view.View;

/**
 * Hides ScanActivity's loading group once its spinner has stopped.
 */
class HideProgressRunnable implements Runnable {
    private final ScanActivity activity;

    HideProgressRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mProgressGroup.setVisibility(View.GONE);
    }
}
