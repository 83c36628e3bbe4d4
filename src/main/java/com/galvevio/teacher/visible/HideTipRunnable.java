package com.galvevio.teacher.visible;

/**
 * Hides ScanActivity's tip (posted 3 seconds after it shows).
 */
class HideTipRunnable implements Runnable {
    private final ScanActivity activity;

    HideTipRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideTip();
    }
}
