/*
 * Click listener that closes the given scoring popup, then reports the click to the Sensors Data
 * auto-track helper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MarkPlaneDismissListener implements View.OnClickListener {

    final MarkPlanePopupwindow popupwindow;

    MarkPlaneDismissListener(MarkPlanePopupwindow object) {
        this.popupwindow = object;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The popup is dismissed first and tracking runs afterwards.
        popupwindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
