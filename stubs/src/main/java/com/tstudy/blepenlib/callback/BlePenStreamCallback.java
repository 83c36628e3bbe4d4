// Stand-in for the TSD smart-pen SDK (com.tstudy.blepenlib.callback.BlePenStreamCallback): what a connected pen reports.
package com.tstudy.blepenlib.callback;

import com.tstudy.blepenlib.data.CoordinateInfo;

public interface BlePenStreamCallback {
    void onNewSession(String category, String subCategory, String sessionId);

    void onCoordDraw(CoordinateInfo coordinateInfo);

    void onPenTimeOrPenOffTime(int ptArea, long time);

    void onRemainBatteryAndMemory(int battery, int memory, int extra);

    void onWarnActiveReport(int warnActive);
}
