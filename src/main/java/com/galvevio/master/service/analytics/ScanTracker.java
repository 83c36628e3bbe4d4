/*
 * Reports scan events and timings through the tracker from AnalyticsManager. Two timestamps drive
 * the timings, each -1 when unset. recordCircle reports the whole seconds between consecutive
 * calls. markScanStart and finishScan bracket one scan and report its length. finishScan clears
 * both timestamps, so the next recordCircle only starts a new interval.
 */
package com.galvevio.master.service.analytics;

import org.piwik.sdk.d;
import org.piwik.sdk.e;
import org.piwik.sdk.i;

public class ScanTracker {
    private i tracker;

    private long circleStartMillis = -1;

    private long scanStartMillis = -1;

    public ScanTracker(i tracker) {
        this.tracker = tracker;
    }

    public void trackScanImage() {
        e builder = d.a().a("scan", "scan_image");
        builder.a(tracker);
    }

    private void trackScanSuccess() {
        e builder = d.a().a("scan", "scan_success");
        builder.a(tracker);
    }

    public void trackScanCost(float cost) {
        e builder = d.a().a("scan","scan_cost").a(cost);
        builder.a(tracker);
    }

    private void trackScanCircle(float circle) {
        e builder = d.a().a("scan", "scan_circle").a(circle);
        builder.a(tracker);
    }

    private void trackScanTime(float time) {
        e builder = d.a().a("scan","scan_time").a(time);
        builder.a(tracker);
    }

    public void reportSuccess(){
        trackScanSuccess();
    }

    // Reports the seconds elapsed since the previous call, if any
    public void recordCircle(){
        long now = System.currentTimeMillis();
        if (circleStartMillis != -1) {
            long duration = now - circleStartMillis;
            // Integer division truncates, so 2999 ms gives 2 and any interval under a second gives
            // 0.
            long circle = duration / 1000;
            trackScanCircle(circle);
        }
        circleStartMillis = now;
    }

    public void markScanStart() {
        scanStartMillis = System.currentTimeMillis();
    }

    public void finishScan(){
        long now = System.currentTimeMillis();
        // Without a prior markScanStart nothing is sent, but both timestamps are still cleared.
        if(scanStartMillis!= -1){
            long duration = now - scanStartMillis;
            long time = duration / 1000;
            trackScanTime(time);
        }
        // Without this reset, the first recordCircle of the next scan would report the gap between
        // scans.
        circleStartMillis = -1;
        scanStartMillis = -1;
    }

}
