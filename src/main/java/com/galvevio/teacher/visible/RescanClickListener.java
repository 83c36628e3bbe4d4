package com.galvevio.teacher.visible;

import android.app.Activity;
import android.view.View;

/**
 * ConfirmActivity's rescan: the sheet is not taken; the scanner gets RESULT_CANCELED and scans
 * again.
 */
class RescanClickListener implements View.OnClickListener {
    private final ConfirmActivity activity;

    RescanClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
