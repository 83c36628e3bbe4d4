/*
 * Finishes the given activity when a dialog is cancelled, when one of its buttons is clicked, or
 * when it is run as a Runnable, and all three paths go through run.
 */
package com.sybelio.library.teacher_base_library.zxing.decoding;

import android.app.Activity;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Listener that finishes the activity when a dialog is clicked or cancelled.
 */
public final class PrimaryFinishListener implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener, Runnable {

    private final Activity activity;

    public PrimaryFinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
        // The click is reported to the Sensors Data analytics helper only after finish has been
        // called.
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    @Override
    public void run() {
        activity.finish();
    }

}
