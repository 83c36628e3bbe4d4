/*
 * Turns scanner progress events into controller codes so the controller handles them through its
 * single handleBack entry point. Start, per-batch parse results and end of parsing are sent as
 * 266, 267 and 268, and each of these three also writes a debug log line. Only the per-batch event
 * carries data: the parsed answer sheets under key 92 in a store cleared after the call.
 * Interruption, empty paper slot, GPS needed, Wi-Fi off and paper jam each send their own code
 * with no data and no log.
 */
package com.galvevio.master.module.scan.controller;

import java.util.List;

import android.util.Log;

import com.galvevio.master.repository.ScanProgressListener;
import com.galvevio.master.repository.model.AnswerSheet;
import com.galvevio.base.store.ObjectStore;

class ScanProgressCallback implements ScanProgressListener {

    final ScanController controller;

    ScanProgressCallback(ScanController controller) {
        this.controller = controller;
    }

    @Override
    public void onScanStart() {
        controller.handleBack(266, null, null);
        Log.d("SXD", ScanController.TAG + "--scannerStartScan++onScanStart");
    }

    @Override
    public void onEachParseFinished(List<AnswerSheet> list) {
        ObjectStore store = ObjectStore.create();
        // The list is passed by reference, so the controller sees exactly the sheets produced by
        // this parse step.
        store.put(92,list);
        controller.handleBack(267, store, null);
        store.clear();

        Log.d("SXD", ScanController.TAG + "--scannerStartScan++onEachParseFinished");
    }

    @Override
    public void onAllParseFinished() {
        controller.handleBack(268, null, null);
        Log.d("SXD", ScanController.TAG + "--scannerStartScan++onAllParseFinished");
    }

    @Override
    public void onScanInterrupted() {
        controller.handleBack(285,null,null);
    }

    @Override
    public void onPaperSlotEmpty() {
        controller.handleBack(287,null,null);
    }

    @Override
    public void onGpsRequired() {
        controller.handleBack(275,null,null);
    }

    @Override
    public void onWifiDisabled() {
        controller.handleBack(276,null,null);
    }

    @Override
    public void onPaperJam() {
        controller.handleBack(277,null,null);
    }
}
